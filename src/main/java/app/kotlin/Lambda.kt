package app.kotlin

import java.io.Serializable

/**
 * Base class for lambdas.
 *
 * @property arity the number of arguments the lambda takes.
 */
abstract class Lambda<out R>(override val arity: Int) : FunctionBase<R>, Serializable {
    /**
     * The text comes from DialogHelper.factory, not from this class.
     */
    override fun toString(): String = DialogHelper.factory.renderLambdaToString(this)
}
