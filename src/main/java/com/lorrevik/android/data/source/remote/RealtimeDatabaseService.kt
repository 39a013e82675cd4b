/*
 * Resolves Firebase Realtime Database locations for three path trees: party/channels/<channelId>,
 * movie/<movieId> and live/<roomId>. Each override asks a References companion function for a path
 * and passes it to the default FirebaseDatabase instance. The class holds no state, so calls can
 * come in any order. Every call fetches the instance again and returns a new reference.
 */
package com.lorrevik.android.data.source.remote

import com.lorrevik.android.data.source.datasource.RealtimeDatabaseDataSource
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

/**
 * Each getter passes a slash-separated path from References to FirebaseDatabase.getInstance().getReference. Ids go in unescaped, so
 * an id containing "/" adds extra path segments, and an empty id leaves an empty segment.
 */
class RealtimeDatabaseService : RealtimeDatabaseDataSource {

    /**
     * The stream value sits under the channel's meta node, so a listener on the reference from
     * getChannelsDatabaseReference also receives changes to stream. The same holds for isMute,
     * utadamaCount, backgroundImageUrl, totalGiftPoints and totalMembersCount.
     */
    override fun getStreamDatabaseReference(channelId: String): DatabaseReference {
        return FirebaseDatabase.getInstance().getReference(References.getStreamKey(channelId))
    }

    override fun getTotalMemberCountDatabaseReference(channelId: String): DatabaseReference {
        return FirebaseDatabase.getInstance().getReference(References.getTotalMemberCountKey(channelId))
    }

    override fun getIsMuteDatabaseReference(channelId: String): DatabaseReference {
        return FirebaseDatabase.getInstance().getReference(References.getIsMuteKey(channelId))
    }

    override fun getUtadamaCountDatabaseReference(channelId: String): DatabaseReference {
        return FirebaseDatabase.getInstance().getReference(References.getUtadamaCountKey(channelId))
    }

    override fun getBackgroundImageUrlDatabaseReference(channelId: String): DatabaseReference {
        return FirebaseDatabase.getInstance().getReference(References.getBackgroundImageUrlKey(channelId))
    }

    override fun getTotalGiftPointsDatabaseReference(channelId: String): DatabaseReference {
        return FirebaseDatabase.getInstance().getReference(References.getTotalGiftPointsKey(channelId))
    }

    /**
     * Channel comments resolve to the messages node, for example party/channels/abc/messages. The
     * comments segment is used only by live rooms.
     */
    override fun getCommentDatabaseReference(channelId: String): DatabaseReference {
        return FirebaseDatabase.getInstance().getReference(References.getMessagesKey(channelId))
    }

    override fun getSystemMessageDatabaseReference(channelId: String): DatabaseReference {
        return FirebaseDatabase.getInstance().getReference(References.getSystemMessagesKey(channelId))
    }

    override fun getReservationDatabaseReference(channelId: String): DatabaseReference {
        return FirebaseDatabase.getInstance().getReference(References.getReservationKey(channelId))
    }

    /**
     * Despite the name, this returns the channel's meta node, for example party/channels/abc/meta,
     * and not party/channels/abc itself.
     */
    override fun getChannelsDatabaseReference(channelId: String): DatabaseReference {
        return FirebaseDatabase.getInstance().getReference(References.getMetaKey(channelId))
    }

    /**
     * Keyed by movie id rather than channel id, for example movieId "m1" gives movie/m1/status.
     */
    override fun getMovieUploadProgressStatusDatabaseReference(movieId: String): DatabaseReference {
        return FirebaseDatabase.getInstance().getReference(References.getMovieUploadProgressStatusKey(movieId))
    }

    /**
     * The live getters take a room id and use paths under the live root. They never touch the
     * party tree, even where a segment name such as meta is shared.
     */
    override fun getLiveMetaDatabaseReference(roomId: String): DatabaseReference {
        return FirebaseDatabase.getInstance().getReference(References.getLiveMetaKey(roomId))
    }

    override fun getLiveCommentDatabaseReference(roomId: String): DatabaseReference {
        // The matching path builders for comments, candidates and notification lack the Key suffix
        // that the other builders use, but they build paths the same way.
        return FirebaseDatabase.getInstance().getReference(References.getLiveComments(roomId))
    }

    override fun getLiveSetListDatabaseReference(roomId: String): DatabaseReference {
        return FirebaseDatabase.getInstance().getReference(References.getLiveSetListKey(roomId))
    }

    override fun getLiveNotificationDatabaseReference(roomId: String): DatabaseReference {
        return FirebaseDatabase.getInstance().getReference(References.getLiveNotification(roomId))
    }

    override fun getLiveBroadcasterDatabaseReference(roomId: String): DatabaseReference {
        return FirebaseDatabase.getInstance().getReference(References.getLiveBroadcastersKey(roomId))
    }

    override fun getLiveCandidateDatabaseReference(roomId: String): DatabaseReference {
        return FirebaseDatabase.getInstance().getReference(References.getLiveCandidates(roomId))
    }

    /**
     * Each key is one literal path segment. Renaming a key moves every path built from it. Meta
     * feeds both channel and live paths, so a change to Meta affects both trees. Channels and
     * Party appear only in channel paths.
     */
    enum class References(val key: String) {
        Party("party"),
        Channels("channels"),
        Messages("messages"),
        SystemMessages("systemMessages"),
        Reservations("reservations"),
        Meta("meta"),
        Stream("stream"),
        TotalMembersCount("totalMembersCount"),
        IsMute("isMute"),
        UtadamaCount("utadamaCount"),
        BackgroundImageUrl("backgroundImageUrl"),
        TotalGiftPoints("totalGiftPoints"),
        Movie("movie"),
        Status("status"),
        Live("live"),
        SetList("setlist"),
        Broadcasters("broadcasters"),
        Candidates("candidates"),
        Comments("comments"),
        Notification("notification");

        companion object {
            /**
             * For channelId "abc" this gives party/channels/abc/meta. The other channel builders
             * differ only in what they put after the id.
             */
            fun getMetaKey(channelId: String): String = "${Party.key}/${Channels.key}/$channelId/${Meta.key}"

            fun getMessagesKey(channelId: String): String = "${Party.key}/${Channels.key}/$channelId/${Messages.key}"

            /**
             * For channelId "abc" this gives party/channels/abc/meta/stream. The five meta-child
             * builders below follow the same pattern with their own final key.
             */
            fun getStreamKey(channelId: String): String = "${Party.key}/${Channels.key}/$channelId/${Meta.key}/${Stream.key}"

            /**
             * For channelId "abc" this gives party/channels/abc/systemMessages. It is a sibling of
             * messages, not a child of meta.
             */
            fun getSystemMessagesKey(channelId: String): String = "${Party.key}/${Channels.key}/$channelId/${SystemMessages.key}"

            fun getReservationKey(channelId: String): String = "${Party.key}/${Channels.key}/$channelId/${Reservations.key}"

            fun getIsMuteKey(channelId: String): String = "${Party.key}/${Channels.key}/$channelId/${Meta.key}/${IsMute.key}"

            fun getUtadamaCountKey(channelId: String): String = "${Party.key}/${Channels.key}/$channelId/${Meta.key}/${UtadamaCount.key}"

            fun getBackgroundImageUrlKey(channelId: String): String = "${Party.key}/${Channels.key}/$channelId/${Meta.key}/${BackgroundImageUrl.key}"

            fun getTotalGiftPointsKey(channelId: String): String = "${Party.key}/${Channels.key}/$channelId/${Meta.key}/${TotalGiftPoints.key}"

            fun getTotalMemberCountKey(channelId: String): String = "${Party.key}/${Channels.key}/$channelId/${Meta.key}/${TotalMembersCount.key}"

            /**
             * For movieId "m1" this gives movie/m1/status. It is the only builder rooted at movie.
             */
            fun getMovieUploadProgressStatusKey(movieId: String): String = "${Movie.key}/$movieId/${Status.key}"

            /**
             * For roomId "r1" this gives live/r1/meta. It is distinct from any channel meta path
             * because the root is live, not party/channels.
             */
            fun getLiveMetaKey(roomId: String): String = "${Live.key}/$roomId/${Meta.key}"
            fun getLiveSetListKey(roomId: String): String = "${Live.key}/$roomId/${SetList.key}"
            fun getLiveBroadcastersKey(roomId: String): String = "${Live.key}/$roomId/${Broadcasters.key}"
            /**
             * For roomId "r1" this gives live/r1/candidates. The broadcasters, comments, setlist
             * and notification builders follow the same pattern with their own final key.
             */
            fun getLiveCandidates(roomId: String): String = "${Live.key}/$roomId/${Candidates.key}"
            fun getLiveComments(roomId: String): String = "${Live.key}/$roomId/${Comments.key}"
            fun getLiveNotification(roomId: String): String = "${Live.key}/$roomId/${Notification.key}"
        }
    }
}
