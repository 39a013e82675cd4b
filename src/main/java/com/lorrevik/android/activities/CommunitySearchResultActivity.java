/*
 * Shows community search results using the activity_community_search_result layout, with the
 * bottom player, and adds no fragment from code. The two createIntent overloads put either a
 * category id and label or a search key into the intent under literal key names. Nothing in this
 * class reads them back.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorrevik.android.R;

public class CommunitySearchResultActivity extends AbstractActivity {

    /**
     * The key strings are literals rather than constants, so whatever reads them must spell them
     * exactly the same way.
     */
    public static Intent createIntent(@NonNull Context context, int categoryId, String categoryLabel) {
        Intent intent = new Intent(context, CommunitySearchResultActivity.class);
        intent.putExtra("search_category_id", categoryId);
        intent.putExtra("search_category_label", categoryLabel);
        return intent;
    }

    public static Intent createIntent(@NonNull  Context context, String searchKey) {
        return new Intent(context, CommunitySearchResultActivity.class)
                .putExtra("SEARCH_KEY", searchKey);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorrevik.android.activities.CommunitySearchResultActivity");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_search_result);

        loadBottomPlayer();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorrevik.android.activities.CommunitySearchResultActivity");
        super.onStart();
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorrevik.android.activities.CommunitySearchResultActivity");
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // After super.onDestroy, the view with id allview is looked up and handed to cleanupView.
        View v = findViewById(R.id.allview);
        cleanupView(v);
    }

}
