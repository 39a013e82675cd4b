/*
 * Links a Facebook access token to the current account by posting its token string, then maps the
 * server's result onto a Completable. On "success" the token is also saved in UserPreferences. An
 * ALREADY_REGISTERED code becomes OAuthAlreadyConnectedException, so callers can tell it apart
 * from other failures. Those other failures become NanaAPIRetrofitException with the server's
 * message and code.
 */
package com.lorrevik.android.usecase.impl;

import android.content.Context;

import com.facebook.AccessToken;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.network.exception.OAuthAlreadyConnectedException;
import com.lorrevik.android.network.request.PostOAuthFacebookRequest;
import com.lorrevik.android.network.response.ResultResponse;
import com.lorrevik.android.usecase.PostFacebookConnectionUseCase;
import com.lorrevik.android.util.UserPreferences;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class PostFacebookConnectionUseCaseImpl implements PostFacebookConnectionUseCase {

    private Context mContext;
    private NanaApiService mNanaApiService;

    public PostFacebookConnectionUseCaseImpl(Context context, NanaApiService nanaApiService) {
        mContext = context;
        mNanaApiService = nanaApiService;
    }

    @Override
    public Completable execute(final AccessToken accessToken) {
        PostOAuthFacebookRequest request = new PostOAuthFacebookRequest(
                accessToken.getToken());

        return mNanaApiService.postMyPageOauthFacebook(request)
                .flatMapCompletable(new Function<ResultResponse, CompletableSource>() {
                    @Override
                    public CompletableSource apply(
                            @NonNull ResultResponse resultResponse) throws Exception {
                        if (resultResponse.result.equals("success")) {
                            // The token is stored only after the server accepts it, so a failed
                            // link leaves the saved token unchanged.
                            UserPreferences.getInstance(mContext).setFacebookLoginToken(accessToken);
                            return Completable.complete();
                        } else if (resultResponse.data.getCode() == NanaApiService.ResponseCode.ALREADY_REGISTERED.getCode()) {
                            return Completable.error(new OAuthAlreadyConnectedException());
                        }
                        return Completable.error(new NanaAPIRetrofitException(
                                resultResponse.data.getMessage(),
                                resultResponse.data.getCode()));
                    }
                });
    }
}
