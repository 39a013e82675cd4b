/*
 * Declares a contract that takes a menu tap date string, a read ids string and a
 * NotificationStatus, and returns a Completable.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.model.NotificationStatus;

import io.reactivex.Completable;

public interface UpdateNotificationUseCase {

    Completable execute(String menuTapDate, String readIds, NotificationStatus status);
}
