/*
 * Two seek bars that start at the injected RtcEngineWrapper's current sound and mic volumes and
 * pass every later position straight back to it. Construction runs in a fixed order: injection,
 * then inflation, then wiring the bars, because wiring reads both the wrapper and the binding. In
 * the layout editor none of this runs, so both lateinit fields stay unset and calling
 * hideSoundGroup there would throw.
 */
package com.lorrevik.android.liveimprove.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity
import com.lorrevik.android.liveimprove.databinding.ViewLiveVolumeControllerBinding

import javax.inject.Inject

import unnamed.RtcEngineWrapper

class LiveVolumeControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private lateinit var binding: ViewLiveVolumeControllerBinding

    @Inject
    lateinit var rtcEngineWrapper: RtcEngineWrapper

    init {
        if (!isInEditMode) {
            (context as AbstractDaggerAppCompatActivity).androidInjector.inject(this)
            binding = ViewLiveVolumeControllerBinding.inflate(LayoutInflater.from(context), this, true)
            initView()
        }
    }

    private fun initView() {
        // The starting progress is set before the listener is attached, so this initial value is
        // not sent back to setSoundVolume.
        binding.soundSeekBar.progress = rtcEngineWrapper.getSoundVolume()
        binding.soundSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                // fromUser is not checked, so changes made in code also reach the engine, not only
                // drags.
                rtcEngineWrapper.setSoundVolume(progress)
            }
            override fun onStartTrackingTouch(bar: SeekBar?) {
                // Don't need to implement.
            }
            override fun onStopTrackingTouch(bar: SeekBar?) {
                // Don't need to implement.
            }
        })
        binding.micSeekBar.progress = rtcEngineWrapper.getMicVolume()
        binding.micSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                rtcEngineWrapper.setMicVolume(progress)
            }
            override fun onStartTrackingTouch(bar: SeekBar?) {
                // Don't need to implement.
            }
            override fun onStopTrackingTouch(bar: SeekBar?) {
                // Don't need to implement.
            }
        })
    }

    fun hideSoundGroup() {
        // INVISIBLE still reserves the group's space in the layout, unlike GONE.
        binding.soundGroup.visibility = View.INVISIBLE
    }
}
