/*
 * Shows a CommentFragment for a post, built with fade animations from the post id, keyboard flag
 * and user id in the launching intent. The window starts with the soft keyboard hidden, and
 * whether the fragment should open it is handed to the fragment as a flag. Like the collaborator
 * screen, it sends a SHOULD_STOP custom action to the media session on resume, on browser
 * connection, and (as false) on pause.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.WindowManager;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorrevik.android.R;
import com.lorrevik.android.fragments.CommentFragment;
import com.lorrevik.android.player.playback.PlaybackManager;

public class CommentActivity extends AbstractActivity {

    /**
     * These keys are lower-case strings, unlike the ARG_ names in the sibling activities, and
     * createIntent and addFragment must keep using the same constants.
     */
    private static final String ARG_POST_ID = "post_id";
    private static final String ARG_SHOULD_OPEN_KEYBOARD = "should_open_keyboard";
    private static final String ARG_USER_ID = "user_id";
    /**
     * This default reaches the fragment only if the user id extra is present but cannot be read as
     * an int.
     */
    private static final int NOT_FOUND_USER_ID = -1;

    private void addFragment(@Nullable Bundle savedInstanceState) {
        // The fragment is added only on first creation, and only if both the post id and user id
        // extras exist. Otherwise the container stays empty. The keyboard flag is optional and
        // defaults to false.
        if (savedInstanceState == null && getIntent().hasExtra(ARG_POST_ID)
                && getIntent().hasExtra(ARG_USER_ID)) {
            CommentFragment fragment = CommentFragment.getInstance(
                    getIntent().getLongExtra(ARG_POST_ID, 0),
                    getIntent().getBooleanExtra(ARG_SHOULD_OPEN_KEYBOARD, false),
                    getIntent().getIntExtra(ARG_USER_ID, NOT_FOUND_USER_ID));
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in,
                            R.anim.anim_fade_out)
                    .replace(R.id.main_fragment, fragment, CommentFragment.class.getSimpleName())
                    .commit();
        }
    }

    public static Intent createIntent(Context context, long postId,
            boolean shouldOpenTextKeyboard, int userId) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra(ARG_POST_ID, postId);
        intent.putExtra(ARG_SHOULD_OPEN_KEYBOARD, shouldOpenTextKeyboard);
        intent.putExtra(ARG_USER_ID, userId);
        return intent;
    }

    private void sendShouldStopToMediaSession(boolean shouldStop) {
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        if (mediaController != null) {
            Bundle extra = new Bundle();
            extra.putBoolean(PlaybackManager.CustomAction.SHOULD_STOP.getKey(), shouldStop);
            mediaController.getTransportControls().sendCustomAction(PlaybackManager.CustomAction.SHOULD_STOP.getKey(), extra);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorrevik.android.activities.CommentActivity");
        super.onCreate(savedInstanceState);
        // ALWAYS_HIDDEN keeps the keyboard closed when the screen opens, and ADJUST_RESIZE resizes
        // the window content whenever the keyboard is shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_comment);
        addFragment(savedInstanceState);
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorrevik.android.activities.CommentActivity");
        super.onStart();
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorrevik.android.activities.CommentActivity");
        super.onResume();

        MediaBrowserCompat mediaBrowser = getMediaBrowser();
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

        sendShouldStopToMediaSession(false);
    }

}
