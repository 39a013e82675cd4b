/*
 * Declares a contract that takes two strings, currentEmail and password, and returns an RxJava
 * Completable.
 */
package com.lorrevik.android.usecase;

import io.reactivex.Completable;

public interface ChangeEmailUseCase {

    Completable execute(final String currentEmail, final String password);
}
