/*
 * Implements LyricDataSource by passing the post id straight to NanaApiService.getLyric and
 * returning its hv6 result unchanged.
 */
package unnamed

import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.network.response.SoundLyricResponse

class LyricRemoteDataSource(
    private val nanaApiService: NanaApiService
) : LyricDataSource {

    override fun fetchLyric(postId : Long): hv6<SoundLyricResponse> {
        return nanaApiService.getLyric(postId)
    }
}
