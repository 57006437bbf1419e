/*
 * Serialization proxy that keeps only the enum class and rebuilds the list from its constants on
 * read.
 */
package enums

import java.io.Serializable

class EnumEntriesSerialized<E: kotlin.Enum<E>>(entries: kotlin.Array<E>) : Serializable {
    val enumClass: java.lang.Class<E> = entries.javaClass.componentType!! as java.lang.Class<E>

    private fun readResolve(): Any {
        return EnumEntriesList(enumClass.enumConstants)
    }
}
