/*
 * Sealed result holding either a list of users or an error object with no details.
 */
package com.lorrevik.android.model.live

sealed class Broadcaster {
    class Data(val values: List<User>) : Broadcaster()
    object Error : Broadcaster()
}
