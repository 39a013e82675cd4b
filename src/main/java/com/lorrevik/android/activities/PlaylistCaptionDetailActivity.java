/*
 * Shows a PlaylistCaptionDetailFragment built from one message string passed as an intent extra.
 * The fragment is added only on first creation, and AppStartTrace timestamps are recorded at
 * create, start and resume.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorrevik.android.R;
import com.lorrevik.android.fragments.PlaylistCaptionDetailFragment;

public class PlaylistCaptionDetailActivity extends AbstractActivity {
    private static final String ARG_MESSAGE = "ARG_MESSAGE";

    /**
     * With saved state present, the fragment manager restores the fragment itself, so nothing is
     * added here.
     */
    private void addFragment(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Bundle bundle = getIntent().getExtras();
            // The message may be null, since createIntent accepts null and getString returns it
            // unchanged.
            PlaylistCaptionDetailFragment playlistCaptionDetailFragment =
                    PlaylistCaptionDetailFragment.getInstance(
                            bundle.getString(ARG_MESSAGE));
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, playlistCaptionDetailFragment, PlaylistCaptionDetailFragment.class.getSimpleName())
                    .commit();
        }
    }

    public static Intent createIntent(@NonNull Context context, @Nullable String message) {
        Intent intent = new Intent(context, PlaylistCaptionDetailActivity.class);
        // The extra is written even when message is null, so the key is always present.
        intent.putExtra(ARG_MESSAGE, message);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The timestamp is taken before super.onCreate, so the superclass's setup falls inside the
        // measured time.
        AppStartTrace.setLauncherActivityOnCreateTime(PlaylistCaptionDetailActivity.class.getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playlist_caption_detail);
        addFragment(savedInstanceState);
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime(PlaylistCaptionDetailActivity.class.getName());
        super.onStart();
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime(PlaylistCaptionDetailActivity.class.getName());
        super.onResume();
    }


}
