/*
 * Passes lifecycle events to a TakeListViewModel: the lifecycle runtime calls callMethods for each
 * event, and only ON_RESUME and ON_PAUSE reach the view model, as onResume and onPause.
 */
package com.lorrevik.android.takelist;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TakeListViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final TakeListViewModel mReceiver;

    public TakeListViewModel_LifecycleAdapter(TakeListViewModel takeListViewModel) {
        this.mReceiver = takeListViewModel;
    }

    /**
     * The catch-all pass returns at once, since nothing here handles it; a null logger lets every
     * call through, otherwise approveCall gates each handler by its method name.
     */
    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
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
