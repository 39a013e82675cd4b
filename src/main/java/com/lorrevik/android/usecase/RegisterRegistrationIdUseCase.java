/*
 * Declares a contract that takes a registration id and a device type string and returns a
 * Completable.
 */
package com.lorrevik.android.usecase;

import io.reactivex.Completable;

public interface RegisterRegistrationIdUseCase {

    Completable execute(String registrationId, String deviceType);
}
