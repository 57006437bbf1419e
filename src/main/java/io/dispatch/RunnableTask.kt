/*
 * Wraps a Runnable as a Task: run delegates to it, and toString shows its class, hex address,
 * submission time and blocking mode.
 */
package io.dispatch

import concurrent.CoroutineUtils

class RunnableTask(
    @JvmField val runnable: Runnable,
    submissionTime: Long,
    blocking: Boolean
) : Task(submissionTime, blocking) {
    override fun run() {
        runnable.run()
    }

    override fun toString(): String {
        return "Task[${runnable::class.java.simpleName}@${CoroutineUtils.hexAddress(runnable)}, $submissionTime, " +
                (if (blocking) "Blocking" else "Non-blocking") + ']'
    }
}
