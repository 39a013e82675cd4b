/*
 * Registers the stored device id with the server only on the first app run, and marks the first
 * run as done once the request completes. On later runs execute returns an already completed
 * Completable and makes no request.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.request.PostDeviceIdRequest;
import com.lorrevik.android.usecase.RegisterDeviceIdUseCase;
import com.lorrevik.android.data.source.local.preferences.AppRunPreferences;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

public class RegisterDeviceIdUseCaseImpl implements RegisterDeviceIdUseCase{

    private NanaApiService mNanaApiService;

    public RegisterDeviceIdUseCaseImpl(NanaApiService nanaApiService) {
        mNanaApiService = nanaApiService;
    }

    @Override
    public Completable execute() {
        Completable completable = Completable.complete();
        // The first-run check happens when execute is called, not at subscription, so the choice
        // between request and no request is fixed at that moment.
        if (AppRunPreferences.getInstance(NanaApplication.getContext()).isFirstTimeAppRun()) {

            String deviceId = UserPreferences.getInstance(NanaApplication.getContext()).getDeviceId();
            PostDeviceIdRequest request = new PostDeviceIdRequest(deviceId);
            // The flag is set only after the post completes, so a failed post leaves it unset and
            // the next execute tries again.
            completable = mNanaApiService.postDeviceId(request)
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            AppRunPreferences.getInstance(NanaApplication.getContext())
                                    .setFirstTimeAppRun();
                        }
                    });
        }
        return completable;
    }
}
