package com.drabenex.xmediator.core.utils

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/**
 * A continuation that network SDK callbacks may call more than once: only the first resume counts,
 * and none after the caller was cancelled.
 */
class SafeContinuation<T>(private val continuation: CancellableContinuation<T>) {
    private val resumed = AtomicBoolean(false)

    fun resume(value: T) {
        if (continuation.isActive && resumed.compareAndSet(false, true)) {
            continuation.resume(value)
        }
    }
}

/**
 * Suspends until a callback-style API answers through the [SafeContinuation] that [block] gets;
 * [block] runs on [coroutineDispatcher] (network SDKs expect their main thread).
 */
suspend fun <T> wrapCallback(coroutineDispatcher: CoroutineContext, block: (SafeContinuation<T>) -> Unit): T =
    withContext(coroutineDispatcher) {
        suspendCancellableCoroutine { continuation -> block(SafeContinuation(continuation)) }
    }
