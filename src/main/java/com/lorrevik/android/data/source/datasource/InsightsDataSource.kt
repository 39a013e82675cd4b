/*
 * An empty data-source interface, so there is no contract to implement.
 */
package com.lorrevik.android.data.source.datasource

interface InsightsDataSource {
}
