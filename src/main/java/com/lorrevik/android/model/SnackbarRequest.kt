package com.lorrevik.android.model

import androidx.annotation.StringRes

/**
 * Pairs a string resource ID with a snackbar duration value.
 */
data class SnackbarRequest(
        @StringRes val messageRes: Int,
        val duration: Int
)
