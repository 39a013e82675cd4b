package com.lorrevik.android.data.source.local.rxbus;

import unnamed.BusSubject;
import unnamed.Observable;

/**
 * toObservable() returns the same subject that send() feeds, so each instance is its own bus.
 */
public class RxBus {

    private final BusSubject<Object> bus = BusSubject.create();

    public boolean hasObservers() {
        return bus.hasObservers();
    }

    public void send(Object o) {
        bus.onNext(o);
    }

    public Observable<Object> toObservable() {
        return bus;
    }
}
