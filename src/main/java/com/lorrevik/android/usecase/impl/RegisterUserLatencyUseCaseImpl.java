/*
 * Turns a latency level into a Latency through LatencyFactory and saves the result in the user
 * preferences obtained from the application context.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.data.Latency;
import com.lorrevik.android.factory.LatencyFactory;
import com.lorrevik.android.usecase.RegisterUserLatencyUseCase;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

public class RegisterUserLatencyUseCaseImpl implements RegisterUserLatencyUseCase {
    @Override
    public void executeForLatencyLevel(int latencyLevel) {
        Latency latency = LatencyFactory.createWithLatencyLevel(latencyLevel);

        UserPreferences userPreferences = UserPreferences.getInstance(NanaApplication.getContext());
        // Only the derived value is persisted, not the level that was passed in.
        userPreferences.setLatency(latency.getValue());
    }
}
