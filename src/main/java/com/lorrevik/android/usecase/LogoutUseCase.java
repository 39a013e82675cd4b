/*
 * Declares a no-argument Completable contract that signals only completion or an error.
 */
package com.lorrevik.android.usecase;

import io.reactivex.Completable;

public interface LogoutUseCase {

    Completable execute();
}
