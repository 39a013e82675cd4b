package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Count and day texts of the play count report: counts as the lists show them, changes with their
 * sign, and the days in the "yyyy-MM-dd" form that the report API takes.
 */
object CountFormatter {

    @JvmStatic
    fun formatCount(count: Int): String = CountTextUtils.formatCount(count)

    /** A rise gets a plus sign, e.g. "+12"; a fall keeps the minus of its text and zero stays "0". */
    @JvmStatic
    fun format(count: Int, countText: String): String = if (count > 0) "+$countText" else countText

    @JvmStatic
    fun formatDiff(diff: Int, diffText: String): String = format(diff, diffText)

    /** Now, in the ISO form of the dates that the report data carries. */
    @JvmStatic
    fun getCurrentDate(): String = DateTimeUtils.formatIso(Date())

    /**
     * The GMT day of an ISO date, e.g. "2024-05-01T13:20:00" gives "2024-05-01"; a text that is no
     * ISO date is returned as it is.
     */
    @JvmStatic
    fun formatDate(date: String): String {
        val parsed = DateTimeUtils.parseIsoDate(date) ?: return date
        val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        dayFormat.timeZone = TimeZone.getTimeZone("GMT")
        return dayFormat.format(parsed)
    }

    object DateUtilsCompanion {
        @JvmStatic
        fun currentDate(): String = getCurrentDate()
    }
}
