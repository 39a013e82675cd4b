/*
 * Holds a point total and a menu list, starting empty, whose entries carry integer id, point and
 * tip values.
 */
package com.lorrevik.android.model.network.response

import java.util.ArrayList

class PointExchangeMenuResponse {
    var point: Int = 0
    var menus: List<MenuResponse>
    init {
        menus = ArrayList<MenuResponse>()
    }

    class MenuResponse {
        var menuId: Int = 0
        var point: Int = 0
        var tip: Int = 0
    }
}
