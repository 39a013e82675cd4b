package unnamed

import com.lorrevik.android.model.PlayerPointMenusData
import io.reactivex.Single

interface PlayerPointMenusRequest {
  /**
   * No parameters; the result arrives through the returned Single.
   */
  fun execute(): Single<PlayerPointMenusData>
}
