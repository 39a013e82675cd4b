/*
 * Changes the account email with one PUT that carries the current password and the new address,
 * then maps the reply body to completion or a typed error. On a result other than "success", the
 * server's data code is resolved with ResponseCode.forCode and switched on, so callers can tell a
 * taken address, a wrong password and a bad email apart. Errors from the request itself are not
 * mapped.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.NanaApiService.ResponseCode;
import com.lorrevik.android.network.exception.AlreadyRegisteredException;
import com.lorrevik.android.network.exception.IncorrectEmailException;
import com.lorrevik.android.network.exception.IncorrectPasswordException;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.network.request.PutChangeEmailRequest;
import com.lorrevik.android.network.response.EmailChangeResponse;
import com.lorrevik.android.usecase.ChangeEmailUseCase;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

public class ChangeEmailUseCaseImpl implements ChangeEmailUseCase {

    private NanaApiService mNanaApiService;

    public ChangeEmailUseCaseImpl(NanaApiService nanaApiService) {
        this.mNanaApiService = nanaApiService;
    }

    @Override
    public Completable execute(String currentPassword, String newEmail) {
        PutChangeEmailRequest request = new PutChangeEmailRequest(currentPassword, newEmail);

        return mNanaApiService.putMyPageEmail(request)
                .flatMapCompletable(new Function<EmailChangeResponse, CompletableSource>() {
                    @Override
                    public CompletableSource apply(EmailChangeResponse emailChangeResponse) throws Exception {
                        if (emailChangeResponse.result.equals("success")) {
                            return Completable.complete();
                        }
                        // A throw inside flatMapCompletable becomes onError of the returned
                        // Completable. Every failure case carries the server's message.
                        ResponseCode errorCode = ResponseCode.forCode(emailChangeResponse.data.code);
                        switch (errorCode) {
                            case ALREADY_REGISTERED:
                                throw new AlreadyRegisteredException(emailChangeResponse.data.message);
                            case INCORRECT_PASSWORD:
                                throw new IncorrectPasswordException(emailChangeResponse.data.message);
                            case INCORRECT_EMAIL:
                                throw new IncorrectEmailException(emailChangeResponse.data.message);
                            // Any other ResponseCode constant ends here with the generic
                            // exception.
                            default:
                                throw new NanaAPIRetrofitException(emailChangeResponse.data.message);
                        }
                    }
                });
    }
}
