/*
 * Holds at most one pending element, with every access to it under a ReentrantLock. A send either
 * hands the element straight to a waiting receiver or overwrites the stored value, and a poll
 * takes that value and clears it. An element that is overwritten before anyone takes it goes to
 * the undelivered-element handler, and any exception from the handler is thrown only after the
 * swap is done. L clears the stored value before the superclass close step runs.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

import kotlinx.coroutines.internal.UndeliveredElementException

internal open class ConflatedValueChannel<E> constructor(
    onUndeliveredElement: ((E) -> Unit)?
) : o0<E>(onUndeliveredElement) {

    @JvmField
    val lock = ReentrantLock()

    /**
     * Holds the single buffered element, or p0.a while none is stored. It is read and written
     * under lock, and every caller of swapValue here holds that lock.
     */
    @JvmField
    var value: Any? = p0.a

    final override fun s(): Boolean = false
    final override fun I(): Boolean = false
    final override fun t(): Boolean = false

    override fun H(receive: ss5<in E>): Boolean {
        lock.withLock { return super.H(receive) }
    }

    /**
     * True only while no element is stored.
     */
    final override fun J(): Boolean = lock.withLock { value === p0.a }

    /**
     * The result is the closed object from i(), the v60 found by A(), p0.b after the element is
     * stored, or receive.a() after a direct handoff.
     */
    public override fun v(element: E): Any {
        var receive: us5<E>? = null
        lock.withLock {
            val closed = this.i()
            if (closed != null) {
                return closed
            }
            // Hand the element to a waiting receiver if nothing is stored yet
            if (value === p0.a) {
                // A receiver whose e() returns null is skipped, and the loop tries the next one.
                while (true) {
                    receive = A() ?: break // no receivers: store the element below
                    if (receive is v60<*>) return receive!! // return the found close
                    val token = receive!!.e(element, null)
                    if (token != null) {
                        if (sb1.a() && token !== ex.a) {
                            throw AssertionError()
                        }
                        return@withLock
                    }
                }
            }
            // The new element is stored even when the handler for the replaced one throws, so the
            // exception escapes while the new value is already in place.
            swapValue(element)?.let { throw it }
            return p0.b
        }
        // A receiver took the element; complete it outside the lock
        receive!!.d(element)
        return receive!!.a()
    }

    public override fun P(): Any? {
        lock.withLock {
            // Check if have element at hand
            val value = this.value
            if (value !== p0.a) {
                this.value = p0.a
                return value
            }
            // Nothing stored: report the close or a failed poll
            return i() ?: return p0.d
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun swapValue(element: Any?): UndeliveredElementException? {
        val value = this.value
        var undeliveredException: UndeliveredElementException? = null
        if (value !== p0.a) {
            val handler = a_4
            if (handler != null) {
                undeliveredException = tu4.d(handler, value as E, null)
            }
        }
        this.value = element
        return undeliveredException
    }

    /**
     * The value is cleared inside the lock, super.L runs outside it, and only then is the
     * handler's exception thrown, so the superclass step is never skipped.
     */
    override fun L(close: Boolean) {
        var undeliveredException: UndeliveredElementException? = null
        lock.withLock { undeliveredException = swapValue(p0.a) }
        super.L(close)
        undeliveredException?.let { throw it }
    }

    override fun g(): String {
        lock.withLock { return "(value=$value)" }
    }
}
