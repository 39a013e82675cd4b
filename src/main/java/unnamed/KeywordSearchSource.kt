/*
 * Declares a keyword search that returns one page of results as an RxJava Single.
 */
package unnamed

import io.reactivex.Single

import com.lorrevik.android.model.Sound

interface KeywordSearchSource {
    fun search(keyword: String, offset: Int, part: Sound.Part): Single<SoundSearchResultPage>
}
