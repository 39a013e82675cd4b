package com.lorrevik.android.model.event

/**
 * Event handle when end of Header Ad banner movie
 */
class HeaderAdMovieFinishedEvent
