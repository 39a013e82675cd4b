/*
 * Declares a contract with no arguments that emits one ServiceMaintenanceViewModel through an
 * RxJava Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.activities.viewmodel.ServiceMaintenanceViewModel;

import io.reactivex.Single;

public interface CheckServiceMaintenanceUseCase {

    Single<ServiceMaintenanceViewModel> execute();

}
