/*
 * Fetches the point exchange menu in one suspending call and reshapes the response: the balance is
 * kept as it is, and each menu entry becomes a PointExchange.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.PointExchangeMenuDataSource
import com.lorrevik.android.model.PointExchange
import com.lorrevik.android.model.PointExchangeData

/**
 * The user's points and what they can be exchanged for.
 */
class PointExchangeMenuUseCase(private val pointExchangeMenuDataSource: PointExchangeMenuDataSource) {

    suspend fun execute(): PointExchangeData {
        val response = pointExchangeMenuDataSource.getPointsExchangeMenu()
        // The map walks the entries in order, so the menu order is kept.
        return PointExchangeData(
            response.point,
            response.menus.map { PointExchange(it.menuId, it.point, it.tip) }
        )
    }
}
