package com.lorrevik.android.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.lorrevik.android.data.R
import com.lorrevik.android.data.ReportDisplayType
import com.lorrevik.android.data.source.remote.FlurryAnalytics
import com.lorrevik.android.model.DailyPlayCount
import java.util.Calendar
import java.util.Date
import unnamed.AppUtils
import unnamed.ChartTouchListener
import unnamed.DateTimeUtils
import unnamed.DecorationStyle
import unnamed.Easing
import unnamed.Highlight
import unnamed.LineDataSetMode
import unnamed.LineDataSetWrapper
import unnamed.OnChartGestureListener
import unnamed.OnChartValueSelectedListener
import unnamed.TrackList
import unnamed.XAxisLabelFormatter
import unnamed.YAxisLabelFormatter

/**
 * Switches between paging mode (the listener's pager is enabled and highlighting is off) and
 * highlight mode (the pager is disabled and highlighting is on). The red ball drawable marks
 * currentHighlightEntry.
 */
class PlayCountLineChart : LineChart, OnChartGestureListener, OnChartValueSelectedListener {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Must be set by setPlayCountData or loadLastWeekData before applyReportData or showWeekly
     * runs, or the read throws UninitializedPropertyAccessException.
     */
    private lateinit var dailyPlayCountList: List<DailyPlayCount>
    private var weekGranularity: Int = 0
    private var monthGranularity: Int = 0
    /**
     * Indexed by i - 1 while i counts 7 down to 1 days ago. So the day 7 days ago gets 1800 and
     * yesterday gets 3200.
     */
    private val sampleValues = listOf(3200, 2850, 3900, 1250, 1100, 2400, 1800)
    private val yAxisMax = 4000

    /**
     * Reset to the entry at index c0() - 1 on every data load. f, g, l and shouldClearSoundList
     * all read it, so they throw if called before any data is applied.
     */
    private lateinit var currentHighlightEntry: Entry
    private var listener: PlayCountListener? = null

    interface PlayCountListener {
        fun onHighlightSelected(entry: Entry)
        fun clearDailyPlayCountSoundList()
        fun setPagingEnabled(enabled: Boolean)
        fun updateHeaderData(entry: Entry)
    }

    override fun A() {
        super.A()
        //Remove "no chart data available"
        setNoDataText("")
    }

    private fun setLineDataSetOptions(wq: LineDataSetWrapper) {
        wq.m0(ContextCompat.getColor(context, R.color.red_dc327b))
        wq.D0(2f)
        wq.x0(ContextCompat.getColor(context, R.color.red_dd316e))
        wq.A0(1f)
        wq.o0(false)
        wq.E0(false)
        wq.F0(false)
        wq.n0(true)
        wq.q0(true)
        wq.z0(true)
        wq.y0(false)
        wq.B0(true) //Filled
        wq.C0(AppUtils.loadDrawable(context, R.drawable.chart_fill_gradient))
        wq.p0(LineDataSetMode.Mode.NONE)
    }

    fun enableHighlightMode() {
        listener?.setPagingEnabled(false)
        setHighlightPerDragEnabled(true)
        setHighlightPerTapEnabled(true)
    }

    /**
     * Returns false while n.c() is ChartGesture.NONE. Otherwise it returns true only when e's i()
     * differs from the current highlight's.
     */
    fun shouldClearSoundList(e: Entry): Boolean {
        return if (n.c() == ChartTouchListener.ChartGesture.NONE) {
            false
        } else {
            currentHighlightEntry.i() != e.i()
        }
    }

    fun enablePagingMode() {
        listener?.setPagingEnabled(true)
        setHighlightPerDragEnabled(false)
        setHighlightPerTapEnabled(false)
    }

    fun loadLastWeekData() {
        val list = ArrayList<DailyPlayCount>()
        for (i in 7 downTo 1) {
            // A fresh Calendar per pass, so each add counts back from today rather than piling up.
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar.add(Calendar.DATE, -i)
            val date = DateTimeUtils.formatIso(calendar.time)
            val playCount = sampleValues[i - 1]
            list.add(DailyPlayCount(date, playCount, 0, 0))
        }
        dailyPlayCountList = list
        // monthGranularity is left unchanged here; this path only shows the weekly view.
        weekGranularity = yAxisMax
        showWeekly()
    }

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
     * Options must be applied to the data set before it is wrapped and assigned. The gesture and
     * selection listeners are re-registered on every call.
     */
    fun applyReportData(type: ReportDisplayType) {
        val lineDataSet = type.getLineData(dailyPlayCountList)
        setLineDataSetOptions(lineDataSet)
        currentHighlightEntry = lineDataSet.o(lineDataSet.c0() - 1)
        data = TrackList(lineDataSet)

        styleAxes(lineDataSet, type)

        F()

        invalidate()

        // Start animation
        p(
                800,
                Easing.i
        )

        setOnChartGestureListener(this)
        setOnChartValueSelectedListener(this)
        // Set current position to latest as default
        y((type.labelCount - 1).toFloat(), 0, true)
    }

    /**
     * Unlike applyReportData, this neither animates nor registers the gesture or selection
     * listeners.
     */
    fun showWeekly() {
        val type = ReportDisplayType.WEEK
        val lineDataSet = type.getLineData(dailyPlayCountList)
        setLineDataSetOptions(lineDataSet)
        currentHighlightEntry = lineDataSet.o(lineDataSet.c0() - 1)
        data = TrackList(lineDataSet)
        styleAxes(lineDataSet, type)
        F()
        invalidate()

        // Set current position to latest as default
        y((type.labelCount - 1).toFloat(), 0, true)
    }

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

    fun styleAxes(wq: LineDataSetWrapper, type: ReportDisplayType) {
        // This turns highlighting off directly without calling listener?.setPagingEnabled, so the
        // pager state is left as it was.
        description.g(false)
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

        i.apply {
            U(DecorationStyle.Position.BOTTOM)

            J(false)
            E(ContextCompat.getColor(context, R.color.grey_e0e0e0))

            h(ContextCompat.getColor(context, R.color.grey_777777))
            F(1f)
            i(12f)
            N(type.labelCount, true)

            Q(XAxisLabelFormatter(wq, type))
        }
        // After loadLastWeekData alone, monthGranularity is still 0.
        val granularity = if (type.isWeek()) weekGranularity else monthGranularity
        g0.apply {
            I(false)
            g0(true)
            K(ContextCompat.getColor(context, R.color.grey_e0e0e0))
            h0(ContextCompat.getColor(context, R.color.grey_e0e0e0))
            h(ContextCompat.getColor(context, R.color.black_8a000000))
            L(1f)
            i0(1f)
            i(12f)
            N(5, true)
            H(0f)
            G(granularity.toFloat())
            Q(YAxisLabelFormatter(granularity))
        }
        h0.g(false) // right yAxis
    }

    /**
     * The red ball moves from the old highlight to e. If e has the same i(), the drawable is
     * reloaded onto the current entry instead.
     */
    override fun f(e: Entry, k: Highlight?) {
        if (shouldClearSoundList(e)) listener?.clearDailyPlayCountSoundList()
        listener?.updateHeaderData(e)
        // Update position of circle
        if (currentHighlightEntry.i() == e.i()) {
            currentHighlightEntry.g(AppUtils.loadDrawable(context, R.drawable.ic_red_ball))
        } else {
            currentHighlightEntry.g(null)
            e.g(AppUtils.loadDrawable(context, R.drawable.ic_red_ball))
            currentHighlightEntry = e
        }
    }

    override fun g() {
        y(currentHighlightEntry.i(), 0, false)
    }

    override fun n(event: MotionEvent?) {
        listener?.clearDailyPlayCountSoundList()
        enableHighlightMode()
    }

    override fun a(e: MotionEvent?, lastPerformedGesture: MotionEvent?, velocityX: Float, velocityY: Float) {
    }

    override fun k(e: MotionEvent?, dX: Float, dY: Float) {
    }

    override fun h(e: MotionEvent?, dX: Float, dY: Float) {
    }

    override fun i(e: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        // Tapping can still highlight afterwards; dragging cannot.
        setHighlightPerDragEnabled(false)
        setHighlightPerTapEnabled(true)
    }

    override fun o(me: MotionEvent?) {
    }

    override fun d(me: MotionEvent?) {
    }

    /**
     * Restores paging and reports the highlight before any tracking. For example, with 7 entries,
     * index 4 gives 7 - 5 = 2 days ago. Any other entry count is treated as 30 days.
     */
    override fun l(event: MotionEvent?, gesture: ChartTouchListener.ChartGesture?) {
        enablePagingMode()
        listener?.onHighlightSelected(currentHighlightEntry)
        when (lineData.h()) {
            7 -> {
                val daysAgo = 7 - (currentHighlightEntry.i().toInt() + 1)
                // Index 6 (the latest day) gives 0, so no event is tracked.
                if (daysAgo == 0) return
                FlurryAnalytics.Flurry.trackEvent("Report/ChangePosition/Weekly", "DaysAgo", daysAgo.toString())
            }
            else -> {
                val daysAgo = 30 - (currentHighlightEntry.i().toInt() + 1)
                if (daysAgo == 0) return
                FlurryAnalytics.Flurry.trackEvent("Report/ChangePosition/Monthly", "DaysAgo", daysAgo.toString())
            }
        }
    }
}
