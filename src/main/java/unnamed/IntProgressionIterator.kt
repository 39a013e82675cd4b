/*
 * Steps from first toward last by step and stops right after yielding last; an empty range starts
 * with hasNext false.
 */
package unnamed

import java.util.NoSuchElementException

internal class IntProgressionIterator(first: Int, last: Int, private val step: Int) : IntIterator() {
    private val lastElement = last
    private var hasNext: Boolean = if (step > 0) first <= lastElement else first >= lastElement
    private var next = if (hasNext) first else lastElement

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        // Yielding lastElement ends iteration, and a further call throws; for example, 1 to 5 by 2
        // yields 1, 3 and 5.
        if (value == lastElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next = value + step
        }
        return value
    }
}
