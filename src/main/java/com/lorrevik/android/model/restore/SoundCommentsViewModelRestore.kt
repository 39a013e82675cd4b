/*
 * Keeps the saved sound comment items for restoring the list; the restore type starts as MAIN and
 * becomes NETWORK_ERROR when no items were saved.
 */
package com.lorrevik.android.model.restore

import com.lorrevik.android.model.RestoreType
import com.lorrevik.android.model.SoundComment

/**
 * Store info for restoring the sound comments list
 */
class SoundCommentsViewModelRestore(
    val lastSavedAdapterItems: MutableList<SoundComment>
) {

    var lastRestoreType: RestoreType = RestoreType.MAIN

    var hasLastPreviousItem = false

    init {
        // With zero header rows, only an empty list takes this branch.
        if (lastSavedAdapterItems.size <= HEADER_ROW_COUNT) {
            lastRestoreType = RestoreType.NETWORK_ERROR
        }
    }

    fun clear() {
        lastSavedAdapterItems.clear()
    }

    companion object {

        private const val HEADER_ROW_COUNT = 0
    }
}
