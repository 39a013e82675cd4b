/*
 * Declares a contract that takes an integer user id and returns a Completable.
 */
package com.lorrevik.android.usecase;

import io.reactivex.Completable;

public interface UnblockUserUseCase {

    Completable execute(int userId);
}
