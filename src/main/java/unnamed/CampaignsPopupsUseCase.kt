package unnamed

import com.lorrevik.android.model.CampaignPopupData
import com.lorrevik.android.model.PlaceType

/** Loads the campaign popup to show at a place in the app. */
interface CampaignsPopupsUseCase {
    suspend fun execute(placeType: PlaceType): CampaignPopupData
}
