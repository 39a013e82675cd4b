/*
 * Declares a source that emits campaign popup data for a place type as an Rx Single.
 */
package unnamed

import com.lorrevik.android.model.CampaignPopupData
import com.lorrevik.android.model.PlaceType
import io.reactivex.Single

interface CampaignPopupSource {
    fun getCampaignPopupData(type: PlaceType): Single<CampaignPopupData>
}
