package app.kotlin

/**
 * A function whose parameter count can be read at runtime.
 */
interface FunctionBase<out R> : Function<R> {
    /** Returns the arity of this function. */
    val arity: Int
}
