/*
 * Declares a suspending conversion from a tip amount to TipExchangeData.
 */
package unnamed

import com.lorrevik.android.model.TipExchangeData

interface ExchangeTipUseCase {
    suspend fun getTipExchangeData(tip: Int): TipExchangeData
}
