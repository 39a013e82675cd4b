/*
 * Declares a contract that takes an int user id and returns an RxJava Completable.
 */
package com.lorrevik.android.usecase;

import io.reactivex.Completable;

public interface BlockUserUseCase {

    Completable execute(final int userId);
}
