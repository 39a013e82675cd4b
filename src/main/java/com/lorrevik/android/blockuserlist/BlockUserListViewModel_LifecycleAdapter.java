/*
 * Relays lifecycle events to a BlockUserListViewModel. callMethods calls its onResume on ON_RESUME
 * and its onPause on ON_PAUSE, and drops every other event.
 */
package com.lorrevik.android.blockuserlist;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BlockUserListViewModel_LifecycleAdapter implements GeneratedAdapter {

    public final BlockUserListViewModel mReceiver;

    public BlockUserListViewModel_LifecycleAdapter(BlockUserListViewModel receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
                            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // No ON_ANY handler exists here, so the catch-all pass returns before the event is
        // checked.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // A null logger lets every resume through; otherwise approveCall decides whether the
            // receiver is called.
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
