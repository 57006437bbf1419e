/*
 * Builds its own TaskScheduler from the constructor arguments and dispatches each block to it with
 * both flags false, ignoring the context.
 */
package io.dispatch

import kotlin.coroutines.CoroutineContext

import concurrent.ExecutorDispatcher

open class SchedulerDispatcher(
    corePoolSize: Int,
    maxPoolSize: Int,
    schedulerName: String,
    idleWorkerKeepAliveNs: Long
) : ExecutorDispatcher() {

    @JvmField
    val scheduler: TaskScheduler = TaskScheduler(corePoolSize, maxPoolSize, schedulerName, idleWorkerKeepAliveNs)

    final override fun dispatch(context: CoroutineContext, block: Runnable) {
        scheduler.dispatch(block, false, false)
    }
}
