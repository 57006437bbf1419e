package app.util

/** Function with two parameters returning a result R.
 */
interface Callback2<P1, P2, R> : Function<R> {
   /**
    * Not an operator, unlike Callback1, so invoke must be called by name.
    */
   fun invoke(p1: P1, p2: P2): R
}
