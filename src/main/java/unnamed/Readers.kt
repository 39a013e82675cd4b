package unnamed

import java.io.BufferedReader
import java.io.Reader
import java.io.StringWriter
import java.io.Writer

/**
 * Copies until read returns -1 and returns the total chars copied. Neither reader nor writer is
 * closed.
 */
public fun Reader.copyTo(out: Writer, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    var charsCopied: Long = 0
    val buffer = CharArray(bufferSize)
    var chars = read(buffer)
    while (chars >= 0) {
        out.write(buffer, 0, chars)
        charsCopied += chars
        chars = read(buffer)
    }
    return charsCopied
}

/**
 * Calls [action] function for every line of this reader and closes the reader afterwards.
 */
public fun Reader.forEachLine(action: Function1<String, Unit>) {
    // An existing BufferedReader is reused rather than wrapped twice.
    val bufferedReader = if (this is BufferedReader) this else BufferedReader(this, DEFAULT_BUFFER_SIZE)
    // use closes the reader even when action throws.
    bufferedReader.use { it.lineSequence().forEach(action) }
}

/**
 * Returns a sequence of lines of this reader.
 * The returned sequence cannot be iterated more than once.
 */
public fun BufferedReader.lineSequence(): Sequence<String> = LineSequence(this).constrainOnce()

/**
 * Reads this reader content as a list of lines.
 *
 * Do not use this function for huge files.
 */
public fun Reader.readLines(): List<String> = ArrayList<String>().also { lines ->
    this.forEachLine { lines.add(it) }
}

/**
 * Reads this reader content as a String.
 *
 * Do not use this function for huge files.
 */
public fun Reader.readText(): String = StringWriter().also { copyTo(it) }.toString()
