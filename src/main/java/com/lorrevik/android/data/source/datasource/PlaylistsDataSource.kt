/*
 * Declares an empty interface that gives implementers no members to provide.
 */
package com.lorrevik.android.data.source.datasource

interface PlaylistsDataSource
