/*
 * Supplies main, IO and computation coroutine contexts through one object.
 */
package com.drabenex.xmediator.core.utils

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The class and all three getters are open, so a subclass can substitute any dispatcher.
 */
open class CoroutineDispatchers {

    private val mainDispatcher by lazy { Dispatchers.Main }
    private val ioDispatcher by lazy { Dispatchers.IO }
    private val computationDispatcher by lazy { Dispatchers.Default }

    open val main: CoroutineContext get() = mainDispatcher
    open val IO: CoroutineContext get() = ioDispatcher
    open val computation: CoroutineContext get() = computationDispatcher
}
