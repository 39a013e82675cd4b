package unnamed

import com.lorrevik.android.data.source.datasource.RemoteConfigDataSource

/**
 * The premium trial offer text the remote configuration currently gives.
 */
class GetPremiumTrialMessageUseCase(private val remoteConfigDataSource: RemoteConfigDataSource) {

    fun execute(): String = remoteConfigDataSource.premiumTrialMessage
}
