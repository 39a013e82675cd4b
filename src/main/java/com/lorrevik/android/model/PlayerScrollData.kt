package com.lorrevik.android.model

class PlayerScrollData {
    var isNavigatedScheme = false
    var isTouchedCaption = false
    var isScrolledCaption = false
    var lastScrollY: Int = 0

    /**
     * Only the three flags are cleared; lastScrollY keeps its value across a reset.
     */
    fun resetScrollData() {
        isNavigatedScheme = false
        isTouchedCaption = false
        isScrolledCaption = false
    }

    /**
     * True once the caption has been touched but not yet scrolled.
     */
    fun isScrolledAfterFirstCaptionTouch() = (isTouchedCaption && !isScrolledCaption)
}
