/*
 * Declares an EventsDataSource repository with no members or state of its own.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.EventsDataSource

class EventsRepository : EventsDataSource
