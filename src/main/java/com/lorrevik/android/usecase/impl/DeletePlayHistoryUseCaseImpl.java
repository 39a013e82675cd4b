/*
 * Clears the play history through the v2 service's my-page delete call. Its Completable is
 * returned with no result check or error mapping.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.usecase.DeletePlayHistoryUseCase;

import io.reactivex.Completable;

public class DeletePlayHistoryUseCaseImpl implements DeletePlayHistoryUseCase {

    @Override
    public Completable execute() {
        return NetworkManager.getServiceV2().deleteMyPagePlayHistory();
    }
}
