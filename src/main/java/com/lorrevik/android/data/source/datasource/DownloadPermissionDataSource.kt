/*
 * Reads the permission state as a Single and writes a new boolean state as a Completable with no
 * result value.
 */
package com.lorrevik.android.data.source.datasource

import com.lorrevik.android.model.DownloadPermission

import io.reactivex.Completable
import io.reactivex.Single

interface DownloadPermissionDataSource {
    fun getState(): Single<DownloadPermission>
    fun updateState(isPermitted: Boolean): Completable
}
