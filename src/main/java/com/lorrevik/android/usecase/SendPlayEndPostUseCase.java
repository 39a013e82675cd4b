/*
 * Declares a contract that takes a sound id and a play duration, both long, and returns a
 * Completable.
 */
package com.lorrevik.android.usecase;

import io.reactivex.Completable;

public interface SendPlayEndPostUseCase {

    Completable execute(long soundId, long playDuration);
}
