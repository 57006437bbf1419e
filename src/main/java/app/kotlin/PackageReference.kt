/*
 * Wraps a Java class that stands for a package, taking equality and hashing straight from that
 * class.
 */
package app.kotlin

class PackageReference(override val jClass: Class<*>) : JClassContainer {

    override fun equals(other: Any?): Boolean =
        other is PackageReference && jClass == other.jClass

    override fun hashCode(): Int =
        jClass.hashCode()

    override fun toString(): String =
        jClass.toString() + " (Kotlin reflection is not available)"
}
