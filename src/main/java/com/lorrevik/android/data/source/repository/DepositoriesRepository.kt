/*
 * Declares a DepositoriesDataSource repository with no members or state of its own.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.DepositoriesDataSource

class DepositoriesRepository : DepositoriesDataSource
