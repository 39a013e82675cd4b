package unnamed

import com.lorrevik.android.model.PointExchange
import java.io.Serializable

/**
 * What the point exchange list dialog opens with: the user's points and the exchange menu. Put in
 * the dialog's arguments, so it is serializable.
 */
class OpenPointExchangeListData(
    val currentPoint: Int,
    val pointExchanges: List<PointExchange>
) : Serializable
