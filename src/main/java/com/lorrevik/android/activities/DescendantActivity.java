/*
 * Shows the screen for a single post: it reads the post id from the launch intent, puts a fragment
 * for that post in the container, and loads the bottom player. It also tells the media session
 * whether playback should stop. When the media browser connects, and on each resume if it is
 * already connected, it sends the negation of isOverridePlayer(). On every pause it sends false.
 * The lifecycle methods also record app-start trace times.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorrevik.android.R;
import com.lorrevik.android.fragments.DescendantFragment;
import com.lorrevik.android.player.playback.PlaybackManager;

public class DescendantActivity extends AbstractActivity {

    private static final String ARG_POST_ID = "ARG_POST_ID";

    /**
     * The id is stored as a long extra under ARG_POST_ID, which addFragment reads back with
     * getLongExtra.
     */
    public static Intent createIntent(@NonNull Context context, long postId) {
        return new Intent(context, DescendantActivity.class)
                .putExtra(ARG_POST_ID, postId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace time is recorded before super.onCreate, so it marks the start of creation
        // rather than the end.
        AppStartTrace.setLauncherActivityOnCreateTime(DescendantActivity.class.getName());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_descendant);

        addFragment(savedInstanceState);
        loadBottomPlayer();
    }

    private void addFragment(@Nullable Bundle savedInstanceState) {
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the fragment under the same tag, so adding it again would create a second one.
        if (savedInstanceState == null) {
            // If the extra is missing, postId defaults to 0, which is passed to the fragment as
            // is.
            long postId = getIntent().getLongExtra(ARG_POST_ID, 0);
            Fragment fragment = DescendantFragment.getInstance(postId);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment, DescendantFragment.class.getSimpleName())
                    .commit();
        }
    }

    @Override
    protected void onMediaBrowserConnected() {
        // With isOverridePlayer() true, this sends shouldStop=false; with it false, it sends
        // shouldStop=true.
        sendShouldStopToMediaSession(!isOverridePlayer());
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime(DescendantActivity.class.getName());
        super.onResume();
        MediaBrowserCompat mediaBrowser = getMediaBrowser();
        // getMediaBrowser() can return null, so it is checked before isConnected().
        if (mediaBrowser != null && mediaBrowser.isConnected()) {
            //if mediaBrowser is already connected, do the same as onMediaBrowserConnected.
            sendShouldStopToMediaSession(!isOverridePlayer());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen always clears the stop request, whatever was sent on resume.
        sendShouldStopToMediaSession(false);
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime(DescendantActivity.class.getName());
        super.onStart();
    }

    /**
     * The controller lookup returns null until a media controller is attached to this activity,
     * and then nothing is sent. The SHOULD_STOP key serves both as the custom action name and as
     * the boolean's key in the bundle.
     */
    private void sendShouldStopToMediaSession(boolean shouldStop) {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(DescendantActivity.this);
        if (controller != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean(PlaybackManager.CustomAction.SHOULD_STOP.getKey(), shouldStop);
            controller.getTransportControls()
                    .sendCustomAction(
                            PlaybackManager.CustomAction.SHOULD_STOP.getKey(), bundle);
        }
    }
}
