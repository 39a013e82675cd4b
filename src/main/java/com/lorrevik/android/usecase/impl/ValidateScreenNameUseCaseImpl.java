/*
 * Sends a screen name to the v2 service for validation. On a "success" result it saves the name to
 * SetupPreferences and completes. Any other result fails the Completable with a
 * NanaAPIRetrofitException that carries the server's message, and nothing is saved.
 */
package com.lorrevik.android.usecase.impl;

import android.content.Context;

import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.network.request.PostValidateScreenNameRequest;
import com.lorrevik.android.network.response.CredentialValidateResponse;
import com.lorrevik.android.usecase.ValidateScreenNameUseCase;
import com.lorrevik.android.util.SetupPreferences;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class ValidateScreenNameUseCaseImpl implements ValidateScreenNameUseCase {

    @Override
    public Completable execute(final Context context, final String screenName) {
        PostValidateScreenNameRequest request = new PostValidateScreenNameRequest(screenName);
        return NetworkManager.getServiceV2().validateScreenName(request).flatMapCompletable(new Function<CredentialValidateResponse,
                CompletableSource>() {
            @Override
            public CompletableSource apply(@NonNull CredentialValidateResponse credentialValidateResponse) throws Exception {
                if (credentialValidateResponse.result.equals("success")) {
                    // The name is saved only after the server accepts it, so a rejected screen
                    // name is not stored by this call. The save runs before completion reaches the
                    // subscriber.
                    SetupPreferences.getInstance(context).saveScreenName(screenName);
                    return Completable.complete();
                } else {
                    // Throwing here turns the server message into the Completable's error in the
                    // same way as returning Completable.error.
                    throw new NanaAPIRetrofitException((credentialValidateResponse.data.message));
                }
            }
        });
    }

}
