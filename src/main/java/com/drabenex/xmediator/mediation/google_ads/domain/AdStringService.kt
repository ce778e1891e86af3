package com.drabenex.xmediator.mediation.google_ads.domain

import com.drabenex.xmediator.core.domain.core.Either

/** Fetches the ad string a request is to carry from the URL the waterfall gives. */
interface AdStringService {
    fun getAdString(url: String, onResult: (Either<Throwable, String>) -> Unit)
}
