package unnamed

import com.lorrevik.android.model.PremiumTicketData

interface PremiumTicketRepository {

    /**
     * Get ticket information of premium account.
     *
     * @return premium ticket data
     */
    suspend fun getPremiumTicket(): PremiumTicketData
}
