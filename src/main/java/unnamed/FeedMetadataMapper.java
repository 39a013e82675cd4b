/*
 * Converts a Feed to MediaMetadataCompat and back. toMediaMetadata stores plain fields as strings
 * or longs and boolean flags as heart ratings. Nested objects (collaborations, genres, the ACC
 * post, the feed user) are turned into strings by ObjectSerializer. toFeed reads each key with the
 * same type it was written with and deserializes the nested strings into the positional arguments
 * of the Feed constructor. A field added on one side needs the same key and value type on the
 * other, or it comes back empty.
 */
package unnamed;

import android.content.res.Resources;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.text.format.DateUtils;

import com.google.gson.reflect.TypeToken;
import com.lorrevik.android.model.Collabration;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedCellType;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.Genres;
import com.lorrevik.android.model.GlobalQueueId;
import com.lorrevik.android.util.ParseUtils;

import java.util.List;

/**
 * Builds MediaMetadataCompat from a Feed, and a Feed back from it. Every key comes from MetadataKey,
 * so code that reads the metadata back must use the same enum constants.
 */
public class FeedMetadataMapper {

    /**
     * Each constant binds a field to the string used in the metadata bundle. Fields use the
     * standard MediaMetadataCompat keys where one fits and custom strings for the rest. Only the
     * string is stored, so the strings must stay distinct from each other, or two fields would
     * overwrite one another. Changing a string also stops older metadata from being read back.
     */
    public enum MetadataKey {
        /**
         * This is the media id. toFeed parses it with ParseUtils.getPostIdFromMediaId and rejects
         * the metadata when that yields NOT_FOUND_POST_ID.
         */
        POST_ID(MediaMetadataCompat.METADATA_KEY_MEDIA_ID),
        /**
         * Holds the movie URL when there is one and the sound URL otherwise. toFeed never reads
         * this key back.
         */
        MEDIA_URL(MediaMetadataCompat.METADATA_KEY_MEDIA_URI),
        DISPLAY_TITLE(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE),
        DISPLAY_SUBTITLE(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE),
        DISPLAY_DESCRIPTION(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION),
        CREATED_AT(MediaMetadataCompat.METADATA_KEY_DATE),
        /**
         * Always written as a fixed 90 seconds in milliseconds, not taken from the feed.
         */
        DURATION(MediaMetadataCompat.METADATA_KEY_DURATION),
        ARTIST(MediaMetadataCompat.METADATA_KEY_ARTIST),
        TITLE(MediaMetadataCompat.METADATA_KEY_TITLE),
        /**
         * Written only when the feed has a user, because the value comes from FeedPicUrlResolver
         * together with the user fields.
         */
        PIC_URL(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI),
        ALBUM_ART(MediaMetadataCompat.METADATA_KEY_ALBUM_ART),
        DISPLAY_ICON(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON),
        GIFT_COUNT("KEY_GIFT_COUNT"),
        APPLAUSE_COUNT("KEY_APPLAUSE_COUNT"),
        CAPTION("KEY_CAPTION"),
        COLLAB_COUNT("KEY_COLLAB_COUNT"),
        /**
         * Holds the collaboration list as a serialized string, which toFeed parses back with a
         * TypeToken.
         */
        COLLAB_LIST("KEY_COLLAB_LIST"),
        FEED_USER("KEY_FEED_USER"),
        GENRES("KEY_GENRES"),
        COMMENT_COUNT("KEY_COMMENT_COUNT"),
        PLAYLIST_COUNT("KEY_PLAYLIST_COUNT"),
        PART_ID("KEY_PART_ID"),
        PLAY_COUNT("KEY_PLAY_COUNT"),
        SOUND_URL("KEY_SOUND_URL"),
        IMAGE_URL_FHD("KEY_IMAGE_URL_FHD"),
        MOVIE_URL("KEY_MOVIE_URL"),
        MOVIE_THUMBNAIL_URL("KEY_MOVIE_THUMBNAIL_URL"),
        MOVIE_ID("KEY_MOVIE_ID"),
        PLAYER_URL("KEY_PLAYER_URL"),
        SINGLE_TRACK_URL("KEY_SINGLE_TRACK_URL"),
        IS_PRIVATE("KEY_IS_PRIVATE"),
        IS_APPLAUSED("KEY_IS_APPLAUSED"),
        IS_ACC("KEY_IS_ACC"),
        MUSIC_KEY("KEY_MUSIC_KEY"),
        OVERDUB_COUNT("KEY_OVERDUB_COUNT"),
        IS_COLLAB_LATER("IS_COLLAB_LATER"),
        ACC_POST("ACC_POST"),
        IS_COLLAB_WAITING("IS_COLLAB_WAITING"),
        IS_COLLAB_WAITING_SOUND_PRIORITY("IS_COLLAB_WAITING_SOUND_PRIORITY"),
        IS_REPOSTED("IS_REPOSTED"),
        GLOBAL_QUEUE_ID("GLOBAL_QUEUE_ID"),
        FIRST_TO_ARRIVE_USER_ID("KEY_FIRST_TO_ARRIVE_USER_ID"),
        SHOW_VISUALIZER("SHOW_VISUALIZER"),
        /**
         * Holds the FeedCellType ordinal, so reordering the FeedCellType constants changes which
         * type a stored value reads back as.
         */
        CELL_TYPE("CELL_TYPE");

        /**
         * Set once by the constructor. This string, not the constant's name, is the key placed in
         * the bundle.
         */
        private String mMetadataKey;

        MetadataKey(String metadataKey) {
            mMetadataKey = metadataKey;
        }

        public String getMetadataKey() {
            return mMetadataKey;
        }
    }

    /**
     * Builds the metadata in two passes. The first writes every field that does not need the feed
     * user. Then, only when getFeedUser() is non-null, a copy adds the user, the picture URL and
     * the description. Counts are stored as longs and flags as heart ratings, so readers must use
     * getLong and getRating.
     */
    public static MediaMetadataCompat toMediaMetadata(Resources resources, Feed feed, GlobalQueueId globalQueueId) {
        // Every nested object below is turned into a string by this one serializer, and toFeed
        // reads those strings back with ObjectSerializer.
        ObjectSerializer resolver = new ObjectSerializer();

        // globalQueueId and feed.getCellType() must be non-null, because a value and an ordinal
        // are read from them here. A null isACC() is stored as false instead of being unboxed.
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder()
                .putString(MetadataKey.POST_ID.getMetadataKey(),
                        String.valueOf(feed.getPostId()))
                .putString(MetadataKey.MEDIA_URL.getMetadataKey(),
                        feed.getMovieUrl() != null ? feed.getMovieUrl() : feed.getSoundUrl())
                .putString(MetadataKey.DISPLAY_TITLE.getMetadataKey(), feed.getTitle())
                .putString(MetadataKey.DISPLAY_SUBTITLE.getMetadataKey(), feed.getArtist())
                .putString(MetadataKey.ARTIST.getMetadataKey(), feed.getArtist())
                .putString(MetadataKey.CAPTION.getMetadataKey(), feed.getCaption())
                .putString(MetadataKey.CREATED_AT.getMetadataKey(), feed.getCreatedAt())
                .putString(MetadataKey.PLAYER_URL.getMetadataKey(), feed.getPlayerUrl())
                .putString(MetadataKey.TITLE.getMetadataKey(), feed.getTitle())
                .putString(MetadataKey.MUSIC_KEY.getMetadataKey(), feed.getMusicKey())
                .putString(MetadataKey.COLLAB_LIST.getMetadataKey(), resolver.serialize(feed.getCollabrationList()))
                .putString(MetadataKey.GENRES.getMetadataKey(), resolver.serialize(feed.getGenres()))
                .putString(MetadataKey.SINGLE_TRACK_URL.getMetadataKey(), feed.getSingleTrackUrl())
                .putString(MetadataKey.ACC_POST.getMetadataKey(), resolver.serialize(feed.getAccPost()))
                .putString(MetadataKey.GLOBAL_QUEUE_ID.getMetadataKey(), String.valueOf(globalQueueId.getGlobalQueueId()))
                .putString(MetadataKey.SOUND_URL.getMetadataKey(), feed.getSoundUrl())
                .putString(MetadataKey.IMAGE_URL_FHD.getMetadataKey(), feed.getImageUrlFhd())
                .putString(MetadataKey.MOVIE_URL.getMetadataKey(), feed.getMovieUrl())
                .putString(MetadataKey.MOVIE_THUMBNAIL_URL.getMetadataKey(), feed.getMovieThumbnailUrl())
                .putString(MetadataKey.MOVIE_ID.getMetadataKey(), feed.getMovieId())
                .putLong(MetadataKey.COMMENT_COUNT.getMetadataKey(), feed.getCommentCount())
                .putLong(MetadataKey.GIFT_COUNT.getMetadataKey(), feed.getGiftCount())
                .putLong(MetadataKey.APPLAUSE_COUNT.getMetadataKey(), feed.getApplauseCount())
                .putLong(MetadataKey.COLLAB_COUNT.getMetadataKey(), feed.getCollabrationCount())
                .putLong(MetadataKey.OVERDUB_COUNT.getMetadataKey(), feed.getOverdubCount())
                .putLong(MetadataKey.PLAYLIST_COUNT.getMetadataKey(), feed.getPlaylistCount())
                .putLong(MetadataKey.DURATION.getMetadataKey(), 90L * DateUtils.SECOND_IN_MILLIS)
                .putLong(MetadataKey.PART_ID.getMetadataKey(), feed.getPartId())
                .putLong(MetadataKey.PLAY_COUNT.getMetadataKey(), feed.getPlayCount())
                .putLong(MetadataKey.FIRST_TO_ARRIVE_USER_ID.getMetadataKey(), feed.getFirstToArriveUserId())
                .putLong(MetadataKey.CELL_TYPE.getMetadataKey(), feed.getCellType().ordinal())
                .putRating(MetadataKey.IS_APPLAUSED.getMetadataKey(), RatingCompat.newHeartRating(feed.isApplaused()))
                .putRating(MetadataKey.IS_PRIVATE.getMetadataKey(), RatingCompat.newHeartRating(feed.isPrivate()))
                .putRating(MetadataKey.IS_ACC.getMetadataKey(), RatingCompat.newHeartRating(feed.isACC() == null ? false : feed.isACC()))
                .putRating(MetadataKey.IS_COLLAB_LATER.getMetadataKey(), RatingCompat.newHeartRating(feed.isCollabLater()))
                .putRating(MetadataKey.IS_COLLAB_WAITING.getMetadataKey(), RatingCompat.newHeartRating(feed.isCollabWaiting()))
                .putRating(MetadataKey.IS_COLLAB_WAITING_SOUND_PRIORITY.getMetadataKey(), RatingCompat.newHeartRating(feed.isCollabWaitingSoundPriority()))
                .putRating(MetadataKey.IS_REPOSTED.getMetadataKey(), RatingCompat.newHeartRating(feed.isReposted()))
                .putRating(MetadataKey.SHOW_VISUALIZER.getMetadataKey(), RatingCompat.newHeartRating(feed.showVisualizer()))
                ;
        // Without a feed user this is the final result, and FEED_USER, PIC_URL and
        // DISPLAY_DESCRIPTION stay absent.
        MediaMetadataCompat metadata = builder.build();
        // The three user-dependent keys are skipped as a group, because the description calls
        // getScreenName() on the user and would throw without one.
        if (feed.getFeedUser() != null) {
            // The copying Builder keeps every entry set above and adds the three user keys. The
            // resources argument is used only here, by FeedPicUrlResolver.
            metadata = new MediaMetadataCompat.Builder(metadata)
                    .putString(MetadataKey.FEED_USER.getMetadataKey(), resolver.serialize(feed.getFeedUser()))
                    .putString(MetadataKey.PIC_URL.getMetadataKey(), FeedPicUrlResolver.resolve(resources, feed))
                    .putString(MetadataKey.DISPLAY_DESCRIPTION.getMetadataKey(), feed.getFeedUser().getScreenName())
                    .build();
        }
        return metadata;
    }

    /**
     * The Feed that toMediaMetadata was given, rebuilt from the metadata. The media id must hold a
     * post id; absent counts read as 0 and absent flags as false.
     */
    public static Feed toFeed(MediaMetadataCompat metadata) {
        ObjectSerializer resolver = new ObjectSerializer();
        long postId = ParseUtils.getPostIdFromMediaId(metadata.getString(MetadataKey.POST_ID.getMetadataKey()));
        // Fails with IllegalArgumentException instead of building a Feed whose id is the not-found
        // sentinel.
        if (postId == ParseUtils.NOT_FOUND_POST_ID) {
            throw new IllegalArgumentException("Invalid postId in the metadata");
        }
        // A TypeToken is needed because the element type of List<Collabration> is erased at
        // runtime, and a plain class literal would not carry it to Gson.
        List<Collabration> collabList = resolver.deserialize(metadata.getString(MetadataKey.COLLAB_LIST.getMetadataKey()),
                new TypeToken<List<Collabration>>() { }.getType());
        // An absent key reads as 0, which maps to the first FeedCellType. A value outside the enum
        // makes values()[cellType] throw ArrayIndexOutOfBoundsException.
        int cellType = (int) metadata.getLong(MetadataKey.CELL_TYPE.getMetadataKey());
        // Arguments follow the Feed constructor's positional order and must stay aligned with it.
        // The casts narrow the stored longs to int, including FIRST_TO_ARRIVE_USER_ID. DURATION
        // yields the fixed 90,000 ms written by toMediaMetadata.
        return new Feed(postId,
                metadata.getString(MetadataKey.CREATED_AT.getMetadataKey()),
                metadata.getString(MetadataKey.CAPTION.getMetadataKey()),
                resolver.<FeedUser>deserialize(metadata.getString(MetadataKey.FEED_USER.getMetadataKey()), FeedUser.class),
                (int) metadata.getLong(MetadataKey.PLAY_COUNT.getMetadataKey()),
                (int) metadata.getLong(MetadataKey.GIFT_COUNT.getMetadataKey()),
                (int) metadata.getLong(MetadataKey.APPLAUSE_COUNT.getMetadataKey()),
                (int) metadata.getLong(MetadataKey.COMMENT_COUNT.getMetadataKey()),
                (int) metadata.getLong(MetadataKey.COLLAB_COUNT.getMetadataKey()),
                collabList,
                metadata.getString(MetadataKey.SOUND_URL.getMetadataKey()),
                metadata.getString(MetadataKey.IMAGE_URL_FHD.getMetadataKey()),
                metadata.getString(MetadataKey.MOVIE_URL.getMetadataKey()),
                metadata.getString(MetadataKey.MOVIE_THUMBNAIL_URL.getMetadataKey()),
                metadata.getString(MetadataKey.MOVIE_ID.getMetadataKey()),
                metadata.getString(MetadataKey.PLAYER_URL.getMetadataKey()),
                metadata.getString(MetadataKey.ARTIST.getMetadataKey()),
                metadata.getString(MetadataKey.TITLE.getMetadataKey()),
                hasHeart(metadata, MetadataKey.IS_PRIVATE),
                metadata.getString(MetadataKey.SINGLE_TRACK_URL.getMetadataKey()),
                (int) metadata.getLong(MetadataKey.PART_ID.getMetadataKey()),
                (int) metadata.getLong(MetadataKey.DURATION.getMetadataKey()),
                (int) metadata.getLong(MetadataKey.OVERDUB_COUNT.getMetadataKey()),
                (int) metadata.getLong(MetadataKey.PLAYLIST_COUNT.getMetadataKey()),
                hasHeart(metadata, MetadataKey.IS_ACC),
                resolver.<Genres>deserialize(metadata.getString(MetadataKey.GENRES.getMetadataKey()), Genres.class),
                hasHeart(metadata, MetadataKey.IS_APPLAUSED),
                metadata.getString(MetadataKey.MUSIC_KEY.getMetadataKey()),
                hasHeart(metadata, MetadataKey.IS_COLLAB_LATER),
                resolver.<Feed>deserialize(metadata.getString(MetadataKey.ACC_POST.getMetadataKey()), Feed.class),
                hasHeart(metadata, MetadataKey.IS_COLLAB_WAITING),
                hasHeart(metadata, MetadataKey.IS_COLLAB_WAITING_SOUND_PRIORITY),
                hasHeart(metadata, MetadataKey.IS_REPOSTED),
                FeedCellType.values()[cellType],
                (int) metadata.getLong(MetadataKey.FIRST_TO_ARRIVE_USER_ID.getMetadataKey()),
                hasHeart(metadata, MetadataKey.SHOW_VISUALIZER));
    }

    /**
     * The null check turns a missing rating into false. It is meaningful only for the heart
     * ratings that toMediaMetadata writes.
     */
    private static boolean hasHeart(MediaMetadataCompat metadata, MetadataKey key) {
        RatingCompat rating = metadata.getRating(key.getMetadataKey());
        return rating != null && rating.hasHeart();
    }
}
