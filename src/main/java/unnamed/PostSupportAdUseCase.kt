package unnamed

import com.lorrevik.android.data.source.datasource.SupportAdDataSource
import com.lorrevik.android.model.network.request.PostSupportAdRequest

/**
 * Spends the user's points to support a sound with an ad slot.
 */
class PostSupportAdUseCase(private val supportAdDataSource: SupportAdDataSource) {

    suspend fun execute(postId: Long, request: PostSupportAdRequest) = supportAdDataSource.postSupportAd(postId, request)
}
