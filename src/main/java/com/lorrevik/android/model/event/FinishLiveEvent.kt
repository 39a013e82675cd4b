package com.lorrevik.android.model.event

/**
 * Event when finish live
 */
class FinishLiveEvent
