/*
 * Suspends until the offerwall URL is returned as a String.
 */
package com.lorrevik.android.data.source.datasource

interface OfferwallDataSource {
    suspend fun getOfferwallUrl(): String

}
