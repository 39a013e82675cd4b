package unnamed;

import android.content.res.Resources;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.text.format.DateUtils;

import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.GlobalQueueId;

/**
 * Builds MediaMetadataCompat from a Feed. Every key comes from MetadataKey, so code that reads the
 * metadata back must use the same enum constants.
 */
public class FeedMetadataMapper {

    /**
     * The first twelve constants reuse the standard MediaMetadataCompat keys; the rest are custom
     * strings. Each string must stay unique, and changing one changes where a value is stored and
     * looked up. Some custom strings carry a KEY_ prefix and some do not; they are used exactly as
     * written.
     */
    public enum MetadataKey {
        POST_ID(MediaMetadataCompat.METADATA_KEY_MEDIA_ID),
        MEDIA_URL(MediaMetadataCompat.METADATA_KEY_MEDIA_URI),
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
        GIFT_COUNT("KEY_GIFT_COUNT"),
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
        CELL_TYPE("CELL_TYPE");

        private String mMetadataKey;

        MetadataKey(String metadataKey) {
            mMetadataKey = metadataKey;
        }

        public String getMetadataKey() {
            return mMetadataKey;
        }
    }

    /**
     * feed, its cell type and globalQueueId are dereferenced without checks, so none may be null.
     * One ObjectSerializer is shared by every serialized field.
     */
    public static MediaMetadataCompat toMediaMetadata(Resources resources, Feed feed, GlobalQueueId globalQueueId) {
        ObjectSerializer resolver = new ObjectSerializer();

        // MEDIA_URL prefers the movie URL and falls back to the sound URL only when the movie URL
        // is null. DURATION is fixed rather than taken from the feed: 90 × 1000 ms = 90000 ms.
        // CELL_TYPE stores the enum ordinal, so reordering that enum changes the stored values. A
        // null isACC() counts as false.
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder()
                .e(MetadataKey.POST_ID.getMetadataKey(),
                        String.valueOf(feed.getPostId()))
                .e(MetadataKey.MEDIA_URL.getMetadataKey(),
                        feed.getMovieUrl() != null ? feed.getMovieUrl() : feed.getSoundUrl())
                .e(MetadataKey.DISPLAY_TITLE.getMetadataKey(), feed.getTitle())
                .e(MetadataKey.DISPLAY_SUBTITLE.getMetadataKey(), feed.getArtist())
                .e(MetadataKey.ARTIST.getMetadataKey(), feed.getArtist())
                .e(MetadataKey.CAPTION.getMetadataKey(), feed.getCaption())
                .e(MetadataKey.CREATED_AT.getMetadataKey(), feed.getCreatedAt())
                .e(MetadataKey.PLAYER_URL.getMetadataKey(), feed.getPlayerUrl())
                .e(MetadataKey.TITLE.getMetadataKey(), feed.getTitle())
                .e(MetadataKey.MUSIC_KEY.getMetadataKey(), feed.getMusicKey())
                .e(MetadataKey.COLLAB_LIST.getMetadataKey(), resolver.serialize(feed.getCollabrationList()))
                .e(MetadataKey.GENRES.getMetadataKey(), resolver.serialize(feed.getGenres()))
                .e(MetadataKey.SINGLE_TRACK_URL.getMetadataKey(), feed.getSingleTrackUrl())
                .e(MetadataKey.ACC_POST.getMetadataKey(), resolver.serialize(feed.getAccPost()))
                .e(MetadataKey.GLOBAL_QUEUE_ID.getMetadataKey(), String.valueOf(globalQueueId.getGlobalQueueId()))
                .e(MetadataKey.SOUND_URL.getMetadataKey(), feed.getSoundUrl())
                .e(MetadataKey.IMAGE_URL_FHD.getMetadataKey(), feed.getImageUrlFhd())
                .e(MetadataKey.MOVIE_URL.getMetadataKey(), feed.getMovieUrl())
                .e(MetadataKey.MOVIE_THUMBNAIL_URL.getMetadataKey(), feed.getMovieThumbnailUrl())
                .e(MetadataKey.MOVIE_ID.getMetadataKey(), feed.getMovieId())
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
                .putRating(MetadataKey.IS_APPLAUSED.getMetadataKey(), RatingCompat.k(feed.isApplaused()))
                .putRating(MetadataKey.IS_PRIVATE.getMetadataKey(), RatingCompat.k(feed.isPrivate()))
                .putRating(MetadataKey.IS_ACC.getMetadataKey(), RatingCompat.k(feed.isACC() == null ? false : feed.isACC()))
                .putRating(MetadataKey.IS_COLLAB_LATER.getMetadataKey(), RatingCompat.k(feed.isCollabLater()))
                .putRating(MetadataKey.IS_COLLAB_WAITING.getMetadataKey(), RatingCompat.k(feed.isCollabWaiting()))
                .putRating(MetadataKey.IS_COLLAB_WAITING_SOUND_PRIORITY.getMetadataKey(), RatingCompat.k(feed.isCollabWaitingSoundPriority()))
                .putRating(MetadataKey.IS_REPOSTED.getMetadataKey(), RatingCompat.k(feed.isReposted()))
                .putRating(MetadataKey.SHOW_VISUALIZER.getMetadataKey(), RatingCompat.k(feed.showVisualizer()))
                ;
        MediaMetadataCompat metadata = builder.build();
        // Without a feed user, FEED_USER, PIC_URL and DISPLAY_DESCRIPTION are left out entirely
        // rather than set to empty values.
        if (feed.getFeedUser() != null) {
            // The copy constructor starts from every entry already built, so only the three user
            // keys are added here.
            metadata = new MediaMetadataCompat.Builder(metadata)
                    .e(MetadataKey.FEED_USER.getMetadataKey(), resolver.serialize(feed.getFeedUser()))
                    .e(MetadataKey.PIC_URL.getMetadataKey(), FeedPicUrlResolver.resolve(resources, feed))
                    .e(MetadataKey.DISPLAY_DESCRIPTION.getMetadataKey(), feed.getFeedUser().getScreenName())
                    .build();
        }
        return metadata;
    }
}
