/*
 * Creates a OneShakeDetector bound to DIComponent.application. Each invoke yields a separate
 * detector from the one internal factory instance.
 */
package com.drabenex.xmediator.core.di

import com.weldedor.android.xmediator.core.debuggingsuite.shared.infrastructure.OneShakeDetector

internal class OneShakeDetectorFactory private constructor() : () -> OneShakeDetector {

    override fun invoke(): OneShakeDetector =
        OneShakeDetector(application = DIComponent.application)

    companion object {
        @JvmField
        val instance = OneShakeDetectorFactory()
    }
}
