package unnamed

import com.lorrevik.android.model.TipExchangeData

interface TipExchangeDataSource2 {
    /**
     * Suspends until exchange data for the given tip value is available.
     */
    suspend fun getTipExchangeData(tip: Int): TipExchangeData
}
