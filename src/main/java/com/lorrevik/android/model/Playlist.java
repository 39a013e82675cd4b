/*
 * Serializable model of one playlist: its id, title, description, creation time as an unparsed
 * string, post count and URL, the owning user's id, screen name and three picture URLs, official
 * and admitted flags, and a list of PlayListThumbnailUser entries. Every field has both a getter
 * and a setter. finalize clears the reference fields and leaves the primitives as they are.
 */
package com.lorrevik.android.model;

import java.io.Serializable;
import java.util.List;

import unnamed.ErrorLogger;

public class Playlist implements Serializable {

    private int mPlaylistId;
    private String mTitle;
    private String mDescription;
    private String mCreatedAt;
    /**
     * Stored as given; nothing here keeps it in step with the size of mThumbnailUserList.
     */
    private int mPostCount;
    private String mUrl;
    private int mUserId;
    private String mUserScreenName;
    private String mUserPicUrl;
    private String mUserPicUrlMedium;
    private String mUserPicUrlLarge;
    private boolean mIsOfficial;
    private boolean mIsAdmitted;
    /**
     * Holds the caller's list object itself: the constructor, getter and setter pass the reference
     * through, so changes made through any of them are seen by every holder.
     */
    private List<PlayListThumbnailUser> mThumbnailUserList;

    /**
     * Takes fourteen values in field order; the owner's details arrive as separate arguments, not
     * as a PlayListThumbnailUser.
     */
    public Playlist(int playlistId, String title, String description, String createdAt, int postCount, String url,
            int userId,
            String userScreenName, String userPicUrl, String userPicUrlMedium, String userPicUrlLarge,
            boolean isOfficial, boolean isAdmitted, List<PlayListThumbnailUser> thumbnailUser) {
        mPlaylistId = playlistId;
        mTitle = title;
        mDescription = description;
        mCreatedAt = createdAt;
        mPostCount = postCount;
        mUrl = url;
        mUserId = userId;
        mUserScreenName = userScreenName;
        mUserPicUrl = userPicUrl;
        mUserPicUrlMedium = userPicUrlMedium;
        mUserPicUrlLarge = userPicUrlLarge;
        mIsOfficial = isOfficial;
        mIsAdmitted = isAdmitted;
        mThumbnailUserList = thumbnailUser;
    }

    /**
     * Drops the thumbnail list field, not its contents, so any other holder of the same list
     * object keeps it whole. If super.finalize throws, nothing is cleared, and the Throwable is
     * only logged.
     */
    @Override
    public void finalize() {
        try {
            super.finalize();
            // Do not nullify primitive
            mTitle = null;
            mDescription = null;
            mCreatedAt = null;
            mUrl = null;
            mUserScreenName = null;
            mUserPicUrl = null;
            mUserPicUrlMedium = null;
            mUserPicUrlLarge = null;
            mThumbnailUserList = null;
        } catch (Throwable throwable) {
            ErrorLogger.log(throwable);
        }
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public String getDescription() {
        return mDescription;
    }

    public int getPlaylistId() {
        return mPlaylistId;
    }

    public int getPostCount() {
        return mPostCount;
    }

    /**
     * Returns the stored reference, which is null after finalize or when null was passed in.
     */
    public List<PlayListThumbnailUser> getThumbnailUserList() {
        return mThumbnailUserList;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUrl() {
        return mUrl;
    }

    public int getUserId() {
        return mUserId;
    }

    public String getUserPicUrl() {
        return mUserPicUrl;
    }

    public String getUserPicUrlLarge() {
        return mUserPicUrlLarge;
    }

    public String getUserPicUrlMedium() {
        return mUserPicUrlMedium;
    }

    public String getUserScreenName() {
        return mUserScreenName;
    }

    /**
     * Both flags come straight from the constructor or the setters; no logic here derives one from
     * the other.
     */
    public boolean isAdmitted() {
        return mIsAdmitted;
    }

    public boolean isOfficial() {
        return mIsOfficial;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setIsAdmitted(boolean isAdmitted) {
        mIsAdmitted = isAdmitted;
    }

    public void setIsOfficial(boolean isOfficial) {
        mIsOfficial = isOfficial;
    }

    public void setPlaylistId(int playlistId) {
        mPlaylistId = playlistId;
    }

    public void setPostCount(int postCount) {
        mPostCount = postCount;
    }

    /**
     * Replaces the reference only; the previous list object is left untouched.
     */
    public void setThumbnailUserList(List<PlayListThumbnailUser> thumbnailUserList) {
        mThumbnailUserList = thumbnailUserList;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public void setUserPicUrl(String userPicUrl) {
        mUserPicUrl = userPicUrl;
    }

    public void setUserPicUrlLarge(String userPicUrlLarge) {
        mUserPicUrlLarge = userPicUrlLarge;
    }

    public void setUserPicUrlMedium(String userPicUrlMedium) {
        mUserPicUrlMedium = userPicUrlMedium;
    }

    public void setUserScreenName(String userScreenName) {
        mUserScreenName = userScreenName;
    }

}
