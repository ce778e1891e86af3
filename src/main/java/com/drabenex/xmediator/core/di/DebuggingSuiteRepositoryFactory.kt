/*
 * Creates a DebuggingSuiteRepositoryDefault wired to DIComponent's network repository. It is built
 * through a single private-constructor factory instance exposed to Java as a static field.
 */
package com.drabenex.xmediator.core.di

import com.weldedor.android.xmediator.core.debuggingsuite.shared.infrastructure.DebuggingSuiteRepositoryDefault

@Suppress("unused")
class DebuggingSuiteRepositoryFactory private constructor() : () -> DebuggingSuiteRepositoryDefault {

    override fun invoke(): DebuggingSuiteRepositoryDefault =
        DebuggingSuiteRepositoryDefault(DIComponent.networkRepository)

    companion object {
        @JvmField
        val instance = DebuggingSuiteRepositoryFactory()
    }
}
