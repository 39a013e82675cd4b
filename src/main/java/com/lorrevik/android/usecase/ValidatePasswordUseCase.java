/*
 * Declares a contract that takes an Android Context and a password string and returns a
 * Completable.
 */
package com.lorrevik.android.usecase;

import android.content.Context;

import io.reactivex.Completable;

public interface ValidatePasswordUseCase {

    Completable execute(Context context, String password);
}
