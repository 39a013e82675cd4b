/*
 * Shows a user's community list in a CommunityUserCommunityListFragment, optionally with a post's
 * id, title and artist when the intent carries a post id. onCreate binds the toolbar, logs a
 * Flurry screen event, installs the toolbar as action bar with an up button, loads the bottom
 * player, and then adds the fragment. The two createIntent overloads match the two branches of
 * addFragment.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorrevik.android.R;
import com.lorrevik.android.fragments.CommunityUserCommunityListFragment;
import com.lorrevik.android.util.FlurryAnalytics;

public class CommunityUserCommunityListActivity extends AbstractActivity {

    private static final String ARG_USER_ID = "ARG_USER_ID";
    private static final String ARG_POST_ID = "ARG_POST_ID";
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_ARTIST = "ARG_ARTIST";
    /**
     * This is the fallback user id when the intent has no user id extra, and the fragment receives
     * it as is.
     */
    private static final int NOT_FOUND_USER_ID = -1;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorrevik.android.activities.CommunityUserCommunityListActivity");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_user_community_list);
        // The bind must come before initActionBar, which uses the mToolbar that this bind sets.
        ButterKnife.bind(this);
        // The Flurry screen event is logged on every onCreate, including recreation after a
        // configuration change.
        addFlurryEvent();
        initActionBar();
        loadBottomPlayer();
        addFragment(savedInstanceState);
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorrevik.android.activities.CommunityUserCommunityListActivity");
        super.onStart();
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorrevik.android.activities.CommunityUserCommunityListActivity");
        super.onResume();
    }

    public static Intent createIntent(@NonNull Context context, int userId) {
        Intent intent = new Intent(context, CommunityUserCommunityListActivity.class);
        intent.putExtra(ARG_USER_ID, userId);
        return intent;
    }

    /**
     * The parameter order here is title then artist, the reverse of CommunityDetailActivity's
     * overload. addFragment passes them to getInstance in the same title, artist order.
     */
    public static Intent createIntent(@NonNull Context context, int userId, long postId, @NonNull String title, @NonNull String artist) {
        Intent intent = new Intent(context, CommunityUserCommunityListActivity.class);
        intent.putExtra(ARG_USER_ID, userId);
        intent.putExtra(ARG_POST_ID, postId);
        intent.putExtra(ARG_TITLE, title);
        intent.putExtra(ARG_ARTIST, artist);
        return intent;
    }

    private void addFragment(@Nullable Bundle savedInstanceState) {
        // Skipped on recreation, so the restored fragment is not replaced by a new instance.
        if (savedInstanceState == null) {
            int userId = getIntent().getIntExtra(ARG_USER_ID, NOT_FOUND_USER_ID);
            CommunityUserCommunityListFragment fragment;
            // The presence of the post id, not its value, picks the four-argument fragment, and
            // title and artist are read alongside it.
            if (getIntent().hasExtra(ARG_POST_ID)) {
                long postId = getIntent().getLongExtra(ARG_POST_ID, 0);
                String title = getIntent().getStringExtra(ARG_TITLE);
                String artist = getIntent().getStringExtra(ARG_ARTIST);
                fragment = CommunityUserCommunityListFragment.getInstance(userId, postId, title, artist);
            } else {
                fragment = CommunityUserCommunityListFragment.getInstance(userId);
            }
            // Animations must be set before the operation they apply to
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in,
                            R.anim.anim_fade_out)
                    .replace(R.id.main_fragment, fragment, CommunityUserCommunityListFragment.class.getSimpleName())
                    .commit();
        }
    }

    private void initActionBar() {
        // The title is always the community label, whatever extras the intent carries.
        mToolbar.setTitle(getString(R.string.lbl_title_community));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void addFlurryEvent() {
        FlurryAnalytics.Flurry.screen("MyCommunities");
    }

}
