/*
 * Links an OAuth token and secret pair to the current account through the API service and reports
 * the outcome as a Completable. A "success" result completes with nothing saved locally. An
 * ALREADY_REGISTERED code fails with OAuthAlreadyConnectedException, and any other result fails
 * with NanaAPIRetrofitException holding the server's message and code.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.network.exception.OAuthAlreadyConnectedException;
import com.lorrevik.android.network.request.PostOAuthTwitterRequest;
import com.lorrevik.android.network.response.ResultResponse;
import com.lorrevik.android.usecase.PostTwitterConnectionUseCase;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class PostTwitterConnectionUseCaseImpl implements PostTwitterConnectionUseCase {

    private NanaApiService mNanaApiService;

    public PostTwitterConnectionUseCaseImpl(NanaApiService nanaApiService) {
        mNanaApiService = nanaApiService;
    }

    @Override
    public Completable execute(String oauthToken, String oauthTokenSecret) {
        PostOAuthTwitterRequest request = new PostOAuthTwitterRequest(
                oauthToken, oauthTokenSecret);

        return mNanaApiService.postMyPageOauthTwitter(request)
                .flatMapCompletable(new Function<ResultResponse, CompletableSource>() {
                    @Override
                    public CompletableSource apply(
                            @NonNull ResultResponse resultResponse) throws Exception {
                        if (resultResponse.result.equals("success")) {
                            // Nothing is stored locally on success; unlike the Facebook
                            // connection, the token pair stays with the caller.
                            return Completable.complete();
                        } else if (resultResponse.data.getCode() == NanaApiService.ResponseCode.ALREADY_REGISTERED.getCode()) {

                            // Failures are returned as Completable.error, so the subscriber's
                            // onError receives them without an exception being thrown inside the
                            // function.
                            return Completable.error(new OAuthAlreadyConnectedException());
                        }
                        return Completable.error(new NanaAPIRetrofitException(
                                resultResponse.data.getMessage(),
                                resultResponse.data.getCode()));
                    }
                });
    }
}
