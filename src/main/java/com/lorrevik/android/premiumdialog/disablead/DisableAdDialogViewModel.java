/*
 * Holds the disable-ad dialog's UI events and forwards screen tracking to a delegate. A button
 * click and an ON_PAUSE lifecycle event both raise dismissEvent, and a background click raises
 * registerPremiumEvent. The owning fragment observes both events and registers this object as a
 * lifecycle observer, which is what makes onStart and onPause run.
 */
package com.lorrevik.android.premiumdialog.disablead;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.lorrevik.android.common.delegate.FlurryAnalyticsViewModelDelegate;
import com.lorrevik.android.common.event.SingleLiveEvent;

public final class DisableAdDialogViewModel extends ViewModel implements FlurryAnalyticsViewModelDelegate,
    LifecycleObserver {

    /**
     * The interface method is implemented by forwarding to this injected instance.
     */
    private final FlurryAnalyticsViewModelDelegate flurryAnalyticsViewModelDelegate;

    private final SingleLiveEvent<java.lang.Void> dismissEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<java.lang.Void> registerPremiumEvent = new SingleLiveEvent<>();

    public DisableAdDialogViewModel(@NonNull FlurryAnalyticsViewModelDelegate flurryAnalyticsViewModelDelegate) {
        this.flurryAnalyticsViewModelDelegate = flurryAnalyticsViewModelDelegate;
    }

    public final SingleLiveEvent<java.lang.Void> getDismissEvent() {
        return dismissEvent;
    }

    public final SingleLiveEvent<java.lang.Void> getRegisterPremiumEvent() {
        return registerPremiumEvent;
    }

    @Override
    public void trackScreenAdBlockFeedInvitation() {
        flurryAnalyticsViewModelDelegate.trackScreenAdBlockFeedInvitation();
    }

    /**
     * Each ON_START records the screen again through the delegate.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        trackScreenAdBlockFeedInvitation();
    }

    /**
     * Pausing raises the same event as the button, so leaving the screen closes the dialog.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        dismissEvent.call();
    }

    /**
     * The background click raises the register event, not dismissal, and the fragment responds by
     * closing the dialog and notifying its listener.
     */
    public final void onBackgroundClick(@Nullable View view) {
        registerPremiumEvent.call();
    }

    public final void onButtonClick(@Nullable View view) {
        dismissEvent.call();
    }
}
