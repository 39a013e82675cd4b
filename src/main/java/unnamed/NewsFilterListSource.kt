/*
 * Supplies the news filter list as a single asynchronous result.
 */
package unnamed

import com.lorrevik.android.model.NewsFilterList
import io.reactivex.Single

interface NewsFilterListSource {
    fun execute(): Single<NewsFilterList>
}
