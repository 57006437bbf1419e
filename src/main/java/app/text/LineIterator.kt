/*
 * Iterates the lines of a CharSequence, splitting on \n, \r or \r\n and leaving the break out of
 * each line. hasNext scans ahead and caches where the line ends and how long its break is; next
 * returns that slice and moves past the break. A trailing break yields a final empty line, and an
 * empty input yields one empty line.
 */
package app.text

public class LineIterator(public val string: CharSequence) : Iterator<String> {

    /**
     * 0 means the next line is not yet located, 1 means it is located and cached, and 2 means
     * iteration has ended.
     */
    private var state = 0

    private var position: Int = 0

    private var lineEnd: Int = 0

    // Length of the line break after the current line; -1 once the last line has been found
    private var delimiterLength: Int = 0

    override fun hasNext(): Boolean {
        when (state) {
            0 -> {
                if (delimiterLength < 0) {
                    state = 2
                    return false
                }
                var separatorLength = 0
                val endPos = run {
                    for (index in position until string.length) {
                        when (string[index]) {
                            '\n' -> {
                                separatorLength = 1
                                return@run index
                            }

                            '\r' -> {
                                val next = index + 1
                                separatorLength =
                                    if (next < string.length && string[next] == '\n') 2 else 1
                                return@run index
                            }
                        }
                    }
                    separatorLength = -1
                    string.length
                }
                state = 1
                delimiterLength = separatorLength
                lineEnd = endPos
                return true
            }

            1 -> {
                return true
            }

            else -> {
                return false
            }
        }
    }

    override fun next(): String {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        state = 0
        val start = position
        val end = lineEnd
        // After the last line, delimiterLength is -1, so position steps back by one; that is
        // harmless because hasNext stops on the negative length before scanning. For "a\r\nb", the
        // first line ends at 1 and position becomes 3, and the second line ends at 4.
        position = lineEnd + delimiterLength
        return string.subSequence(startIndex = start, endIndex = end).toString()
    }
}
