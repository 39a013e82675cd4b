/*
 * Relays lifecycle events to a TipHistoryViewModel: for each event the runtime calls callMethods,
 * which runs onResume on ON_RESUME and onPause on ON_PAUSE and does nothing otherwise.
 */
package com.lorrevik.android.tiphistory;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TipHistoryViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final TipHistoryViewModel mReceiver;

    public TipHistoryViewModel_LifecycleAdapter(TipHistoryViewModel tipHistoryViewModel) {
        this.mReceiver = tipHistoryViewModel;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        // The catch-all pass is skipped entirely; each named call below also needs approveCall to
        // agree whenever a logger is passed.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || methodCallsLogger.approveCall("onResume", 1)) {
                this.mReceiver.onResume();
            }
        } else if (event == Lifecycle.Event.ON_PAUSE && (!hasLogger || methodCallsLogger.approveCall("onPause", 1))) {
            this.mReceiver.onPause();
        }
    }
}
