/*
 * Implements MovieRetryRepository by passing the movie id straight to postMovieRetry and returning
 * its df0.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.PostContentDataSource

class PostContentRepository(
    private val postContentDataSource: PostContentDataSource
) : MovieRetryRepository {

    override fun retryPostMovie(movieId: String): df0 = postContentDataSource.postMovieRetry(movieId)
}
