/*
 * Gson request body reporting a playback error. The player type is reduced to its numeric id
 * through getId and sent alongside the error text.
 */
package com.lorrevik.android.model.network.request;

import com.lorrevik.android.model.PlayerEntity;

import com.google.gson.annotations.SerializedName;

public class PostPostsPostIdPlayErrorRequest {
    @SerializedName("audio_player_id")
    private int mAudioPlayerId;
    @SerializedName("error_text")
    private String mErrorText;


    public PostPostsPostIdPlayErrorRequest(PlayerEntity.PlayerType playertype, String errorText) {
        mAudioPlayerId = playertype.getId();
        mErrorText = errorText;
    }
}
