/*
 * Pairs a snackbar message with a duration, defaulting to empty and zero.
 */
package com.lorrevik.android.model

data class SnackbarMessageRequest(val message: String = "", val duration: Int = 0)
