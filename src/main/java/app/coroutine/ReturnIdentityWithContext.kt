/*
 * Acts as a context-carrying continuation frame with no logic of its own: the resumed value, or
 * its exception, passes straight on toward completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Passes the resumed result through unchanged, rethrowing a failure. */
class ReturnIdentityWithContext(
    completion: Continuation<Any?>,
    context: CoroutineContext
) : ContinuationImpl(completion, context) {
    public override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}
