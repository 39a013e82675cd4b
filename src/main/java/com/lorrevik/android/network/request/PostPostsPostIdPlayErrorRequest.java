/*
 * Reports a playback error as a Gson request body, turning the player type into its numeric id
 * under audio_player_id next to the error text.
 */
package com.lorrevik.android.network.request;

import com.google.gson.annotations.SerializedName;
import com.lorrevik.android.data.PlayerEntity;

public class PostPostsPostIdPlayErrorRequest {
    @SerializedName("audio_player_id")
    private int mAudioPlayerId;

    @SerializedName("error_text")
    private String mErrorText;

    public PostPostsPostIdPlayErrorRequest(PlayerEntity.PlayerType type, String errorText) {
        mAudioPlayerId = type.getId();
        mErrorText = errorText;
    }
}
