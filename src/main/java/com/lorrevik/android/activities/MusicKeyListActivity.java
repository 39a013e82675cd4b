/*
 * Hosts the music key list and closes itself shortly after the user picks a key. A pick is stored
 * in mMusicKey and finishing is scheduled 500 ms later on mHandler; a newer pick within that time
 * replaces the pending one, and onPause cancels it. When the delay passes, the choice is logged to
 * Flurry, handed to the list fragment, and the activity finishes with RESULT_OK and an empty
 * result intent.
 */
package com.lorrevik.android.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.navigation.ui.R;

import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.fragments.GenreListFragment;
import com.lorrevik.android.fragments.MusicKeyListFragment;
import com.lorrevik.android.model.MusicKey;

public class MusicKeyListActivity extends AbstractDaggerAppCompatActivity implements MusicKeyListFragment.OnMusicKeySelectedListener {
    private Handler mHandler = new Handler();
    private Runnable mFinishRunnable = this::finishRunnable;
    private MusicKey mMusicKey = null;

    public static Intent createIntent(Context context) {
        return new Intent(context, MusicKeyListActivity.class);
    }

    /**
     * Runs only from the posted callback, after onSelectedMusicKey has set mMusicKey.
     */
    private void finishRunnable() {
        FlurryAnalytics.Flurry.trackEvent("SelectedMusicKey", "Name", mMusicKey.getName());
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof MusicKeyListFragment) {
            ((MusicKeyListFragment) fragment).onFinishMusicKey(mMusicKey);
        }
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_key_list);

        addFragment(savedInstanceState);
    }

    private void addFragment(Bundle savedInstanceState) {
        // On recreation the fragment manager restores the fragment, so replacing it would discard
        // the restored instance and its state.
        if (savedInstanceState != null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, MusicKeyListFragment.getInstance(), GenreListFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing cancels a pending finish; the stored key stays set, but nothing reschedules the
        // finish until another pick.
        mHandler.removeCallbacks(mFinishRunnable);
    }

    @Override
    public void onSelectedMusicKey(MusicKey musicKey) {
        mMusicKey = musicKey;
        // Removing first means only the latest pick finishes: picks at 0 ms and 300 ms finish
        // once, at 800 ms, with the second key.
        mHandler.removeCallbacks(mFinishRunnable);
        mHandler.postDelayed(mFinishRunnable, 500);
    }
}
