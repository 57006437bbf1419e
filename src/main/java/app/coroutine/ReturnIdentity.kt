@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/** Passes the resumed result through unchanged, rethrowing a failure. */
class ReturnIdentity(completion: Continuation<Any?>) : RestrictedContinuationImpl(completion) {
    /**
     * Throwing here hands the failure to the completion instead of a value.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}
