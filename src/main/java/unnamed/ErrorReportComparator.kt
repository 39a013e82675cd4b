/*
 * Orders error reports by handing each comparison to ErrorReport.compareWith.
 */
package unnamed

internal object ErrorReportComparator : Comparator<ErrorReport> {
    override fun compare(o1: ErrorReport, o2: ErrorReport): Int {
        return o1.compareWith(o2)
    }
}
