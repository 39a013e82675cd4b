/*
 * Turns the dialog's three button clicks into one-shot events with no payload.
 * SkipSoundBottomSheetDialogFragment observes each field and forwards it to its listener.
 */
package com.lorrevik.android.skipsound

import android.view.View
import androidx.lifecycle.ViewModel
import com.lorrevik.android.common.event.SingleLiveEvent

class SkipSoundBottomSheetDialogViewModel : ViewModel() {

    val beginningAction = SingleLiveEvent<Void>()
    val positionAction = SingleLiveEvent<Void>()
    val imageCollabAction = SingleLiveEvent<Void>()

    fun onClickBeginningButton(view: View?) {
        beginningAction.call()
    }

    fun onClickPositionButton(view: View?) {
        positionAction.call()
    }

    fun onClickImageCollabButton(view: View?) {
        imageCollabAction.call()
    }
}
