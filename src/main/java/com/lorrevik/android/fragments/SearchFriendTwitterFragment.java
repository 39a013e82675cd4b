/*
 * Shows the list of users for the Twitter friend search tab and acts as the view for
 * SearchFriendTwitterPresenter, which pushes data and state into it through the FeedUserListView
 * methods. User gestures go back to the presenter: pull to refresh, reaching the end of the list,
 * and the empty-view button. The presenter answers by calling initialize, addSearchFriendFeedList
 * or one of the show methods. Those methods switch between four states: a filled list, a plain
 * empty view, an empty view with a button, and a network error view. When the view is destroyed,
 * the adapter's contents are packed into a FeedUserListState, the same type initializeForRestore
 * takes, and handed to the presenter.
 */
package com.lorrevik.android.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.R;
import com.lorrevik.android.adapters.FeedUserListAdapter;
import com.lorrevik.android.common.activities.TwitterLoginActivity;
import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.EmptyViewWithButton;
import com.lorrevik.android.common.custom.EndlessScrollListener;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.FeedUser;

import java.util.List;

import unnamed.AppUtils;
import unnamed.FeedUserListState;
import unnamed.FeedUserListView;
import unnamed.ConnectivityNetworkChecker;
import unnamed.ProfileNavigator;
import unnamed.ScrollListenerFactory;
import unnamed.ScrollToTopListener;
import unnamed.SearchFriendTwitterPresenter;
import unnamed.SnackbarHelper;
import unnamed.SubscriptionNavigator;
import unnamed.ViewUtils;

public class SearchFriendTwitterFragment extends AbstractDaggerFragment implements FeedUserListView, ScrollToTopListener {
    /**
     * Last visible row index below which a scroll to the top asks for a smooth scroll; for
     * example, a last visible row of 12 gives smooth and a row of 55 does not.
     */
    private static final int SMOOTH_SCROLL_THRESHOLD = 40;

    @BindView(androidx.preference.ktx.R.id.recycler_view) public RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout) public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.empty_view) public EmptyView mEmptyView;
    @BindView(R.id.empty_view_with_button) public EmptyViewWithButton mEmptyViewWithButton;
    @BindView(R.id.swipe_refresh_layout_empty) public SwipeRefreshLayout mSwipeRefreshLayoutEmpty;
    @BindView(R.id.network_error_view) public NetworkErrorView mNetworkErrorView;

    public SearchFriendTwitterPresenter mPresenter;
    private EndlessScrollListener mScrollListener;
    /**
     * Delays scroll-to-top requests; onPause removes any pending run, so it cannot fire after the
     * fragment is paused.
     */
    private android.os.Handler mScrollToTopHandler = new android.os.Handler();
    private Runnable mScrollToTopRunnable = new Runnable() {
        @Override
        public void run() {
            // Reads the destroyed and smooth flags when it runs, 200 ms after onScrollToTop posted
            // it, not when it was posted.
            ScrollListenerFactory.scrollToTop(
                    mRecyclerView,
                    isViewDestroyed(),
                    isSmoothScroll(),
                    false,
                    getMainActivityInteractionInterface()
            );
        }
    };

    public static SearchFriendTwitterFragment getInstance() {
        return new SearchFriendTwitterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPresenter is never assigned in this class, so it must already be set when onCreate
        // runs; linking the view here lets the presenter call back into this fragment.
        mPresenter.setView(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater in, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = in.inflate(R.layout.fragment_search_friend_twitter, container, false);
        // The generated binding fills the six @BindView fields here, before initViews or any
        // presenter callback touches them, and the base class keeps the unbinder.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.SEARCH_FRIEND_TWITTER;
    }

    @Override
    public void initViews() {
        AppUtils.applySwipeColor(mSwipeRefreshLayout);
        AppUtils.applySwipeColor(mSwipeRefreshLayoutEmpty);
        //improve recyclerView performance
        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        //Set Adapter
        FeedUserListAdapter adapter = new FeedUserListAdapter(mPresenter);
        // The adapter gets the presenter itself, so row events go straight to the presenter rather
        // than through this fragment.
        mRecyclerView.setAdapter(adapter);

        //EndlessScrollListener
        mScrollListener = new EndlessScrollListener(layoutManager) {
            // The listener is created here but only attached by initialize, initializeForRestore
            // or addSearchFriendFeedList when the presenter reports more pages. The current item
            // count is passed along: with 20 rows loaded, the presenter gets onLoadMore(20).
            @Override
            public void onLoadMore() {
                // Ignores load requests that arrive after the view has gone.
                if (isViewDestroyed()) {
                    return;
                }
                mPresenter.onLoadMore(adapter.getItemCount());
            }
        };

        // Set SwipeRefreshLayout
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull while paused, with the view still present, only clears the spinner instead of
            // starting a refresh.
            if (isPaused() && !isViewDestroyed()) {
                mSwipeRefreshLayout.setRefreshing(false);
                return;
            }
            mPresenter.onRefresh();
        });
        // Set SwipeRefreshLayout EmptyView
        mSwipeRefreshLayoutEmpty.setOnRefreshListener(() -> {
            // Same rule for the layout that wraps the empty views.
            if (isPaused() && !isViewDestroyed()) {
                mSwipeRefreshLayoutEmpty.setRefreshing(false);
                return;
            }
            mPresenter.onRefresh();
        });

        // The button runs the network check and the Twitter login in onClickEmptyViewWithButton.
        mEmptyViewWithButton.setViewType(EmptyViewWithButton.EmptyViewWithButtonType.FRIEND_SEARCH_NO_CONNECT_TWITTER, v -> {
            onClickEmptyViewWithButton();
        });
        mEmptyView.setViewType(EmptyView.EmptyViewType.SEARCH_NO_FRIEND_TWITTER);
        // Without a host interface the list gets no extra scroll listener; the empty views above
        // are already configured either way.
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        mRecyclerView.addOnScrollListener(ScrollListenerFactory.createScrollListener(getMainActivityInteractionInterface()));
    }

    /**
     * Replaces the whole list with a fresh first page.
     */
    @Override
    public void initialize(List<FeedUser> itemList, boolean hasMore) {
        //SettingEmpty&Error
        setVisibilityForInitialize();

        FeedUserListAdapter adapter = (FeedUserListAdapter) mRecyclerView.getAdapter();
        adapter.initializeItemList(itemList);
        //Scroll to top
        mRecyclerView.scrollToPosition(0);
        //Set HasMore
        mRecyclerView.removeOnScrollListener(mScrollListener);
        // The listener is removed first, so it is never attached twice and stays detached when
        // hasMore is false; reset is called so it starts over for the new list before being
        // re-added.
        if (hasMore) {
            mScrollListener.reset();
            mRecyclerView.addOnScrollListener(mScrollListener);
        }
    }

    /**
     * Rebuilds the list from a state saved in onDestroyView; unlike initialize, it neither scrolls
     * to the top nor resets the scroll listener.
     */
    @Override
    public void initializeForRestore(FeedUserListState state) {
        //SettingEmpty&Error
        setVisibilityForInitialize();

        FeedUserListAdapter adapter = (FeedUserListAdapter) mRecyclerView.getAdapter();
        adapter.initializeItemListForRestore(state.getFeedUsers());
        //Set HasMore
        mRecyclerView.removeOnScrollListener(mScrollListener);
        if (state.isHasMore()) {
            mRecyclerView.addOnScrollListener(mScrollListener);
        }
    }

    /**
     * Appends a later page. The listener is kept without a reset so paging carries on, and it is
     * dropped once hasMore is false.
     */
    @Override
    public void addSearchFriendFeedList(List<FeedUser> items, boolean hasMore) {
        FeedUserListAdapter adapter = (FeedUserListAdapter) mRecyclerView.getAdapter();
        adapter.addItemList(items);
        mRecyclerView.removeOnScrollListener(mScrollListener);
        if (hasMore) {
            mRecyclerView.addOnScrollListener(mScrollListener);
        }
    }

    /**
     * Each empty or error state hides the main list layout. Only the network error view is given
     * the presenter as its listener; every other state clears it, so a hidden error view holds no
     * reference.
     */
    @Override
    public void showEmptyView() {
        disableSwipeRefreshLayout();
        enableSwipeRefreshLayoutEmptyView();
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyViewWithButton.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.GONE);
        mNetworkErrorView.setListener(null);
    }

    @Override
    public void showEmptyWithButtonView() {
        disableSwipeRefreshLayout();
        enableSwipeRefreshLayoutEmptyView();
        mEmptyView.setVisibility(View.GONE);
        mEmptyViewWithButton.setVisibility(View.VISIBLE);
        mNetworkErrorView.setVisibility(View.GONE);
        mNetworkErrorView.setListener(null);
    }

    @Override
    public void showNetworkErrorView() {
        // Pull to refresh is off in both layouts here, so a retry can only come through the error
        // view's listener, the presenter.
        disableSwipeRefreshLayout();
        disableSwipeRefreshLayoutEmptyView();
        mEmptyView.setVisibility(View.GONE);
        mEmptyViewWithButton.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.VISIBLE);
        mNetworkErrorView.setListener(mPresenter);
    }

    @Override
    public void showProgressbar() {
        // Only a resumed fragment with a host interface changes the activity's progress bar; a
        // stale network error view is hidden first.
        if (!isResumed()) {
            return;
        }
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        mNetworkErrorView.setVisibility(View.GONE);
        mNetworkErrorView.setListener(null);
        getMainActivityInteractionInterface().showProgressBar();
    }

    @Override
    public void hideProgressbar() {
        // Same guards as showProgressbar, so a hide request that arrives while paused is dropped.
        if (!isResumed()) {
            return;
        }
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface().hideProgressBar();
    }

    @Override
    public void showGeneralErrorSnackbar() {
        // Each snackbar method does nothing when there is no host interface.
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        SnackbarHelper.show(getMainActivityInteractionInterface(), getString(R.string.lbl_error_general), -1);
    }

    @Override
    public void showNotFoundUserErrorSnackbar() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        SnackbarHelper.show(getMainActivityInteractionInterface(), getString(com.lorrevik.android.data.R.string.lbl_error_not_found_user), -1);
    }

    @Override
    public void showErrorSnackbar(String message) {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        SnackbarHelper.show(getMainActivityInteractionInterface(), message, -1);
    }

    @Override
    public void showInternetErrorSnackbar() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        SnackbarHelper.show(getMainActivityInteractionInterface(), getString(com.lorrevik.android.data.R.string.lbl_no_internet), -1);
    }

    @Override
    public void cancelSwipeRefreshLayout() {
        // Only stops the list layout's spinner; the empty-view layout's spinner is cleared by the
        // state helpers and onPause.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void updateFollowStatus(int position, boolean isFollowing) {
        ((FeedUserListAdapter) mRecyclerView.getAdapter()).updateFollowStatus(position, isFollowing);
    }

    @Override
    public void navigateToProfile(int userId) {
        ProfileNavigator.pushProfile(userId, getMainActivityInteractionInterface());
    }

    @Override
    public void onDestroyView() {
        // onPause, which resets the listener, runs before this in the fragment lifecycle, so
        // dropping it here does not affect that call.
        mScrollListener = null;
        mNetworkErrorView.setListener(null);
        // The state is taken from the adapter and views before super.onDestroyView. Its restore
        // type is resolved from which empty or error view is visible, given the state's current
        // type.
        FeedUserListAdapter adapter = (FeedUserListAdapter) mRecyclerView.getAdapter();
        FeedUserListState state = adapter.getSearchFriendTwitterViewModelRestore();
        state.setRestoreType(ViewUtils.resolveRestoreTypeWithButton(
                mEmptyView,
                mNetworkErrorView,
                mEmptyViewWithButton,
                state.getRestoreType()));
        // The presenter keeps the state, and the adapter is then emptied so its rows are not held
        // with the destroyed view.
        mPresenter.restoreState(state);
        adapter.clearList();
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter.onActivityCreated();
    }

    @Override
    public void onDestroy() {
        // The presenter is told first and then dropped; no presenter call is possible after this.
        mPresenter.onDestroy();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the presenter without filtering by request code.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any fling, cancels both refresh spinners and resets paging progress, so nothing
        // keeps running while paused.
        mRecyclerView.stopScroll();
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
        mScrollListener.reset();
        mScrollToTopHandler.removeCallbacks(mScrollToTopRunnable);
    }

    @Override
    public void onScrollToTop() {
        // The current fling is stopped first, and the scroll itself runs 200 ms later in
        // mScrollToTopRunnable.
        if (isViewDestroyed()) {
            return;
        }
        // force stop scroll recyclerview
        mRecyclerView.stopScroll();
        mScrollToTopHandler.postDelayed(mScrollToTopRunnable, 200);
    }

    private void onClickEmptyViewWithButton() {
        // With no network, only the no-internet snackbar is shown; otherwise the Twitter login
        // screen opens with this fragment as the caller.
        if (!ConnectivityNetworkChecker.create(getContext()).isNetworkAvailable()) {
            showInternetErrorSnackbar();
            return;
        }
        SubscriptionNavigator.navigateToTwitterLogin(SearchFriendTwitterFragment.this, TwitterLoginActivity.CallType.SignInWithCredential);
    }

    /**
     * State for a filled list: the main layout is enabled and visible, the empty-view layout and
     * both empty views are hidden, and the error view is hidden and unhooked from the presenter.
     */
    private void setVisibilityForInitialize() {
        enableSwipeRefreshLayout();
        disableSwipeRefreshLayoutEmptyView();
        mEmptyView.setVisibility(View.GONE);
        mEmptyViewWithButton.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.GONE);
        mNetworkErrorView.setListener(null);
    }

    /**
     * Each enable and disable helper also clears refreshing, so switching state never leaves a
     * spinner running.
     */
    private void disableSwipeRefreshLayout() {
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void disableSwipeRefreshLayoutEmptyView() {
        mSwipeRefreshLayoutEmpty.setEnabled(false);
        mSwipeRefreshLayoutEmpty.setVisibility(View.GONE);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
    }

    private void enableSwipeRefreshLayout() {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void enableSwipeRefreshLayoutEmptyView() {
        mSwipeRefreshLayoutEmpty.setEnabled(true);
        mSwipeRefreshLayoutEmpty.setVisibility(View.VISIBLE);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
    }

    private int getRecyclerViewLastVisiblePosition() {
        return ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
    }

    /**
     * True when the last visible row index is under 40; for example, 39 gives true and 40 gives
     * false, and the -1 returned for an empty list also gives true.
     */
    private boolean isSmoothScroll() {
        return getRecyclerViewLastVisiblePosition() < SMOOTH_SCROLL_THRESHOLD;
    }
}
