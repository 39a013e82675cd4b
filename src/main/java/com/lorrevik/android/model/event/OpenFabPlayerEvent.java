/*
 * Event that hands a receiver a feed list, the index to start playing from, a navigate type and a
 * playback referrer. Two constructors differ only in whether the navigate type is passed; the
 * shorter one fills in NAVIGATE_FROM_OTHER. The list is kept by reference, so later changes the
 * sender makes to it show through getFeedList.
 */
package com.lorrevik.android.model.event;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.TrackCollabLaterNavigateType;

import java.util.List;

public class OpenFabPlayerEvent {
    private final List<Feed> mFeedList;
    private final int mPlayIndex;
    private TrackCollabLaterNavigateType mTrackCollabLaterNavigateType;
    private PlaybackRefererType mPlaybackRefererType;

    public OpenFabPlayerEvent(@NonNull List<Feed> feedList, int playIndex, PlaybackRefererType playbackRefererType) {
        mFeedList = feedList;
        // Taken as given, with no check against the list size, so readers must bound it
        // themselves.
        mPlayIndex = playIndex;
        // Default navigate type for callers that don't name one.
        mTrackCollabLaterNavigateType = TrackCollabLaterNavigateType.NAVIGATE_FROM_OTHER;
        mPlaybackRefererType = playbackRefererType;
    }

    public List<Feed> getFeedList() {
        return mFeedList;
    }

    public int getPlayIndex() {
        return mPlayIndex;
    }

    public PlaybackRefererType getPlaybackRefererType() {return mPlaybackRefererType;}

    public TrackCollabLaterNavigateType getTrackCollabLaterNavigateType() {
        return mTrackCollabLaterNavigateType;
    }

    public OpenFabPlayerEvent(@NonNull List<Feed> feedList, int playIndex,
            TrackCollabLaterNavigateType trackCollabLaterNavigateType, PlaybackRefererType playbackRefererType) {
        mFeedList = feedList;
        mPlayIndex = playIndex;
        mTrackCollabLaterNavigateType = trackCollabLaterNavigateType;
        mPlaybackRefererType = playbackRefererType;
    }

}
