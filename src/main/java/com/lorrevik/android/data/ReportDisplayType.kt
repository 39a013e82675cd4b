/*
 * Turns a list of daily play counts into one chart line data set. WEEK plots the last seven days
 * and MONTH plots the whole list. Each entry's x is its index within the plotted range and its y
 * is that day's count, with the DailyPlayCount attached as entry data. labelCount is 7 for WEEK
 * and 30 for MONTH.
 */
package com.lorrevik.android.data

import com.github.mikephil.charting.data.Entry
import com.lorrevik.android.model.DailyPlayCount
import com.github.mikephil.charting.data.LineDataSet

private const val DAY_OF_MONTH_COUNT = 30
private const val DAY_OF_WEEK_COUNT = 7

enum class ReportDisplayType {
  WEEK {
    override val labelCount: Int
      get() = DAY_OF_WEEK_COUNT

    override fun getLineData(dailyPlayCountList: List<DailyPlayCount>): LineDataSet {
      val entryList = ArrayList<Entry>()
      // Only the last DAY_OF_WEEK_COUNT days of the list are shown
      val lastIndex = dailyPlayCountList.size - (DAY_OF_WEEK_COUNT - 0)
      for (index in 0 until DAY_OF_WEEK_COUNT) {
        val dataIndex = lastIndex + index
        entryList.add(Entry(index.toFloat(), dailyPlayCountList[dataIndex].count.toFloat(),
            dailyPlayCountList[dataIndex]))
      }
      return LineDataSet(entryList, "")
    }
  },

  MONTH {
    override val labelCount: Int
      get() = DAY_OF_MONTH_COUNT

    override fun getLineData(dailyPlayCountList: List<DailyPlayCount>): LineDataSet {
      val entryList = ArrayList<Entry>()
      // Every element is plotted, so the number of points follows the list size and not
      // DAY_OF_MONTH_COUNT.
      for (index in 0 until dailyPlayCountList.size) {
        entryList.add(Entry(index.toFloat(), dailyPlayCountList[index].count.toFloat(),
            dailyPlayCountList[index]))
      }
      return LineDataSet(entryList, "")
    }
  };

  abstract val labelCount: Int

  fun isWeek(): Boolean {
    return this == WEEK
  }

  abstract fun getLineData(dailyPlayCountList: List<DailyPlayCount>): LineDataSet
}
