/*
 * Lists the stages of a movie upload and turns each into UI hints: a message resource, a progress
 * percentage, whether the record button is enabled and whether the progress view is shown.
 */
package com.lorrevik.android.model

import androidx.annotation.StringRes
import com.lorrevik.android.R

enum class MovieUploadProgressStatus {
    NONE,
    TRIMMING,
    ENCODING,
    CLIENT_UPLOADING,
    CLIENT_UPLOADING_FAILED,
    SERVER_UPLOADING,
    COMPLETED,
    FIREBASE_DATABASE_ERROR,
    SERVER_FAILED;

    @StringRes
    fun getMsgResId(): Int {
        // TRIMMING reuses the encoding message, and stages without a message return 0, which
        // hasMessage checks for.
        val result: Int = when (this) {
            TRIMMING,
            ENCODING -> R.string.movie_encoding
            CLIENT_UPLOADING,
            SERVER_UPLOADING -> R.string.movie_uploading
            COMPLETED -> R.string.movie_upload_completed
            else -> 0
        }
        return result
    }

    val hasMessage: Boolean
        get() = getMsgResId() > 0

    /**
     * Get progress value
     */
    fun getProgress(): Int {
        // CLIENT_UPLOADING and SERVER_UPLOADING both give 60, while TRIMMING and the failure
        // stages give 0.
        val result: Int = when (this) {
            ENCODING -> 20
            CLIENT_UPLOADING -> 60
            SERVER_UPLOADING -> 60
            COMPLETED -> 100
            else -> 0
        }
        return result
    }

    fun isEnableRecButton(): Boolean {
        return when (this) {
            MovieUploadProgressStatus.COMPLETED,
            MovieUploadProgressStatus.NONE,
            MovieUploadProgressStatus.CLIENT_UPLOADING_FAILED,
            MovieUploadProgressStatus.FIREBASE_DATABASE_ERROR,
            MovieUploadProgressStatus.SERVER_FAILED -> true
            else -> false
        }
    }

    /**
     * FIREBASE_DATABASE_ERROR keeps the progress view visible even though it enables the record
     * button.
     */
    val isVisibleProgressView: Boolean
        get() = when (this) {
            MovieUploadProgressStatus.NONE,
            MovieUploadProgressStatus.CLIENT_UPLOADING_FAILED,
            MovieUploadProgressStatus.SERVER_FAILED -> false
            else -> true
        }
}
