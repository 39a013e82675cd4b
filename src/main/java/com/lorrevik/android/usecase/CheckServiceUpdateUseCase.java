/*
 * Declares a contract with no arguments that emits one ServiceEntity.Update.Type value through an
 * RxJava Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.model.ServiceEntity;

import io.reactivex.Single;

public interface CheckServiceUpdateUseCase {

    Single<ServiceEntity.Update.Type> execute();

}
