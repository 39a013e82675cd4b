/*
 * Decides whether a "+N" badge for extra collaborators is shown, and what it says. Custom reposts
 * list 3 collaborators before the badge and other feeds list 4; the badge counts the rest.
 */
package com.lorrevik.android.model

import java.util.Locale

private const val SHOULD_DISPLAY_COLLAB_LIST_COUNT = 4

private const val SHOULD_DISPLAY_CUSTOM_REPOST_COLLAB_LIST_COUNT = 3

class CollabCountLabel(collabCount: Int, isCustomRepost: Boolean) {
    val collabCountLabel: String
    val isCollabCountVisible: Boolean
    init {
        // True only when the count exceeds the limit: 4 collaborators on a custom repost gives
        // true, while on a normal feed it gives false.
        this.isCollabCountVisible =
                if (isCustomRepost)
                    collabCount > SHOULD_DISPLAY_CUSTOM_REPOST_COLLAB_LIST_COUNT
                else
                    collabCount > SHOULD_DISPLAY_COLLAB_LIST_COUNT
        // E.g. 7 collaborators gives "+3" normally and "+4" for a custom repost; when hidden, the
        // label is empty.
        this.collabCountLabel =
                if (isCollabCountVisible) {
                    String.format(
                            Locale.getDefault(),
                            "+%d",
                            if (isCustomRepost)
                                collabCount - SHOULD_DISPLAY_CUSTOM_REPOST_COLLAB_LIST_COUNT
                            else
                                collabCount - SHOULD_DISPLAY_COLLAB_LIST_COUNT
                    )
                } else
                    ""
    }
}
