package com.lorrevik.android.data.source.datasource

import unnamed.df0

interface PointExchangeDataSource {
    /**
     * Only the menu id is passed; no point amount goes with the request.
     */
    fun postPointExchange(menuId: Int): df0
}
