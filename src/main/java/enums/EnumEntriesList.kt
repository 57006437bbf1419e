/*
 * Exposes an enum's constants as a read-only indexed list backed by the given array. Lookups go
 * straight to the element's ordinal instead of scanning the array. Serialization goes through a
 * proxy that stores only the enum class, and direct deserialization is refused.
 */
package enums

import collections.AbstractEnumList
import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

class EnumEntriesList<T: kotlin.Enum<T>>(val entries: kotlin.Array<T>) : AbstractEnumList<T>(), Serializable {
    public override fun get(index: kotlin.Int): T {
        if (index < 0 || index >= entries.size)
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")

        return entries[index]
    }

    public override val size: kotlin.Int get() = entries.size

    // An entry is found only if it sits at its own ordinal.
    public override fun contains(element: T): kotlin.Boolean {
        val ordinal = element.ordinal
        return ordinal in entries.indices && entries[ordinal] === element
    }

    public override fun indexOf(element: T): kotlin.Int {
        val ordinal = element.ordinal
        // Example: for entries [A, B], B has ordinal 1 and entries[1] is B, so the result is 1. An
        // element that is not at its own ordinal gives -1.
        return if (ordinal in entries.indices && entries[ordinal] === element) ordinal else -1
    }

    public override fun lastIndexOf(element: T): kotlin.Int {
        val ordinal = element.ordinal
        return if (ordinal in entries.indices && entries[ordinal] === element) ordinal else -1
    }

    private fun readObject(inputStream: ObjectInputStream) {
        // Refusing direct reads means every deserialized list is rebuilt by the proxy's
        // readResolve.
        throw InvalidObjectException("Deserialization is supported via proxy only")
    }

    // Serialized through EnumEntriesSerialized.
    private fun writeReplace(): Any {
        return EnumEntriesSerialized(entries)
    }
}
