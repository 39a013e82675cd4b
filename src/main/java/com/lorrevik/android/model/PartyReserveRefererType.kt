/*
 * Lists four referer sources, each carrying a fixed string label.
 */
package com.lorrevik.android.model

enum class PartyReserveRefererType(val label: String) {
    HISTORY("History"),
    COLLAB_LATER("CollaboLater"),
    PLAYLIST("Playlist"),
    SEARCH("Search");
}
