/*
 * Forwards lifecycle events to the favorite-user-list view model, calling onResume on ON_RESUME
 * and onPause on ON_PAUSE and ignoring every other event.
 */
package com.lorrevik.android.favoriteuserlist;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class FavoriteUserListViewModel_LifecycleAdapter implements GeneratedAdapter {
  public final FavoriteUserListViewModel mReceiver;

  public FavoriteUserListViewModel_LifecycleAdapter(FavoriteUserListViewModel receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Only specific events are handled, so the any-event pass returns immediately.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // Without a logger, the call always runs. With one, it runs only if approveCall returns true
      // for the name.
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
