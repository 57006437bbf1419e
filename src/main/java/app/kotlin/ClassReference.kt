/*
 * Acts as a KClass over a plain Java class when full Kotlin reflection is absent. Function
 * interfaces are matched by arity; other classes are compared through their boxed object type, so
 * int and Integer count as the same class.
 */
package app.kotlin

import kotlin.reflect.KClass

class ClassReference(override val jClass: Class<*>) : KClass<Any>, JClassContainer {

    override fun isInstance(value: Any?): Boolean {
        // Function0 to Function22 map to 0 to 22, so a Function2 reference checks for arity 2.
        val arity = arities[jClass]
        if (arity != null) {
            return TypeIntrinsics.isFunctionOfArity(arity, value)
        }
        // Class.isInstance is always false for a primitive class, so int is swapped for Integer
        // first.
        return (if (jClass.isPrimitive) jClass.kotlin.javaObjectType else jClass).isInstance(value)
    }

    /**
     * Equality and hashing both use the boxed type, so references that are equal also have equal
     * hashes.
     */
    override fun equals(other: Any?): Boolean =
        other is ClassReference &&
                jClass.kotlin.javaObjectType == other.jClass.kotlin.javaObjectType

    override fun hashCode(): Int =
        jClass.kotlin.javaObjectType.hashCode()

    override fun toString(): String =
        jClass.toString() + " (Kotlin reflection is not available)"

    companion object {
        // Maps each function interface to its arity
        val arities: Map<Class<*>, Int> = listOf<Class<*>>(
            Function0::class.java,
            Function1::class.java,
            Function2::class.java,
            Function3::class.java,
            Function4::class.java,
            Function5::class.java,
            Function6::class.java,
            Function7::class.java,
            Function8::class.java,
            Function9::class.java,
            Function10::class.java,
            Function11::class.java,
            Function12::class.java,
            Function13::class.java,
            Function14::class.java,
            Function15::class.java,
            Function16::class.java,
            Function17::class.java,
            Function18::class.java,
            Function19::class.java,
            Function20::class.java,
            Function21::class.java,
            Function22::class.java
        ).withIndex().associate { it.value to it.index }
    }
}
