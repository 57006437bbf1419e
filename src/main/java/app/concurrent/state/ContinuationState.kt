/*
 * Holds one continuation's state in a single volatile field that changes only by compare-and-set
 * through a shared static updater. resumeState retries until it reads a final state or wins the
 * race to append the value to an immutable list that starts from STATE_REG. tryResume reports
 * success only for that append. cancel replaces whatever is stored with STATE_CANCELLED unless
 * completion was recorded first. Every write installs a new object, so a lost race just rereads
 * and tries again.
 */
package app.concurrent.state

import coroutines.CancelListener
import coroutines.PendingState
import coroutines.SuspendWaiter
import segments.SegmentNode
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class ContinuationState<T> : CancelListener, StateTransition<T>, SuspendWaiter {
    inner class CancelledMarker

    /**
     * The updater is static and shared by all instances; its field name must match the backing
     * field's JVM name below, or newUpdater throws when the companion is initialized.
     */
    companion object {
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<ContinuationState<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                ContinuationState::class.java,
                Any::class.java,
                "state\$volatile"
            )
    }

    // Accessed only through stateUpdater, which looks the field up by this name.
    @Volatile
    private var `state$volatile`: Any? = null

    public override fun tryResume(value: Any?, result: Any?): Boolean =
        resumeState(value) == 1

    public override fun onCancellationRequested(
        segment: SegmentNode<*>,
        index: Int
    ) {
    }

    override fun cancel(cause: Throwable?) {
        while (true) {
            val state = stateUpdater.get(this)
            if (state === ContinuationStates.STATE_COMPLETED) return
            if (stateUpdater.compareAndSet(this, state, ContinuationStates.STATE_CANCELLED))
                return
        }
    }

    fun resumeState(value: Any?): Int {
        /*
         * Returns 1 when the value was registered, 2 when cancelled
         * and 3 when already completed.
         */
        attempt@ while (true) {
            val cur = stateUpdater.get(this)
            when (cur) {
                is PendingState -> continue@attempt
                // A CancelledMarker is reported as completed (3), not as cancelled.
                ContinuationStates.STATE_COMPLETED, is ContinuationState<*>.CancelledMarker -> return 3
                ContinuationStates.STATE_CANCELLED -> return 2
                ContinuationStates.STATE_REG -> {
                    val update = listOf(value)
                    if (stateUpdater.compareAndSet(this, cur, update))
                        return 1
                    else
                        continue@attempt
                }
                is List<*> -> {
                    // Example: a stored [a, b] becomes a fresh [a, b, value] of capacity 3, and
                    // the old list is left unchanged for any reader still holding it. Any state
                    // not matched here, including the initial null, ends in an
                    // IllegalStateException.
                    val update = ArrayList<Any?>(cur.size + 1).apply {
                        addAll(cur)
                        add(value)
                    }
                    if (stateUpdater.compareAndSet(this, cur, update))
                        return 1
                    else
                        continue@attempt
                }
                else -> error("Unexpected state: $cur")
            }
        }
    }
}
