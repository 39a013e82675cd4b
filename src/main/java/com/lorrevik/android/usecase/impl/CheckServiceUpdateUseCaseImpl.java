/*
 * Asks the v2 service whether the app needs an update and reduces the answer to one
 * ServiceEntity.Update.Type. A required update is always reported. A recommended one becomes NONE
 * when the user chose not to be asked again, and any unknown value also becomes NONE. A result
 * other than "success" fails with NanaAPIRetrofitException.
 */
package com.lorrevik.android.usecase.impl;

import android.support.annotation.NonNull;

import com.lorrevik.android.model.ServiceEntity;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.network.response.DeviceCheckUpdateResponse;
import com.lorrevik.android.usecase.CheckServiceUpdateUseCase;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class CheckServiceUpdateUseCaseImpl implements CheckServiceUpdateUseCase {

    @Override
    public Single<ServiceEntity.Update.Type> execute() {
        return NetworkManager.getServiceV2().getDeviceCheckUpdate()
                .flatMap(new Function<DeviceCheckUpdateResponse, SingleSource<ServiceEntity.Update.Type>>() {
                    @Override
                    public SingleSource<ServiceEntity.Update.Type> apply(@NonNull DeviceCheckUpdateResponse response) throws Exception {
                        if (!response.result.equals("success")) {
                            throw new NanaAPIRetrofitException("Failed to check the version up of the application");
                        }
                        // This is checked before the preference lookup, so the do-not-show-again
                        // flag cannot hide a required update.
                        if (response.data.update.equals(ServiceEntity.Update.Type.REQUIRE.getName())) {
                            return Single.just(ServiceEntity.Update.Type.REQUIRE);
                        }

                        // The preference is read on every call from the application context, so a
                        // change to the flag applies from the next check.
                        UserPreferences preferences = UserPreferences.getInstance(NanaApplication.getContext());
                        if (preferences.isDoNotShowAgain()) {
                            return Single.just(ServiceEntity.Update.Type.NONE);
                        }

                        if (response.data.update.equals(ServiceEntity.Update.Type.RECOMMEND.getName())) {
                            return Single.just(ServiceEntity.Update.Type.RECOMMEND);
                        }
                        return Single.just(ServiceEntity.Update.Type.NONE);
                    }
                });
    }
}
