/*
 * Posts an exchange for one Int menuId and signals only completion or an error.
 */
package com.lorrevik.android.data.source.datasource

import io.reactivex.Completable

interface PointExchangeDataSource {
    fun postPointExchange(menuId: Int): Completable
}
