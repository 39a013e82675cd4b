/*
 * Reports, via the users data source, whether free live is open.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.UsersDataSource

class UsersFreeLiveCheck(@JvmField val usersDataSource: UsersDataSource) : Executable4 {
    override fun execute(): Boolean = usersDataSource.isOpenFreeLive()
}
