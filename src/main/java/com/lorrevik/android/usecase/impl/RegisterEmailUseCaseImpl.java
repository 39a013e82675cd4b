/*
 * Registers an email address and password for the account by posting them through the injected API
 * service and turning the reply into a Completable. A reply whose result is "success" completes.
 * Any other reply is mapped by its data code onto a specific exception, which flatMapCompletable
 * then delivers as the stream's error.
 */
package com.lorrevik.android.usecase.impl;

import android.support.annotation.NonNull;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.exception.AlreadyRegisteredException;
import com.lorrevik.android.network.exception.IncorrectEmailException;
import com.lorrevik.android.network.exception.IncorrectPasswordException;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.network.request.PostMyPageEmailRequest;
import com.lorrevik.android.network.response.PostMyPageEmailResponse;
import com.lorrevik.android.usecase.RegisterEmailUseCase;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

public class RegisterEmailUseCaseImpl implements RegisterEmailUseCase {

    private NanaApiService mNanaApiService;

    public RegisterEmailUseCaseImpl(NanaApiService nanaApiService) {
        mNanaApiService = nanaApiService;
    }

    @Override
    public Completable execute(@NonNull String emailAddress, @NonNull String password) {
        // The request constructor takes the password first and the email second, the reverse of
        // this method's parameters.
        PostMyPageEmailRequest request = new PostMyPageEmailRequest(password, emailAddress);

        return mNanaApiService.postMyPageEmail(request)
                .flatMapCompletable(new Function<PostMyPageEmailResponse, CompletableSource>() {
                    @Override
                    public CompletableSource apply(@NonNull PostMyPageEmailResponse response) throws Exception {
                        // The match is exact and case-sensitive, so any other value takes the
                        // error branch.
                        if (response.result.equals("success")) {
                            return Completable.complete();
                        } else {
                            NanaApiService.ResponseCode responseCode
                                    = NanaApiService.ResponseCode.forCode(response.data.code);
                            // RxJava catches exceptions thrown inside apply and emits them as
                            // onError, so subscribers receive the typed exception.
                            switch (responseCode) {
                                case ALREADY_REGISTERED:
                                    throw new AlreadyRegisteredException(response.data.message);
                                case INCORRECT_EMAIL:
                                    throw new IncorrectEmailException(response.data.message);
                                case INCORRECT_PASSWORD:
                                    throw new IncorrectPasswordException(response.data.message);
                                // A code not matched above falls back to the generic API exception
                                // carrying the server's message.
                                default:
                                    throw new NanaAPIRetrofitException(response.data.message);
                            }
                        }
                    }
                });
    }
}
