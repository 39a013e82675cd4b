/*
 * Lets the user set a latency level with a seek bar and reset it with a button, reporting each
 * action to an optional OnInteractionListener. The binding is lazy but first read in init, so it
 * is inflated during construction. isSeeking is true only between the start and end of a touch
 * drag. When the drag ends, the final progress is reported and RecordPreferences records that
 * latency was adjusted during recording.
 */
package com.lorrevik.android.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrevik.android.data.source.local.preferences.RecordPreferences
import com.lorrevik.android.databinding.ViewLatencyControlBinding
import com.lorrevik.android.model.Latency

class LatencyControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: ViewLatencyControlBinding by lazy {
        ViewLatencyControlBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private var isLatencySeeking: Boolean = false

    val isSeeking: Boolean
        get() = isLatencySeeking

    private var onInteractionListener: OnInteractionListener? = null

    init {
        // Limits progress to 0..45; SeekBar clamps any larger level passed to setLatency.
        binding.latencySeekBar.max = 45
        binding.rippleResetButton.setOnClickListener { onInteractionListener?.onRippleReset() }
        binding.latencySeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is ignored, so a progress change made by setLatency also reaches
            // onLatencyChanged when a listener is set.
            override fun onProgressChanged(seek: SeekBar?, progress: Int, fromUser: Boolean) {
                seek?.let {
                    onInteractionListener?.onLatencyChanged(it.progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isLatencySeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isLatencySeeking = false
                seekBar?.let {
                    onInteractionListener?.onLatencyChangeFinished(it.progress)
                    // The preference is written only when a touch drag ends, not on programmatic
                    // changes or on reset.
                    RecordPreferences.getInstance(context).setIsAdjustedLatencyOnRecording(true)
                }
            }
        })
    }

    fun setOnInteractionListener(onInteractionListener: OnInteractionListener?) {
        this.onInteractionListener = onInteractionListener
    }

    fun setLatency(latency: Latency) {
        // Also updates the label, because setting progress alone leaves latencyNumber unchanged.
        binding.latencySeekBar.progress = latency.level
        setDisplayLatencyLevel(latency)
    }

    /**
     * Changes only the label, leaving the seek bar where it is.
     */
    fun setDisplayLatencyLevel(latency: Latency)  {
        binding.latencyNumber.text = latency.displayLevel
    }

    interface OnInteractionListener {
        fun onRippleReset()
        fun onLatencyChanged(progress: Int)
        fun onLatencyChangeFinished(progress: Int)
    }
}
