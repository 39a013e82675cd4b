/*
 * Loads premium tickets from the purchase data source on the IO dispatcher and converts them to
 * PremiumTicketData. Callers suspend until it finishes, and any failure is rethrown to them.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.PurchaseDataSource
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.model.PremiumTicketData
import com.lorrevik.android.model.convert
import kotlinx.coroutines.withContext

class DisplayPremiumTicketUseCaseImpl(private val purchaseDataSource: PurchaseDataSource) : PremiumTicketRepository {
    override suspend fun getPremiumTicket(): PremiumTicketData {
        return withContext(CoroutinePlugin.ioDispatcher) {
            purchaseDataSource.getPremiumTickets().convert()
        }
    }
}
