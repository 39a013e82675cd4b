/*
 * Posts a point bonus as a suspend call that returns a PointBonus.
 */
package com.lorrevik.android.data.source.datasource

import com.lorrevik.android.model.PointBonus

interface PointBonusDataSource {
    suspend fun postPointBonus(): PointBonus
}
