/*
 * Asks the server to remove the Twitter OAuth connection and turns one specific HTTP failure into
 * its own exception type. The request's Completable is wrapped with onErrorResumeNext. A response
 * code equal to CANNOT_DISCONNECT_ALL_LOGIN becomes OAuthCannotDisconnectAllLoginException, and
 * every other error passes through unchanged.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.exception.OAuthCannotDisconnectAllLoginException;
import com.lorrevik.android.usecase.DeleteTwitterConnectionUseCase;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import retrofit2.HttpException;

public class DeleteTwitterConnectionUseCaseImpl implements DeleteTwitterConnectionUseCase {

    private NanaApiService mNanaApiService;

    public DeleteTwitterConnectionUseCaseImpl(NanaApiService mNanaApiService) {
        this.mNanaApiService = mNanaApiService;
    }

    @Override
    public Completable execute() {
        return mNanaApiService.deleteMyPageOauthTwitter()
                .onErrorResumeNext(new Function<Throwable, CompletableSource>() {
                    @Override
                    public CompletableSource apply(@NonNull Throwable throwable) throws Exception {
                        if (throwable instanceof HttpException) {
                            HttpException httpException = (HttpException) throwable;
                            // Only an HttpException carries a response. Any other throwable, such
                            // as an I/O failure, skips this block and is re-emitted as it is.
                            int responseCode = httpException.response().code();

                            if (responseCode == NanaApiService.ResponseCode.CANNOT_DISCONNECT_ALL_LOGIN.getCode()) {
                                // Callers can test for this exception type instead of reading
                                // status codes.
                                return Completable.error(new OAuthCannotDisconnectAllLoginException());
                            }
                        }
                        return Completable.error(throwable);
                    }
                });
    }
}
