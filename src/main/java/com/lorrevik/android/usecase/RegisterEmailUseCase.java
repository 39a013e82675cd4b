/*
 * Declares a contract that takes an email and a password and returns a Completable with no value.
 */
package com.lorrevik.android.usecase;

import io.reactivex.Completable;

public interface RegisterEmailUseCase {

    Completable execute(String email, String password);
}
