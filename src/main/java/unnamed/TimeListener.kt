package unnamed

/** Hears the elapsed time of a live broadcast, as the label to show. */
interface TimeListener {
    fun updateTime(timeStr: String)
}
