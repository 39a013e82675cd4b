/*
 * An event bus over a PublishSubject: each sent object reaches only the subscribers present at
 * that moment, and objects sent with no subscribers are dropped.
 */
package com.lorrevik.android.data.source.local.rxbus;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class RxBus {

    private final PublishSubject<Object> bus = PublishSubject.create();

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
