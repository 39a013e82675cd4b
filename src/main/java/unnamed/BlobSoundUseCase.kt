package unnamed

import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.network.response.FeedResponse
import io.reactivex.Single

/**
 * Looks a sound (post) up by the blob id that links, news and campaign popups carry.
 */
interface BlobSoundUseCase {
    fun getSound(blobId: String): Single<FeedWrapper>
}

class BlobSoundUseCaseImpl(private val nanaApiService: NanaApiService) : BlobSoundUseCase {

    override fun getSound(blobId: String): Single<FeedWrapper> =
        nanaApiService.getPostsKeyBlob(blobId).map { response: FeedResponse -> FeedWrapper(FeedResponseMapper.toFeed(response)) }
}
