package com.lorrevik.android.usecase;

import io.reactivex.Completable;

/**
 * Completes with no value. postId is a long, while reasonId is an int.
 */
public interface SendReportUseCase {

    /**
     * @param postId   sound Id
     * @param reasonId
     */
    Completable execute(long postId, int reasonId);
}
