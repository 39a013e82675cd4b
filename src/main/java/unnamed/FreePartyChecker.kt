/*
 * Reports whether a free party is open by asking the users data source.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.UsersDataSource

class FreePartyChecker(private val usersDataSource: UsersDataSource) : FreePartyCheck {

  override fun execute(): Boolean {
    return usersDataSource.isOpenFreeParty()
  }
}
