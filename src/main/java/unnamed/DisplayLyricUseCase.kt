package unnamed

import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.network.response.SoundLyricResponse
import io.reactivex.Single
import javax.inject.Inject

/** The lyric of a posted sound, as the server holds it. */
class DisplayLyricUseCase @Inject constructor(private val nanaApiService: NanaApiService) {

    fun execute(postId: Long): Single<SoundLyricResponse> = nanaApiService.getLyric(postId)
}
