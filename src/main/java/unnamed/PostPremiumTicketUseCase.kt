package unnamed

import com.lorrevik.android.data.source.datasource.PurchaseDataSource
import com.lorrevik.android.model.PremiumTicketData
import com.lorrevik.android.model.convert

/**
 * Uses one premium ticket; answers with the user's tickets and premium period after that.
 */
class PostPremiumTicketUseCase(private val purchaseDataSource: PurchaseDataSource) {

    suspend fun postPremiumTicket(): PremiumTicketData = purchaseDataSource.postPremiumTickets().convert()
}
