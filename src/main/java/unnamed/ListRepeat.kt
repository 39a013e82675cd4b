/*
 * Builds a new list with each element repeated K() times, keeping order; a count of zero or less
 * drops the element.
 */
package unnamed

fun List<uj3.e.c>.repeatByCount(): List<uj3.e.c> {
    val result = ArrayList<uj3.e.c>().also { it.ensureCapacity(size) }

    for (element in this) {
        val count = element.K()
        repeat(count) {
            result += element
        }
    }

    return result.apply { trimToSize() }
}
