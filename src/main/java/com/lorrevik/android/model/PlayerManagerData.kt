/*
 * Publishes the current ExoPlayer Player to observers as read-only LiveData.
 */
package com.lorrevik.android.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.Player

class PlayerManagerData {

    private val _playerMangerData = MutableLiveData<Player>()
    val playerMangerData: LiveData<Player> = _playerMangerData

    fun updatePlayer(player: Player?) {
        // Passing null posts null, so observers can receive it, and postValue may be called off
        // the main thread.
        _playerMangerData.postValue(player)
    }
}
