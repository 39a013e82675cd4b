/*
 * Implements PingDataSource with an empty body, adding no members or state.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.PingDataSource

class PingRepository : PingDataSource {
}
