/*
 * Makes sure a latency value is stored in user preferences. If one already exists, it completes at
 * once without a request. Otherwise it fetches the device latency and stores it, and on any
 * failure it stores the default from LatencyFactory instead. Both the request path and the
 * fallback path complete without error.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.data.Latency;
import com.lorrevik.android.factory.LatencyFactory;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.response.LatencyResponse;
import com.lorrevik.android.usecase.GetUserDefaultLatencyUseCase;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class GetUserDefaultLatencyUseCaseImpl implements GetUserDefaultLatencyUseCase {

    @Override
    public Completable execute() {
        // The preference check runs once, when execute is called, not when the Completable is
        // subscribed.
        if (UserPreferences.getInstance(NanaApplication.getContext()).hasLatency()) {
            return Completable.complete();
        } else {
            return NetworkManager.getServiceV2().getDeviceLatency()
                    .flatMapCompletable(new Function<LatencyResponse, CompletableSource>() {
                        @Override
                        public CompletableSource apply(@NonNull LatencyResponse latencyResponse) throws Exception {
                            // The server value is stored as received, with no conversion.
                            UserPreferences.getInstance(NanaApplication.getContext()).setLatency(latencyResponse.data.latency);
                            return Completable.complete();
                        }
                    })
                    .onErrorResumeNext(new Function<Throwable, CompletableSource>() {
                        @Override
                        public CompletableSource apply(@NonNull Throwable throwable) throws Exception {
                            // A request error and a missing data field both land here. Because the
                            // default is saved, later calls take the early-complete branch.
                            Latency latency = LatencyFactory.create();
                            UserPreferences.getInstance(NanaApplication.getContext()).setLatency(latency.getValue());
                            return Completable.complete();
                        }
                    });
        }
    }
}
