/*
 * Declares a contract that takes a String key and emits a NotificationStatus through an RxJava
 * Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.model.NotificationStatus;

import io.reactivex.Single;

public interface DisplayNotificationUseCase {

    Single<NotificationStatus> execute(String key);

}
