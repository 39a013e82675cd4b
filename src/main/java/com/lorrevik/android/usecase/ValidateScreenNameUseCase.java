/*
 * Declares a contract that takes an Android Context and a screen name string and returns a
 * Completable.
 */
package com.lorrevik.android.usecase;

import android.content.Context;

import io.reactivex.Completable;

public interface ValidateScreenNameUseCase {

    Completable execute(Context context, String screenName);
}
