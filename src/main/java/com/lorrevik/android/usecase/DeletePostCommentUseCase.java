/*
 * Declares a contract that takes a long post id and an int thread id and returns a Completable.
 */
package com.lorrevik.android.usecase;

import io.reactivex.Completable;

public interface DeletePostCommentUseCase {

    Completable execute(final long postId, final int threadId);
}
