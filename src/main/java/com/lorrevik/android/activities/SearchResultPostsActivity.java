/*
 * Hosts a SearchResultPostsFragment for a keyword and a search result type, and handles the
 * fragment's ad and feed clicks. The two factory methods differ only in ARG_IS_SELECT_ONLY_INST,
 * which picks the fragment factory in addFragment. A click shows a snackbar when the network is
 * unavailable; an ad click is first checked for a running tutorial, which shows a dialog instead.
 * Otherwise the ad URL opens in an external view, or the feed list opens in the player.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorrevik.android.R;
import com.lorrevik.android.data.SearchResultType;
import com.lorrevik.android.fragments.SearchPostsFragment;
import com.lorrevik.android.fragments.SearchResultPostsFragment;
import com.lorrevik.android.helper.ActivityNavigator;
import com.lorrevik.android.helper.NetworkUtility;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.util.SnackbarUtils;
import com.lorrevik.android.util.TutorialPreferences;

import java.util.List;

public class SearchResultPostsActivity extends AbstractActivity implements SearchPostsFragment.OnFragmentInteractionListener {

    private static final String ARG_IS_SELECT_ONLY_INST = "ARG_IS_SELECT_ONLY_INST";
    private static final String ARG_KEYWORD = "ARG_KEYWORD";
    private static final String ARG_SEARCH_RESULT_TYPE = "ARG_SEARCH_RESULT_TYPE";

    @BindView(R.id.container)
    FrameLayout mContainer;

    private void addFragment(final Bundle savedInstanceState) {
        // The fragment is added only on first creation; on recreation the fragment manager
        // restores the fragment it already has.
        if (savedInstanceState == null) {
            final SearchResultType searchResultType = SearchResultType.forOrdinal(getIntent().getIntExtra(ARG_SEARCH_RESULT_TYPE, SearchResultType.AllAndInst.ordinal()));
            final SearchResultPostsFragment fragment;
            // The flag defaults to false, so an intent without it gets the plain getInstance
            // fragment.
            if (getIntent().getBooleanExtra(ARG_IS_SELECT_ONLY_INST, false)) {
                fragment = SearchResultPostsFragment.getInstanceWithSelectOnlyInst(searchResultType, getIntent().getStringExtra(ARG_KEYWORD));
            } else {
                fragment = SearchResultPostsFragment.getInstance(searchResultType, getIntent().getStringExtra(ARG_KEYWORD));
            }
            // Uses the same tag that onActivityResult looks up, so the two must stay the same.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment, SearchResultPostsFragment.class.getSimpleName())
                    .commit();
        }
    }

    /**
     * Sets the select-only-inst flag to false explicitly; otherwise identical to
     * createIntentWithSelectOnlyInst.
     */
    public static Intent createIntent(@NonNull final Context context, @NonNull final SearchResultType searchResultType, @NonNull final String keyword) {
        return new Intent(context, SearchResultPostsActivity.class)
                .putExtra(ARG_SEARCH_RESULT_TYPE, searchResultType.ordinal())
                .putExtra(ARG_KEYWORD, keyword)
                .putExtra(ARG_IS_SELECT_ONLY_INST, false);
    }

    public static Intent createIntentWithSelectOnlyInst(@NonNull final Context context, @NonNull final SearchResultType searchResultType, @NonNull final String keyword) {
        return new Intent(context, SearchResultPostsActivity.class)
                .putExtra(ARG_SEARCH_RESULT_TYPE, searchResultType.ordinal())
                .putExtra(ARG_KEYWORD, keyword)
                .putExtra(ARG_IS_SELECT_ONLY_INST, true);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards each result to the hosted fragment, found by the tag set in addFragment.
        SearchResultPostsFragment fragment = (SearchResultPostsFragment) getSupportFragmentManager().findFragmentByTag(SearchResultPostsFragment.class.getSimpleName());
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAdClicked(final String url) {
        // The tutorial check comes first, so the finish-tutorial dialog is shown even when
        // offline.
        if (TutorialPreferences.getInstance(this).isDoingTutorial()) {
            showFinishTutorialDialog();
        } else if (!NetworkUtility.isNetworkAvailable()) {
            SnackbarUtils.showMultiLineSnackbar(mContainer, getString(R.string.lbl_no_internet), Snackbar.LENGTH_SHORT);
        } else {
            ActivityNavigator.navigateToActionView(this, Uri.parse(url));
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorrevik.android.activities.SearchResultPostsActivity");
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because mContainer is both the fragment
        // host and the snackbar anchor.
        setContentView(R.layout.activity_search_result_posts);
        ButterKnife.bind(this);
        addFragment(savedInstanceState);
        loadBottomPlayer();
    }

    @Override
    public void onFeedClicked(final List<Feed> listFeed, int position) {
        // Unlike onAdClicked, no tutorial check is made here; only network availability gates
        // opening the player at the given position.
        if (!NetworkUtility.isNetworkAvailable()) {
            SnackbarUtils.showMultiLineSnackbar(mContainer, getString(R.string.lbl_no_internet), Snackbar.LENGTH_SHORT);
        } else {
            openPlayerScreen(listFeed, position);
        }
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorrevik.android.activities.SearchResultPostsActivity");
        super.onResume();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorrevik.android.activities.SearchResultPostsActivity");
        super.onStart();
    }

}
