/*
 * Turns a Feed into an Android support-library MediaMetadataCompat so playback code can carry a
 * post's fields in one bundle. The nested enum maps each field to its bundle key: the standard
 * MediaMetadataCompat key where one exists, a custom "KEY_..." string otherwise. convert writes
 * strings, longs and heart ratings in a single builder pass. Only when the feed has a user does it
 * rebuild from that result to add the user fields.
 */
package com.lorrevik.android.network.converter;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;

import com.google.gson.Gson;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.util.AppUtils;

public class MediaMetadataCompatConverter {

    /**
     * Readers must fetch each key with the getter matching how convert wrote it, e.g. DURATION
     * with getLong, COLLAB_LIST with getString, IS_PRIVATE with getRating.
     */
    public enum METADATA {
        POST_ID(MediaMetadataCompat.METADATA_KEY_MEDIA_ID),
        SOUND_URL(MediaMetadataCompat.METADATA_KEY_MEDIA_URI),
        DISPLAY_TITLE(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE),
        DISPLAY_SUBTITLE(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE),
        DISPLAY_DESCRIPTION(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION),
        CREATED_AT(MediaMetadataCompat.METADATA_KEY_DATE),
        DURATION(MediaMetadataCompat.METADATA_KEY_DURATION),
        ARTIST(MediaMetadataCompat.METADATA_KEY_ARTIST),
        TITLE(MediaMetadataCompat.METADATA_KEY_TITLE),
        PIC_URL(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI),
        ALBUM_ART(MediaMetadataCompat.METADATA_KEY_ALBUM_ART),
        DISPLAY_ICON(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON),
        APPLAUSE_COUNT("KEY_APPLAUSE_COUNT"),
        CAPTION("KEY_CAPTION"),
        COLLAB_COUNT("KEY_COLLAB_COUNT"),
        COLLAB_LIST("KEY_COLLAB_LIST"),
        FEED_USER("KEY_FEED_USER"),
        GENRES("KEY_GENRES"),
        COMMENT_COUNT("KEY_COMMENT_COUNT"),
        PLAYLIST_COUNT("KEY_PLAYLIST_COUNT"),
        PART_ID("KEY_PART_ID"),
        PLAY_COUNT("KEY_PLAY_COUNT"),
        PLAYER_URL("KEY_PLAYER_URL"),
        SINGLE_TRACK_URL("KEY_SINGLE_TRACK_URL"),
        IS_PRIVATE("KEY_IS_PRIVATE"),
        IS_APPLAUSED("KEY_IS_APPLAUSED"),
        IS_ACC("KEY_IS_ACC"),
        MUSIC_KEY("KEY_MUSIC_KEY"),
        OVERDUB_COUNT("KEY_OVERDUB_COUNT");


        /**
         * Bundle key under which this field is stored and later read back.
         */
        private String mMetadataKey;

        METADATA(String metadata) {
            mMetadataKey = metadata;
        }

        public String getMetadataKey() {
            return mMetadataKey;
        }
    }

    /**
     * Lists and the user object are stored as Gson JSON strings, so a reader must parse them back
     * with Gson. Booleans are stored as heart ratings, where true becomes a rating whose
     * hasHeart() is true.
     */
    public static MediaMetadataCompat convert(Feed feed) {
        // A fresh default Gson per call, used for the collab list, genres and feed user.
        Gson gson = new Gson();
        // The post id is stored as text, so id 42 becomes "42". A null isACC is stored as an
        // unhearted rating, the same as false.
        MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
                .putString(METADATA.POST_ID.getMetadataKey(), String.valueOf(feed.getPostId()))
                .putString(METADATA.SOUND_URL.getMetadataKey(), feed.getSoundUrl())
                .putString(METADATA.DISPLAY_TITLE.getMetadataKey(), feed.getTitle())
                .putString(METADATA.DISPLAY_SUBTITLE.getMetadataKey(), feed.getArtist())
                .putString(METADATA.ARTIST.getMetadataKey(), feed.getArtist())
                .putString(METADATA.CAPTION.getMetadataKey(), feed.getCaption())
                .putString(METADATA.CREATED_AT.getMetadataKey(), feed.getCreatedAt())
                .putString(METADATA.PLAYER_URL.getMetadataKey(), feed.getPlayerUrl())
                .putString(METADATA.TITLE.getMetadataKey(), feed.getTitle())
                .putString(METADATA.MUSIC_KEY.getMetadataKey(), feed.getMusicKey())
                .putString(METADATA.COLLAB_LIST.getMetadataKey(), gson.toJson(feed.getCollabrationList()))
                .putString(METADATA.GENRES.getMetadataKey(), gson.toJson(feed.getGenres()))
                .putString(METADATA.SINGLE_TRACK_URL.getMetadataKey(), feed.getSingleTrackUrl())
                .putLong(METADATA.COMMENT_COUNT.getMetadataKey(), feed.getCommentCount())
                .putLong(METADATA.APPLAUSE_COUNT.getMetadataKey(), feed.getApplauseCount())
                .putLong(METADATA.COLLAB_COUNT.getMetadataKey(), feed.getCollabrationCount())
                .putLong(METADATA.OVERDUB_COUNT.getMetadataKey(), feed.getOverdubCount())
                .putLong(METADATA.PLAYLIST_COUNT.getMetadataKey(), feed.getPlaylistCount())
                .putLong(METADATA.DURATION.getMetadataKey(), feed.getDuration())
                .putLong(METADATA.PART_ID.getMetadataKey(), feed.getPartId())
                .putLong(METADATA.PLAY_COUNT.getMetadataKey(), feed.getPlayCount())
                .putRating(METADATA.IS_APPLAUSED.getMetadataKey(), RatingCompat.newHeartRating(feed.isApplaused()))
                .putRating(METADATA.IS_PRIVATE.getMetadataKey(), RatingCompat.newHeartRating(feed.isPrivate()))
                .putRating(METADATA.IS_ACC.getMetadataKey(), RatingCompat.newHeartRating(feed.isACC() == null ? false : feed.isACC()))
                .build();

        // Without a user, FEED_USER, PIC_URL and DISPLAY_DESCRIPTION are never written, so
        // getString returns null for them.
        if (feed.getFeedUser() != null) {
            // The copy constructor keeps every entry from the first build and adds the three user
            // keys on top.
            metadata = new MediaMetadataCompat.Builder(metadata)
                    .putString(METADATA.FEED_USER.getMetadataKey(), gson.toJson(feed.getFeedUser()))
                    .putString(METADATA.PIC_URL.getMetadataKey(), AppUtils.getFeedProfilePicUrl(feed))
                    .putString(METADATA.DISPLAY_DESCRIPTION.getMetadataKey(), feed.getFeedUser().getScreenName())
                    .build();
        }
        return metadata;

    }

}
