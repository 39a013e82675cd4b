/*
 * Deletes the account through the injected service's my-page delete call. Its Completable is
 * returned directly with no error mapping, so callers see the raw HTTP or network error.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.DeleteAccountUseCase;

import io.reactivex.Completable;

public class DeleteAccountUseCaseImpl implements DeleteAccountUseCase {

    private NanaApiService mNanaApiService;

    public DeleteAccountUseCaseImpl(NanaApiService nanaApiService) {
        this.mNanaApiService = nanaApiService;
    }

    @Override
    public Completable execute() {
        return mNanaApiService.deleteMyPage();
    }
}
