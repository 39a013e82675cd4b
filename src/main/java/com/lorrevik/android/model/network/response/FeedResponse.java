/*
 * Models one post as delivered in feeds, with counts, playback and movie URLs, author, genre,
 * collaborations, comments and supporters.
 */
package com.lorrevik.android.model.network.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedResponse {
    public int applauseCount;
    public int collaboCount;
    public int duration;
    public int partId;
    public int playCount;
    public int commentCount;
    public int overdubCount;
    public int playlistCount;
    public int code;
    public long postId;
    public int firstToArriveUserId;
    public int totalGiftPoints;

    public boolean isCollaboWaiting;

    /**
     * Boxed so that a missing private key stays null and can be told apart from an explicit false.
     */
    @Nullable
    @SerializedName("private")
    public Boolean isPrivate;

    public boolean isCollaboLater;
    public boolean isApplauded;
    public boolean isMixed;
    public boolean isReposted;
    public boolean showVisualizer;

    /**
     * Read from the acc key; null, true and false are three distinct states.
     */
    @SerializedName("acc")
    @Nullable
    public Boolean isAcc;

    /**
     * A nested post of the same type, null when the JSON omits it.
     */
    @Nullable
    public FeedResponse accPost;

    public String message;
    public String createdAt;
    public String title;
    public String caption;
    public String artist;
    public String musicKey;
    public String soundUrl;
    public String movieUrl;
    public String movieThumbnailUrl;
    public String playerUrl;
    public String movieId;
    public String imageUrlFhd;
    public String singleTrackUrl;

    public FeedUserResponse user;

    /**
     * Null when the post has no genre object in the JSON.
     */
    @Nullable
    public GenreResponse genre;

    public List<CollaborationResponse> collabos;
    public List<CommentResponse> comments;
    public List<SupporterResponse> supporters;
}
