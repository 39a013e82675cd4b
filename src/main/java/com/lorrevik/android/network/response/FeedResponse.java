/*
 * One feed post with its user, texts, counts, audio and player URLs, music key, collaborations,
 * embedded comments and an optional genre.
 */
package com.lorrevik.android.network.response;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedResponse {

    public int code;
    /**
     * A boxed Boolean, so a missing acc key stays null and can be told apart from false.
     */
    @SerializedName("acc")
    @Nullable
    public Boolean isAcc;
    /**
     * Mapped from the private key, which cannot be used as a Java field name because private is a
     * keyword.
     */
    @SerializedName("private")
    @Nullable
    public Boolean isPrivate;
    public long postId;
    public int partId;
    public FeedUserResponse user;
    public String caption;
    public String title;
    public String artist;
    public int duration;
    public String playerUrl;
    public String createdAt;
    public List<CollaborationResponse> collabos;
    public int playCount;
    public int collaboCount;
    public String musicKey;
    public int overdubCount;
    public String singleTrackUrl;
    public String soundUrl;
    public boolean isApplauded;
    public int applauseCount;
    public int commentCount;
    public int playlistCount;
    /**
     * These comments are parsed separately from commentCount, so nothing here keeps the list size
     * and the count in step.
     */
    public List<CommentResponse> comments;
    @Nullable
    public GenreResponse genre;
}
