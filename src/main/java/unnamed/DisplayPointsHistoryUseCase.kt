package unnamed

import com.lorrevik.android.data.source.datasource.PointsDataSource
import com.lorrevik.android.model.PointHistoryData
import com.lorrevik.android.model.network.response.PointsHistoryResponse

/**
 * Loads one page of the user's point history: the balance and the transactions older than
 * [maxId], or the newest ones when it is null.
 */
class DisplayPointsHistoryUseCase(
    private val dataSource: PointsDataSource
) {

    suspend operator fun invoke(maxId: Int? = null): PointHistoryData {
        return dataSource.getPointsHistory(PAGE_SIZE, maxId).toPointHistoryData()
    }

    private fun PointsHistoryResponse.toPointHistoryData(): PointHistoryData {
        return PointHistoryData(
            point.point,
            point.paidPoint,
            point.freePoint,
            point.message,
            transactions.map {
                PointHistoryData.TransactionData(it.transactionId, it.description, it.point, it.createdAt)
            },
            // A full page means more history may follow
            transactions.size >= PAGE_SIZE
        )
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
