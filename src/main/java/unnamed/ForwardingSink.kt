/*
 * Sink that passes each write, flush, timeout and close unchanged to a wrapped sink, so subclasses
 * override only the calls they change.
 */
package unnamed

import java.io.IOException

abstract class ForwardingSink(private val delegate: Sink) : Sink {
    // Same as delegate()
    fun _deprecated_delegate() = delegate

    fun delegate() = delegate

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        delegate.write(source, byteCount)
    }

    @Throws(IOException::class)
    override fun flush() {
        delegate.flush()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }

    @Throws(IOException::class)
    override fun close() {
        delegate.close()
    }

    override fun toString(): String {
        // Uses the runtime subclass's simple name, giving output shaped like Subclass(delegate).
        return javaClass.simpleName + "(" + delegate + ")"
    }
}
