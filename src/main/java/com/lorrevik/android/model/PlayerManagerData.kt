package com.lorrevik.android.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.v

class PlayerManagerData {

    private val _playerMangerData = MutableLiveData<v>()
    val playerMangerData: LiveData<v> = _playerMangerData

    /**
     * null is posted as is, clearing the player that observers receive.
     */
    fun updatePlayer(player: v?) {
        _playerMangerData.postValue(player)
    }
}
