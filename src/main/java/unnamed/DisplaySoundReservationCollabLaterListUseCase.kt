package unnamed

import com.lorrevik.android.data.source.datasource.MyPageDataSource
import com.lorrevik.android.model.SoundReservationCollabLaterList
import io.reactivex.Single

/** A page of the sounds the current user kept to collab later; a full page of 20 means more may follow. */
class DisplaySoundReservationCollabLaterListUseCase(private val myPageDataSource: MyPageDataSource) {
    operator fun invoke(offset: Int): Single<SoundReservationCollabLaterList> =
        myPageDataSource.getCollabLaterList(offset).map { posts ->
            SoundReservationCollabLaterList(posts.map { FeedResponseMapper.toFeed(it) }, posts.size >= PAGE_SIZE)
        }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
