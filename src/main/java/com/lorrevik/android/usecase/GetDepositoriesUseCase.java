/*
 * Declares a no-argument contract that emits one DepositoriesResponse through an RxJava Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.network.response.DepositoriesResponse;

import io.reactivex.Single;

public interface GetDepositoriesUseCase {

    Single<DepositoriesResponse> execute();
}
