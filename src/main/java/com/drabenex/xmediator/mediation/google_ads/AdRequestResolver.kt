/*
 * Builds an AdMob AdRequest from GoogleLoadParams and passes it to a callback. resolve first
 * writes the request agent and the network extras into the shared builder. It then takes one of
 * three paths: fetch an ad string from a URL, use an inline ad string, or build with no ad string.
 * Only the URL path can report an error, which it wraps as a request failure.
 */
package com.drabenex.xmediator.mediation.google_ads

import android.app.Activity
import android.os.Bundle

import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.mediation.google_ads.domain.AdStringService
import com.drabenex.xmediator.mediation.google_ads.domain.entities.GoogleLoadParams
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest

import java.lang.ref.WeakReference

internal class AdRequestResolver(
    private val adStringService: AdStringService,
    private val loadParams: GoogleLoadParams,
    private val activityWeakReference: WeakReference<Activity>,
    private val adRequest: AdRequest.Builder = AdRequest.Builder()
) {

    private fun addRequestExtras() {
        adRequest.setRequestAgent(loadParams.mediationName)

        val bundle = Bundle()
        bundle.addConsent(loadParams.consent, activityWeakReference)
        // The auction id is added as placement_req_id only when one is present.
        loadParams.auctionId?.apply {
            bundle.putString("placement_req_id", this)
        }

        // Unlike the builder extension in AdRequestExtensions, this attaches the bundle even when
        // it is empty.
        adRequest.addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
    }

    private fun resolveAdStringUrl(url: String, onResult: (Either<AdapterLoadError, AdRequest>) -> Unit) =
        adStringService.getAdString(url) { result ->
            when (result) {
                is Either.Error -> onResult.invoke(
                    AdapterLoadError.RequestFailed(
                        100101, result.error.message
                    ).error()
                )

                is Either.Success -> {
                    // The fetched string is set on the same builder that already holds the extras,
                    // so the built request keeps them.
                    adRequest.setAdString(result.value)
                    onResult.invoke(adRequest.build().success())
                }
            }
        }

    private fun resolveAdString(adString: String, onResult: (Either<AdapterLoadError, AdRequest>) -> Unit) =
        adRequest.setAdString(adString).also {
            onResult.invoke(adRequest.build().success())
        }

    /**
     * addRequestExtras runs before any build so that every path includes the extras. On the URL
     * path, onResult is invoked from inside getAdString's callback rather than directly.
     */
    fun resolve(onResult: (Either<AdapterLoadError, AdRequest>) -> Unit) {
        addRequestExtras()
        val url = loadParams.adStringUrl
        val adString = loadParams.adString
        // A URL takes precedence: also returns the non-null url, so when both values are set the
        // elvis branches are skipped and only the URL is fetched.
        url?.also {
            resolveAdStringUrl(it, onResult)
        } ?: adString?.also {
            resolveAdString(adString, onResult)
        } ?: run {
            onResult.invoke(adRequest.build().success())
        }
    }

}
