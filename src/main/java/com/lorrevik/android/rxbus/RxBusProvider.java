package com.lorrevik.android.rxbus;

import com.lorrevik.android.data.source.local.rxbus.RxBus;

/**
 * The older network layer's name for
 * {@link com.lorrevik.android.data.source.local.rxbus.RxBusProvider}: the same app-wide bus.
 */
public final class RxBusProvider {

    private RxBusProvider() {
    }

    public static RxBus getInstance() {
        return com.lorrevik.android.data.source.local.rxbus.RxBusProvider.getInstance();
    }
}
