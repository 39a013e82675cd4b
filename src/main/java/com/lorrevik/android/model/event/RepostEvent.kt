package com.lorrevik.android.model.event

/**
 * Event for repost
 */
class RepostEvent
