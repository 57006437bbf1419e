/*
 * Runs block as a two-step state machine kept in label: the first resume rethrows a failed start
 * and calls block with receiver and this object as continuation, the second returns or rethrows
 * its result, and any later resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/** Invokes [block] with [receiver] on the first resume, then hands the next result through. */
class BlockCoroutine(
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    val receiver: Any?,
    completion: Continuation<Any?>
) : RestrictedContinuationImpl(completion) {
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                // label advances before block runs, so a resume arriving from inside block lands
                // in step 1.
                label = 1
                result.getOrThrow()
                block(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
