/*
 * Hosts a CommunityDetailFragment for a community id. When the intent also carries a post id, the
 * fragment also gets the post id, artist and title. Each createIntent overload matches one branch
 * of addFragment. Back presses go to the fragment when it is found by its class-name tag. Only
 * when it is absent does the activity fall back to default back handling, which is wrapped so that
 * an IllegalStateException finishes the activity instead of propagating.
 */
package com.lorrevik.android.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorrevik.android.R;
import com.lorrevik.android.fragments.CommunityDetailFragment;
import com.lorrevik.android.util.Log;

import io.fabric.sdk.android.Fabric;

public class CommunityDetailActivity extends AbstractActivity {

    private static final String TAG = CommunityDetailActivity.class.getSimpleName();

    private static final String ARG_COMMUNITY_ID = "ARG_COMMUNITY_ID";
    private static final String ARG_POST_ID = "ARG_POST_ID";
    private static final String ARG_ARTIST = "ARG_ARTIST";
    private static final String ARG_TITLE = "ARG_TITLE";

    private void addFragment(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // The community id defaults to 0 when the extra is absent.
            int communityId = getIntent().getIntExtra(ARG_COMMUNITY_ID, 0);
            CommunityDetailFragment fragment;
            // The presence of the post id, not its value, picks the four-argument fragment. The
            // second createIntent overload always writes the post id, artist and title together.
            if (getIntent().hasExtra(ARG_POST_ID)) {
                long postId = getIntent().getLongExtra(ARG_POST_ID, 0);
                String artist = getIntent().getStringExtra(ARG_ARTIST);
                String title = getIntent().getStringExtra(ARG_TITLE);
                fragment = CommunityDetailFragment.getInstance(communityId, postId, artist, title);
            } else {
                fragment = CommunityDetailFragment.getInstance(communityId);
            }
            // The tag set here is what onBackPressed uses to find this fragment again.
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in,
                            R.anim.anim_fade_out)
                    .replace(R.id.main_fragment, fragment, CommunityDetailFragment.class.getSimpleName())
                    .commit();
        }
    }

    public static Intent createIntent(@NonNull Context context, int communityId) {
        Intent intent = new Intent(context, CommunityDetailActivity.class);
        intent.putExtra(ARG_COMMUNITY_ID, communityId);
        return intent;
    }

    /**
     * Artist and title are marked non-null, and addFragment passes them straight to the fragment.
     */
    public static Intent createIntent(@NonNull Context context, int communityId,
            long postId, @NonNull String artist, @NonNull String title) {
        Intent intent = new Intent(context, CommunityDetailActivity.class);
        intent.putExtra(ARG_COMMUNITY_ID, communityId);
        intent.putExtra(ARG_POST_ID, postId);
        intent.putExtra(ARG_ARTIST, artist);
        intent.putExtra(ARG_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorrevik.android.activities.CommunityDetailActivity");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_detail);
        addFragment(savedInstanceState);
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorrevik.android.activities.CommunityDetailActivity");
        super.onStart();
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorrevik.android.activities.CommunityDetailActivity");
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set before either branch runs, so the caller receives it whichever path
        // handles the back press.
        setResult(Activity.RESULT_OK);
        // The fragment is looked up by the tag given in addFragment, so the cast below matches the
        // fragment added there.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(CommunityDetailFragment.class.getSimpleName());
        // When the fragment exists, super is not called, and what happens next is left to the
        // fragment's onBackPressed.
        if (fragment != null) {
            ((CommunityDetailFragment )fragment).onBackPressed();
        } else {
            try {
                super.onBackPressed();
            } catch (IllegalStateException e) {
                String error = String.format("%s : onBackPressed", TAG);
                Log.e(TAG, error);
                if (Fabric.isInitialized()) {
                    Crashlytics.logException(new Exception(error));
                }
                finish();
            }
        }
    }
}
