package unnamed

/**
 * Counts a pager's page selections. The pager reports its first page as selected while it is set
 * up, so only that first selection belongs to the screen's initial load.
 */
class PageSelectionCounter {
    private var count = 0

    fun increment() {
        count++
    }

    fun isFirstSelection(): Boolean = count <= 1
}
