/*
 * Fetches the account's linked-login state from the my-page OAuth endpoint through the injected
 * NanaApiService. The email, facebook and twitter fields are copied into an OAuthViewModel.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.fragments.viewmodel.OAuthViewModel;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.response.OAuthResponse;
import com.lorrevik.android.usecase.DisplaySocialConnectionUseCase;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class DisplaySocialConnectionUseCaseImpl implements DisplaySocialConnectionUseCase {
    private NanaApiService mNanaApiService;

    public DisplaySocialConnectionUseCaseImpl(NanaApiService nanaApiService) {
        mNanaApiService = nanaApiService;
    }

    @Override
    public Single<OAuthViewModel> execute() {
        return mNanaApiService.getMyPageOauth().flatMap(new Function<OAuthResponse, Single<OAuthViewModel>>() {
            @Override
            public Single<OAuthViewModel> apply(@NonNull OAuthResponse oAuthResponse) throws Exception {
                // The three fields are copied without conversion, and request errors reach the
                // caller unchanged.
                return Single.just(new OAuthViewModel(oAuthResponse.email, oAuthResponse.facebook, oAuthResponse.twitter));
            }
        });
    }
}
