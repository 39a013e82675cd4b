/*
 * Declares a synchronous void contract that takes an integer latency level and uses no Rx type.
 */
package com.lorrevik.android.usecase;

public interface RegisterUserLatencyUseCase {

    void executeForLatencyLevel(int latencyLevel);
}
