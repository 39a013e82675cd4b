/*
 * Fulfils the point exchange use case by forwarding the menu id to the data source's post call.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.PointExchangeDataSource

class PointExchangeRepositoryImpl(private val dataSource: PointExchangeDataSource) :
    PointExchangeUseCase {
    override fun fetchPointExchange(menuId: Int): ChannelData {
        return dataSource.postPointExchange(menuId)
    }
}
