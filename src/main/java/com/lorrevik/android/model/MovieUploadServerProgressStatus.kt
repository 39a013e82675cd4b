package com.lorrevik.android.model

/**
 * Manage Server processing status
 */
enum class MovieUploadServerProgressStatus {
    /**
     * Server-side states only; client-side stages live in MovieUploadProgressStatus.
     */
    UPLOADING,
    COMPLETED,
    FAILED
}
