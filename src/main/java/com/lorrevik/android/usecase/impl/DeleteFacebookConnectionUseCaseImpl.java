/*
 * Removes the Facebook login link and turns one server refusal into a typed error. An HTTP status
 * equal to ResponseCode.CANNOT_DISCONNECT_ALL_LOGIN becomes
 * OAuthCannotDisconnectAllLoginException. Every other error, HTTP or not, passes through
 * unchanged.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.NanaApiService.ResponseCode;
import com.lorrevik.android.network.exception.OAuthCannotDisconnectAllLoginException;
import com.lorrevik.android.usecase.DeleteFacebookConnectionUseCase;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import retrofit2.HttpException;

public class DeleteFacebookConnectionUseCaseImpl implements DeleteFacebookConnectionUseCase {

    private NanaApiService mNanaApiService;

    public DeleteFacebookConnectionUseCaseImpl(NanaApiService nanaApiService) {
        this.mNanaApiService = nanaApiService;
    }

    @Override
    public Completable execute() {
        return mNanaApiService.deleteMyPageOauthFacebook()
                .onErrorResumeNext(new Function<Throwable, CompletableSource>() {
                    @Override
                    public CompletableSource apply(@NonNull Throwable throwable) throws Exception {
                        // The instanceof test comes first, so non-HTTP failures are never cast.
                        // The original exception's message is not carried into the new one.
                        if (throwable instanceof HttpException && ((HttpException) throwable).response().code() == ResponseCode.CANNOT_DISCONNECT_ALL_LOGIN.getCode()) {
                            return Completable.error(new OAuthCannotDisconnectAllLoginException());
                        }
                        return Completable.error(throwable);
                    }
                });
    }
}
