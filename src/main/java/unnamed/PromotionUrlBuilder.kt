package unnamed

import android.net.Uri
import com.lorrevik.android.model.BillingEventType
import com.lorrevik.android.model.PromotionData
import com.lorrevik.android.model.util.BuildConfigHelper

/**
 * The address of the subscription portal page: which screen sent the user there and, when a
 * promotion runs, its name and purchase plan.
 */
object PromotionUrlBuilder {

    @JvmStatic
    fun buildUrl(fromView: BillingEventType, data: PromotionData?): String {
        val builder = Uri.parse(BuildConfigHelper.PREMIUM_URL).buildUpon()
            .appendQueryParameter("from", fromView.eventName)
        if (data != null && data.shouldPromotion()) {
            builder.appendQueryParameter("promotion", data.name)
                .appendQueryParameter("purchase_plan", data.purchasePlan)
        }
        return builder.build().toString()
    }
}
