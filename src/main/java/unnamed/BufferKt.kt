/*
 * Factory helpers that return a new BlackholeSink and buffered wrappers around a given sink or
 * source.
 */
package unnamed

fun blackholeSink(): Sink = BlackholeSink()

fun Sink.buffer(): BufferedSink = RealBufferedSink(this)

fun Source.buffer(): BufferedSource = RealBufferedSource(this)
