/*
 * Declares a contract that takes a single email string and returns a Completable.
 */
package com.lorrevik.android.usecase;

import io.reactivex.Completable;

public interface ResetPasswordUseCase {

    Completable execute(String email);
}
