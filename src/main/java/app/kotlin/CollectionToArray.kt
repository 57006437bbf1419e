/*
 * Copies a collection into an array, treating size() only as a first guess because the count can
 * change during iteration. Both overloads allocate by that size, grow by half when more elements
 * arrive, and trim or mark the end when fewer do; the typed overload fills the caller's array when
 * it is large enough.
 */
package app.kotlin

object CollectionToArray {
    private val EMPTY = emptyArray<Any?>()
    /**
     * Growth is capped at this length; an array already this long that still overflows throws
     * OutOfMemoryError.
     */
    private const val MAX_SIZE = Int.MAX_VALUE - 2

    fun toArray(collection: Collection<*>): Array<Any?> {
        // Estimate capacity from size but beware of concurrent modification
        val size = collection.size
        if (size != 0) {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                var result = arrayOfNulls<Any?>(size)
                var index = 0
                while (true) {
                    result[index++] = iterator.next()
                    if (index >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        // More elements than expected: grow by half
                        var newSize = (index * 3 + 1) ushr 1
                        // An index of 10 grows to 31 ushr 1 = 15; near the Int limit the product
                        // wraps, the result falls to or below index, and the length is pinned to
                        // MAX_SIZE.
                        if (newSize <= index) {
                            if (index >= MAX_SIZE) {
                                throw OutOfMemoryError()
                            }
                            newSize = MAX_SIZE
                        }
                        result = result.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        // Fewer elements than reported: size 5 with 3 elements returns a length-3
                        // copy.
                        return result.copyOf(index)
                    }
                }
            }
        }
        return EMPTY
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> toArray(collection: Collection<*>, array: Array<T?>): Array<T?> {
        val size = collection.size
        if (size != 0) {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                // Reflection creates an array with the caller's component type when the given one
                // is shorter than size().
                var result = if (size <= array.size) array else
                    java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T?>
                var index = 0
                while (true) {
                    result[index++] = iterator.next() as T
                    if (index >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        // More elements than expected: grow by half
                        var newSize = (index * 3 + 1) ushr 1
                        if (newSize <= index) {
                            if (index >= MAX_SIZE) {
                                throw OutOfMemoryError()
                            }
                            newSize = MAX_SIZE
                        }
                        result = result.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        if (result === array) {
                            // Mark the end of the copied elements in the caller's array
                            array[index] = null
                            return array
                        }
                        return result.copyOf(index)
                    }
                }
            }
        }
        // Empty input returns the caller's array, nulling slot 0 when it has one.
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
}
