/*
 * Declares a contract that takes a token and a token secret string and returns a Completable.
 */
package com.lorrevik.android.usecase;

import io.reactivex.Completable;

public interface PostTwitterConnectionUseCase {

    Completable execute(String token, String tokenSecret);
}
