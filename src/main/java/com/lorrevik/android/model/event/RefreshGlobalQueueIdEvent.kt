package com.lorrevik.android.model.event

import com.lorrevik.android.model.GlobalQueueId

/**
 * Event to refresh the global queue id list
 */
class RefreshGlobalQueueIdEvent(val globalQueueIdList: List<GlobalQueueId>)
