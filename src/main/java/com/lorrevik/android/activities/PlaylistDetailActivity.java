/*
 * Shows one playlist's detail screen. Callers build the launch intent with a playlist id, and on
 * first creation the activity reads that id back and places a PlaylistDetailFragment in its
 * container. Pressing back reports RESULT_OK to the caller.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.ui.R;

import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity;
import com.lorrevik.android.fragments.PlaylistDetailFragment;

import unnamed.ErrorLogger;

public class PlaylistDetailActivity extends AbstractDaggerAppCompatActivity  {
    private static final String TAG = "PlaylistDetailActivity";

    private static final String ARG_PLAYLIST_ID = "ARG_PLAYLIST_ID";

    /**
     * The id is stored under the same key that addFragment reads back.
     */
    public static Intent createIntentFromCommunity(Context context, int playlistId) {
        return new Intent(context, PlaylistDetailActivity.class)
                .putExtra(ARG_PLAYLIST_ID, playlistId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playlist_detail);
        addFragment(savedInstanceState);
    }

    private void addFragment(Bundle savedInstanceState) {
        // After recreation the fragment manager restores the existing fragment, so replacing it
        // would discard that restored instance.
        if (savedInstanceState != null) {
            return;
        }
        // A launch without the extra yields playlist id 0.
        int playlistId = getIntent().getIntExtra(ARG_PLAYLIST_ID, 0);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.container, PlaylistDetailFragment.getInstance(playlistId, true), PlaylistDetailFragment.class.getSimpleName());
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed so the result is recorded before the activity finishes.
        setResult(RESULT_OK);
        try {
            super.onBackPressed();
        } catch (IllegalStateException e) {
            // Back navigation can fail after state was saved; report it and close the screen instead.
            ErrorLogger.d(new Exception(String.format("%s : onBackPressed", TAG)));
            finish();
        }
    }
}
