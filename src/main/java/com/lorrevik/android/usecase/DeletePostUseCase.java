/*
 * Declares a contract that takes a single long id, named soundId, and returns an RxJava
 * Completable.
 */
package com.lorrevik.android.usecase;

import io.reactivex.Completable;

public interface DeletePostUseCase {

    Completable execute(final long soundId);
}
