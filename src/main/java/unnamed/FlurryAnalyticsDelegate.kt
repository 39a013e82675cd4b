package unnamed

/**
 * The analytics delegate as the app's module provides it; it is every view-model delegate type at
 * once, so one tracker backs them all.
 */
interface FlurryAnalyticsDelegate : FlurryAnalyticsViewModelDelegate, AnalyticsViewModelDelegate
