/*
 * Declares a contract that takes an int thread id and returns an RxJava Completable.
 */
package com.lorrevik.android.usecase;

import io.reactivex.Completable;

public interface DeleteCommunityCommentUseCase {

    Completable execute(final int threadId);
}
