/*
 * Returns the feed support-ad interval exactly as the users data source holds it, with no
 * conversion.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.UsersDataSource

internal class FeedSupportAdIntervalUseCaseImpl(
    private val usersDataSource: UsersDataSource
) : SupportAdIntervalUseCase {

    override fun execute(): Long {
        return usersDataSource.feedSupportAdInterval
    }
}
