/*
 * Holds one live comment with both language texts, an integer type and an optional gift code.
 */
package com.lorrevik.android.model.live

data class LiveCommonComment(val key: String,
                             val user: User,
                             val createdAt: String,
                             val type: Int,
                             val commentJa: String,
                             val commentEn: String,
                             val giftCode: String?)
