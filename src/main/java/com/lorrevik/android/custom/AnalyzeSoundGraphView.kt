/*
 * Wraps the play-count chart and the week/month switch of the analyze-sound screen. The switch
 * views hold the selection themselves, and a change of side makes the chart show that period. As
 * the chart's listener, this view passes chart events on to the delegate. The delegate also
 * decides whether the long-tap tooltip shows; with no delegate set, its calls are dropped and the
 * tooltip stays hidden.
 */
package com.lorrevik.android.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.github.mikephil.charting.data.Entry
import com.lorrevik.android.databinding.ViewAnalyzeSoundGraphBinding
import com.lorrevik.android.model.DailyPlayCount
import unnamed.AnalyzeSoundDelegate

/**
 * The play count graph of the analyze-sound screen with its week / month switch. Chart events go
 * to the delegate; the long-tap tooltip shows until the user closes it once.
 */
class AnalyzeSoundGraphView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), PlayCountLineChart.PlayCountListener {

    /**
     * The true argument attaches the inflated layout to this frame during construction.
     */
    private val binding = ViewAnalyzeSoundGraphBinding.inflate(LayoutInflater.from(context), this, true)
    private var delegate: AnalyzeSoundDelegate? = null

    init {
        binding.chart.setListener(this)
        binding.switchWeek.setOnClickListener { onWeekClick() }
        binding.switchMonth.setOnClickListener { onMonthClick() }
        binding.tooltipChartView.setOnClickListener {
            delegate?.closeGraphLongTapToolTip()
            hideLongTapTooltip()
        }
        // The tooltip is hidden until showGraph asks the delegate whether the user has closed it.
        binding.tooltipChartView.visibility = View.GONE
        selectSwitch(isWeek = true)
    }

    fun setAnalyzeSoundDelegate(delegate: AnalyzeSoundDelegate?) {
        this.delegate = delegate
    }

    /** Shows the daily counts, weekly first, with the y-axis steps of the week and month views. */
    fun showGraph(values: List<DailyPlayCount>, weekGranularity: Int, monthGranularity: Int) {
        // New data always opens on the week side, whichever side was selected before.
        selectSwitch(isWeek = true)
        binding.chart.setPlayCountData(values, weekGranularity, monthGranularity)
        // With no delegate the tooltip counts as closed, so it stays hidden.
        val tooltipClosed = delegate?.isClosedGraphLongTapToolTip() ?: true
        binding.tooltipChartView.visibility = if (tooltipClosed) View.GONE else View.VISIBLE
    }

    /** Back to the sample week that shows while the real counts load. */
    fun resetGraph() {
        selectSwitch(isWeek = true)
        binding.chart.loadLastWeekData()
    }

    fun hideLongTapTooltip() {
        binding.tooltipChartView.visibility = View.GONE
    }

    fun onWeekClick() {
        // A tap on the side already selected does nothing, so the chart is not switched again and
        // the list is not reset.
        if (binding.switchWeek.isSelected) return
        selectSwitch(isWeek = true)
        binding.chart.selectWeekly()
        // A period change drops any day picked on the chart, so the delegate goes back to the
        // default list.
        delegate?.displayDefaultDailyPlayCountSoundList()
    }

    fun onMonthClick() {
        if (binding.switchMonth.isSelected) return
        selectSwitch(isWeek = false)
        binding.chart.selectMonthly()
        delegate?.displayDefaultDailyPlayCountSoundList()
    }

    /**
     * Each side has three views, for the background, ripple and text, that share one selected
     * state; exactly one side is selected after each call.
     */
    private fun selectSwitch(isWeek: Boolean) {
        binding.switchWeek.isSelected = isWeek
        binding.switchWeekRipple.isSelected = isWeek
        binding.switchWeekText.isSelected = isWeek
        binding.switchMonth.isSelected = !isWeek
        binding.switchMonthRipple.isSelected = !isWeek
        binding.switchMonthText.isSelected = !isWeek
    }

    override fun onHighlightSelected(entry: Entry) {
        hideLongTapTooltip()
        // Picking a point hides the tooltip as well. The cast throws unless the chart stored a
        // DailyPlayCount as the entry's data.
        delegate?.displayDailyPlayCountSoundList((entry.data as DailyPlayCount).date)
    }

    override fun clearDailyPlayCountSoundList() {
        delegate?.clearDailyPlayCountSoundList()
    }

    override fun setPagingEnabled(enabled: Boolean) {
        delegate?.setPagingEnabled(enabled)
    }

    override fun updateHeaderData(entry: Entry) {
        delegate?.updateHeaderData(entry)
    }
}
