package app.util

/** Function with one parameter returning a result R.
 */
interface Callback1<P1, R> : Function<R> {
   /**
    * Declared as operator, so instances can be called as f(x).
    */
   operator fun invoke(p1: P1): R
}
