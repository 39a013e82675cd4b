/*
 * Declares a contract that takes the old and new password strings, both marked @NonNull, and
 * returns an RxJava Completable.
 */
package com.lorrevik.android.usecase;

import android.support.annotation.NonNull;

import io.reactivex.Completable;

public interface ChangePasswordUseCase {

    Completable execute(@NonNull final String oldPassword, @NonNull final String newPassword);
}
