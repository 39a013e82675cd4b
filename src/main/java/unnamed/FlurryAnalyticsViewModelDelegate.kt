package unnamed

/** [AnalyticsDelegate] under the name some view models take it by. */
interface FlurryAnalyticsViewModelDelegate : AnalyticsDelegate
