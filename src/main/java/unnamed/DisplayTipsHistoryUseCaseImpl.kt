/*
 * Fetches one page of up to 20 tip-history transactions from TipsDataSource, starting at maxId. It
 * maps the response into TipHistoryData holding the tip, the mapped transactions and a flag that
 * says whether another page may follow.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.TipsDataSource
import com.lorrevik.android.model.TipHistoryData
import com.lorrevik.android.model.network.response.TipsHistoryResponse
import com.lorrevik.android.model.network.response.UserTipResponse

class DisplayTipsHistoryUseCaseImpl(
    private val dataSource: TipsDataSource
) : TipHistorySource {

    override suspend fun execute(maxId: Int?): TipHistoryData {
        // maxId is passed through unchanged, and the page size of 20 must match the threshold in
        // toTipHistoryData.
        return dataSource.getTipsHistory(20, maxId).toTipHistoryData()
    }

    private fun TipsHistoryResponse.toTipHistoryData(): TipHistoryData {
        return TipHistoryData(
            tip.toTipData(),
            transactions.map { it.toTransactionData() },
            // A full page of 20 means more history may follow
            transactions.size >= 20
        )
    }

    private fun TipsHistoryResponse.TransactionResponse.toTransactionData(): TipHistoryData.TransactionData {
        return TipHistoryData.TransactionData(
            transactionId, description, tip, createdAt, url
        )
    }

    private fun UserTipResponse.toTipData(): TipHistoryData.TipData {
        return TipHistoryData.TipData(tip, message)
    }
}
