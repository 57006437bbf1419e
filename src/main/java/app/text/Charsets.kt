/*
 * Holds Charset instances looked up once by their standard names when the object is first used,
 * for passing to encoding and decoding calls.
 */
package app.text

import java.nio.charset.Charset

public object Charsets {

    public val UTF_8: Charset = Charset.forName("UTF-8")


    public val UTF_16: Charset = Charset.forName("UTF-16")


    public val UTF_16BE: Charset = Charset.forName("UTF-16BE")


    public val UTF_16LE: Charset = Charset.forName("UTF-16LE")


    public val US_ASCII: Charset = Charset.forName("US-ASCII")


    public val ISO_8859_1: Charset = Charset.forName("ISO-8859-1")

}
