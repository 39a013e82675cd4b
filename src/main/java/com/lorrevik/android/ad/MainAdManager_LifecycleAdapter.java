/*
 * Passes lifecycle events on to a MainAdManager: ON_RESUME, ON_PAUSE and ON_DESTROY each call the
 * method of the same name, and every other event is ignored.
 */
package com.lorrevik.android.ad;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MainAdManager_LifecycleAdapter implements GeneratedAdapter {
    public final MainAdManager mReceiver;

    public MainAdManager_LifecycleAdapter(MainAdManager receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The any-event pass has no handlers here, so it returns before checking the specific
        // event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // When a logger is passed, approveCall decides whether this named call may run for
            // this event. With no logger the call always goes through.
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                mReceiver.onResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                mReceiver.onPause();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
            return;
        }
    }
}
