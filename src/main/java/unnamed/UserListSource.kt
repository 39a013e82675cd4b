package unnamed

import com.lorrevik.android.model.UserList

interface UserListSource {

    /**
     * Returns the page of users starting at offset, wrapped in hv6.
     */
    fun fetchUserList(offset: Int): hv6<UserList>
}
