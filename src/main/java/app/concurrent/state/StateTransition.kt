/*
 * Declares the single resume attempt that ContinuationState implements, answered with a Boolean.
 */
package app.concurrent.state

interface StateTransition<T> {
    fun tryResume(value: Any?, result: Any?): Boolean
}
