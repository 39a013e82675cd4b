/*
 * Shows a paged, pull-to-refresh list of feeds and hands the post the user taps back to the
 * hosting activity as a result. The fragment acts as a passive view: onActivityCreated decodes the
 * two enum ordinals from its arguments, sets up the toolbar and list, then starts the presenter.
 * The presenter calls back initialize, addItemList and the show/hide methods to switch between the
 * list, empty, error and progress states. Scrolling near the end asks the presenter for more
 * items, but the scroll listener is attached only while the latest page reported more. A tap goes
 * to the presenter, which answers with finishAfterFeedSelected to set RESULT_OK and close the
 * screen.
 */
package com.lorrevik.android.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.R;
import com.lorrevik.android.adapters.SelectSoundFeedAdapter;
import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.EndlessScrollListener;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedTapActions;
import com.lorrevik.android.model.SelectSoundListIntentType;
import com.lorrevik.android.model.SoundListType;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.AppUtils;
import unnamed.FeedClickListener;
import unnamed.BannerAdView;
import unnamed.SelectSoundListData;
import unnamed.SelectSoundListPresenter;
import unnamed.SelectSoundListView;

/**
 * Lists sounds for the user to pick one; the selection is returned to the calling activity.
 */
public class SelectSoundListFragment extends AbstractDaggerFragment implements SelectSoundListView, FeedClickListener {
    /**
     * Both keys hold enum ordinals rather than names, so reordering the constants of either enum
     * changes what stored arguments decode to.
     */
    private static final String ARG_INTENT_TYPE = "ARG_INTENT_TYPE";
    private static final String ARG_SOUND_LIST_TYPE = "ARG_SOUND_LIST_TYPE";

    /**
     * Created together with the fragment, so it exists before any view does. It is started in
     * onActivityCreated and told about view teardown in onDestroyView.
     */
    public SelectSoundListPresenter mPresenter = new SelectSoundListPresenter();

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.empty_view)
    public EmptyView mEmptyView;

    @BindView(R.id.progress_bar)
    public NanaProgressBar mProgressBar;

    @BindView(R.id.network_error_view)
    public NetworkErrorView mNetworkErrorView;

    private EndlessScrollListener mEndlessScrollListener;

    /**
     * Stores ordinals that onActivityCreated decodes with forOrdinal. A fragment created without
     * this factory falls back to the applauded list opened from community.
     */
    public static SelectSoundListFragment getInstance(SoundListType soundListType, SelectSoundListIntentType intentType) {
        SelectSoundListFragment fragment = new SelectSoundListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SOUND_LIST_TYPE, soundListType.ordinal());
        args.putInt(ARG_INTENT_TYPE, intentType.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    private void initActionBar(SoundListType soundListType, SelectSoundListIntentType intentType) {
        // The title depends on both types, so the same intent type can show different titles for
        // different lists.
        mToolbar.setTitle(intentType.getTitleResId(soundListType));
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    public void initViews(SoundListType soundListType) {
        AppUtils.applySwipeColor(mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull made while the screen is paused but its view still exists is cancelled.
                // The spinner must be switched off by hand, because the gesture has already shown
                // it.
                if (isPaused() && !isViewDestroyed()) {
                    // don't call an annoying refresh if application is paused
                    mSwipeRefreshLayout.setRefreshing(false);
                    return;
                }
                mPresenter.onRefresh();
            }
        });

        mRecyclerView.setAdapter(new SelectSoundFeedAdapter(this, getViewLifecycleOwner()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        // The cast relies on the LinearLayoutManager set two lines earlier, so this must stay
        // after setLayoutManager.
        mEndlessScrollListener = new EndlessScrollListener((LinearLayoutManager) mRecyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                // Guards against a scroll callback arriving after onDestroyView, when the bound
                // views and the listener are gone.
                if (isViewDestroyed()) {
                    return;
                }
                // Passes the number of items already shown as the paging position, for example 20
                // after a first page of 20 items.
                mPresenter.onLoadMore(mRecyclerView.getAdapter().getItemCount());
            }
        };
        // Configured here but left hidden until the presenter reports an empty list.
        mEmptyView.setViewType(EmptyView.EmptyViewType.NO_SOUND);
    }

    /**
     * Restores the list state. Swiping is re-enabled because showNetworkErrorView disables it.
     */
    private void setVisibilityForInitialize() {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        mNetworkErrorView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
    }

    /**
     * This screen never shows a header ad.
     */
    @Override
    @Nullable
    public BannerAdView getHeaderAdView() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_sound_list, container, false);
        // Binds the annotated view fields. They are null before this call and again after
        // unbinding.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getInt defaults keep the screen usable when the arguments lack either key.
        SoundListType soundListType = SoundListType.forOrdinal(getArguments().getInt(ARG_SOUND_LIST_TYPE, SoundListType.APPLAUSED_SOUND_LIST.ordinal()));
        SelectSoundListIntentType selectSoundListIntentType = SelectSoundListIntentType.forOrdinal(getArguments().getInt(ARG_INTENT_TYPE, SelectSoundListIntentType.FROM_COMMUNITY.ordinal()));

        initActionBar(soundListType, selectSoundListIntentType);
        initViews(soundListType);
        // The presenter is started last, so every view it calls back into is already set up.
        mPresenter.start(this, soundListType, selectSoundListIntentType);
    }

    @Override
    public void onDestroyView() {
        // Drops the scroll listener and detaches the presenter from the error view, so neither
        // outlives the view.
        mEndlessScrollListener = null;
        mNetworkErrorView.setListener(null);
        mPresenter.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onFeedClick(@NotNull List<Feed> feeds, int position, @NotNull FeedTapActions feedTapActions) {
        // position indexes the list the adapter passed in, not a list held by this fragment.
        Feed feed = feeds.get(position);
        mPresenter.onFeedSelected(feed.getPostId(), feed.getArtist(), feed.getTitle());
    }

    /**
     * Taps on users and official ads are ignored on this screen.
     */
    @Override
    public void onUserClick(int userId, @NotNull FeedTapActions feedTapActions) {

    }

    @Override
    public void onOfficialAdClick(@NotNull String backendId, @NotNull FeedTapActions feedTapActions) {

    }

    @Override
    public void onPause() {
        // Stops flinging and clears the spinner so nothing stays in motion while paused. This
        // relies on onPause running before onDestroyView nulls the listener.
        super.onPause();
        mPresenter.onPause();
        mRecyclerView.stopScroll();
        mSwipeRefreshLayout.setRefreshing(false);
        mEndlessScrollListener.reset();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void initialize(@NotNull SelectSoundListData feedsPair) {
        setVisibilityForInitialize();

        SelectSoundFeedAdapter adapter = (SelectSoundFeedAdapter) mRecyclerView.getAdapter();
        adapter.initialize(feedsPair.getFeeds());
        // Removing first prevents the listener from being registered twice. When there are no more
        // pages it stays removed, so load-more stops firing.
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (feedsPair.hasMore()) {
            // Reset because a fresh first page replaces whatever was scrolled before.
            mEndlessScrollListener.reset();
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override
    public void addItemList(@NotNull List<Feed> feeds, boolean hasMore) {
        SelectSoundFeedAdapter adapter = (SelectSoundFeedAdapter) mRecyclerView.getAdapter();
        adapter.addItemList(feeds);
        // Not reset here, since this page extends the same list rather than starting a new one.
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (hasMore) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override
    public void showNetworkErrorView() {
        // Disabling swipe keeps the hidden list from refreshing. The presenter becomes the error
        // view's listener so it can handle the retry.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.VISIBLE);
        mNetworkErrorView.setListener(mPresenter);
    }

    @Override
    public void showEmptyViewForMySoundList() {
        // Same layout as the applause case; the two entry points let the presenter pick by list
        // type.
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyViewForApplauseSoundList() {
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressBar() {
        // Hides the error view so a retry shows only the spinner.
        mNetworkErrorView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void finishAfterFeedSelected(long selectedPostId, String artist, String title){
        // With no activity (for example, after detaching) no result can be set, so the selection
        // is dropped.
        if (getActivity() == null) {
            return;
        }
        Intent data = new Intent();
        // The caller reads the selection back through these three extra keys.
        data.putExtra("SELECTED_POST_ID", selectedPostId);
        data.putExtra("SELECTED_POST_ARTIST", artist);
        data.putExtra("SELECTED_POST_TITLE", title);
        getActivity().setResult(Activity.RESULT_OK, data);
        // Leaves the screen only after the result is set, so the caller receives RESULT_OK with
        // the data.
        onBackPressed();
    }

    @Override
    @NotNull
    public AnalyticsScreenNameType getScreenNameType() {
        // The presenter decides the analytics screen name, since it knows the list and intent
        // types.
        return mPresenter.getScreenNameType();
    }
}
