/*
 * Ties start and stop events from a lifecycle owner to a NanaApplication: the runtime calls
 * callMethods per event, and ON_START runs onAppStart while ON_STOP runs onAppStop.
 */
package com.lorrevik.android.util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class NanaApplication_LifecycleAdapter implements GeneratedAdapter {
    public final NanaApplication mReceiver;

    public NanaApplication_LifecycleAdapter(NanaApplication nanaApplication) {
        this.mReceiver = nanaApplication;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        // Returns on the catch-all pass; for ON_START and ON_STOP a present logger must approve
        // the method name, while a null logger approves every call.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || methodCallsLogger.approveCall("onAppStart", 1)) {
                this.mReceiver.onAppStart();
            }
        } else if (event == Lifecycle.Event.ON_STOP && (!hasLogger || methodCallsLogger.approveCall("onAppStop", 1))) {
            this.mReceiver.onAppStop();
        }
    }
}
