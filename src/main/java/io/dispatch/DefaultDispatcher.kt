/*
 * Sends each block to the shared scheduler with the flags true and false, and answers parallelism
 * requests at or above the scheduler's maximum with itself, wrapped in LabeledDispatcher when
 * named.
 */
package io.dispatch

import kotlin.coroutines.CoroutineContext

import app.ext.AppHelpers

import concurrent.Dispatcher

import support.LabeledDispatcher

object DefaultDispatcher : Dispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        SharedScheduler.scheduler.dispatch(block, true, false)
    }

    override fun limitedParallelism(parallelism: Int, name: String?): Dispatcher {
        AppHelpers.checkParallelism(parallelism)
        return if (parallelism >= SchedulerImpl.maxParallelism) {
            if (name != null) LabeledDispatcher(this, name) else this
        } else {
            // Requests below the maximum use the base Dispatcher's limited view instead.
            super.limitedParallelism(parallelism, name)
        }
    }

    override fun toString(): String = "Dispatchers.IO"
}
