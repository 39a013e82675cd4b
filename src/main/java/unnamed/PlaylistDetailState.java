package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.Feed;

import java.util.List;

/**
 * A loaded playlist detail: the playlist's header information and its sounds.
 */
public class PlaylistDetailState {

    /**
     * What the viewer may do with the playlist.
     */
    public static class Permission {
        private final boolean canEdit;
        private final boolean canPlay;

        public Permission(boolean canEdit, boolean canPlay) {
            this.canEdit = canEdit;
            this.canPlay = canPlay;
        }

        /**
         * The viewer owns the playlist and the screen is not in select mode.
         */
        public boolean canEdit() {
            return canEdit;
        }

        /**
         * False in select mode, where a tap picks a sound instead of playing it.
         */
        public boolean canPlay() {
            return canPlay;
        }
    }

    /**
     * The playlist's header information. Title, caption and sound count change when the user
     * edits the playlist; the rest stays as loaded.
     */
    public static class PlaylistDetailStateBuilder {
        private String title;
        private String caption;
        private final int userId;
        private final String userName;
        private final String userIconUrl;
        private final String url;
        private String soundCount;
        @NonNull
        private final List<String> imageUrlList;
        private final boolean ownPlaylist;
        @NonNull
        private final Permission permission;

        public PlaylistDetailStateBuilder(String title, String caption, int userId, String userName,
                                          String userIconUrl, String url, String soundCount,
                                          @NonNull List<String> imageUrlList, boolean ownPlaylist,
                                          @NonNull Permission permission) {
            this.title = title;
            this.caption = caption;
            this.userId = userId;
            this.userName = userName;
            this.userIconUrl = userIconUrl;
            this.url = url;
            this.soundCount = soundCount;
            this.imageUrlList = imageUrlList;
            this.ownPlaylist = ownPlaylist;
            this.permission = permission;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCaption() {
            return caption;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public void setTitleAndCaption(String title, String caption) {
            this.title = title;
            this.caption = caption;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserIconUrl() {
            return userIconUrl;
        }

        /**
         * The playlist's web URL, used for sharing and copying.
         */
        public String getUrl() {
            return url;
        }

        /**
         * The number of sounds as shown in the header.
         */
        public String getSoundCount() {
            return soundCount;
        }

        public void setSoundCount(String soundCount) {
            this.soundCount = soundCount;
        }

        /**
         * Thumbnail images of the playlist's users, in header order.
         */
        @NonNull
        public List<String> getImageUrlList() {
            return imageUrlList;
        }

        public boolean isOwnPlaylist() {
            return ownPlaylist;
        }

        @NonNull
        public Permission getPermission() {
            return permission;
        }
    }

    @NonNull
    private final PlaylistDetailStateBuilder playlist;
    @NonNull
    private final List<Feed> soundList;

    public PlaylistDetailState(String title, String caption, int userId, String userName, String userIconUrl,
                               String url, String soundCount, @NonNull List<Feed> soundList,
                               @NonNull List<String> imageUrlList, boolean canEdit, boolean canPlay,
                               boolean ownPlaylist) {
        this.playlist = new PlaylistDetailStateBuilder(title, caption, userId, userName, userIconUrl, url,
                soundCount, imageUrlList, ownPlaylist, new Permission(canEdit, canPlay));
        this.soundList = soundList;
    }

    /**
     * The header information; the same object as toBuilder().
     */
    @NonNull
    public PlaylistDetailStateBuilder getPlaylist() {
        return playlist;
    }

    /**
     * The header information, to read or to change after an edit.
     */
    @NonNull
    public PlaylistDetailStateBuilder toBuilder() {
        return playlist;
    }

    @NonNull
    public List<Feed> getSoundList() {
        return soundList;
    }

    @NonNull
    public Permission getPermission() {
        return playlist.getPermission();
    }
}
