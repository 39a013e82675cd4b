package com.lorrevik.android.model.event

/**
 * Event to tell whether the news filter is checked
 */
class NewsFilterEvent(val isChekedFilter: Boolean)
