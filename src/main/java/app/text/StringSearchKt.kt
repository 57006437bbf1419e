package app.text

/**
 * Returns `true` if this char sequence contains the specified [other] sequence of characters as a substring.
 */
public fun CharSequence.contains(other: CharSequence): Boolean =
    if (other is String)
        /**
         * Strings use the faster java.lang.String search.
         */
        indexOf(other as String, startIndex = 0, ignoreCase = false) >= 0
    else
        indexOf(other, startIndex = 0, endIndex = length, ignoreCase = false, last = false) >= 0

/**
 * Returns the index of the last character in this char sequence, or -1 if it is empty.
 */
public inline fun CharSequence.lastIndex(): Int = length - 1

/**
 * Returns the first index of [string] in this char sequence, or -1 if no such occurrence could be found.
 *
 * @param ignoreCase `true` to ignore character case when matching a string. By default `false`.
 * @param startIndex The index to start searching from. By default 0. Inclues characters at [startIndex].
 */
public fun CharSequence.indexOf(string: String, startIndex: Int = 0, ignoreCase: Boolean = false): Int = if (!ignoreCase && this is String) (this as java.lang.String).indexOf(string, startIndex) else indexOf(string, startIndex, length, ignoreCase = ignoreCase, last = false)

/**
 * Returns the first index found in the range from [startIndex] to [endIndex] (inclusive) of [this] CharSequence
 * where [other] starts, or -1 if no such index exists.
 *
 * If [ignoreCase] is `true`, the search ignores character case.
 * If [last] is `true`, the range is searched backwards from [startIndex] down to [endIndex].
 */
public fun CharSequence.indexOf(other: CharSequence, startIndex: Int, endIndex: Int, ignoreCase: Boolean, last: Boolean): Int {
    // Bounds are clamped rather than rejected; the forward range includes endIndex, so an empty
    // other matches at length.
    val indices = if (!last)
        startIndex.coerceAtLeast(0)..endIndex.coerceAtMost(length)
    else
        startIndex.coerceAtMost(lastIndex()) downTo endIndex.coerceAtLeast(0)

    if (this is String && other is String) {
        for (index in indices) {
            // Compares other from its start against this at index.
            if (other.regionMatchesAt(0, this, index, other.length, ignoreCase)) {
                return index
            }
        }
    } else {
        for (index in indices) {
            if (other.regionMatchesImpl(this, index, other.length, ignoreCase)) {
                return index
            }
        }
    }

    return -1
}

/**
 * Returns `true` if the string is empty or consists solely of whitespace characters.
 */
public fun CharSequence.isBlank(): Boolean = length == 0 || indices.all { this[it].isWhitespace() }

/**
 * Compares the first [length] characters of this char sequence with the characters of [other]
 * starting at [otherOffset].
 */
public fun CharSequence.regionMatchesImpl(other: CharSequence, otherOffset: Int, length: Int, ignoreCase: Boolean): Boolean {
    // Out-of-range offsets or lengths return false instead of throwing.
    if (otherOffset < 0 || this.length - length < 0 || otherOffset > other.length - length) {
        return false
    }
    for (index in 0 until length) {
        val thisChar = this[index]
        val otherChar = other[otherOffset + index]
        if (thisChar != otherChar) {
            if (ignoreCase) {
                val thisUpper = Character.toUpperCase(thisChar)
                val otherUpper = Character.toUpperCase(otherChar)
                // Both case directions are checked because some characters do not map back and
                // forth one to one.
                if (thisUpper == otherUpper || Character.toLowerCase(thisUpper) == Character.toLowerCase(otherUpper)) {
                    continue
                }
            }
            return false
        }
    }
    return true
}

/**
 * Splits this char sequence to a list of strings around occurrences of the specified [delimiters].
 *
 * @param delimiters One or more strings to be used as delimiters.
 */
public fun CharSequence.split(delimiters: Array<out String>): List<String> {
    // Fast path for a single non-empty delimiter.
    if (delimiters.size == 1) {
        val delimiter = delimiters[0]
        if (delimiter.isNotEmpty()) {
            var currentOffset = 0
            // No match returns the whole text as the only element.
            var nextIndex: Int = indexOf(delimiter).takeIf { it != -1 } ?: return listOf(toString())

            val result = ArrayList<String>(10)
            do {
                // Adjacent delimiters give empty strings: "a,,b" split by "," is ["a", "", "b"],
                // and a trailing delimiter adds a final "".
                result.add(substring(startIndex = currentOffset, endIndex = nextIndex))
                currentOffset = nextIndex + delimiter.length

                nextIndex = indexOf(delimiter, currentOffset)
            } while (nextIndex != -1)
            result.add(substring(startIndex = currentOffset))

            return result
        }
    }

    // Several delimiters or an empty one go through the range-based matcher.
    val rangesDelimitedBy = DelimitedRanges(this, 0, 0, DelimiterMatcher(delimiters.asList(), false))
    return rangesDelimitedBy.asIterable().map { substring(it) }
}
