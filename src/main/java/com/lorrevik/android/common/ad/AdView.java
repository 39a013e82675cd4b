// Stand-in for this build: the contract of the ad views shown between feed rows; no ad network is part of this build.
package com.lorrevik.android.common.ad;

/**
 * An ad that loads on request and reports the outcome to the {@link Callback} of that request.
 */
public interface AdView {

    interface Callback {
        void onSuccess();

        void onFailure(int errorCode);
    }

    void loadAd(Callback callback);

    boolean isLoading();

    void resume();

    void pause();

    void destroy();
}
