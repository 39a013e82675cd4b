/*
 * Marker interface with no members, implemented by ChannelResponse and CreateChannelResponse.
 */
package com.lorrevik.android.model.network.response

interface BaseChannelResponse
