/*
 * Reads the account's email from the injected API service and wraps it in a view model.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.fragments.viewmodel.ChangeEmailViewModel;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.response.EmailResponse;
import com.lorrevik.android.usecase.DisplayEmailUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class DisplayEmailUseCaseImpl implements DisplayEmailUseCase {
    /**
     * Supplied by the constructor, so the caller chooses the service instance; execute makes its
     * one request through it.
     */
    private NanaApiService nanaApiService;

    public DisplayEmailUseCaseImpl(NanaApiService nanaApiService) {
        this.nanaApiService = nanaApiService;
    }

    @Override
    public Single<ChangeEmailViewModel> execute() {
        return nanaApiService.getMyPageEmail().flatMap(new Function<EmailResponse, SingleSource<ChangeEmailViewModel>>() {
            @Override
            public SingleSource<ChangeEmailViewModel> apply(@NonNull EmailResponse emailResponse) throws Exception {
                // The email field is passed on unchanged; no other part of the response is used.
                return Single.just(new ChangeEmailViewModel(emailResponse.email));
            }
        });
    }
}
