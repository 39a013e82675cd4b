/*
 * Fetches campaign popup data for a place type from the data source, switching to the IO
 * dispatcher so the call runs off the caller's thread, and returns it as CampaignPopupData.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.CampaignsDataSourceNew
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.model.CampaignPopupData
import com.lorrevik.android.model.PlaceType
import kotlinx.coroutines.withContext

/**
 * Retrieves the CampaignPopupData with [campaignsDataSource].
 */
class CampaignPopupsUseCase(private val campaignsDataSource: CampaignsDataSourceNew) : CampaignsPopupsUseCase {

  override suspend fun execute(placeType: PlaceType): CampaignPopupData {
    return withContext(CoroutinePlugin.ioDispatcher) {
      val response = campaignsDataSource.getCampaignsPopups(placeType)
      // The arguments are positional, so their order must match CampaignPopupData's constructor.
      CampaignPopupData(
          response.popupDisplayId,
          response.picUrl,
          response.message,
          response.buttonCaption,
          response.buttonUrl
      )
    }
  }
}
