/*
 * Shows a list of users related to a given user, with the relation type passed as its ordinal in
 * the launch intent. On first creation it reads the user id and type back from the intent and
 * places a list fragment in the container. It then loads the bottom player. The lifecycle methods
 * record app-start trace times.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorrevik.android.R;
import com.lorrevik.android.data.UserRelationType;
import com.lorrevik.android.fragments.FollowAndFollowerListFragment;

public class FollowAndFollowerListActivity extends AbstractActivity {
    private static final String ARG_USER_ID = "ARG_USER_ID";
    private static final String ARG_RELATION_TYPE = "ARG_RELATION_TYPE";
    /**
     * Used as the user id when the intent carries no ARG_USER_ID extra.
     */
    private static final int NOT_FOUND_USER_ID = -1;

    /**
     * The type is sent as its ordinal, so sender and receiver must share the same enum order. A
     * null type throws when ordinal() is called.
     */
    public static Intent createIntent(@NonNull final Context context, final int userId, UserRelationType type) {
        return new Intent(context, FollowAndFollowerListActivity.class)
                .putExtra(ARG_USER_ID, userId)
                .putExtra(ARG_RELATION_TYPE, type.ordinal());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime(FollowAndFollowerListActivity.class.getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_and_follower_list);
        addFragment(savedInstanceState);
        // The bottom player is loaded after the fragment transaction is committed.
        loadBottomPlayer();
    }

    private void addFragment(@Nullable Bundle savedInstanceState) {
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one under its tag.
        if (savedInstanceState == null) {
            int userId = getIntent().getIntExtra(ARG_USER_ID, NOT_FOUND_USER_ID);
            // A missing type extra defaults to the ordinal of UserRelationType.Follow.
            UserRelationType type = UserRelationType.forOrdinal(getIntent().getIntExtra(ARG_RELATION_TYPE, UserRelationType.Follow.ordinal()));
            Fragment fragment = FollowAndFollowerListFragment.getInstance(userId, type);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment, FollowAndFollowerListFragment.class.getSimpleName())
                    .commit();
        }
    }


    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime(FollowAndFollowerListActivity.class.getName());
        super.onResume();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime(FollowAndFollowerListActivity.class.getName());
        super.onStart();
    }


}
