/*
 * Equality and hash both rest on the string a. Two instances are equal exactly when their a values
 * are equal, and toString wraps a as "CoroutineName(a)".
 */
package unnamed

/** Context element that carries a name, shown by [toString]. */
class ql0 protected constructor() : u0(null) {

    /**
     * Reading a before assignment, through toString, v, equals or hashCode, throws.
     */
    lateinit var a: String

    override fun toString(): String = "CoroutineName($a)"

    fun v(): String = a

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ql0) {
            return false
        }
        if (a != other.a) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = a.hashCode()

    companion object {
        @JvmField
        val b = a(null)
    }

    class a() : ll0.c<ql0> {
        constructor(marker: qf1?) : this()
    }
}
