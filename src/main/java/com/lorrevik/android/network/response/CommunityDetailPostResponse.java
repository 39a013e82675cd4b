/*
 * Read-only model of a post inside a community thread: counts for applause, collaborations,
 * comments and plays, the posting user and the users who applauded, its collaborations, deleted
 * and private flags, and sound, player and single-track URLs. There are no setters, so every value
 * comes from parsing.
 */
package com.lorrevik.android.network.response;

import android.support.annotation.Nullable;

import java.util.List;

public class CommunityDetailPostResponse {
    private int applauseCount;
    /**
     * Null rather than empty when the key is missing, so callers that iterate it need a null
     * check.
     */
    private List<FeedUserResponse> applauseUsers;
    private List<CommunityDetailCollabrationResponse> collabos;
    /**
     * This count is read from its own key and is not computed from collabos.size(), so nothing
     * here keeps the two equal.
     */
    private int collaboCount;
    private boolean isDeleted;
    private boolean isPrivate;
    private String artist;
    private int commentCount;
    private String soundUrl;
    private String playerUrl;
    private FeedUserResponse user;
    private int duration;
    private int playCount;
    private String title;
    private String createdAt;
    private String caption;
    private int partId;
    /**
     * postId is a long while partId is an int, the same split as in FeedResponse and
     * CollaborationResponse.
     */
    private long postId;
    private String singleTrackUrl;

    public int getApplauseCount() {
        return applauseCount;
    }

    public List<FeedUserResponse> getApplauseUsers() {
        return applauseUsers;
    }

    public String getArtist() {
        return artist;
    }

    public String getCaption() {
        return caption;
    }

    public int getCollaboCount() {
        return collaboCount;
    }

    public List<CommunityDetailCollabrationResponse> getCollabos() {
        return collabos;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getDuration() {
        return duration;
    }

    public int getPartId() {
        return partId;
    }

    public int getPlayCount() {
        return playCount;
    }

    public String getPlayerUrl() {
        return playerUrl;
    }

    public long getPostId() {
        return postId;
    }

    public String getSingleTrackUrl() {
        return singleTrackUrl;
    }

    public String getSoundUrl() {
        return soundUrl;
    }

    public String getTitle() {
        return title;
    }

    @Nullable
    public FeedUserResponse getUser() {
        return user;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isPrivate() {
        return isPrivate;
    }
}
