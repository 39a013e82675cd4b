/*
 * Contract between an advanced settings screen and its presenter. The presenter receives latency
 * slider progress, the Bgm volume and reset clicks, and pushes Latency values and the volume back
 * through the view.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.data.Latency;

public interface AdvancedSettingsInterface {
    interface View {
        void initViews();

        void showDisplayLatencyLevel(Latency latency);

        void updateLatency(Latency latency);

        void updateBgmVolume(double volume);

        void initLatency(Latency latency);
    }

    interface Presenter {

        void onCreate(View view);

        void onAttachedToWindow();

        void onDetachedFromWindow();

        void onLatencyProgressChanged(int progress);

        void onLatencyStopTrackingTouch(int progress);

        void onBgmVolumeStopTrackingTouch(double volume);

        void onClickButtonReset();
    }
}
