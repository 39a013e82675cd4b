/*
 * Asks the server to reset the password for an email address by wrapping the address in a request
 * object and returning the injected API service's Completable unchanged.
 */
package com.lorrevik.android.usecase.impl;

import android.support.annotation.NonNull;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.request.PostResetPasswordRequest;
import com.lorrevik.android.usecase.ResetPasswordUseCase;

import io.reactivex.Completable;

public class ResetPasswordUseCaseImpl implements ResetPasswordUseCase {
    private NanaApiService mNanaApiService;

    public ResetPasswordUseCaseImpl(NanaApiService nanaApiService) {
        mNanaApiService = nanaApiService;
    }

    @Override
    public Completable execute(@NonNull String emailAddress) {
        PostResetPasswordRequest request = new PostResetPasswordRequest(emailAddress);

        return mNanaApiService.resetPassword(request);
    }

}
