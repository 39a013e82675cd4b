/*
 * Forwards lifecycle events to an InputInvitationCodeViewModel and calls its onPause for ON_PAUSE
 * only.
 */
package com.lorrevik.android.inputinvitationcode;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class InputInvitationCodeViewModel_LifecycleAdapter implements GeneratedAdapter {

    public final InputInvitationCodeViewModel mReceiver;

    public InputInvitationCodeViewModel_LifecycleAdapter(InputInvitationCodeViewModel receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny are ignored.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            // With no logger the call always goes through; with one, approveCall decides, keyed by
            // the method name and the value 1.
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                mReceiver.onPause();
            }
        }
    }
}
