package unnamed

import com.lorrevik.android.data.source.datasource.MyPageDataSource
import com.lorrevik.android.model.SoundReservationRecentlyPostedList
import io.reactivex.Single

/** A page of the sounds the current user posted lately; a full page of 20 means more may follow. */
class DisplaySoundReservationRecentlyPostedListUseCase(private val myPageDataSource: MyPageDataSource) {
    fun execute(offset: Int): Single<SoundReservationRecentlyPostedList> =
        myPageDataSource.getRecentlyPostedList(offset).map { posts ->
            SoundReservationRecentlyPostedList(posts.map { FeedResponseMapper.toFeed(it) }, posts.size >= PAGE_SIZE)
        }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
