/*
 * Logs in with the credentials staged in SetupPreferences plus the stored device id. On a
 * "success" result it replaces the local login: the previous user's data is cleared, the new
 * user's data is written from the response, and the staged setup values are wiped. The emitted
 * value is the credential type that was used. Any other result fails the Single with a
 * NanaAPIRetrofitException that carries the server's message.
 */
package com.lorrevik.android.usecase.impl;

import android.content.Context;

import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.network.request.PostLoginRequest;
import com.lorrevik.android.network.response.UserResponse;
import com.lorrevik.android.usecase.LoginUseCase;
import com.lorrevik.android.util.SetupPreferences;
import com.lorrevik.android.util.ShareTwitterPreferences;
import com.lorrevik.android.util.UserPreferences;
import com.lorrevik.android.util.UserUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class LoginUseCaseImpl implements LoginUseCase {

    private NanaApiService mNanaApiService;
    private UserPreferences mUserPreferences;
    private SetupPreferences mSetupPreferences;
    private ShareTwitterPreferences mShareTwitterPreferences;
    private Context mContext;

    public LoginUseCaseImpl(NanaApiService nanaApiService,
            UserPreferences userPreferences,
            SetupPreferences setupPreferences,
            ShareTwitterPreferences shareTwitterPreferences) {
        mUserPreferences = userPreferences;
        mSetupPreferences = setupPreferences;
        mNanaApiService = nanaApiService;
        mShareTwitterPreferences = shareTwitterPreferences;
    }

    @Override
    public Single<CredentialType> execute() {
        // All six request values are read when execute is called, not at subscription, so the
        // request reflects the preferences at that moment.
        String loginType = mSetupPreferences.getCredentialType().getTypeName();
        String deviceId = mUserPreferences.getDeviceId();
        String email = mSetupPreferences.getEmailAddress();
        String password = mSetupPreferences.getPassword();
        // Kept final so the success handler stores the same token pair that was sent, without
        // reading preferences again.
        final String oauthToken = mSetupPreferences.getOauthToken();
        final String oauthTokenSecret = mSetupPreferences.getOauthTokenSecret();

        PostLoginRequest request = new PostLoginRequest(
                deviceId,
                loginType,
                email,
                password,
                oauthToken,
                oauthTokenSecret);

        return mNanaApiService.login(request)
                .flatMap(new Function<UserResponse, SingleSource<CredentialType>>() {
                    @Override
                    public SingleSource<CredentialType> apply(UserResponse response)
                            throws Exception {
                        if (response.result.equals("success")) {
                            // Order matters here. Old login data is cleared first, so
                            // setLoginUserData writes into empty state. The credential type is
                            // read again before clearSetupPreferences wipes the staged values it
                            // comes from.
                            clearLoggedUserData();
                            CredentialType loginType = mSetupPreferences.getCredentialType();
                            UserUtils.setLoginUserData(mUserPreferences, response, loginType, oauthToken, oauthTokenSecret);
                            mSetupPreferences.clearSetupPreferences();
                            return Single.just(loginType);
                        } else {
                            String errorMessage = response.data.message;
                            // Throwing inside the flatMap function reaches the subscriber as
                            // onError on the Single.
                            throw new NanaAPIRetrofitException(errorMessage);
                        }
                    }
                });
    }

    /**
     * Clears both the user preferences and the share preferences through UserUtils.
     */
    private void clearLoggedUserData() {
        UserUtils.clearLoginData(mShareTwitterPreferences, mUserPreferences);
    }
}
