/*
 * Relays lifecycle events to a PointExchangeListDialogViewModel, mapping ON_RESUME to onResume and
 * ON_PAUSE to onPause and ignoring every other event.
 */
package com.lorrevik.android.tiphistory;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PointExchangeListDialogViewModel_LifecycleAdapter implements GeneratedAdapter {
    /**
     * Set once in the constructor; every event this adapter handles goes to this one instance.
     */
    public final PointExchangeListDialogViewModel mReceiver;

    public PointExchangeListDialogViewModel_LifecycleAdapter(PointExchangeListDialogViewModel pointExchangeListDialogViewModel) {
        this.mReceiver = pointExchangeListDialogViewModel;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        // Nothing here runs for the catch-all pass, so it returns before any event is checked.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // With no logger the call always proceeds; with one, approveCall decides by method
            // name, the same rule the ON_PAUSE branch applies.
            if (!hasLogger || methodCallsLogger.approveCall("onResume", 1)) {
                this.mReceiver.onResume();
            }
        } else if (event == Lifecycle.Event.ON_PAUSE && (!hasLogger || methodCallsLogger.approveCall("onPause", 1))) {
            this.mReceiver.onPause();
        }
    }
}
