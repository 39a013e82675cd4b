/*
 * Shows a PlaylistFragment for a user id and intent type passed as intent extras, and forwards
 * activity results to it. createIntent stores the type as its ordinal and addFragment turns it
 * back with forOrdinal, only on first creation; after recreation the restored fragment is used.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.ui.R;

import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity;
import com.lorrevik.android.fragments.PlaylistFragment;
import com.lorrevik.android.model.PlayListIntentType;

public class PlaylistActivity extends AbstractDaggerAppCompatActivity {
    private static final String ARG_USER_ID = "ARG_USER_ID";
    private static final String ARG_INTENT_TYPE = "ARG_INTENT_TYPE";
    /**
     * Passed to the fragment when the user id extra is missing.
     */
    private static final int NOT_FOUND_USER_ID = -1;

    /**
     * Creates an intent that opens the playlists for the given user id and intent type.
     */
    public static Intent createIntent(Context context, int landingPageUserID, PlayListIntentType intentType) {
        // The intent type travels as its ordinal, so the enum order must be the same where the
        // intent is written and where it is read back.
        return new Intent(context, PlaylistActivity.class)
                .putExtra(ARG_USER_ID, landingPageUserID)
                .putExtra(ARG_INTENT_TYPE, intentType.ordinal());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playlist);
        addFragment(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when no fragment is in the container; otherwise the cast assumes the
        // container holds a PlaylistFragment.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (currentFragment == null) {
            return;
        }

        PlaylistFragment playlistFragment = (PlaylistFragment) currentFragment;
        playlistFragment.onActivityResultFromActivity(requestCode, resultCode, data);
    }

    private void addFragment(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The fragment is restored with the saved state, so it is not added again.
            return;
        }

        // Missing extras fall back to user id -1 and type FROM_COMMUNITY.
        PlaylistFragment playlistFragment = PlaylistFragment.getInstance(getIntent().getIntExtra(ARG_USER_ID, NOT_FOUND_USER_ID),
                PlayListIntentType.forOrdinal(getIntent().getIntExtra(ARG_INTENT_TYPE, PlayListIntentType.FROM_COMMUNITY.ordinal())));
        // The same fade in/fade out pair is used for the enter/exit and the pop animations.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(com.lorrevik.android.data.R.anim.anim_fade_in,
                        com.lorrevik.android.data.R.anim.anim_fade_out,
                        com.lorrevik.android.data.R.anim.anim_fade_in,
                        com.lorrevik.android.data.R.anim.anim_fade_out)
                .replace(R.id.container, playlistFragment, PlaylistFragment.class.getSimpleName())
                .commit();
    }
}
