/*
 * Carries the editable metadata of a post for a PUT request, and Gson maps each field to its JSON
 * key.
 */
package com.lorrevik.android.model.network.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class PutPostsForPostIDRequest {
    /**
     * The isCollaboWaiteing argument becomes the collabo_waiting key. artist and caption may be
     * null, and are then left out under Gson's default settings.
     */
    public PutPostsForPostIDRequest(@NonNull String title, @Nullable String artist, @Nullable String caption, String musicKey, int partId, int genreId, boolean isPrivate, boolean isCollaboWaiteing) {
        this.mTitle = title;
        this.mArtist = artist;
        this.mCaption = caption;
        this.mPartId = partId;
        this.mGenreId = genreId;
        this.isPrivate = isPrivate;
        this.isCollabWaiting = isCollaboWaiteing;
        this.musicKey = musicKey;
    }

    @SerializedName("title")
    @NonNull
    private String mTitle;

    @SerializedName("artist")
    @Nullable
    private String mArtist = null;

    @SerializedName("caption")
    @Nullable
    private String mCaption = null;

    @SerializedName("part_id")
    private int mPartId;

    @SerializedName("genre_id")
    private int mGenreId;

    @SerializedName("private")
    private boolean isPrivate;

    @SerializedName("collabo_waiting")
    private boolean isCollabWaiting;

    private String musicKey;
}
