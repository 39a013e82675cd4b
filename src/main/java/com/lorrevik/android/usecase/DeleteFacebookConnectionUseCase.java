/*
 * Declares a contract with no arguments that returns an RxJava Completable.
 */
package com.lorrevik.android.usecase;

import io.reactivex.Completable;

public interface DeleteFacebookConnectionUseCase {

    Completable execute();
}
