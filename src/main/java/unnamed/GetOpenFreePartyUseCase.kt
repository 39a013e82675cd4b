package unnamed

import com.lorrevik.android.data.source.datasource.UsersDataSource

/**
 * Whether parties are open to users without premium, as the remote configuration says.
 */
class GetOpenFreePartyUseCase(private val usersDataSource: UsersDataSource) {

    fun execute(): Boolean = usersDataSource.isOpenFreeParty()
}
