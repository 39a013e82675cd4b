/*
 * Declares a contract that takes three strings (user id, access token and device token) and
 * returns a Completable.
 */
package com.lorrevik.android.usecase;

import io.reactivex.Completable;

public interface DisplayNotificationMigrationUseCase {

    Completable execute(String userId, String accessToken, String deviceToken);
}
