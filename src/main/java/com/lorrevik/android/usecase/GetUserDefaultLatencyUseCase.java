/*
 * Declares a no-argument Completable contract that reports only completion or an error, with no
 * value.
 */
package com.lorrevik.android.usecase;

import io.reactivex.Completable;

public interface GetUserDefaultLatencyUseCase {

    Completable execute();
}
