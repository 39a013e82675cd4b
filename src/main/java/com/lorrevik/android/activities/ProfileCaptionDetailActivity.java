/*
 * Shows a ProfileCaptionDetailFragment for a FeedUser whose fields travel as intent extras, and
 * routes the back key to that fragment. createIntent copies the user's fields into extras; on
 * first creation addFragment reads them back and tags the fragment so onBackPressed can find it.
 * AppStartTrace timestamps are recorded at create, start and resume.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorrevik.android.R;
import com.lorrevik.android.fragments.ProfileCaptionDetailFragment;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.util.AppUtils;

public class ProfileCaptionDetailActivity extends AbstractActivity {
    private static final int NOT_FOUND_USER_ID = -1;

    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_MESSAGE = "ARG_MESSAGE";
    private static final String ARG_USER_ID = "ARG_USER_ID";
    private static final String ARG_PROFILE_PIC_URL = "ARG_PROFILE_PIC_URL";
    private static final String ARG_COVER_URL = "ARG_COVER_URL";
    private static final  String ARG_PROFILE_URL = "ARG_PROFILE_URL";
    private static final String ARG_TWITTER_URL = "ARG_TWITTER_URL";
    private static final String ARG_FACEBOOK_URL = "ARG_FACEBOOK_URL";
    private static final String ARG_IS_FOLLOWING = "ARG_IS_FOLLOWING";
    private static final String ARG_FOLLOWER_COUNT = "ARG_FOLLOWER_COUNT";

    private void addFragment(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Bundle bundle = getIntent().getExtras();
            // The follower count is read as a String and parsed to an int. parseInt throws
            // NumberFormatException if the value is null or not a plain integer; for example
            // "1200" gives 1200. A missing user id or following flag reads as 0 or false.
            ProfileCaptionDetailFragment profileCaptionDetailFragment =
                    ProfileCaptionDetailFragment.getInstance(
                            bundle.getString(ARG_TITLE),
                            bundle.getString(ARG_MESSAGE),
                            bundle.getInt(ARG_USER_ID),
                            bundle.getString(ARG_PROFILE_PIC_URL),
                            bundle.getString(ARG_COVER_URL),
                            bundle.getString(ARG_PROFILE_URL),
                            bundle.getString(ARG_TWITTER_URL),
                            bundle.getString(ARG_FACEBOOK_URL),
                            bundle.getBoolean(ARG_IS_FOLLOWING),
                            Integer.parseInt(bundle.getString(ARG_FOLLOWER_COUNT)));
            // The simple class name used as the tag here is the one onBackPressed looks up.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, profileCaptionDetailFragment, ProfileCaptionDetailFragment.class.getSimpleName())
                    .commit();
        }
    }

    public static Intent createIntent(@NonNull Context context, @NonNull FeedUser feedUser, int userId) {
        Intent intent = new Intent(context, ProfileCaptionDetailActivity.class);
        intent.putExtra(ARG_TITLE, feedUser.getScreenName());
        intent.putExtra(ARG_MESSAGE, feedUser.getProfile());
        // The user id comes from the parameter, not from feedUser.
        intent.putExtra(ARG_USER_ID, userId);
        intent.putExtra(ARG_PROFILE_PIC_URL, AppUtils.getFeedUserProfilePicUrl(feedUser));
        intent.putExtra(ARG_COVER_URL, feedUser.getCoverPicUrl());
        intent.putExtra(ARG_PROFILE_URL, feedUser.getProfileUrl());
        intent.putExtra(ARG_TWITTER_URL, feedUser.getTwitterUrl());
        intent.putExtra(ARG_FACEBOOK_URL, feedUser.getFacebookUrl());
        intent.putExtra(ARG_IS_FOLLOWING, feedUser.isFollowing());
        intent.putExtra(ARG_FOLLOWER_COUNT, feedUser.getFollowerCountWithoutK());
        return intent;
    }

    @Override
    public void onBackPressed() {
        // When the tagged fragment exists it handles the back press entirely and super is not
        // called, so the fragment decides whether the screen closes.
        ProfileCaptionDetailFragment fragment =
                (ProfileCaptionDetailFragment) getSupportFragmentManager().findFragmentByTag(ProfileCaptionDetailFragment.class.getSimpleName());
        if (fragment != null) {
            fragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime(ProfileCaptionDetailActivity.class.getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_caption_detail);
        addFragment(savedInstanceState);
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime(ProfileCaptionDetailActivity.class.getName());
        super.onStart();
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime(ProfileCaptionDetailActivity.class.getName());
        super.onResume();
    }
}
