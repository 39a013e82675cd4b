/*
 * Callbacks for a finished memo edit or a cancel-reservation click.
 */
package unnamed

import com.lorrevik.android.model.CaptionDialogType

/**
 * Memo editing listener
 */
interface EditMemoListener {

    fun onEditMemoCompleted(newMemo: String, dialogType: CaptionDialogType, position: Int)

    fun onCancelReservationClicked()
}
