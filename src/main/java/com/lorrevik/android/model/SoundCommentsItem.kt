package com.lorrevik.android.model

/**
 * This class is a list item, containing comment list and loading command.
 */
data class SoundCommentsItem(
        val list: List<SoundComment>,
        val hasPreviousComment: Boolean,
        var status: Status = Status.LOAD) {

    /**
     * Status is mutable on the item and defaults to LOAD when omitted.
     */
    enum class Status {
        LOAD,
        POST,
        PREVIOUS_LOAD,
        DELETE,
    }
}
