/*
 * Declares a no-argument contract that emits one Latency value through an RxJava Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.data.Latency;

import io.reactivex.Single;

public interface DisplayUserLatencyUseCase {

    Single<Latency> executeToReset();
}
