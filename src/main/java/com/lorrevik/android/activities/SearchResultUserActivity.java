/*
 * Opens a screen that shows user search results for a keyword passed in the launching intent.
 * createIntent stores the keyword as an extra. onCreate inflates the layout, addFragment reads
 * that extra into a SearchResultUserFragment placed in the container, and then the bottom player
 * is loaded.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorrevik.android.R;
import com.lorrevik.android.fragments.SearchResultUserFragment;

public class SearchResultUserActivity extends AbstractActivity {
    private final static String ARG_KEYWORD = "ARG_KEYWORD";

    public static Intent createIntent(Context context, String keyword) {
        Intent intent = new Intent(context, SearchResultUserActivity.class);
        intent.putExtra(ARG_KEYWORD, keyword);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Records the create time under this class name before the superclass call runs.
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorrevik.android.activities.SearchResultUserActivity");

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_result_user);

        addFragment(savedInstanceState);

        loadBottomPlayer();
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorrevik.android.activities.SearchResultUserActivity");

        super.onResume();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorrevik.android.activities.SearchResultUserActivity");

        super.onStart();
    }

    /**
     * Adds the fragment only on a fresh start. After recreation savedInstanceState is non-null and
     * the fragment manager restores the existing fragment, so adding it again would stack a second
     * copy.
     */
    private void addFragment(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // If the intent lacks the keyword extra, getStringExtra returns null and that null is
            // passed to the fragment.
            SearchResultUserFragment fragment = SearchResultUserFragment.getInstance(getIntent().getStringExtra(ARG_KEYWORD));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment, SearchResultUserFragment.class.getSimpleName())
                    .commit();
        }
    }
}
