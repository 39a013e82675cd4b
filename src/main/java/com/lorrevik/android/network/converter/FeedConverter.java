/*
 * Turns feed and user API responses, and media-session metadata, into Feed, FeedUser and Genres
 * models through overloads of convert. User responses of several shapes all end in FeedUser, and
 * fields a source lacks are filled with 0, false or null. The feed converter builds its user,
 * genre and collaboration list through the other overloads. The metadata converter rebuilds a Feed
 * from the keys defined by MediaMetadataCompatConverter and decodes the parts held as JSON with
 * Gson.
 */
package com.lorrevik.android.network.converter;

import android.support.annotation.NonNull;
import android.support.v4.media.MediaMetadataCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrevik.android.model.UserCountry;
import com.lorrevik.android.model.Collabration;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedCellType;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.Genres;
import com.lorrevik.android.network.response.ApplauseByUserResponse;
import com.lorrevik.android.network.response.CollaborationResponse;
import com.lorrevik.android.network.response.FeedResponse;
import com.lorrevik.android.network.response.FeedUserResponse;
import com.lorrevik.android.network.response.GenreResponse;
import com.lorrevik.android.network.response.SearchFriendFeedResponse;
import com.lorrevik.android.network.response.UserProfileResponse;
import com.lorrevik.android.util.ParseUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FeedConverter {

    /**
     * This overload and the next use the short FeedUser constructor, leaving its last two arguments
     * null.
     */
    public static FeedUser convert(UserProfileResponse response) {
        return new FeedUser(
                response.userId,
                response.screenName,
                response.picUrl,
                response.picUrlMedium,
                response.picUrlLarge,
                response.isOfficial,
                false,
                response.profileUrl,
                response.profile,
                response.isFollowing,
                null,
                null
        );
    }

    public static FeedUser convert(ApplauseByUserResponse userApplied) {
        return new FeedUser(
                userApplied.userId,
                userApplied.screenName,
                userApplied.picUrl,
                userApplied.picUrlMedium,
                userApplied.picUrlLarge,
                userApplied.isOfficial,
                false,
                userApplied.profileUrl,
                userApplied.profile,
                userApplied.isFollowing,
                null,
                null
        );
    }

    /**
     * Uses the long FeedUser constructor. Compared with the FeedUserResponse overload below, the
     * six counts are 0, the follower and both blocking flags are false, and the twitter, facebook,
     * cover picture and country arguments are null.
     */
    public static FeedUser convert(SearchFriendFeedResponse friend) {
        return new FeedUser(
                friend.getUserId(),
                friend.getScreenName(),
                friend.getProfile(),
                friend.getPicUrl(),
                friend.getPicUrlMedium(),
                friend.getPicUrlLarge(),
                0,
                0,
                0,
                0,
                0,
                0,
                friend.isFollowing(),
                false,
                false,
                false,
                friend.getProfileUrl(),
                null,
                null,
                friend.isOfficial(),
                false,
                null,
                null,
                null,
                false,
                false,
                null
        );
    }

    /**
     * The country is wrapped in a UserCountry only when the response has one; otherwise it is
     * null.
     */
    public static FeedUser convert(FeedUserResponse user) {

        UserCountry userCountry = null;
        if (user.country != null) {
            userCountry = new UserCountry(user.country.code, user.country.name);
        }

        return new FeedUser(
                user.userId,
                user.screenName,
                user.profile,
                user.picUrl,
                user.picUrlMedium,
                user.picUrlLarge,
                user.soundCount,
                user.applauseCount,
                user.followerCount,
                user.followingCount,
                user.playlistCount,
                user.communityCount,
                user.isFollowing,
                user.isFollower,
                user.isBlocking,
                user.isBlocked,
                user.profileUrl,
                user.twitterUrl,
                user.facebookUrl,
                user.isOfficial,
                false,
                user.coverPicUrl,
                userCountry,
                null,
                false,
                false,
                null
        );
    }

    @NonNull
    public static Feed convert(MediaMetadataCompat mediaMetadataCompat) {
        Gson gson = new Gson();
        //Deserialize the collaboration list from JSON
        Type listType = new TypeToken<List<Collabration>>() {
        }.getType();
        List<Collabration> collabList = gson.fromJson(mediaMetadataCompat.getString(MediaMetadataCompatConverter.METADATA.COLLAB_LIST.getMetadataKey()), listType);

        //Retrieve FeedUser
        FeedUser feedUser = null;
        // The user key is optional; without it the Feed gets a null user.
        if (mediaMetadataCompat.containsKey(MediaMetadataCompatConverter.METADATA.FEED_USER.getMetadataKey())) {
            feedUser = gson.fromJson(mediaMetadataCompat.getString(MediaMetadataCompatConverter.METADATA.FEED_USER.getMetadataKey()), FeedUser.class);
        }

        // The post id is parsed from the media id. When none can be found, the conversion stops
        // with IllegalArgumentException instead of producing a Feed without an id.
        long postId = ParseUtils.getPostIdFromMediaId(mediaMetadataCompat.getDescription().getMediaId());

        if (postId == ParseUtils.NOT_FOUND_POST_ID) {
            throw new IllegalArgumentException("Invalid postId on FeedConverter");
        }

        // Fields the metadata does not carry are passed as fixed values, and the cell type is
        // always FEED.
        return new Feed(postId,
                mediaMetadataCompat.getString(MediaMetadataCompatConverter.METADATA.CREATED_AT.getMetadataKey()),
                mediaMetadataCompat.getString(MediaMetadataCompatConverter.METADATA.CAPTION.getMetadataKey()),
                feedUser,
                (int) mediaMetadataCompat.getLong(MediaMetadataCompatConverter.METADATA.PLAY_COUNT.getMetadataKey()),
                0,
                (int) mediaMetadataCompat.getLong(MediaMetadataCompatConverter.METADATA.APPLAUSE_COUNT.getMetadataKey()),
                (int) mediaMetadataCompat.getLong(MediaMetadataCompatConverter.METADATA.COMMENT_COUNT.getMetadataKey()),
                (int) mediaMetadataCompat.getLong(MediaMetadataCompatConverter.METADATA.COLLAB_COUNT.getMetadataKey()),
                collabList,
                String.valueOf(mediaMetadataCompat.getDescription().getMediaUri()),
                null, null, null, null,
                mediaMetadataCompat.getString(MediaMetadataCompatConverter.METADATA.PLAYER_URL.getMetadataKey()),
                mediaMetadataCompat.getString(MediaMetadataCompatConverter.METADATA.ARTIST.getMetadataKey()),
                mediaMetadataCompat.getString(MediaMetadataCompatConverter.METADATA.TITLE.getMetadataKey()),
                mediaMetadataCompat.getRating(MediaMetadataCompatConverter.METADATA.IS_PRIVATE.getMetadataKey()).hasHeart(),
                mediaMetadataCompat.getString(MediaMetadataCompatConverter.METADATA.SINGLE_TRACK_URL.getMetadataKey()),
                (int) mediaMetadataCompat.getLong(MediaMetadataCompatConverter.METADATA.PART_ID.getMetadataKey()),
                (int) mediaMetadataCompat.getLong(MediaMetadataCompatConverter.METADATA.DURATION.getMetadataKey()),
                (int) mediaMetadataCompat.getLong(MediaMetadataCompatConverter.METADATA.OVERDUB_COUNT.getMetadataKey()),
                (int) mediaMetadataCompat.getLong(MediaMetadataCompatConverter.METADATA.PLAYLIST_COUNT.getMetadataKey()),
                mediaMetadataCompat.getRating(MediaMetadataCompatConverter.METADATA.IS_ACC.getMetadataKey()).hasHeart(),
                gson.fromJson(mediaMetadataCompat.getString(MediaMetadataCompatConverter.METADATA.GENRES.getMetadataKey()), Genres.class),
                mediaMetadataCompat.getRating(MediaMetadataCompatConverter.METADATA.IS_APPLAUSED.getMetadataKey()).hasHeart(),
                mediaMetadataCompat.getString(MediaMetadataCompatConverter.METADATA.MUSIC_KEY.getMetadataKey()),
                false, null, false, false, false, FeedCellType.FEED, 0, false
        );
    }

    /**
     * Builds a Feed from an API feed item. feed.user must be non-null because it is converted
     * without a check, and artist and title must be non-null because isEmpty is called on them.
     */
    public static Feed convert(FeedResponse feed) {
        FeedUser user = convert(feed.user);

        // A missing genre becomes an empty Genres object rather than null.
        Genres genre = new Genres();

        if (feed.genre != null) {
            genre = convert(feed.genre);
        }

        List<Collabration> collabs = new ArrayList<>();
        if (feed.collabos != null) {
            // Each collaboration keeps its post id, date, caption and part id, and its user goes
            // through the matching user overload. The chain runs synchronously and keeps the
            // response's order.
            collabs.addAll(Observable.fromIterable(feed.collabos)
                    .map(new Function<CollaborationResponse, Collabration>() {
                        @Override
                        public Collabration apply(CollaborationResponse collaborationResponse) throws Exception {
                            return new Collabration(
                                    collaborationResponse.postId,
                                    collaborationResponse.createdAt,
                                    collaborationResponse.caption,
                                    convert(collaborationResponse.user),
                                    collaborationResponse.partId
                            );
                        }
                    })
                    .toList()
                    .blockingGet());
        }

        // A null private flag, as when the field is absent from the JSON, counts as not private.
        boolean isPrivate = (feed.isPrivate != null) ? feed.isPrivate : false;

        // Empty text gets a display default: artist "" becomes "Unknown" and title "" becomes "No
        // Title". Any other value passes through unchanged, including whitespace such as " ".
        String artist = feed.artist.isEmpty() ? "Unknown" : feed.artist;
        String title = feed.title.isEmpty() ? "No Title" : feed.title;

        return new Feed(
                feed.postId,
                feed.createdAt,
                feed.caption,
                user,
                feed.playCount,
                0,
                feed.applauseCount,
                feed.commentCount,
                feed.collaboCount,
                collabs,
                feed.soundUrl,
                null, null, null, null,
                feed.playerUrl,
                artist,
                title,
                isPrivate,
                feed.singleTrackUrl,
                feed.partId,
                feed.duration,
                feed.overdubCount,
                feed.playlistCount,
                feed.isAcc,
                genre,
                feed.isApplauded,
                feed.musicKey,
                false, null, false, false, false, FeedCellType.FEED, 0, false
        );
    }

    /**
     * Copies the genre id and label one to one.
     */
    public static Genres convert(GenreResponse genreResponse) {
        return new Genres(
                genreResponse.genreId,
                genreResponse.label
        );
    }
}
