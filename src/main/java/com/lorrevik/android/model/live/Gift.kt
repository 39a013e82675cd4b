/*
 * Serializable gift record whose display name is chosen by the user's language.
 */
package com.lorrevik.android.model.live

import com.lorrevik.android.model.UserEntity
import java.io.Serializable

data class Gift(
    val code: String = "",
    var nameJa: String = "",
    val nameEn: String = ""
) : Serializable {

    /**
     * Recomputed on every read.
     */
    val localizedName: String
        get() = if (UserEntity.isJapanese()) nameJa else nameEn

}
