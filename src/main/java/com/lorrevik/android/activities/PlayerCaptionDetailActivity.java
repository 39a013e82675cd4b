/*
 * Shows a PlayerCaptionDetailFragment built from intent extras, and tells the media session
 * whether playback should stop while this screen is in front. createIntent copies fields from a
 * Feed, plus an optional message and Genres, into extras; on first creation addFragment reads them
 * back and passes them to the fragment. While the screen is resumed and the media browser is
 * connected, a SHOULD_STOP custom action carries the negation of isOverridePlayer(); onPause sends
 * false. AppStartTrace timestamps are recorded at create, start and resume.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorrevik.android.R;
import com.lorrevik.android.fragments.PlayerCaptionDetailFragment;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.Genres;
import com.lorrevik.android.player.playback.PlaybackManager;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.TimeUtils;

public class PlayerCaptionDetailActivity extends AbstractActivity {
    /**
     * These keys are shared by createIntent and addFragment, so each key must be written and read
     * with the same value type.
     */
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_MESSAGE = "ARG_MESSAGE";
    private static final String ARG_USER_ID = "ARG_USER_ID";
    private static final String ARG_PROFILE_PIC_URL = "ARG_PROFILE_PIC_URL";
    private static final String ARG_COVER_URL = "ARG_COVER_URL";
    private static final String ARG_PROFILE_URL = "ARG_PROFILE_URL";
    private static final String ARG_USER_NAME = "ARG_USER_NAME";
    private static final String ARG_CREATED_AT = "ARG_CREATED_AT";
    private static final String ARG_PART_ID = "ARG_PART_ID";
    private static final String ARG_ARTIST = "ARG_ARTIST";
    private static final String ARG_GENRES = "ARG_GENRES";


    private void addFragment(@Nullable Bundle savedInstanceState) {
        // On recreation the fragment manager restores the existing fragment, so adding one here
        // would make a second copy.
        if (savedInstanceState == null) {
            // Requires the extras written by createIntent.
            Bundle bundle = getIntent().getExtras();
            // A null message from createIntent comes back as "" through the default. A missing int
            // gives 0. Genres is read only when the key exists, because createIntent omits it when
            // null.
            PlayerCaptionDetailFragment playerCaptionDetailFragment =
                    PlayerCaptionDetailFragment.getInstance(
                            bundle.getString(ARG_TITLE),
                            bundle.getString(ARG_MESSAGE, ""),
                            bundle.getInt(ARG_USER_ID),
                            bundle.getString(ARG_PROFILE_PIC_URL),
                            bundle.getString(ARG_COVER_URL),
                            bundle.getString(ARG_PROFILE_URL),
                            bundle.getString(ARG_USER_NAME),
                            bundle.getString(ARG_CREATED_AT),
                            bundle.getInt(ARG_PART_ID),
                            bundle.getString(ARG_ARTIST),
                            bundle.containsKey(ARG_GENRES) ? (Genres) bundle.getSerializable(ARG_GENRES) : null);
            // The tag is the fragment's simple class name, so the fragment can be found again by
            // that tag.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, playerCaptionDetailFragment, PlayerCaptionDetailFragment.class.getSimpleName())
                    .commit();
        }
    }

    public static Intent createIntent(@NonNull Context context, @NonNull Feed feed, @Nullable String message, @Nullable Genres genres) {
        Intent intent = new Intent(context, PlayerCaptionDetailActivity.class);
        intent.putExtra(ARG_TITLE, feed.getTitle());
        intent.putExtra(ARG_MESSAGE, message);
        intent.putExtra(ARG_USER_ID, feed.getFeedUser().getUserId());
        intent.putExtra(ARG_PROFILE_PIC_URL, AppUtils.getFeedProfilePicUrl(feed));
        // ARG_COVER_URL gets the same value as ARG_PROFILE_PIC_URL.
        intent.putExtra(ARG_COVER_URL, AppUtils.getFeedProfilePicUrl(feed));
        intent.putExtra(ARG_PROFILE_URL, feed.getFeedUser().getProfileUrl());
        intent.putExtra(ARG_USER_NAME, feed.getFeedUser().getScreenName());
        // The date is formatted here, so the fragment receives a display string rather than the
        // raw value.
        intent.putExtra(ARG_CREATED_AT, TimeUtils.formatPlayerDate(feed.getCreatedAt()));
        intent.putExtra(ARG_PART_ID, feed.getPartId());
        intent.putExtra(ARG_ARTIST, feed.getArtist());
        if (genres != null) {
            intent.putExtra(ARG_GENRES, genres);
        }
        return intent;
    }

    private void sendShouldStopToMediaSession(boolean shouldStop) {
        // Null when no controller is attached to this activity; in that case nothing is sent.
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        if (mediaController != null) {
            Bundle bundle = new Bundle();
            // The action name and the boolean's key are the same string.
            bundle.putBoolean(PlaybackManager.CustomAction.SHOULD_STOP.getKey(), shouldStop);
            mediaController.getTransportControls().sendCustomAction(PlaybackManager.CustomAction.SHOULD_STOP.getKey(), bundle);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime(PlayerCaptionDetailActivity.class.getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_caption_detail);
        addFragment(savedInstanceState);
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime(PlayerCaptionDetailActivity.class.getName());
        super.onStart();
    }

    @Override
    protected void onMediaBrowserConnected() {
        // Covers a connection that completes after onResume has already checked and found none.
        sendShouldStopToMediaSession(!isOverridePlayer());
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime(PlayerCaptionDetailActivity.class.getName());
        super.onResume();
        MediaBrowserCompat mediaBrowser = getMediaBrowser();
        // Sends only when already connected; otherwise onMediaBrowserConnected sends the flag once
        // the connection completes.
        if (mediaBrowser != null && mediaBrowser.isConnected()) {
            sendShouldStopToMediaSession(!isOverridePlayer());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs after super.onPause and always sends false, so leaving this screen lifts any stop
        // request made on resume.
        sendShouldStopToMediaSession(false);
    }
}
