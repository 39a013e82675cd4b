/*
 * Describes edits to a post as a Gson request body: a title, an optional artist and caption, a
 * music key, part and genre ids, and a private flag.
 */
package com.lorrevik.android.network.request;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class PutPostsForPostIDRequest {
    @SerializedName("title")
    @NonNull
    private String mTitle;

    @SerializedName("artist")
    @Nullable
    private String mArtist = null;

    @SerializedName("caption")
    @Nullable
    private String mCaption = null;

    private String musicKey;

    @SerializedName("part_id")
    private int mPartId;

    @SerializedName("genre_id")
    private int mGenreId;

    @SerializedName("private")
    private boolean isPrivate;

    public PutPostsForPostIDRequest(@NonNull String title, @Nullable String artist,
            @Nullable String caption, String musicKey, int partId, int genreId, boolean isPrivate) {
        mTitle = title;
        mArtist = artist;
        mCaption = caption;
        mPartId = partId;
        mGenreId = genreId;
        this.isPrivate = isPrivate;
        this.musicKey = musicKey;
    }
}
