/*
 * Plots daily play counts as a line chart in a week or month view and lets the user long-press to
 * move a highlighted day. Data arrives through setPlayCountData or loadLastWeekData.
 * ReportDisplayType turns it into a LineDataSet, which is styled and drawn, and the latest entry
 * is highlighted by default. currentHighlightEntry holds the selected entry: onValueSelected moves
 * a red-ball icon onto it and reports it to the PlayCountListener. Gesture callbacks switch
 * between paging mode (chart highlight off, host paging on) and highlight mode (the reverse). When
 * a gesture ends, they report the selection and log an analytics event with how many days back it
 * is.
 */
package com.lorrevik.android.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.lorrevik.android.data.R
import com.lorrevik.android.data.ReportDisplayType
import com.lorrevik.android.data.source.remote.FlurryAnalytics
import com.lorrevik.android.model.DailyPlayCount
import java.util.Calendar
import java.util.Date
import unnamed.AppUtils
import unnamed.DateTimeUtils
import unnamed.XAxisLabelFormatter
import unnamed.YAxisLabelFormatter

/**
 * applyReportData registers this chart as its own gesture and value-selected listener, so the
 * overrides below run only after the first applyReportData call.
 */
class PlayCountLineChart : LineChart, OnChartGestureListener, OnChartValueSelectedListener {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Must be set by setPlayCountData or loadLastWeekData before applyReportData, showWeekly,
     * selectWeekly or selectMonthly, since they read it and a lateinit read before assignment
     * throws.
     */
    private lateinit var dailyPlayCountList: List<DailyPlayCount>
    /**
     * Left-axis step for the week view; styleAxes picks this or monthGranularity by type and also
     * passes it to YAxisLabelFormatter.
     */
    private var weekGranularity: Int = 0
    private var monthGranularity: Int = 0
    /**
     * Read in reverse by loadLastWeekData: the day seven days back gets index 6 (1800) and
     * yesterday gets index 0 (3200).
     */
    private val sampleValues = listOf(3200, 2850, 3900, 1250, 1100, 2400, 1800)
    private val yAxisMax = 4000

    /**
     * Reset to the last entry on every data load. f, g, l and shouldClearSoundList
     * all read it, so they throw if called before any data is applied.
     */
    private lateinit var currentHighlightEntry: Entry
    /**
     * Every call through it uses ?., so with no listener the callbacks are skipped and only the
     * chart itself changes.
     */
    private var listener: PlayCountListener? = null

    interface PlayCountListener {
        fun onHighlightSelected(entry: Entry)
        fun clearDailyPlayCountSoundList()
        fun setPagingEnabled(enabled: Boolean)
        fun updateHeaderData(entry: Entry)
    }

    /**
     * Runs from the chart constructor, so the empty text is in place before any data is loaded.
     */
    override fun init() {
        super.init()
        //Remove "no chart data available"
        setNoDataText("")
    }

    /**
     * Circles are off and icons on, so the only point marker drawn is the icon onValueSelected
     * puts on the selected entry; only a vertical highlight line marks it.
     */
    private fun setLineDataSetOptions(wq: LineDataSet) {
        wq.setColor(ContextCompat.getColor(context, R.color.red_dc327b))
        wq.setLineWidth(2f)
        wq.setHighLightColor(ContextCompat.getColor(context, R.color.red_dd316e))
        wq.setHighlightLineWidth(1f)
        wq.setDrawValues(false)
        wq.setDrawCircles(false)
        wq.setDrawCircleHole(false)
        wq.setHighlightEnabled(true)
        wq.setDrawIcons(true)
        wq.setDrawVerticalHighlightIndicator(true)
        wq.setDrawHorizontalHighlightIndicator(false)
        wq.setDrawFilled(true) //Filled
        wq.setFillDrawable(AppUtils.loadDrawable(context, R.drawable.chart_fill_gradient))
        wq.setMode(LineDataSet.Mode.LINEAR)
    }

    /**
     * Hands touch from the host's paging to the chart, so drag or tap now moves the highlight; a
     * long press calls this and enablePagingMode reverses it at gesture end.
     */
    fun enableHighlightMode() {
        listener?.setPagingEnabled(false)
        setHighlightPerDragEnabled(true)
        setHighlightPerTapEnabled(true)
    }

    /**
     * Returns false while the last gesture is ChartGesture.NONE. Otherwise it returns true only
     * when e's x differs from the current highlight's.
     */
    fun shouldClearSoundList(e: Entry): Boolean {
        // onValueSelected calls this before it moves currentHighlightEntry, so the comparison is
        // against the previous selection.
        return if (onTouchListener.lastGesture == ChartTouchListener.ChartGesture.NONE) {
            false
        } else {
            currentHighlightEntry.x != e.x
        }
    }

    fun enablePagingMode() {
        listener?.setPagingEnabled(true)
        setHighlightPerDragEnabled(false)
        setHighlightPerTapEnabled(false)
    }

    /**
     * Builds seven days ending yesterday and shows them weekly, without the animation or listener
     * registration that applyReportData does.
     */
    fun loadLastWeekData() {
        val list = ArrayList<DailyPlayCount>()
        // Entries go oldest first: i=7 is seven days back with sampleValues[6], i=1 is yesterday
        // with sampleValues[0]; a fresh Calendar each pass keeps add(-i) counting from now.
        for (i in 7 downTo 1) {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar.add(Calendar.DATE, -i)
            val date = DateTimeUtils.formatIso(calendar.time)
            val playCount = sampleValues[i - 1]
            list.add(DailyPlayCount(date, playCount, 0, 0))
        }
        dailyPlayCountList = list
        // Only the week step is set; showWeekly reads nothing else, and monthGranularity keeps its
        // earlier value.
        weekGranularity = yAxisMax
        showWeekly()
    }

    /**
     * Replaces all chart data and always shows the week view first, whatever was shown before.
     */
    fun setPlayCountData(
            list: List<DailyPlayCount>,
            weekGranularity: Int,
            monthGranularity: Int
    ) {
        dailyPlayCountList = list
        this.weekGranularity = weekGranularity
        this.monthGranularity = monthGranularity
        applyReportData(ReportDisplayType.WEEK)
    }

    /**
     * Order matters: currentHighlightEntry and the listeners must be set before highlightValue,
     * since the onValueSelected call it triggers compares against that entry.
     */
    fun applyReportData(type: ReportDisplayType) {
        val lineDataSet = type.getLineData(dailyPlayCountList)
        setLineDataSetOptions(lineDataSet)
        // Needs at least one entry: an empty data set gives index -1 and the lookup fails.
        currentHighlightEntry = lineDataSet.getEntryForIndex(lineDataSet.entryCount - 1)
        data = LineData(lineDataSet)

        styleAxes(lineDataSet, type)

        // Recomputes axis ranges from the new data before the redraw.
        notifyDataSetChanged()

        invalidate()

        // Start animation
        animateX(
                800,
                Easing.EaseInOutQuad
        )

        setOnChartGestureListener(this)
        setOnChartValueSelectedListener(this)
        // Set current position to latest as default
        highlightValue((type.labelCount - 1).toFloat(), 0, true)
    }

    /**
     * Does the same as applyReportData for the week type, minus animation and listener
     * registration; the highlight reaches onValueSelected only through a listener set earlier.
     */
    fun showWeekly() {
        val type = ReportDisplayType.WEEK
        val lineDataSet = type.getLineData(dailyPlayCountList)
        setLineDataSetOptions(lineDataSet)
        currentHighlightEntry = lineDataSet.getEntryForIndex(lineDataSet.entryCount - 1)
        data = LineData(lineDataSet)
        styleAxes(lineDataSet, type)
        notifyDataSetChanged()
        invalidate()

        // Set current position to latest as default
        highlightValue((type.labelCount - 1).toFloat(), 0, true)
    }

    /**
     * Redraws with the chosen type, then logs an analytics event naming it; selectMonthly does the
     * same for months.
     */
    fun selectWeekly() {
        applyReportData(ReportDisplayType.WEEK)
        FlurryAnalytics.Flurry.trackEvent("Report/SelectWeekly")
    }

    fun selectMonthly() {
        applyReportData(ReportDisplayType.MONTH)
        FlurryAnalytics.Flurry.trackEvent("Report/SelectMonthly")
    }

    fun setListener(listener: PlayCountListener?) {
        this.listener = listener
    }

    /**
     * Also resets touch: no zoom, horizontal drag only, no highlight by tap or drag, so each load
     * starts in paging-style touch until a long press.
     */
    fun styleAxes(wq: LineDataSet, type: ReportDisplayType) {
        description.isEnabled = false
        // disable zoom
        setScaleEnabled(false)
        setDoubleTapToZoomEnabled(false)
        setPinchZoom(false)
        setDragXEnabled(true)
        setDragYEnabled(false)
        setTouchEnabled(true)
        // disable default touch select behavior
        setHighlightPerDragEnabled(false)
        setHighlightPerTapEnabled(false)
        // disable default select point, ball
        setDrawMarkers(false)

        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM

            setDrawGridLines(false)
            setAxisLineColor(ContextCompat.getColor(context, R.color.grey_e0e0e0))

            setTextColor(ContextCompat.getColor(context, R.color.grey_777777))
            setAxisLineWidth(1f)
            setTextSize(12f)
            // true forces exactly labelCount labels, spread evenly.
            setLabelCount(type.labelCount, true)

            valueFormatter = XAxisLabelFormatter(wq, type)
        }
        // Chosen by isWeek, so every non-week type uses monthGranularity.
        val granularity = if (type.isWeek()) weekGranularity else monthGranularity
        axisLeft.apply {
            setDrawAxisLine(false)
            setDrawGridLines(true)
            setGridColor(ContextCompat.getColor(context, R.color.grey_e0e0e0))
            setZeroLineColor(ContextCompat.getColor(context, R.color.grey_e0e0e0))
            setTextColor(ContextCompat.getColor(context, R.color.black_8a000000))
            setGridLineWidth(1f)
            setZeroLineWidth(1f)
            setTextSize(12f)
            // Five evenly spaced labels from 0; granularity is the smallest step between them.
            setLabelCount(5, true)
            setAxisMinimum(0f)
            setGranularity(granularity.toFloat())
            valueFormatter = YAxisLabelFormatter(granularity)
        }
        axisRight.isEnabled = false // right yAxis
    }

    /**
     * The red ball moves from the old highlight to e. If e has the same x, the drawable is
     * reloaded onto the current entry instead.
     */
    override fun onValueSelected(e: Entry, k: Highlight?) {
        if (shouldClearSoundList(e)) listener?.clearDailyPlayCountSoundList()
        listener?.updateHeaderData(e)
        // Update position of circle
        if (currentHighlightEntry.x == e.x) {
            currentHighlightEntry.icon = AppUtils.loadDrawable(context, R.drawable.ic_red_ball)
        } else {
            // Clears the old ball first so only one entry carries the icon.
            currentHighlightEntry.icon = null
            e.icon = AppUtils.loadDrawable(context, R.drawable.ic_red_ball)
            currentHighlightEntry = e
        }
    }

    override fun onNothingSelected() {
        // false keeps onValueSelected from running; a tap on empty space restores the stored
        // selection instead of clearing it.
        highlightValue(currentHighlightEntry.x, 0, false)
    }

    /**
     * The only way into highlight mode; the sound list is cleared first because the selection is
     * about to move.
     */
    override fun onChartLongPressed(event: MotionEvent?) {
        listener?.clearDailyPlayCountSoundList()
        enableHighlightMode()
    }

    override fun onChartFling(e: MotionEvent?, lastPerformedGesture: MotionEvent?, velocityX: Float, velocityY: Float) {
    }

    override fun onChartScale(e: MotionEvent?, dX: Float, dY: Float) {
    }

    override fun onChartTranslate(e: MotionEvent?, dX: Float, dY: Float) {
    }

    /**
     * Each gesture starts with tap highlight on and drag highlight off; a long press within it
     * turns drag highlight on.
     */
    override fun onChartGestureStart(e: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        setHighlightPerDragEnabled(false)
        setHighlightPerTapEnabled(true)
    }

    override fun onChartDoubleTapped(me: MotionEvent?) {
    }

    override fun onChartSingleTapped(me: MotionEvent?) {
    }

    /**
     * Every gesture ends in paging mode and reports the final selection, even if unchanged.
     */
    override fun onChartGestureEnd(event: MotionEvent?, gesture: ChartTouchListener.ChartGesture?) {
        enablePagingMode()
        listener?.onHighlightSelected(currentHighlightEntry)
        // Exactly 7 entries count as weekly; any other count is treated as 30 days.
        when (lineData.entryCount) {
            7 -> {
                // x is 0 at the oldest day, so x=6 gives 0 and returns without logging, while x=4
                // gives 2.
                val daysAgo = 7 - (currentHighlightEntry.x.toInt() + 1)
                if (daysAgo == 0) return
                FlurryAnalytics.Flurry.trackEvent("Report/ChangePosition/Weekly", "DaysAgo", daysAgo.toString())
            }
            else -> {
                // x=29 gives 0 and logs nothing; x=20 gives 9.
                val daysAgo = 30 - (currentHighlightEntry.x.toInt() + 1)
                if (daysAgo == 0) return
                FlurryAnalytics.Flurry.trackEvent("Report/ChangePosition/Monthly", "DaysAgo", daysAgo.toString())
            }
        }
    }
}
