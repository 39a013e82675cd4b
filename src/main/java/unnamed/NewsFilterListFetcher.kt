/*
 * Wraps the data source's filter data in a NewsFilterList and keeps the source's Single, so its
 * errors pass through unchanged.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.NewsFilterDataSource
import com.lorrevik.android.model.NewsFilterList
import io.reactivex.Single

class NewsFilterListFetcher(
    private val dataSource: NewsFilterDataSource
) : NewsFilterListSource {

    override fun execute(): Single<NewsFilterList> =
        dataSource.newsFilterList.flatMap { Single.just(NewsFilterList(it)) }
}
