/*
 * Walks an array from front to back; next past the end restores the index and throws
 * NoSuchElementException instead of the array exception.
 */
package app.kotlin

import java.util.NoSuchElementException

class ArrayIterator<T> (private val array: Array<out T>) : Iterator<T> {
    private var index = 0
    override fun hasNext(): Boolean = index < array.size

    override fun next(): T {
        try {
            return array[index++]
        }
        catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
