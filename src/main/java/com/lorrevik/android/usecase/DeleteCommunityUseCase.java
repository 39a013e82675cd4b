/*
 * Declares a contract that takes an int community id and returns an RxJava Completable.
 */
package com.lorrevik.android.usecase;

import io.reactivex.Completable;

public interface DeleteCommunityUseCase {

    Completable execute(final int communityId);
}
