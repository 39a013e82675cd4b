/*
 * Declares a ChannelsDataSource repository that adds no members or state of its own.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.ChannelsDataSource

class ChannelsRepository : ChannelsDataSource
