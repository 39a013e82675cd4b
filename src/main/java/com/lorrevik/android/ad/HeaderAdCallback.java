package com.lorrevik.android.ad;

import unnamed.AdView;
import unnamed.jdx;

@jdx(a = {1, 1, 13},
        b = {"\u0000\u0019\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0002*\u0001\u0000\b\n\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\u0016J\b\u0010\u0006\u001a\u00020\u0003H\u0016\u00a8\u0006\u0007"},
        c = {"com/lorrevik/android/ad/MainAdManagerViewModel$updateHeaderAdView$2", "Lcom/lorrevik/android/common/ad/AdView$Callback;", "onFailure", "", "errorCode", "", "onSuccess", "app_productionRelease"})
public final class HeaderAdCallback implements AdView.Callback {
    HeaderAdCallback() {}

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(int errorCode) {
    }
}
