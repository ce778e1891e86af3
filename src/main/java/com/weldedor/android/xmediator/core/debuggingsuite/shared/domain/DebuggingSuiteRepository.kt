package com.weldedor.android.xmediator.core.debuggingsuite.shared.domain

import com.drabenex.xmediator.core.api.entities.InitResult
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.initialization.entities.InitResponse

/** What initialization hands to the debugging suite: the app's details and the init outcome. */
interface DebuggingSuiteRepository {
    fun setAppDetails(appDetails: AppDetails)
    fun setInitializationResult(result: Either<InitResult.Error, InitResponse>)
}
