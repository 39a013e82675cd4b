/*
 * Gives implementers default methods that report movie collab screens and actions to the shared
 * FlurryAnalytics.Flurry object. MovieCollab/Crop is used twice, once as a screen and once as a
 * tracked event.
 */
package com.lorrevik.android.data.interfaces

import com.lorrevik.android.data.source.remote.FlurryAnalytics

interface FlurryAnalyticsTrackEventDelegate {

    fun sendScreenMovieCollabCropEvent() {
        FlurryAnalytics.Flurry.screen("MovieCollab/Crop")
    }

    fun sendTrackMovieCollabCancelCropEvent() {
        FlurryAnalytics.Flurry.trackEvent("MovieCollab/CancelCrop")
    }

    fun sendTrackMovieCollabCropEvent() {
        FlurryAnalytics.Flurry.trackEvent("MovieCollab/Crop")
    }

    fun sendScreenMovieCollabPreviewEvent() {
        FlurryAnalytics.Flurry.screen("MovieCollab/Preview")
    }

}
