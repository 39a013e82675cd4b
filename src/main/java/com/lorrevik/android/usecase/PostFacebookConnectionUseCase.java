/*
 * Declares a contract that takes a Facebook SDK AccessToken and returns a Completable.
 */
package com.lorrevik.android.usecase;

import com.facebook.AccessToken;

import io.reactivex.Completable;

public interface PostFacebookConnectionUseCase {

    Completable execute(AccessToken accessToken);
}
