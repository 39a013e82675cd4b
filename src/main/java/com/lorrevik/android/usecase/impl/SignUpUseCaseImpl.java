/*
 * Completes sign-up using details collected during setup: it reads them from setup preferences,
 * posts them to the injected API service, and emits the credential type used. On success it first
 * wipes the previous login data and tutorial progress, then stores the new login from the
 * response, and only then clears the setup preferences. A failure reply becomes either an
 * already-registered exception or a generic API exception.
 */
package com.lorrevik.android.usecase.impl;

import android.support.annotation.NonNull;

import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.network.exception.UserAlreadyRegisteredException;
import com.lorrevik.android.network.request.PostSignUpRequest;
import com.lorrevik.android.network.response.UserResponse;
import com.lorrevik.android.usecase.SignUpUseCase;
import com.lorrevik.android.util.SetupPreferences;
import com.lorrevik.android.util.ShareTwitterPreferences;
import com.lorrevik.android.util.TutorialPreferences;
import com.lorrevik.android.util.UserPreferences;
import com.lorrevik.android.util.UserUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class SignUpUseCaseImpl implements SignUpUseCase {

    private NanaApiService mNanaApiService;
    private SetupPreferences mSetupPreferences;
    private UserPreferences mUserPreferences;
    private ShareTwitterPreferences mShareTwitterPreferences;
    private TutorialPreferences mTutorialPreferences;

    public SignUpUseCaseImpl(NanaApiService nanaApiService, SetupPreferences setupPreferences,
                             UserPreferences userPreferences, ShareTwitterPreferences shareTwitterPreferences,
                             TutorialPreferences tutorialPreferences) {
        mNanaApiService = nanaApiService;
        mSetupPreferences = setupPreferences;
        mUserPreferences = userPreferences;
        mShareTwitterPreferences = shareTwitterPreferences;
        mTutorialPreferences = tutorialPreferences;
    }

    @Override
    public Single<CredentialType> execute() {
        // All setup values are read when execute is called, not on subscription, so later changes
        // to setup preferences do not affect this request.
        final String name = mSetupPreferences.getScreenName();
        final String type = mSetupPreferences.getCredentialType().getTypeName();
        final String deviceId = mUserPreferences.getDeviceId();
        final String email = mSetupPreferences.getEmailAddress();
        final String password = mSetupPreferences.getPassword();
        final String oauthToken = mSetupPreferences.getOauthToken();
        final String oauthSecret = mSetupPreferences.getOauthTokenSecret();
        final String countryCode = mSetupPreferences.getCountryCode();

        PostSignUpRequest request = new PostSignUpRequest(name, deviceId,
                type, email, password, oauthToken, oauthSecret, countryCode);


        return mNanaApiService.signup(request).flatMap(new Function<UserResponse, SingleSource<CredentialType>>() {
            @Override
            public SingleSource<CredentialType> apply(@NonNull UserResponse response) throws Exception {
                if (response.result.equals("success")) {
                    // The order matters. Clearing runs before the new login is stored, so it
                    // cannot erase what is written next. Setup is cleared last because the
                    // credential type is read from it just below.
                    clearLoggedUserData();

                    CredentialType credentialType = mSetupPreferences.getCredentialType();
                    // The OAuth token and secret passed here are the values captured when execute
                    // was called.
                    UserUtils.setLoginUserData(mUserPreferences, response, credentialType, oauthToken, oauthSecret);
                    mSetupPreferences.clearSetupPreferences();

                    return Single.just(credentialType);
                } else {
                    // Only the already-registered code gets its own exception. Every other code,
                    // including unknown ones, becomes the generic API exception carrying the
                    // server's message.
                    if (response.data.code == NanaApiService.ResponseCode.ALREADY_REGISTERED.getCode()) {
                        throw new UserAlreadyRegisteredException(response.data.message);
                    } else {
                        throw new NanaAPIRetrofitException(response.data.message);
                    }
                }
            }
        });
    }

    /**
     * Resets tutorial progress and clears the login data held in the user preferences and the
     * share preferences supplied to the constructor.
     */
    private void clearLoggedUserData() {
        mTutorialPreferences.reset();
        UserUtils.clearLoginData(mShareTwitterPreferences, mUserPreferences);
    }
}
