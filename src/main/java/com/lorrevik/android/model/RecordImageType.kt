/*
 * Groups the drawable resources that make up the recording view; DEFAULT is the only entry, with
 * logo set to 0 and fixed background, light, speaker, mic stick and microphone images.
 */
package com.lorrevik.android.model

import com.lorrevik.android.R

enum class RecordImageType(
        val logo: Int,
        val recBackgroundResId: Int,
        val recLightOffResId: Int,
        val recLeftSpeakerResId: Int,
        val recRightSpeakerResId: Int,
        val recMicStickResId: Int,
        val recMicrophoneResId: Int) {

    DEFAULT(0,
            R.drawable.ic_rec_background,
            R.drawable.recording_light_off,
            R.drawable.ic_rec_left_speaker,
            R.drawable.ic_rec_right_speaker,
            R.drawable.ic_rec_mic_stick,
            R.drawable.ic_rec_microphone)
}
