/*
 * Supplies a channel's party point menus as an RxJava Single.
 */
package unnamed

import com.lorrevik.android.model.PartyPointMenusData

interface PartyPointMenuRepository {

    /**
     * Get party point menus
     */
    fun getPartyPointMenus(channelId: String): io.reactivex.Single<PartyPointMenusData>
}
