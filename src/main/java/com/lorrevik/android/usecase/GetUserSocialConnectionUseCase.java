/*
 * Declares a no-argument Completable contract that reports completion or an error and emits no
 * data.
 */
package com.lorrevik.android.usecase;

import io.reactivex.Completable;

public interface GetUserSocialConnectionUseCase {

    Completable execute();
}
