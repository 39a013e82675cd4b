package unnamed

import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.network.request.PutNewsFilterRequest
import io.reactivex.Completable

/**
 * Saves which kinds of news the user wants, by the filter types the server listed. A type left
 * out of the map is sent as unset.
 */
class PutNewsFilterUseCase(private val nanaApiService: NanaApiService) {

    fun execute(filters: Map<String, Boolean>): Completable = nanaApiService.putNewsFilter(
        PutNewsFilterRequest(
            applause = filters["applause"],
            comment = filters["comment"],
            follow = filters["follow"],
            collabo = filters["collabo"],
            favoriteFollowPost = filters["favorite_follow_post"],
            collaboWaiting = filters["collabo_waiting"],
            gift = filters["gift"],
            repost = filters["repost"],
            playlist = filters["playlist"],
            community = filters["community"]
        )
    )
}
