/*
 * Declares the realtime database references for live features, each built from an id. A party
 * channel has references for its stream, member count, mute flag, utadama count, background image,
 * gift points, comments, system messages, reservations and channel entry. A movie has its upload
 * progress, and a live room has its metadata, comments, set list, notifications, broadcaster and
 * candidates.
 */
package com.lorrevik.android.data.source.datasource

import com.google.firebase.database.DatabaseReference

/**
 * References into the realtime database: party channel state, movie upload progress and live room
 * state, each by the id of its channel, movie or room.
 */
interface RealtimeDatabaseDataSource {
    fun getStreamDatabaseReference(channelId: String): DatabaseReference
    fun getTotalMemberCountDatabaseReference(channelId: String): DatabaseReference
    fun getIsMuteDatabaseReference(channelId: String): DatabaseReference
    fun getUtadamaCountDatabaseReference(channelId: String): DatabaseReference
    fun getBackgroundImageUrlDatabaseReference(channelId: String): DatabaseReference
    fun getTotalGiftPointsDatabaseReference(channelId: String): DatabaseReference
    fun getCommentDatabaseReference(channelId: String): DatabaseReference
    fun getSystemMessageDatabaseReference(channelId: String): DatabaseReference
    fun getReservationDatabaseReference(channelId: String): DatabaseReference
    fun getChannelsDatabaseReference(channelId: String): DatabaseReference
    /**
     * This is the only reference keyed by a movie id; the references above take a channel id, and
     * those below take a live room id.
     */
    fun getMovieUploadProgressStatusDatabaseReference(movieId: String): DatabaseReference
    fun getLiveMetaDatabaseReference(roomId: String): DatabaseReference
    fun getLiveCommentDatabaseReference(roomId: String): DatabaseReference
    fun getLiveSetListDatabaseReference(roomId: String): DatabaseReference
    fun getLiveNotificationDatabaseReference(roomId: String): DatabaseReference
    fun getLiveBroadcasterDatabaseReference(roomId: String): DatabaseReference
    fun getLiveCandidateDatabaseReference(roomId: String): DatabaseReference
}
