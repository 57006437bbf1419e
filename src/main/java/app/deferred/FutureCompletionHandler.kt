/*
 * Settles a waiting future from a Deferred's completion. Cancellation cancels the future, a
 * failure completes it exceptionally, and success passes on the completed value. In every case the
 * state is marked done first. The value, waiter and listener are cleared only when the future
 * accepts the outcome.
 */
package app.deferred

import app.future.FutureState
import kotlinx.coroutines.Deferred
import java.util.concurrent.CancellationException

internal class FutureCompletionHandler(
    private val state: FutureState<Any?>,
    private val deferred: Deferred<Any?>
) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        if (it != null) {
            if (it is CancellationException) {
                state.done = true
                val waiter = state.waiter
                if (waiter != null) {
                    if (waiter.future.cancel(true)) {
                        state.value = null
                        state.waiter = null
                        state.listener = null
                    }
                }
            } else {
                state.done = true
                val waiter = state.waiter
                if (waiter?.future?.completeExceptionally(it) == true) {
                    state.value = null
                    state.waiter = null
                    state.listener = null
                }
            }
        } else {
            // With no cause the deferred finished normally, so getCompleted returns its value
            // without throwing.
            val result = deferred.getCompleted()
            state.done = true
            val waiter = state.waiter
            if (waiter?.future?.complete(result) == true) {
                state.value = null
                state.waiter = null
                state.listener = null
            }
        }
    }
}
