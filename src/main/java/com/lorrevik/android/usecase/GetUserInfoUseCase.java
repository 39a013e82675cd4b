/*
 * Declares a no-argument Completable contract, so callers learn only of success or failure and get
 * no result.
 */
package com.lorrevik.android.usecase;

import io.reactivex.Completable;

public interface GetUserInfoUseCase {

    Completable execute();
}
