package app.util

/** Provider of a single R result with no parameters.
 */
interface Supplier<R1> : Function<R1> {
   /**
    * Takes no arguments, so callers cannot shape the supplied value.
    */
   fun get(): R1
}
