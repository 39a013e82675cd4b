/*
 * Describes a playlist detail screen: the playlist's own metadata and the feed entries it
 * contains. The constructor takes every value flat and packs the metadata into a PlaylistInfo,
 * keeping only the feed list beside it. PlaylistInfo is the one mutable part, since updatePlaylist
 * can rename the playlist and change its description in place, and every holder of that same
 * PlaylistInfo then sees the change.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.Feed;

import java.util.List;

public class PlaylistDetailViewModel {

    private PlaylistInfo mPlaylistInfo;
    private List<Feed> mFeedList;

    public PlaylistDetailViewModel(String name, String description, int createdUserId, String createdUserName, String createdUserProfileImageUrl, String url, String soundCount, List<Feed> feedList,
                                   List<String> thumbnailUrlList, boolean canEdit, boolean canPlay, boolean isMyList) {
        // PlaylistInfo takes its arguments in a different order from this constructor (sound count
        // and thumbnails move ahead of the creator fields), and several neighbours share the type
        // String or boolean, so a swapped argument still compiles; check the order whenever either
        // signature is edited.
        mPlaylistInfo = new PlaylistInfo(name, description, soundCount, thumbnailUrlList, createdUserId, createdUserName, createdUserProfileImageUrl, url, canEdit, canPlay, isMyList);
        mFeedList = feedList;
    }

    public List<Feed> getFeedList() {
        return mFeedList;
    }

    public PlaylistInfo getPlaylistInfo() {
        return mPlaylistInfo;
    }

    public static class PlaylistInfo {
        private String mName;
        private String mDescription;
        private int mCreatedUserId;
        private String mCreatedUserName;
        private String mCreatedUserProfileUrl;
        private String mUrl;
        /**
         * Held as a String exactly as passed; nothing here parses or validates it as a number.
         */
        private String mSoundCount;
        private List<String> mThumbnailUrlList;
        private boolean mCanEditPlaylist;
        private boolean mCanPlayPlaylist;
        private boolean mIsMyList;

        public PlaylistInfo(String name, String description, String soundCount, List<String> thumbnailUrlList, int userId,
                            String userName, String userProfileUrl, String url, boolean canEdit, boolean canPlay, boolean isMyList) {
            mName = name;
            mDescription = description;
            mCreatedUserId = userId;
            mCreatedUserName = userName;
            mCreatedUserProfileUrl = userProfileUrl;
            mUrl = url;
            mSoundCount = soundCount;
            mThumbnailUrlList = thumbnailUrlList;
            mCanEditPlaylist = canEdit;
            mCanPlayPlaylist = canPlay;
            mIsMyList = isMyList;
        }

        public boolean canEditPlaylist() {
            return mCanEditPlaylist;
        }

        public boolean canPlayPlaylist() {
            return mCanPlayPlaylist;
        }

        public int getCreatedUserId() {
            return mCreatedUserId;
        }

        public String getCreatedUserName() {
            return mCreatedUserName;
        }

        public String getCreatedUserProfileUrl() {
            return mCreatedUserProfileUrl;
        }

        public String getDescription() {
            return mDescription;
        }

        public String getName() {
            return mName;
        }

        public String getSoundCount() {
            return mSoundCount;
        }

        public List<String> getThumbnailUrlList() {
            return mThumbnailUrlList;
        }

        public String getUrl() {
            return mUrl;
        }

        public boolean isMyList() {
            return mIsMyList;
        }

        /**
         * Only the name and description change; the creator, URL, permissions, sound count and
         * thumbnails stay as built.
         */
        public void updatePlaylist(String title, String description) {
            mName = title;
            mDescription = description;
        }
    }
}
