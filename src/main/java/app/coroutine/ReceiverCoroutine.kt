/*
 * Runs block with receiver through a two-step state machine: step 0 rethrows a failed start and
 * invokes block with this object as its continuation, step 1 passes on or rethrows the resumed
 * result, and any further resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Like [BlockCoroutine], but bound to an explicit [CoroutineContext]. */
class ReceiverCoroutine(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    val receiver: Any?
) : ContinuationImpl(completion, context) {
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                // Whatever block returns goes straight back as this step's result, whether a final
                // value or a suspension marker.
                block(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
