/*
 * An immutable holder for the single flag isOpenReviewPopup.
 */
package com.lorrevik.android.model

data class AppReviewData(
    val isOpenReviewPopup: Boolean
)
