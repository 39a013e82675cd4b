package unnamed

import com.lorrevik.android.model.PlayerPointMenusData

interface PlayerPointMenusRequest {
  /**
   * No parameters; the result arrives through the returned hv6.
   */
  fun execute(): hv6<PlayerPointMenusData>
}
