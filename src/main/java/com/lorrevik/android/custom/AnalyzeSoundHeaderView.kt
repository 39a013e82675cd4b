/*
 * A custom header that shows one day's play count, its change, and a best count, using a
 * data-binding layout that it inflates itself. Callers feed it through bind, or directly through
 * setBestPlayCount and setDailyPlayCount. bind records the best record's date first, so that
 * setDailyPlayCount can switch the main count to the red best style when the dates match. Every
 * public setter returns early while the binding is unset, which is the case in layout-editor
 * preview because inflation is skipped there.
 */
package com.lorrevik.android.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.lorrevik.android.data.R
import com.lorrevik.android.databinding.ViewAnalyzeSoundHeaderBinding
import com.lorrevik.android.model.BestPlayCount
import com.lorrevik.android.model.DailyPlayCount
import com.lorrevik.android.model.UserEntity
import unnamed.AnalyzeSoundDelegate
import unnamed.CountFormatter
import unnamed.DateTimeUtils
import unnamed.ViewUtils

@Suppress("MagicNumber")
class AnalyzeSoundHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewAnalyzeSoundHeaderBinding
    /**
     * These fixed sample values are read only by showDummyData.
     */
    private val dummyCount = 3126
    private val dummyDiff = 395
    private val dummyBestCount = 4362

    /**
     * This is set from outside; while it is null, taps on help do nothing.
     */
    private var delegate: AnalyzeSoundDelegate? = null
    /**
     * Only bind assigns this. Calling setBestPlayCount directly leaves the style choice based on
     * the date from an earlier bind.
     */
    private var selectedDate: String? = null

    init {
        inflateLayout()
    }

    private fun onReportHelpClick(view: View) {
        val delegate = this.delegate ?: return
        // The delegate's tap prevention is checked, then set before navigating, so a second tap
        // that finds it prevented does nothing.
        if (delegate.getPreventTap().isPrevented()) {
            return
        }
        delegate.getPreventTap().preventTapButtons()
        delegate.navigateToReportHelp()
    }

    private fun setSelectedDateView(date: String) {
        binding.textSelectedDate.text = DateTimeUtils.formatDate(context, date)
        // The weekday line is shown only for Japanese users; otherwise it is set to GONE and takes
        // no space.
        if (UserEntity.isJapanese()) {
            binding.textSelectedWeek.visibility = VISIBLE
            binding.textSelectedWeek.text = DateTimeUtils.getDayOfWeek(date)
        } else {
            binding.textSelectedWeek.visibility = GONE
        }
    }

    /**
     * This resets every attribute that applyBestStyle changes, including the label's drawables, so
     * the two styles can alternate on the same view.
     */
    internal fun applyNormalStyle() {
        binding.textAllPlayCount.setTextColor(ContextCompat.getColor(context, R.color.black_de000000))
        binding.iconAllPlayCount.setImageResource(R.drawable.ic_report_play_de000000_16dp)
        ViewUtils.setCompoundDrawables(binding.labelAllPlayCount, 0, 0, 0, 0)
        binding.labelAllPlayCount.setText(context.getString(R.string.lbl_analyze_sound_all_play_count))
        binding.labelAllPlayCount.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.space_4dp)
        binding.labelAllPlayCount.setTextColor(ContextCompat.getColor(context, R.color.black_de000000))
    }

    internal fun applyBestStyle() {
        binding.textAllPlayCount.setTextColor(ContextCompat.getColor(context, R.color.red_dd316e))
        binding.iconAllPlayCount.setImageResource(R.drawable.ic_report_play_dd316e_16dp)
        ViewUtils.setCompoundDrawables(binding.labelAllPlayCount, R.drawable.ic_report_best_record_14dp, 0, 0, 0)
        binding.labelAllPlayCount.text = context.getString(R.string.lbl_analyze_sound_best_play_count_dialog_title)
        binding.labelAllPlayCount.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.space_4dp)
        binding.labelAllPlayCount.setTextColor(ContextCompat.getColor(context, R.color.red_dd316e))
    }

    @DrawableRes
    internal fun getDiffIconRes(dailyPlayCount: DailyPlayCount): Int {
        return when {
            // A diff of zero picks the tie icon, a positive diff the up icon, and a negative diff
            // the down icon; for example, the sample diff 395 shows the up icon.
            dailyPlayCount.diff == 0 -> R.drawable.ic_report_tie_36dp
            dailyPlayCount.diff > 0 -> R.drawable.ic_report_up_36dp
            else -> R.drawable.ic_report_down_36dp
        }
    }

    internal fun inflateLayout() {
        // In preview the binding stays uninitialized, which every public setter checks before
        // touching views.
        if (isInEditMode) {
            return
        }
        val inflater = LayoutInflater.from(context)
        binding = ViewAnalyzeSoundHeaderBinding.inflate(inflater, this, true)
        binding.helpRippleLayout.setOnClickListener { onReportHelpClick(it) }
    }

    fun showDummyData() {
        if (!::binding.isInitialized) {
            return
        }

        // Both sample records use today's date, but selectedDate is not set here. The style
        // therefore depends on any earlier bind, and the label text set by that style is then
        // replaced with the sample-data text.
        val currentDate = CountFormatter.getCurrentDate()
        setBestPlayCount(BestPlayCount(dummyBestCount, currentDate, 0, true))
        setDailyPlayCount(DailyPlayCount(currentDate, dummyCount, dummyDiff, 0))

        binding.labelAllPlayCount.text = context.getString(R.string.lbl_analyze_sound_dummy_sample_data)
    }

    fun bind(dailyPlayCount: DailyPlayCount, bestPlayCount: BestPlayCount?) {
        if (!::binding.isInitialized) {
            return
        }
        // This must happen before setDailyPlayCount, which compares it with the daily date. A null
        // best record makes it null, so the normal style applies.
        selectedDate = bestPlayCount?.date
        setBestPlayCount(bestPlayCount)
        setDailyPlayCount(dailyPlayCount)
    }

    fun setBestPlayCount(bestPlayCount: BestPlayCount?) {
        if (!::binding.isInitialized) {
            return
        }

        ViewUtils.setCompoundDrawables(binding.textBestCount, R.drawable.ic_report_play_8a000000_7dp, 0, 0, 0)
        binding.textBestCount.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.space_4dp)
        // With a null best record the text falls back to "0".
        binding.textBestCount.text = bestPlayCount?.count?.let { CountFormatter.formatCount(it) } ?: "0"
    }

    fun setDailyPlayCount(dailyPlayCount: DailyPlayCount) {
        if (!::binding.isInitialized) {
            return
        }
        setSelectedDateView(dailyPlayCount.date)
        // The main count uses plain toString, unlike the best count and the diff, which go through
        // CountFormatter.
        binding.textAllPlayCount.text = dailyPlayCount.count.toString()
        binding.iconAllPlayCount.visibility = View.VISIBLE
        val diff = CountFormatter.formatCount(dailyPlayCount.diff)
        // formatDiff receives both the raw diff and its already formatted text.
        binding.textDiff.text = CountFormatter.formatDiff(dailyPlayCount.diff, diff)
        binding.imageDiffStatus.setImageResource(getDiffIconRes(dailyPlayCount))
        // For example, bind with a best date equal to the daily date gives the red best style with
        // the best-record label icon; any other date gives the normal black style.
        if (selectedDate == dailyPlayCount.date) {
            applyBestStyle()
        } else {
            applyNormalStyle()
        }
    }

    fun setAnalyzeSoundDelegate(delegate: AnalyzeSoundDelegate?) {
        this.delegate = delegate
    }
}
