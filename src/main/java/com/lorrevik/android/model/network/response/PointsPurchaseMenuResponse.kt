/*
 * Pairs a UserPointResponse with purchase menus whose ids are strings; both start as non-null
 * defaults.
 */
package com.lorrevik.android.model.network.response

import java.util.ArrayList

class PointsPurchaseMenuResponse {
    var user: UserPointResponse
    var menus: List<MenuResponse>
    init {
        user = UserPointResponse()
        menus = ArrayList<MenuResponse>()
    }

    class MenuResponse {
        var point: Int = 0
        var menuId: String = ""
        var name: String = ""
    }
}
