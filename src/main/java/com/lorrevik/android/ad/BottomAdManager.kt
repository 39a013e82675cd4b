package com.lorrevik.android.ad

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lorrevik.android.data.source.local.preferences.BillingPreferences
import unnamed.BottomAdView

/**
 * Stand-in for the manager of the banner ad at the bottom of the main screen: the ad networks are
 * not part of this build, so there is never a banner to show.
 */
class BottomAdManager(private val billingPreferences: BillingPreferences) : LifecycleObserver {

    fun updateAdView(context: Context) {
        // No ad network to load from.
    }

    fun getAdView(): BottomAdView? = null

    fun destroyAdView() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
    }
}
