package unnamed

import com.lorrevik.android.model.FeedItem

/** Loads the users that the first run suggests following, each with a sound to preview. */
interface RecommendUsersUseCase {
    suspend fun fetchRecommendUsers(): List<FeedItem.RecommendUser>
}
