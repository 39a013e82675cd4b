/*
 * Carries a feed list, the index to start playing from, a navigate type and a playback referer to
 * whoever opens the mini player. Fields are exposed through getters only, and the list is kept as
 * passed rather than copied.
 */
package com.lorrevik.android.model.event;

import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.TrackCollabLaterNavigateType;

import java.util.List;

public class OpenMiniPlayerEvent {
    private TrackCollabLaterNavigateType mTrackCollabLaterNavigateType;
    private PlaybackRefererType mPlaybackRefererType;
    private final List<Feed> mFeedList;
    /**
     * Index into mFeedList; it is not checked against the list's size here.
     */
    private final int mPlayIndex;

    /**
     * Short form for callers without a navigate type; it defaults to NAVIGATE_FROM_OTHER.
     */
    public OpenMiniPlayerEvent(List<Feed> feedList, int playIndex, PlaybackRefererType playbackRefererType) {
        mFeedList = feedList;
        mPlayIndex = playIndex;
        mTrackCollabLaterNavigateType = TrackCollabLaterNavigateType.NAVIGATE_FROM_OTHER;
        mPlaybackRefererType = playbackRefererType;
    }

    /**
     * Full form for callers that know how playback was reached; every value is stored as given.
     */
    public OpenMiniPlayerEvent(List<Feed> feedList, int playIndex,
                               TrackCollabLaterNavigateType trackCollabLaterNavigateType,
                               PlaybackRefererType playbackRefererType) {
        mFeedList = feedList;
        mPlayIndex = playIndex;
        mTrackCollabLaterNavigateType = trackCollabLaterNavigateType;
        mPlaybackRefererType = playbackRefererType;
    }

    public TrackCollabLaterNavigateType getTrackCollabLaterNavigateType() {
        return mTrackCollabLaterNavigateType;
    }

    public PlaybackRefererType getPlaybackRefererType() {
        return mPlaybackRefererType;
    }

    public List<Feed> getFeedList() {
        return mFeedList;
    }

    public int getPlayIndex() {
        return mPlayIndex;
    }
}
