/*
 * Runnable work item with a mutable submission time and blocking flag, defaulting to 0 and false.
 */
package io.dispatch

abstract class Task(
    @JvmField var submissionTime: Long,
    @JvmField var blocking: Boolean
) : Runnable {
    constructor() : this(0L, false)
}
