package com.lorrevik.android.model.event

/**
 * Event handle hiding Header Ad banner
 */
class HeaderAdCloseButtonClickedEvent
