/*
 * Reads the stored social sign-in credential type, OAuth token and token secret from the injected
 * SetupPreferences and asks the injected API service to validate them. It completes on a "success"
 * result. Any other result fails with a ValidateSNSTokenErrorException, a different type from the
 * NanaAPIRetrofitException that the other validators throw.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.exception.ValidateSNSTokenErrorException;
import com.lorrevik.android.network.request.PostValidateOauthRequest;
import com.lorrevik.android.network.response.ValidateOauthResponse;
import com.lorrevik.android.usecase.ValidateSNSTokenUseCase;
import com.lorrevik.android.util.SetupPreferences;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

public class ValidateSNSTokenUseCaseImpl implements ValidateSNSTokenUseCase {

    private NanaApiService mNanaApiService;
    private SetupPreferences mSetupPreferences;

    public ValidateSNSTokenUseCaseImpl(NanaApiService apiService, SetupPreferences setupPreferences) {
        mNanaApiService = apiService;
        mSetupPreferences = setupPreferences;
    }

    @Override
    public Completable execute() {
        // The credentials are read when execute is called, not on subscription, so the request
        // carries the values stored at that moment. getCredentialType must return non-null here,
        // or the call throws before any request is built.
        String accountType = mSetupPreferences.getCredentialType().getTypeName();
        String accessToken = mSetupPreferences.getOauthToken();
        String accessTokenSecret = mSetupPreferences.getOauthTokenSecret();

        PostValidateOauthRequest request = new PostValidateOauthRequest(accountType, accessToken, accessTokenSecret);
        return mNanaApiService.validateOauth(request).flatMapCompletable(new Function<ValidateOauthResponse, CompletableSource>() {
            @Override
            public CompletableSource apply(ValidateOauthResponse response) throws Exception {
                // Only the exact string "success" completes, and every other result takes the
                // error branch with the server's message.
                if (response.result.equals("success")) {
                    return Completable.complete();
                } else {
                    throw new ValidateSNSTokenErrorException(response.data.message);
                }

            }
        });
    }
}
