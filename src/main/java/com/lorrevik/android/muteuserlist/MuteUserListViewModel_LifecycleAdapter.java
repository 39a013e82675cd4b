/*
 * Forwards lifecycle events from a LifecycleOwner to the wrapped MuteUserListViewModel. ON_RESUME
 * calls its onResume and ON_PAUSE calls its onPause. The any-event pass and all other events do
 * nothing.
 */
package com.lorrevik.android.muteuserlist;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MuteUserListViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final MuteUserListViewModel mReceiver;

    public MuteUserListViewModel_LifecycleAdapter(MuteUserListViewModel receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The any-event pass returns at once, because no receiver method is bound to every event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // With no logger the call always runs. With a logger, onResume runs only if
            // approveCall allows that name for this dispatch, so a method is not run twice for one
            // event.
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
    }
}
