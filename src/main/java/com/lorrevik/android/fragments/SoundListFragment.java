/*
 * A fragment that shows a paged feed list, and that the injected presenter drives by calling back
 * into the view methods declared here. The static factories store the title, feed URL, optional
 * query map and submenu type id in the arguments bundle, and onCreate hands those values to the
 * presenter. initViews builds the adapter and a paging listener that asks the presenter for the
 * next page in the style that the submenu type needs. The screen switches between three states:
 * the list layout, the empty layout and the network error view. onDestroyView saves the adapter's
 * state through the presenter so that initializeForRestore can rebuild the list later.
 */
package com.lorrevik.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.R;
import com.lorrevik.android.adapters.FeedAdapter;
import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.EndlessScrollListener;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.ChannelSubmenu;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.RestoreType;
import com.lorrevik.android.model.event.DeleteSoundEvent;
import com.lorrevik.android.model.event.OpenPlayerEvent;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import unnamed.ChannelFeedView;
import unnamed.FeedList;
import unnamed.ScrollListenerFactory;
import unnamed.ProfileNavigator;
import unnamed.AppUtils;
import unnamed.SavedState;
import unnamed.SoundListPresenter;
import unnamed.ViewUtils;

public class SoundListFragment extends AbstractDaggerFragment implements ChannelFeedView {

    private static final String TAG = SoundListFragment.class.getSimpleName();

    /**
     * Keys into the arguments bundle; the factories write them and onCreate and initActionBar read
     * them back.
     */
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_FEED_URL = "ARG_FEED_URL";
    private static final String ARG_FEED_QUERIES = "ARG_FEED_QUERIES";
    /**
     * The submenu type is stored as its int id and turned back into a type with forId in onCreate.
     */
    private static final String ARG_SUBMENU_TYPE = "ARG_SUBMENU_TYPE";

    /**
     * Created in initViews and set to null in onDestroyView; it is attached to the list only while
     * the last page received reports that more pages exist.
     */
    private EndlessScrollListener mEndlessScrollListener = null;
    @BindView(R.id.toolbar) public Toolbar mToolbar;
    @BindView(R.id.swipe_refresh_layout) public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.swipe_refresh_layout_empty) public SwipeRefreshLayout mSwipeRefreshLayoutEmpty;
    @BindView(R.id.feed_recycle_view) public RecyclerView mRecyclerView;
    @BindView(R.id.network_error_view) public NetworkErrorView mNetworkErrorView;
    @BindView(R.id.empty_view) public EmptyView mEmptyView;
    @BindView(R.id.SoundListFragmentCoordinatorLayout) public CoordinatorLayout mCoordinatorLayout;

    // There are 3 kinds of types for SoundListFragment.
    //   1, SoundList
    //   2, Search
    //   3, SoundFeed
    @Inject public SoundListPresenter mPresenter;

    /**
     * The plain list variant has no query map, so onCreate passes null queries to the presenter.
     */
    public static SoundListFragment getInstance(String title, String feedUrl) {
        SoundListFragment fragment = new SoundListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        bundle.putString(ARG_FEED_URL, feedUrl);
        bundle.putInt(ARG_SUBMENU_TYPE, ChannelSubmenu.Type.SoundList.getId());
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The query map goes in through putSerializable, which is why onCreate casts it back to a
     * HashMap with an unchecked cast.
     */
    public static SoundListFragment getInstanceForSearch(String title, HashMap<String, String> queries, String feedUrl) {
        SoundListFragment fragment = new SoundListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        bundle.putString(ARG_FEED_URL, feedUrl);
        bundle.putSerializable(ARG_FEED_QUERIES, queries);
        bundle.putInt(ARG_SUBMENU_TYPE, ChannelSubmenu.Type.Search.getId());
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No feed URL is stored here, so getString(ARG_FEED_URL) in onCreate yields null for the
     * presenter.
     */
    public static SoundListFragment getInstanceForSearch(String title, HashMap<String, String> queries) {
        SoundListFragment fragment = new SoundListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        bundle.putSerializable(ARG_FEED_QUERIES, queries);
        bundle.putInt(ARG_SUBMENU_TYPE, ChannelSubmenu.Type.Search.getId());
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * For this type, initViews requests later pages by the adapter's max post id and not by an
     * offset.
     */
    public static SoundListFragment getInstanceForSoundFeed(String title, String feedUrl) {
        SoundListFragment fragment = new SoundListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        bundle.putString(ARG_FEED_URL, feedUrl);
        bundle.putInt(ARG_SUBMENU_TYPE, ChannelSubmenu.Type.SoundFeed.getId());
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns the screen to the list state: the list layout is shown and enabled, the empty layout
     * is hidden, both spinners stop, and the error view is hidden and its listener dropped so
     * retry taps no longer reach the presenter.
     */
    private void setVisibilityForInitialize() {
        mSwipeRefreshLayoutEmpty.setEnabled(true);
        mSwipeRefreshLayoutEmpty.setVisibility(View.GONE);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
        mNetworkErrorView.setListener(null);
        mNetworkErrorView.setVisibility(View.GONE);
    }
    @Override
    public void initialize(FeedList feedList) {
        setVisibilityForInitialize();
        // The listener is removed before it can be added again, so it is never registered twice
        // however often the presenter calls this.
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (feedList.hasNext()) {
            // Reset happens only here, for a fresh first page, so the listener starts again for
            // the new list.
            mEndlessScrollListener.reset();
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
        FeedAdapter adapter = (FeedAdapter) mRecyclerView.getAdapter();
        adapter.initialize(feedList.getFeeds());
    }

    @Override
    public void initializeForRestore(unnamed.SavedState savedState) {
        setVisibilityForInitialize();
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (savedState.hasNext()) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
        FeedAdapter adapter = (FeedAdapter) mRecyclerView.getAdapter();
        adapter.initializeForRestore(savedState.getFeeds(), savedState.getNextOffsetIndex());
    }

    @Override
    public void addFeedList(FeedList feedList) {
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (feedList.hasNext()) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
        FeedAdapter adapter = (FeedAdapter) mRecyclerView.getAdapter();
        adapter.addItemList(feedList.getFeeds());
    }

    @Override
    public void removeDeletedSound(DeleteSoundEvent event) {
        FeedAdapter adapter = (FeedAdapter) mRecyclerView.getAdapter();
        // The empty view is shown only when the adapter call returns true; on false the list stays
        // as it is.
        if (!adapter.removeDeletedSoundIfIsNotEmpty(event)) {
            return;
        }
        showEmptyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashMap<String, String> queries = null;
        if (getArguments().containsKey(ARG_FEED_QUERIES)) {
            //noinspection unchecked
            queries = (HashMap<String, String>) getArguments().getSerializable(ARG_FEED_QUERIES);
        }
        mPresenter.init(
                this,
                ChannelSubmenu.Type.forId(getArguments().getInt(ARG_SUBMENU_TYPE)),
                getArguments().getString(ARG_FEED_URL),
                queries
        );
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter.onActivityCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_soundlist, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onDestroyView() {
        // The order matters: the saved state is read from the adapter, and the restore type is
        // resolved from the layouts that are still bound, before the list is cleared and super
        // runs.
        mEndlessScrollListener = null;
        FeedAdapter adapter = (FeedAdapter) mRecyclerView.getAdapter();
        unnamed.SavedState restore = adapter.getSoundListViewModelRestore();
        RestoreType restoreType = ViewUtils.resolveRestoreType(
                mSwipeRefreshLayoutEmpty,
                mNetworkErrorView,
                restore.getRestoreType()
        );
        restore.setRestoreType(restoreType);
        // The presenter keeps this state past the view, and initializeForRestore rebuilds the list
        // from it later.
        mPresenter.saveState(restore);
        mNetworkErrorView.setListener(null);
        adapter.clearList();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
        mRecyclerView.stopScroll();
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
        mEndlessScrollListener.reset();
    }

    @Override
    public void openPlayer(List<Feed> feedList, int currentPosition, PlaybackRefererType fromType) {
        // The player is opened indirectly by posting an event on the shared bus.
        RxBusProvider.getInstance().send(new OpenPlayerEvent(feedList, currentPosition, fromType));
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.SOUND_LIST;
    }

    @Override
    public void initActionBar() {
        mToolbar.setTitle(getArguments().getString(ARG_TITLE));
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    public void initViews(ChannelSubmenu.Type type) {
        AppUtils.applySwipeColor(mSwipeRefreshLayout);
        AppUtils.applySwipeColor(mSwipeRefreshLayoutEmpty);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        FeedAdapter adapter = new FeedAdapter(mPresenter, getViewLifecycleOwner());
        mRecyclerView.setAdapter(adapter);
        mEndlessScrollListener = new EndlessScrollListener((LinearLayoutManager) mRecyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                // A load can be triggered after the view is torn down, so it is dropped then.
                if (isViewDestroyed()) {
                    return;
                }
                if (type.isSearch()) {
                    mPresenter.loadSearchPage(adapter.getNextOffsetIndex());
                } else if (type.isSoundFeed()) {
                    mPresenter.loadSoundFeedPage(adapter.getMaxPostId());
                } else {
                    mPresenter.loadNextPage(adapter.getNextOffsetIndex());
                }
            }
        };

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull made while paused but with the view still alive only stops the spinner;
                // otherwise the presenter reloads.
                if (isPaused() && !isViewDestroyed()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    return;
                }
                mPresenter.onRefresh();
            }
        });
        mSwipeRefreshLayoutEmpty.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isPaused() && !isViewDestroyed()) {
                    mSwipeRefreshLayoutEmpty.setRefreshing(false);
                    return;
                }
                mPresenter.onRefresh();
            }
        });
        mEmptyView.setViewType(EmptyView.EmptyViewType.NO_SOUND);

        // Without the activity interface the extra scroll listener from the factory is not
        // attached; everything set up above stays in place.
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        mRecyclerView.addOnScrollListener(ScrollListenerFactory.create(getMainActivityInteractionInterface()));
    }

    @Override
    public void navigateToProfile(int userId) {
        // Does nothing when the fragment is not attached to an activity that provides the
        // interface.
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        ProfileNavigator.pushProfile(userId, getMainActivityInteractionInterface());
    }

    @Override
    public void showEmptyView() {
        mNetworkErrorView.setVisibility(View.GONE);
        mNetworkErrorView.setListener(null);
        mSwipeRefreshLayoutEmpty.setEnabled(true);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
        // The list layout is hidden here and its spinner is stopped.
        mSwipeRefreshLayoutEmpty.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideProgressBar() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface().hideProgressBar();
    }

    @Override
    public void showProgressBar() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        // Hides the error view so that it does not stay on screen while a load runs.
        mNetworkErrorView.setVisibility(View.GONE);
        mNetworkErrorView.setListener(null);
        getMainActivityInteractionInterface().showProgressBar();
    }

    @Override
    public void showNetworkErrorView() {
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mSwipeRefreshLayoutEmpty.setEnabled(false);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
        mSwipeRefreshLayoutEmpty.setVisibility(View.GONE);

        mNetworkErrorView.setVisibility(View.VISIBLE);
        mNetworkErrorView.setListener(mPresenter);
    }
}
