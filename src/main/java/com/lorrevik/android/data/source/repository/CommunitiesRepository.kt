/*
 * Declares a CommunitiesDataSource repository that holds a NanaApiService but adds no members of
 * its own.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.CommunitiesDataSource
import com.lorrevik.android.data.source.remote.NanaApiService

class CommunitiesRepository (
    private val nanaApiService: NanaApiService
) : CommunitiesDataSource
