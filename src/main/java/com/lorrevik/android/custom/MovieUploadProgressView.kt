/*
 * Shows a movie upload's progress bar and optional message, driven by MovieUploadProgressStatus.
 * updateStatus stores the status and derives visibility, bar position and text from it. For
 * COMPLETED it also schedules a fade-out. updateProgress sets the bar directly without touching
 * the stored status. updateVisibility can only show the view when the stored status allows it.
 */
package com.lorrevik.android.custom

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.lorrevik.android.databinding.ViewMovieUploadProgressBinding
import com.lorrevik.android.model.MovieUploadProgressStatus
import unnamed.ViewAnimUtils
import unnamed.ViewAnimUtils.FinishCallback

class MovieUploadProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var binding: ViewMovieUploadProgressBinding
    private var currentStatus: MovieUploadProgressStatus = MovieUploadProgressStatus.NONE

    init {
        prepare()
    }

    private fun prepare() {
        if (isInEditMode) return
        binding = ViewMovieUploadProgressBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun equalsStatus(status: MovieUploadProgressStatus) = this.currentStatus == status

    fun updateProgress(percentage: Int) {
        binding.progressBar.progress = percentage
    }

    fun updateStatus(status: MovieUploadProgressStatus, finishListener: FinishCallback? = null) {
        isVisible = status.isVisibleProgressView
        currentStatus = status

        // The animated setProgress(int, boolean) exists only from API 24, so older devices jump to
        // the value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.progressBar.setProgress(status.getProgress(), true)
        } else {
            binding.progressBar.progress = status.getProgress()
        }

        //updating progress Text
        binding.progressText.isInvisible = !status.hasMessage
        if (status.hasMessage) {
            binding.progressText.setText(status.getMsgResId())
        }

        if (status == MovieUploadProgressStatus.COMPLETED) {
            // Waits 5000 ms, then passes 300L and finishListener to
            // ViewAnimUtils.fadeOutWithCallback.
            postDelayed({
                ViewAnimUtils.fadeOutWithCallback(
                    this, 300L, finishListener
                )
            }, 5000L)
        }
    }

    fun updateVisibility(isVisible: Boolean) {
        // For example, updateVisibility(true) keeps the view hidden if the current status has
        // isVisibleProgressView false.
        this.isVisible = isVisible && currentStatus.isVisibleProgressView
    }
}
