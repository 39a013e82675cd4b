/*
 * Declares a contract that takes a boolean isPublic flag and returns an RxJava Completable.
 */
package com.lorrevik.android.usecase;

import io.reactivex.Completable;

public interface ChangeTwitterPublicStatusUseCase {

    Completable execute(final boolean isPublic);
}
