/*
 * Fetches the account's OAuth login state from the V2 service and marks email login in preferences
 * when the response's email flag is true. Request errors reach the caller unchanged.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.response.OAuthResponse;
import com.lorrevik.android.usecase.GetUserSocialConnectionUseCase;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class GetUserSocialConnectionUseCaseImpl implements GetUserSocialConnectionUseCase {

    public GetUserSocialConnectionUseCaseImpl() {
    }

    @Override
    public Completable execute() {
        return NetworkManager.getServiceV2().getMyPageOauth()
                .flatMapCompletable(new Function<OAuthResponse, CompletableSource>() {
                    @Override
                    public CompletableSource apply(@NonNull OAuthResponse oAuthResponse) throws Exception {
                        // This only ever sets the mark. A false flag leaves an earlier mark in
                        // place.
                        if (oAuthResponse.email) {
                            UserPreferences.getInstance(NanaApplication.getContext()).setEmailLogin();
                        }
                        return Completable.complete();
                    }
                });
    }
}
