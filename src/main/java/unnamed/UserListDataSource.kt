/*
 * Loads a UserList from the given offset as a Single.
 */
package unnamed

import com.lorrevik.android.model.UserList
import io.reactivex.Single

interface UserListDataSource {
    fun getUserLists(offset: Int): Single<UserList>
}
