/*
 * Models a live comment as either a Data wrapping one Item or the Error singleton.
 */
package com.lorrevik.android.model.live

import com.lorrevik.android.model.CommentType
import com.lorrevik.android.model.UserEntity

sealed class LiveComment {
    data class Item(
            val key: String,
            val user: User,
            val createdAt: String,
            val type: CommentType,
            private val commentJa: String,
            private val commentEn: String
    ) {
        /**
         * The language check runs on every read, so the text follows the current language setting
         * without rebuilding the Item.
         */
        val comment: String
            get() = if (UserEntity.isJapanese()) commentJa else commentEn
    }
    class Data(val values: Item) : LiveComment()
    object Error : LiveComment()
}
