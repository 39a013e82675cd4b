/*
 * Declares a contract that takes two strings, a key and a notification id, and returns a
 * Completable.
 */
package com.lorrevik.android.usecase;

import io.reactivex.Completable;

public interface DeleteNotificationUseCase {

    Completable execute(final String key, final String notificationId);
}
