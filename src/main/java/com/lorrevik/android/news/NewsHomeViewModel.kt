/*
 * Keeps the news screen's toggle and tooltip state in UserPreferences and turns button taps into
 * one-shot events for the fragment. Each onClick handler takes the tapped View, as data binding
 * click callbacks do, and fires its SingleLiveEvent so the fragment reacts once per tap. Both
 * flags are read from preferences on every access, with no cached copy.
 */
package com.lorrevik.android.news

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import unnamed.FlurryTrackScreenEventUseCase

class NewsHomeViewModel (
    application: Application,
    private val userPreferences: UserPreferences,
    private val flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase

) : AndroidViewModel(application), LifecycleObserver {

    internal val onNewsAllClicked = SingleLiveEvent<Unit>()
    internal val onNewsFilterClicked = SingleLiveEvent<Unit>()
    internal val onFilterClicked = SingleLiveEvent<Unit>()

    val isCloseNewsFilterToolTip: Boolean
        get() = userPreferences.isCloseNewsFilterToolTip

    /**
     * Writes go straight to preferences, so the chosen mode survives leaving and reopening the
     * screen.
     */
    var isCustomNewsFilter: Boolean
        get() = userPreferences.isCustomNewsFilter
        set(customAll) {
            userPreferences.setCustomNewsFilter(customAll)
        }

    fun setCloseNewsFilterToolTip() {
        userPreferences.closeNewsFilterToolTip()
    }

    fun onClickNewsAll(v: View) {
        onNewsAllClicked.call()
    }

    fun onClickNewsFilter(v: View) {
        onNewsFilterClicked.call()
    }

    fun onClickFilter(v: View) {
        onFilterClicked.call()
    }
}
