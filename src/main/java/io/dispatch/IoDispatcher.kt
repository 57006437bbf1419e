/*
 * Forwards dispatch and execute to ioDispatcher, a view of DefaultDispatcher limited by a
 * configured parallelism, while close always throws.
 */
package io.dispatch

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import concurrent.Dispatcher
import concurrent.ExecutorDispatcher

import support.PropertyReader
import support.SystemInfo

object IoDispatcher : ExecutorDispatcher(), Executor {

    @JvmField
    val ioDispatcher: Dispatcher

    /**
     * With 8 processors the default is 64, and with 96 processors it is 96. A property value is
     * used as read, so it can be lower than 64, and DefaultDispatcher then limits it further.
     */
    init {
        // Parallelism is read from a system property and is at least 64
        ioDispatcher = DefaultDispatcher.limitedParallelism(PropertyReader.readInt(
            "kotlinx.coroutines.io.parallelism",
            maxOf(64, SystemInfo.availableProcessors)
        ), null)
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        ioDispatcher.dispatch(context, block)
    }

    override fun close() {
        throw IllegalStateException("Cannot be invoked on Dispatchers.IO")
    }

    /**
     * Runs outside a coroutine, so it dispatches with an empty context.
     */
    override fun execute(runnable: Runnable) {
        dispatch(EmptyCoroutineContext, runnable)
    }

    override fun toString(): String = "Dispatchers.IO"
}
