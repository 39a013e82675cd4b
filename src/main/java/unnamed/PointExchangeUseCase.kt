package unnamed

import com.lorrevik.android.data.source.datasource.PointExchangeDataSource
import io.reactivex.Completable

/**
 * Exchanges the user's points for the chosen menu item.
 */
class PointExchangeUseCase(private val pointExchangeDataSource: PointExchangeDataSource) {

    fun postPointExchange(menuId: Int): Completable = pointExchangeDataSource.postPointExchange(menuId)
}
