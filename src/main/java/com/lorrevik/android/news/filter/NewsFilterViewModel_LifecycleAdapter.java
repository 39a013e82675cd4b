/*
 * Forwards only ON_RESUME from a LifecycleOwner to the wrapped NewsFilterViewModel's onResume. The
 * any-event pass and every other event, ON_PAUSE included, are ignored.
 */
package com.lorrevik.android.news.filter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class NewsFilterViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final NewsFilterViewModel mReceiver;

    public NewsFilterViewModel_LifecycleAdapter(NewsFilterViewModel receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // A null logger lets the call through. Otherwise the logger must approve "onResume"
            // before the receiver is invoked.
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                mReceiver.onResume();
            }
            return;
        }
    }
}
