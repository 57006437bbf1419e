/*
 * String helpers that delegate to java.lang.String, plus a replace that rebuilds the string in a
 * StringBuilder. equalsOrIgnoreCase treats two nulls as equal and a null compared with a non-null
 * as unequal.
 */
package app.text

public inline fun String?.equalsOrIgnoreCase(
    other: String?,
    ignoreCase: Boolean
): Boolean =
    if (this == null) other == null
    else if (!ignoreCase) (this as java.lang.String).equals(other)
    else (this as java.lang.String).equalsIgnoreCase(other)

public inline fun String.regionMatchesAt(
    thisOffset: Int,
    other: String,
    otherOffset: Int,
    length: Int,
    ignoreCase: Boolean
): Boolean =
    if (!ignoreCase)
        (this as java.lang.String).regionMatches(thisOffset, other, otherOffset, length)
    else
        (this as java.lang.String).regionMatches(
            ignoreCase,
            thisOffset,
            other,
            otherOffset,
            length
        )

/**
 * Replaces all occurrences of the [oldValue] substring in this string with the specified [newValue] string.
 */

public fun String.replace(oldValue: String, newValue: String): String {
    var index = indexOf(oldValue, startIndex = 0, ignoreCase = false)
    if (index >= 0) {
        val oldValueLength = oldValue.length
        // With an empty oldValue, stepping by one inserts newValue between every character and at
        // both ends, so "ab" with "-" becomes "-a-b-".
        val searchStep = if (oldValueLength >= 1) oldValueLength else 1
        val newLengthHint = length - oldValueLength + newValue.length
        // The capacity covers a single replacement; a negative value means the Int sum overflowed.
        if (newLengthHint < 0) throw OutOfMemoryError()
        val sb = java.lang.StringBuilder(newLengthHint)
        var i = 0
        do {
            sb.append(this, i, index).append(newValue)
            i = index + oldValueLength
            // Stops once an empty match reaches the end, since a search from past the end would
            // keep matching there.
            if (index >= length) break
            index = indexOf(oldValue, startIndex = index + searchStep, ignoreCase = false)
        } while (index > 0)
        return sb.append(this, i, length).toString()
    }
    return toString()
}

public inline fun String.startsWith(prefix: String): Boolean =
    (this as java.lang.String).startsWith(prefix)
