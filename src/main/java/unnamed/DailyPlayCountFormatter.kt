/*
 * Turns chart x values into date labels, reading the DailyPlayCount stored at each index of
 * lineDataSet. In week mode every point below 7 gets a label; other modes label only the indices
 * in labelIndices. showMonth carries over between calls, so labels depend on d being called in
 * index order.
 */
package unnamed

import com.lorrevik.android.data.ReportDisplayType
import com.lorrevik.android.model.DailyPlayCount
import java.util.Calendar

class DailyPlayCountFormatter(private val lineDataSet: wq3, private val displayType: ReportDisplayType) :
    w58() {

    private var showMonth = false
    private val labelIndices = arrayOf(0, 4, 9, 14, 19, 24, 29)

    override fun d(value: Float): String {
        if (displayType.isWeek() && value >= 7) {
            return ""
        }
        var label = ""
        val dailyPlayCount = lineDataSet.o(value.toInt()).b() as DailyPlayCount
        dailyPlayCount.date.toDate()?.let {
            val calendar = Calendar.getInstance()
            calendar.time = it
            val day = calendar[Calendar.DATE]
            // The month is shown on the next visible label after the first day of a month
            if (day == 1) {
                // Example: if index 2 is March 1, it gets no label and the flag survives to index
                // 4, which then reads "3/3" (MONTH is zero-based, hence the +1).
                showMonth = true
            }
            if (isLabelVisible(value)) {
                label = if (showMonth) {
                    "${calendar[Calendar.MONTH] + 1}/$day"
                } else {
                    "$day"
                }
                showMonth = false
            }
        }

        return label
    }

    private fun isLabelVisible(value: Float): Boolean {
        if (displayType.isWeek()) {
            return true
        }

        return value.toInt() in labelIndices
    }
}
