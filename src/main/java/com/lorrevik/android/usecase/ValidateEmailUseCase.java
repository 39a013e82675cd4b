/*
 * Declares a contract that takes an Android Context and an email string and returns a Completable.
 */
package com.lorrevik.android.usecase;

import android.content.Context;

import io.reactivex.Completable;

public interface ValidateEmailUseCase {

    Completable execute(Context context, String email);
}
