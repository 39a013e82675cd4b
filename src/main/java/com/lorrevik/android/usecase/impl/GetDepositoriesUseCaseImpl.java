/*
 * Returns the V2 depositories request unchanged, with no mapping or error handling, so callers
 * receive the raw response or its failure.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.response.DepositoriesResponse;
import com.lorrevik.android.usecase.GetDepositoriesUseCase;

import io.reactivex.Single;

public class GetDepositoriesUseCaseImpl implements GetDepositoriesUseCase{

    @Override
    public Single<DepositoriesResponse> execute() {
        return NetworkManager.getServiceV2().getDepositories();
    }
}
