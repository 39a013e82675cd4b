package com.lorrevik.android.usecase;

import io.reactivex.Completable;

/**
 * Completes without a value, so nothing is returned for the caller to update.
 */
public interface MarkThreadAsReadUseCase {

    /**
     * Mark as read when user read if there are not read comments
     *
     * @param commentsThreadId ID of thread to read
     */
    Completable execute(int commentsThreadId);
}
