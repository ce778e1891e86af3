package com.galvibex.android.app.exceptions

/**
 * A lazy value for the main thread: made on first use, without locking.
 */
fun <T> lazyDelegate(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
