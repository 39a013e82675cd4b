package unnamed

import android.net.Uri
import com.lorrevik.android.model.PremiumTicketData
import com.lorrevik.android.model.util.BuildConfigHelper

/**
 * The address of the premium ticket page, carrying the user's tickets and invitation code.
 */
object PremiumTicketUrlUtils {

    @JvmStatic
    fun createUrl(data: PremiumTicketData): String =
        Uri.parse(BuildConfigHelper.PREMIUM_TICKET_URL).buildUpon()
            .appendQueryParameter("premium_ticket_count", data.premiumTicketCount.toString())
            .appendQueryParameter("invitation_code", data.invitationCode)
            .appendQueryParameter("invitation_count", data.invitationCount.toString())
            .build()
            .toString()
}
