/*
 * Declares a data-source interface with no members, so implementing it requires nothing.
 */
package com.lorrevik.android.data.source.datasource

interface ChannelsDataSource {


}
