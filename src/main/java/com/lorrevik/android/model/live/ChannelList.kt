/*
 * One page of channel responses, a more-items flag and a size count.
 */
package com.lorrevik.android.model.live

import com.lorrevik.android.model.network.response.ChannelResponse

class ChannelList(val itemList: List<ChannelResponse>, val hasNextItem: Boolean, val itemSize: Int)
