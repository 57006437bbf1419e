/*
 * Base type for loaders; each subclass turns userData into a result, which may be null.
 */
package app.filter

/**
 * A loader whose work is done by load(userData); subclasses decide what userData must be.
 */
abstract class AbstractLoader {
    abstract fun load(userData: Any): Any?
}
