package unnamed

import com.lorrevik.android.model.NewsFilterList

/**
 * Source of the news filter list, exposed through a single execute call.
 */
interface NewsFilterListSource {
    fun execute(): hv6<NewsFilterList>
}
