/*
 * Callback interface handed to chat holders' bind calls for the user-detail and Utadama stock-list
 * actions.
 */
package unnamed

import com.lorrevik.android.model.live.User

interface ChatItemListener {
    fun onShowUserDetail(user: User)

    fun onShowUtadamaStockList()
}
