package unnamed

import com.lorrevik.android.model.UserList

/**
 * Results come in pages chosen by offset. Each Single emits a single page.
 */
interface UserListDataSource {
    fun getUserLists(offset: Int): Single<UserList>
}
