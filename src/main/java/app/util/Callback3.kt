package app.util

/** Function with three parameters returning a result R.
 */
interface Callback3<P1, P2, P3, R> : Function<R> {
   /**
    * Not an operator, so invoke must be called by name.
    */
   fun invoke(p1: P1, p2: P2, p3: P3): R
}
