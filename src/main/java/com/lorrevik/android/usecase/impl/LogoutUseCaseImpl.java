/*
 * Sends the logout request through the injected API service and returns its Completable directly,
 * with no local state change.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.LogoutUseCase;

import io.reactivex.Completable;

public class LogoutUseCaseImpl implements LogoutUseCase {

    private NanaApiService mNanaApiService;

    public LogoutUseCaseImpl(NanaApiService nanaApiService) {
        mNanaApiService = nanaApiService;
    }

    @Override
    public Completable execute() {
        return mNanaApiService.postLogout();
    }
}
