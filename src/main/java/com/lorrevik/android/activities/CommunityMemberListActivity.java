/*
 * Shows a CommunityMemberListFragment for the community id passed through the intent. createIntent
 * writes the id under ARG_COMMUNITY_ID and addFragment reads it back under the same key. The
 * lifecycle methods record start-up timing marks and otherwise defer to the parent.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorrevik.android.R;
import com.lorrevik.android.fragments.CommunityMemberListFragment;

public class CommunityMemberListActivity extends AbstractActivity {

    private static final String ARG_COMMUNITY_ID = "ARG_COMMUNITY_ID";

    private void addFragment(@Nullable Bundle savedInstanceState) {
        // This runs only on first creation, because a restored activity gets its fragment back
        // from the fragment manager and a second replace would swap in a fresh instance.
        if (savedInstanceState == null) {
            // A missing id falls back to 0, which is passed to the fragment unchanged.
            int communityId = getIntent().getIntExtra(ARG_COMMUNITY_ID, 0);
            CommunityMemberListFragment fragment = CommunityMemberListFragment.getInstance(communityId);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment, CommunityMemberListFragment.class.getSimpleName())
                    .commit();
        }
    }

    public static Intent createIntent(@NonNull Context context, int communityId) {
        Intent intent = new Intent(context, CommunityMemberListActivity.class);
        intent.putExtra(ARG_COMMUNITY_ID, communityId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The timing mark is recorded before super.onCreate, so it comes ahead of the parent's own
        // setup.
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorrevik.android.activities.CommunityMemberListActivity");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_member_list);
        addFragment(savedInstanceState);
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorrevik.android.activities.CommunityMemberListActivity");
        super.onStart();
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorrevik.android.activities.CommunityMemberListActivity");
        super.onResume();
    }

}
