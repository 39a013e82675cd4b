package com.lorrevik.android.ad;

import unnamed.AdView;

public final class HeaderAdCallback implements AdView.Callback {
    HeaderAdCallback() {}

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(int errorCode) {
    }
}
