/*
 * Fetches the device latency from the V2 service and turns it into a Latency through
 * LatencyFactory. Any failure in the request or in the mapping is replaced by the factory's
 * no-argument default, so errors do not reach the caller.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.data.Latency;
import com.lorrevik.android.factory.LatencyFactory;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.response.LatencyResponse;
import com.lorrevik.android.usecase.DisplayUserLatencyUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class DisplayUserLatencyUseCaseImpl implements DisplayUserLatencyUseCase {

    @Override
    public Single<Latency> executeToReset() {
        return NetworkManager.getServiceV2().getDeviceLatency()
                .flatMap(new Function<LatencyResponse, SingleSource<Latency>>() {
                    @Override
                    public SingleSource<Latency> apply(LatencyResponse response) throws Exception {
                        // If response.data is null, this throws, and that error is also replaced
                        // by the fallback below.
                        return Single.just(LatencyFactory.create(response.data.latency));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, SingleSource<Latency>>() {
                    @Override
                    public SingleSource<Latency> apply(Throwable error) throws Exception {
                        // The error is discarded, so a subscriber cannot tell the fallback value
                        // from one sent by the server.
                        return Single.just(LatencyFactory.create());
                    }
                });
    }
}
