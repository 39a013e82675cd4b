package com.lorrevik.android.ad

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lorrevik.android.data.source.local.preferences.BillingPreferences
import unnamed.BannerAdView

/**
 * Stand-in for the ad manager of the main screen (the header ads of the feeds and the player's top
 * ad): the ad networks are not part of this build, so it loads no ad and hands out no ad view, and
 * the feeds and the player show without ads.
 */
class MainAdManager(private val billingPreferences: BillingPreferences) : LifecycleObserver {

    fun updateAdViewLists(context: Context) {
        // No ad network to load from.
    }

    fun updateHeaderAdView(context: Context) {
        // No ad network to load from.
    }

    fun getHeaderAdViewForBindToAdapter(): BannerAdView? = null

    fun getPlayerTopAdViewForBindToAdapter(): BannerAdView? = null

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
