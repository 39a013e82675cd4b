package com.lorrevik.android.data.source.local.rxbus;

/**
 * Holds the one app-wide {@link RxBus} that screens, services and the network layer send their
 * events through.
 */
public final class RxBusProvider {

    private static final RxBus BUS = new RxBus();

    private RxBusProvider() {
    }

    public static RxBus getInstance() {
        return BUS;
    }
}
