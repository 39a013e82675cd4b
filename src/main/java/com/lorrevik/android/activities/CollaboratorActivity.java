/*
 * Hosts a CollaboratorFragment built from the post id and descendant count carried in the
 * launching intent, and shows the bottom player. It also tells the media session whether playback
 * should stop, using a SHOULD_STOP custom action. On resume (if the browser is already connected)
 * and on browser connection it sends the inverse of isOverridePlayer(). On pause it sends false.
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
import com.lorrevik.android.fragments.CollaboratorFragment;
import com.lorrevik.android.player.playback.PlaybackManager;

public class CollaboratorActivity extends AbstractActivity{

    private static final String ARG_POST_ID = "ARG_POST_ID";
    private static final String ARG_DESCENDANT_COUNT = "ARG_DESCENDANT_COUNT";

    private void addFragment(@Nullable Bundle savedInstanceState) {
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing fragment and a second replace would swap in a new
        // instance.
        if (savedInstanceState == null) {
            // Both extras default to 0 when absent.
            long postId = getIntent().getLongExtra(ARG_POST_ID, 0);
            int descendantCount = getIntent().getIntExtra(ARG_DESCENDANT_COUNT, 0);
            CollaboratorFragment fragment = CollaboratorFragment.getInstance(postId, descendantCount);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment, CollaboratorFragment.class.getSimpleName())
                    .commit();
        }
    }

    /**
     * The extra keys written here are the same constants addFragment reads back, so the two must
     * change together.
     */
    public static Intent createIntent(@NonNull Context context, long postId, int descendantCount) {
        return new Intent(context, CollaboratorActivity.class)
                .putExtra(ARG_POST_ID, postId)
                .putExtra(ARG_DESCENDANT_COUNT, descendantCount);
    }

    private void sendShouldStopToMediaSession(boolean shouldStop) {
        // The controller is null while no controller is attached to this activity, and then
        // nothing is sent.
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        if (mediaController != null) {
            Bundle extra = new Bundle();
            // The same key names both the custom action and the boolean inside its extras bundle.
            extra.putBoolean(PlaybackManager.CustomAction.SHOULD_STOP.getKey(), shouldStop);
            mediaController.getTransportControls().sendCustomAction(PlaybackManager.CustomAction.SHOULD_STOP.getKey(), extra);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorrevik.android.activities.CollaboratorActivity");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collaborator);

        addFragment(savedInstanceState);
        loadBottomPlayer();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorrevik.android.activities.CollaboratorActivity");
        super.onStart();
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorrevik.android.activities.CollaboratorActivity");
        super.onResume();

        MediaBrowserCompat mediaBrowser = getMediaBrowser();
        // If resume happens before the browser connects, nothing is sent here;
        // onMediaBrowserConnected sends the same value once the connection completes.
        if (mediaBrowser != null && mediaBrowser.isConnected()) {
            sendShouldStopToMediaSession(!isOverridePlayer());
        }
    }

    @Override
    protected void onMediaBrowserConnected() {
        sendShouldStopToMediaSession(!isOverridePlayer());
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Leaving the screen always clears the stop flag, whatever isOverridePlayer() returns.
        sendShouldStopToMediaSession(false);
    }

}
