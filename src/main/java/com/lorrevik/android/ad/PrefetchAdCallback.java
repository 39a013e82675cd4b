package com.lorrevik.android.ad;

import unnamed.AdView;
import unnamed.Logger;

public final class PrefetchAdCallback implements AdView.Callback {
    PrefetchAdCallback() {}

    @Override
    public void onSuccess() {
        Logger.debug("prefetch success");
    }

    @Override
    public void onFailure(int errorCode) {
        Logger.debug("prefetch failure errorCode: " + errorCode);
    }
}
