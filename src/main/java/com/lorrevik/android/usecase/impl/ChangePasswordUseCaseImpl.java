/*
 * Changes the account password with a single PUT that carries the current and new password. The
 * outcome is read from the reply body, not from the HTTP status. A "success" result completes;
 * otherwise INCORRECT_PASSWORD yields IncorrectPasswordException and every other code yields
 * NanaAPIRetrofitException, both with the server's message.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.NanaApiService.ResponseCode;
import com.lorrevik.android.network.exception.IncorrectPasswordException;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.network.request.PutChangePasswordRequest;
import com.lorrevik.android.network.response.PasswordChangeResponse;
import com.lorrevik.android.usecase.ChangePasswordUseCase;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class ChangePasswordUseCaseImpl implements ChangePasswordUseCase {

    private NanaApiService mNanaApiService;

    public ChangePasswordUseCaseImpl(NanaApiService nanaApiService) {
        this.mNanaApiService = nanaApiService;
    }

    @Override
    public Completable execute(@NonNull String currentPassword, @NonNull String newPassword) {
        PutChangePasswordRequest request = new PutChangePasswordRequest(currentPassword, newPassword);

        return mNanaApiService.putMyPagePassword(request)
                .flatMapCompletable(new Function<PasswordChangeResponse, CompletableSource>() {
                    @Override
                    public CompletableSource apply(@NonNull PasswordChangeResponse passwordChangeResponse) throws Exception {
                        // Only the exact string "success" counts. Errors raised by the request
                        // itself pass through unmapped.
                        if (passwordChangeResponse.result.equals("success")) {
                            return Completable.complete();
                        }
                        ResponseCode errorCode = ResponseCode.forCode(passwordChangeResponse.data.code);
                        // This is an identity comparison, not a switch, so any code that does not
                        // resolve to INCORRECT_PASSWORD takes the generic branch.
                        if (errorCode == ResponseCode.INCORRECT_PASSWORD) {
                            throw new IncorrectPasswordException(passwordChangeResponse.data.message);
                        } else {
                            throw new NanaAPIRetrofitException(passwordChangeResponse.data.message);
                        }
                    }
                });
    }

}
