package com.lorrevik.android.model.event

/**
 * Event when finish send repost
 */
class FinishSendRepostEvent
