package unnamed

import com.lorrevik.android.data.source.datasource.TipExchangeDataSource
import com.lorrevik.android.model.TipExchangeData

/** Exchanges tips for a gift code through the API and hands back the code and its page. */
class TipExchangeUseCase(
    private val dataSource: TipExchangeDataSource
) : ExchangeTipUseCase {

    override suspend fun getTipExchangeData(tip: Int): TipExchangeData {
        val response = dataSource.postTipExchange(tip)
        return TipExchangeData(response.url, response.giftCode)
    }
}
