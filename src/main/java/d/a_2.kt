/*
 * Abstract contract: a builds a launch Intent from the input, c turns the returned Intent and
 * result code into output.
 */
package d

import android.content.Context
import android.content.Intent

abstract class a_2<I, O> {
    abstract fun a(context: Context, input: I): Intent
    abstract fun c(intent: Intent?, resultCode: Int): O
    open fun b(
        context: Context,
        input: I
    ): a_2.a_3<O>? {
        return null
    }

    class a_3<T>(val a: T)
}
