/*
 * Gives BaseVideoTrimmerView this screen's views and output path, and turns its callbacks into UI
 * updates and listener calls. Range changes update SelectTimeListener and the start/end and total
 * time labels. The view acts as its own TrimmingListener. It posts completion and failure to its
 * own thread, hides the progress overlay there and then calls TrimmerListener. Callbacks to an
 * unset listener are dropped.
 */
package com.lorrevik.android.collabmovietrimmer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.ui.PlayerView
import com.lorrevik.android.common.custom.BaseVideoTrimmerView
import com.lorrevik.android.common.custom.RangeSeekBarView
import com.lorrevik.android.common.custom.TimeLineView
import com.lorrevik.android.data.R
import com.lorrevik.android.databinding.ViewMovieTrimmerBinding
import com.lorrevik.android.model.MovieUploadProgressStatus
import unnamed.AppFileUtils
import unnamed.DateTimeUtils
import unnamed.TrimmingListener

class MovieTrimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : BaseVideoTrimmerView(context, attrs, defStyleAttr), TrimmingListener {
    /**
     * lateinit, so every getter and callback below needs initViews to have run first.
     */
    private lateinit var binding: ViewMovieTrimmerBinding

    private var trimmerListener: TrimmerListener? = null
    private var selectTimeListener: SelectTimeListener? = null

    override fun initViews() {
        binding = ViewMovieTrimmerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setTrimmerViewListener(listener: TrimmerListener) {
        trimmerListener = listener
    }

    fun setSelectTimeUpdateListener(listener: SelectTimeListener) {
        selectTimeListener = listener
    }

    override fun updateProgress(percent: Double) {
        // Scaled by 100 and truncated, so 0.427 becomes 42.
        binding.progressView.updateProgress((percent * 100).toInt())
    }

    override fun showTrimmingStatus() {
        binding.run {
            progressView.updateStatus(MovieUploadProgressStatus.TRIMMING)
            // onTrimCompletedOnUi and onTrimErrorOnUi hide this overlay background again.
            progressViewBackground.visibility = VISIBLE
        }
    }

    /**
     * Same file name the fragment deletes on back; falls back to an empty string when getFilePath
     * returns null.
     */
    override fun getDstFilePath(): String = AppFileUtils.getFilePath(context, "movie_dst_file.mp4")
        ?: ""

    override fun getPlayerView(): PlayerView = binding.playerView

    override fun getPlayView(): View = binding.playIndicatorView

    override fun getRangeSeekBarView(): RangeSeekBarView = binding.rangeSeekBarView

    /**
     * The view itself receives trimming callbacks and forwards them through TrimmerListener.
     */
    override fun getTrimmingListener(): TrimmingListener = this

    override fun getTimeLineView(): TimeLineView = binding.timeLineView

    override fun onCanceled() {
    }

    override fun onCompleted() {
        // post runs the UI work on the view's thread, whichever thread delivers this callback;
        // onTrimFailed does the same.
        post {
            onTrimCompletedOnUi()
        }
    }

    override fun onTrimFailed(throwable: Exception?) {
        post {
            onTrimErrorOnUi(throwable)
        }
    }

    override fun onErrorWhileViewingVideo(error: PlaybackException) {
        trimmerListener?.onErrorWhileViewingVideo(error)
    }

    override fun onRangeChanged(left: Int, right: Int) {
        // The listener is told first, then the labels update. Example: left 1000 and right 3500
        // give a total of 2500.
        selectTimeListener?.onRangeUpdated(left, right)

        val startTime = DateTimeUtils.formatTenths(left)
        val endTime = DateTimeUtils.formatTenths(right)
        val selectedTotalTime = DateTimeUtils.formatTenths(right - left)
        binding.run {
            startEndTimeTextview.text = context.getString(R.string.movie_start_end_time, startTime, endTime)
            selectedTotalTimeTextview.text = context.getString(R.string.movie_total_selected_time, selectedTotalTime)
        }
    }

    fun onPositionChanged(currentPosition: Long) {
        // nothing
    }

    override fun onSeekChanged(currentPosition: Int) {
        // nothing
    }

    private fun onTrimCompletedOnUi() {
        binding.progressView.updateStatus(MovieUploadProgressStatus.NONE)
        binding.progressViewBackground.visibility = GONE
        trimmerListener?.onCompleted()
    }

    private fun onTrimErrorOnUi(e: Exception?) {
        binding.progressView.updateStatus(MovieUploadProgressStatus.NONE)
        binding.progressViewBackground.visibility = GONE
        trimmerListener?.onError(e)
    }

    // True while trimming progress is shown.
    fun isProgressVisible(): Boolean {
        return binding.progressView.visibility == VISIBLE
    }

    /**
     * Implemented by MovieTrimmerFragment; onError may receive null from a failed trim.
     */
    interface TrimmerListener {
        fun onCompleted()
        fun onError(exception: Exception?)
        fun onErrorWhileViewingVideo(exception: PlaybackException)
    }

    interface SelectTimeListener {
        fun onRangeUpdated(startTimeInMs: Int, endTimeInMs: Int)
    }
}
