/*
 * Fetches the maintenance notice from the URL given by EnvironmentConfiguration. It picks the
 * Japanese or the English title and message, depending on UserEntity.isJapanese. Errors from the
 * fetch or the mapping are replaced by a ServiceMaintenanceViewModel built with no arguments, so
 * failures never reach the subscriber as errors.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.activities.viewmodel.ServiceMaintenanceViewModel;
import com.lorrevik.android.model.api.EnvironmentConfiguration;
import com.lorrevik.android.data.UserEntity;
import com.lorrevik.android.network.NanaStaticService;
import com.lorrevik.android.network.response.ServiceMaintenanceResponse;
import com.lorrevik.android.usecase.CheckServiceMaintenanceUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class CheckServiceMaintenanceUseCaseImpl implements CheckServiceMaintenanceUseCase {

    private NanaStaticService mNanaStaticService;

    public CheckServiceMaintenanceUseCaseImpl(NanaStaticService nanaStaticService) {
        this.mNanaStaticService = nanaStaticService;
    }

    @Override
    public Single<ServiceMaintenanceViewModel> execute() {
        return mNanaStaticService.getServiceMaintenance(EnvironmentConfiguration.getMaintenanceURL())
                .flatMap(new Function<ServiceMaintenanceResponse, SingleSource<? extends ServiceMaintenanceViewModel>>() {
                    @Override
                    public SingleSource<ServiceMaintenanceViewModel> apply(@NonNull ServiceMaintenanceResponse response) throws Exception {
                        // The language is chosen when the response is mapped, so it follows the
                        // user setting at that moment, not at subscription.
                        if (UserEntity.isJapanese()) {
                            return Single.just(new ServiceMaintenanceViewModel(response.ja.title, response.ja.message));
                        }
                        return Single.just(new ServiceMaintenanceViewModel(response.en.title, response.en.message));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, SingleSource<ServiceMaintenanceViewModel>>() {
                    @Override
                    public SingleSource<ServiceMaintenanceViewModel> apply(@NonNull Throwable throwable) throws Exception {
                        // This is the fallback for every upstream error. That includes a
                        // NullPointerException from a missing ja or en block in the mapping above.
                        return Single.just(new ServiceMaintenanceViewModel());
                    }
                });
    }
}
