/*
 * Models live metadata as either a loaded Data record, with every field defaulting to zero, empty
 * text or a default User, or an Error marker.
 */
package com.lorrevik.android.model.live

sealed class Meta {
    data class Data(
        val id: Int = 0,
        val name: String = "",
        val backgroundImageUrl: String = "",
        val candidateCount: Int = 0,
        val createdAt: String = "",
        val nowMembersCount: Int = 0,
        val totalMembersCount: Int = 0,
        val requestCount: Int = 0,
        val utadamaCount: Int = 0,
        val user: User = User()
    ) : Meta()

    object Error : Meta()
}
