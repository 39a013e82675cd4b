/*
 * Declares a contract that takes one long sound id and returns a Completable.
 */
package com.lorrevik.android.usecase;

import io.reactivex.Completable;

public interface SendPlayedPostUseCase {

    Completable execute(long soundId);
}
