package com.lorrevik.android.model.event

/**
 * Event for hide ad
 */
class HideAdEvent
