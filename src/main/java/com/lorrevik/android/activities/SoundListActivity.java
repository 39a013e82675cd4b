/*
 * Opens a sound list screen in one of three modes, chosen by which builder made the intent. Each
 * builder stores a title, a feed URL, a query map or some mix of these, plus the id of a
 * ChannelSubmenu.Type. onCreate sets the layout, and addFragment turns the id back into a type and
 * builds the matching SoundListFragment from the same extras, then the bottom player is loaded.
 * The extra keys are shared by the builders and addFragment, so a key renamed on one side leaves
 * the other reading nothing.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorrevik.android.R;
import com.lorrevik.android.data.ChannelSubmenu;
import com.lorrevik.android.fragments.SoundListFragment;

import java.util.HashMap;

public class SoundListActivity extends AbstractActivity {
    private static String ARG_TITLE = "ARG_TITLE";
    private static String ARG_FEED_URL = "ARG_FEED_URL";
    private static String ARG_FEED_QUERIES = "ARG_FEED_QUERIES";
    private static String ARG_SUBMENU_TYPE = "ARG_SUBMENU_TYPE";

    /**
     * Plain list mode: the intent carries the title and feed URL and is tagged with the SoundList
     * type id.
     */
    public static Intent createIntent(@NonNull Context context, String title, String feedUrl) {
        return new Intent(context, SoundListActivity.class)
                .putExtra(ARG_TITLE, title)
                .putExtra(ARG_FEED_URL, feedUrl)
                .putExtra(ARG_SUBMENU_TYPE, ChannelSubmenu.Type.SoundList.getId());
    }

    /**
     * Search mode without a feed URL, so addFragment builds the fragment from the title and query
     * map alone. The map travels as a Serializable extra, which HashMap is.
     */
    public static Intent createIntentForSearch(@NonNull Context context, String title, HashMap<String, String> feedQueries) {
        return new Intent(context, SoundListActivity.class)
                .putExtra(ARG_TITLE, title)
                .putExtra(ARG_FEED_QUERIES, feedQueries)
                .putExtra(ARG_SUBMENU_TYPE, ChannelSubmenu.Type.Search.getId());
    }

    /**
     * Search mode with a feed URL. Because ARG_FEED_URL is present, addFragment picks the
     * three-argument fragment factory.
     */
    public static Intent createIntentForSearch(@NonNull Context context, String title, HashMap<String, String> feedQueries, String feedUrl) {
        return new Intent(context, SoundListActivity.class)
                .putExtra(ARG_TITLE, title)
                .putExtra(ARG_FEED_URL, feedUrl)
                .putExtra(ARG_FEED_QUERIES, feedQueries)
                .putExtra(ARG_SUBMENU_TYPE, ChannelSubmenu.Type.Search.getId());
    }

    /**
     * Sound feed mode, tagged with the SoundFeed type id so that addFragment routes it to
     * getInstanceForSoundFeed.
     */
    public static Intent createIntentForSoundFeed(@NonNull Context context, String title, String feedUrl) {
        return new Intent(context, SoundListActivity.class)
                .putExtra(ARG_TITLE, title)
                .putExtra(ARG_FEED_URL, feedUrl)
                .putExtra(ARG_SUBMENU_TYPE, ChannelSubmenu.Type.SoundFeed.getId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorrevik.android.activities.SoundListActivity");

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sound_list);

        addFragment(savedInstanceState);

        loadBottomPlayer();
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorrevik.android.activities.SoundListActivity");

        super.onResume();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorrevik.android.activities.SoundListActivity");

        super.onStart();
    }

    private void addFragment(Bundle savedInstanceState) {
        // Skipped on recreation, because the fragment manager then restores the fragment it
        // already holds.
        if (savedInstanceState == null) {
            // A missing type extra falls back to the SoundList id, so an intent built by hand
            // without one gets plain list mode.
            ChannelSubmenu.Type type = ChannelSubmenu.Type.forId(getIntent().getIntExtra(ARG_SUBMENU_TYPE, ChannelSubmenu.Type.SoundList.getId()));

            SoundListFragment fragment;
            if (type.isSearch()) {
                // The cast is unchecked because a Serializable extra carries no type arguments.
                // Only the search builders store a String-to-String map under this key.
                @SuppressWarnings("unchecked") HashMap<String, String> originalRequestedQueries = (HashMap<String, String>) getIntent().getSerializableExtra(ARG_FEED_QUERIES);
                // hasExtra checks only for the key, so an intent from the four-argument builder
                // takes the first branch even when feedUrl is null.
                fragment = getIntent().hasExtra(ARG_FEED_URL)
                        ? SoundListFragment.getInstanceForSearch(getIntent().getStringExtra(ARG_TITLE), originalRequestedQueries, getIntent().getStringExtra(ARG_FEED_URL))
                        : SoundListFragment.getInstanceForSearch(getIntent().getStringExtra(ARG_TITLE), originalRequestedQueries);
            } else if (type.isSoundFeed()) {
                fragment = SoundListFragment.getInstanceForSoundFeed(getIntent().getStringExtra(ARG_TITLE), getIntent().getStringExtra(ARG_FEED_URL));
            } else {
                fragment = SoundListFragment.getInstance(getIntent().getStringExtra(ARG_TITLE), getIntent().getStringExtra(ARG_FEED_URL));
            }

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment, SoundListFragment.class.getSimpleName())
                    .commit();
        }
    }
}
