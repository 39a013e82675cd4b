/*
 * Reads and updates the user's download-permission setting using Rx types rather than suspending
 * calls. getState maps the API's isDownloadPermitting flag into a DownloadPermission. updateState
 * wraps the boolean in a PutDownloadPermissionRequest and returns the service's Completable as is.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.DownloadPermissionDataSource
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.DownloadPermission
import com.lorrevik.android.model.network.request.PutDownloadPermissionRequest
import io.reactivex.Completable
import io.reactivex.Single

class DownloadPermissionRepository(
    private val nanaApiService: NanaApiService
) : DownloadPermissionDataSource {

    override fun getState(): Single<DownloadPermission> {
        return nanaApiService.getMyPageDownloadPermission()
            .map { DownloadPermission(it.isDownloadPermitting) }
    }

    override fun updateState(isPermitted: Boolean): Completable {
        return nanaApiService.putMyPageDownloadPermission(PutDownloadPermissionRequest(isPermitted))
    }
}
