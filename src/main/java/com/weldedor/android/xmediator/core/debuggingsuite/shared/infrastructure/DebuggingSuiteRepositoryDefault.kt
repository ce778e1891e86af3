/*
 * Keeps the app details and the latest initialization result for the debugging suite, and defines
 * the suite's log category. Each setter replaces the earlier value. Readers get null until the
 * first matching set call.
 */
package com.weldedor.android.xmediator.core.debuggingsuite.shared.infrastructure

import com.drabenex.xmediator.core.api.entities.InitResult
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.initialization.entities.InitResponse
import com.drabenex.xmediator.core.utils.logging.Category
import com.weldedor.android.xmediator.core.debuggingsuite.shared.domain.DebuggingSuiteRepository

/**
 * One shared instance, so every read of Category.debuggingSuite returns the same object.
 */
private val debuggingSuiteCategory = Category("DEBUGGING-SUITE")

internal val Category.Companion.debuggingSuite: Category get() = debuggingSuiteCategory

/**
 * Keeps the app's details and the last initialization outcome for the debugging suite's screens.
 */
internal class DebuggingSuiteRepositoryDefault : DebuggingSuiteRepository {
    /**
     * Volatile, so a value set on one thread is visible to readers on other threads. It can only
     * be written through setAppDetails.
     */
    @Volatile
    var appDetails: AppDetails? = null
        private set

    @Volatile
    var initializationResult: Either<InitResult.Error, InitResponse>? = null
        private set

    override fun setAppDetails(appDetails: AppDetails) {
        this.appDetails = appDetails
    }

    override fun setInitializationResult(result: Either<InitResult.Error, InitResponse>) {
        initializationResult = result
    }
}
