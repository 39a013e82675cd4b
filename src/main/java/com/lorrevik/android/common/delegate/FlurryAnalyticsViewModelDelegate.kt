package com.lorrevik.android.common.delegate

/**
 * The Flurry screen events that a view model sends; view models implement it by handing the calls
 * to an injected instance.
 */
interface FlurryAnalyticsViewModelDelegate {

    /** The invitation to hide the feed's ads was shown. */
    fun trackScreenAdBlockFeedInvitation()
}
