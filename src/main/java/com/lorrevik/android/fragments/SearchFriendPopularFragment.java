/*
 * Shows a paged, pull-to-refreshable list of FeedUser rows and switches between three states: the
 * list, an empty view and a network-error view. The presenter is attached in onCreate and drives
 * the screen through the view methods here. initialize, initializeForRestore and
 * addSearchFriendFeedList fill the adapter. The endless scroll listener stays registered only
 * while more items exist, and it asks the presenter for more using the current item count.
 * initViews must run before those methods and before onPause, because it creates the adapter and
 * mScrollListener that they use. On view teardown, the adapter's state is handed to the presenter
 * before the list is cleared.
 */
package com.lorrevik.android.fragments;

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

import com.google.android.material.snackbar.Snackbar;
import com.lorrevik.android.R;
import com.lorrevik.android.adapters.FeedUserListAdapter;
import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.EndlessScrollListener;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.FeedUser;

import java.util.List;

import unnamed.AppUtils;
import unnamed.FeedUserListState;
import unnamed.ProfileNavigator;
import unnamed.ScrollListenerFactory;
import unnamed.ScrollToTopListener;
import unnamed.SearchFriendPopularView;
import unnamed.SnackbarHelper;
import unnamed.UserListView;
import unnamed.ViewUtils;

public class SearchFriendPopularFragment extends AbstractDaggerFragment implements SearchFriendPopularView,
        ScrollToTopListener {

    /**
     * Scroll-to-top animates only when the last visible position is below this value. For example,
     * position 39 scrolls smoothly and position 40 does not.
     */
    private static final int SMOOTH_SCROLL_THRESHOLD = 40;

    @BindView(R.id.network_error_view) public NetworkErrorView mNetworkErrorView;
    @BindView(R.id.empty_view) public EmptyView mEmptyView;
    @BindView(R.id.swipe_refresh_layout_empty) public SwipeRefreshLayout mSwipeRefreshLayoutEmpty;

    @BindView(R.id.recycler_view) public RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout) public SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Posts the delayed scroll-to-top; onPause removes any pending post.
     */
    private Handler mScrollToTopHandler = new Handler();
    /**
     * Runs 200 ms after onScrollToTop, so the destroyed and smooth checks use the list's state at
     * that moment, not at the request.
     */
    private Runnable mScrollToTopRunnable = new Runnable() {
        @Override
        public void run() {
            ScrollListenerFactory.scrollToTop(mRecyclerView,
                                              isViewDestroyed(),
                                              isSmoothScroll(),
                                              false,
                                              getMainActivityInteractionInterface());
        }
    };

    /**
     * Set to null in onDestroy, so view callbacks are expected only between onCreate and
     * onDestroy.
     */
    public UserListView mPresenter;
    /**
     * Created in initViews and nulled in onDestroyView. It is attached to the RecyclerView only
     * while the presenter reports more items.
     */
    private EndlessScrollListener mScrollListener;

    /**
     * Each state shows at most one of the two refresh layouts, so pull-to-refresh works on
     * whichever content is visible. Disabling also hides the layout and stops its spinner.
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

    public static SearchFriendPopularFragment getInstance() {
        return new SearchFriendPopularFragment();
    }

    private int getRecyclerViewLastVisiblePosition() {
        // Relies on the LinearLayoutManager installed in initViews. It yields
        // RecyclerView.NO_POSITION (-1) when nothing is visible, which still counts as a smooth
        // scroll.
        return ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
    }

    // Smooth scrolling is only used when the list is not scrolled far down
    private boolean isSmoothScroll() {
        return getRecyclerViewLastVisiblePosition() < SMOOTH_SCROLL_THRESHOLD;
    }

    /**
     * Puts the screen into the list state. The error view's listener is cleared so a hidden retry
     * control can no longer reach the presenter.
     */
    private void setVisibilityForInitialize() {
        enableSwipeRefreshLayout();
        disableSwipeRefreshLayoutEmptyView();
        mEmptyView.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.GONE);
        mNetworkErrorView.setListener(null);
    }

    @Override
    public void addSearchFriendFeedList(List<FeedUser> users, boolean isMore) {
        // Appends to the existing items instead of replacing them.
        FeedUserListAdapter adapter = (FeedUserListAdapter) mRecyclerView.getAdapter();
        adapter.addItemList(users);

        // Removing first means the listener is never registered twice, and paging stops after the
        // last page. Removing one that was not added does nothing.
        mRecyclerView.removeOnScrollListener(mScrollListener);

        if (isMore) {
            mRecyclerView.addOnScrollListener(mScrollListener);
        }
    }

    @Override
    public void cancelSwipeRefreshLayout() {
        // Only the list's spinner is stopped here, not the empty view's.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.SEARCH_FRIEND_POPULAR;
    }

    @Override
    public void hideProgressbar() {
        // Hides nothing unless the fragment is resumed and the host interface exists.
        if (!isResumed()) {
            return;
        }

        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface().hideProgressBar();
    }

    @Override
    public void initViews() {
        AppUtils.applySwipeColor(mSwipeRefreshLayout);
        AppUtils.applySwipeColor(mSwipeRefreshLayoutEmpty);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                                                                    LinearLayoutManager.VERTICAL,
                                                                    false);
        mRecyclerView.setLayoutManager(layoutManager);
        final FeedUserListAdapter adapter = new FeedUserListAdapter(mPresenter);
        mRecyclerView.setAdapter(adapter);

        // Requests the next page with the number of rows already shown. For example, with 20 rows
        // loaded it calls onLoadMore(20).
        mScrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                // The scroll callback can fire after the view is gone, so it returns without
                // calling the presenter.
                if (isViewDestroyed()) {
                    return;
                }

                mPresenter.onLoadMore(adapter.getItemCount());
            }
        };

        // A refresh started while paused is cancelled instead of reloading
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Both refresh layouts lead to the same presenter refresh. The spinner is simply
            // stopped when the fragment is paused but its view still exists.
            if (isPaused() && !isViewDestroyed()) {
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                mPresenter.onRefresh();
            }
        });
        mSwipeRefreshLayoutEmpty.setOnRefreshListener(() -> {
            if (isPaused() && !isViewDestroyed()) {
                mSwipeRefreshLayoutEmpty.setRefreshing(false);
            } else {
                mPresenter.onRefresh();
            }
        });

        // Without a host interface, the extra scroll listener from ScrollListenerFactory is not
        // added. The list still works without it.
        if (getMainActivityInteractionInterface() == null) {
            return;
        }

        RecyclerView.OnScrollListener scrollListener = ScrollListenerFactory
                .createScrollListener(getMainActivityInteractionInterface());
        mRecyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void initialize(List<FeedUser> users, boolean isMore) {
        // Replaces the whole list and jumps to the top.
        setVisibilityForInitialize();
        FeedUserListAdapter adapter = (FeedUserListAdapter) mRecyclerView.getAdapter();
        adapter.initializeItemList(users);
        mRecyclerView.scrollToPosition(0);

        mRecyclerView.removeOnScrollListener(mScrollListener);

        if (isMore) {
            // The paging state is reset so the listener counts from the fresh list rather than the
            // previous one.
            mScrollListener.reset();
            mRecyclerView.addOnScrollListener(mScrollListener);
        }
    }

    @Override
    public void initializeForRestore(FeedUserListState restoreState) {
        // Unlike initialize, this neither scrolls to the top nor resets the scroll listener.
        setVisibilityForInitialize();
        FeedUserListAdapter adapter = (FeedUserListAdapter) mRecyclerView.getAdapter();
        adapter.initializeItemListForRestore(restoreState.getFeedUsers());
        mRecyclerView.removeOnScrollListener(mScrollListener);

        if (restoreState.hasMoreItems()) {
            mRecyclerView.addOnScrollListener(mScrollListener);
        }
    }

    @Override
    public void navigateToProfile(int userId) {
        ProfileNavigator.pushProfile(userId, getMainActivityInteractionInterface());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter.onActivityCreated();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches in onCreate, so the presenter holds this view before onCreateView and
        // onActivityCreated run.
        mPresenter.attachView(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_friend_popular, container, false);
        // Binding fills the @BindView fields from the inflated layout. The returned Unbinder is
        // handed to the base fragment.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed before being released, and super runs last.
        mPresenter.onDestroy();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The order matters. The adapter's state is read before clearList, because clearing first
        // would lose the items. Its restore type is adjusted according to the empty and error
        // views, and the result goes to the presenter through setCallback.
        mScrollListener = null;
        // Detaches the presenter from the error view before the view goes away.
        mNetworkErrorView.setListener(null);
        FeedUserListAdapter adapter = (FeedUserListAdapter) mRecyclerView.getAdapter();
        FeedUserListState viewModelRestore = adapter.getSearchFriendPopularViewModelRestore();
        viewModelRestore.setRestoreType(ViewUtils.resolveRestoreTypeWithEmpty(mEmptyView,
                                                                              mNetworkErrorView,
                                                                              viewModelRestore.getRestoreType()));
        mPresenter.setCallback(viewModelRestore);
        adapter.clearList();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops any fling, both spinners and pending paging, and cancels a queued scroll-to-top.
        // mScrollListener must exist, so initViews must have run.
        mRecyclerView.stopScroll();
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
        mScrollListener.reset();
        mScrollToTopHandler.removeCallbacks(mScrollToTopRunnable);
    }

    @Override
    public void onScrollToTop() {
        if (isViewDestroyed()) {
            return;
        }

        // Halts the current fling first. The actual scroll waits 200 ms through
        // mScrollToTopHandler.
        mRecyclerView.stopScroll();
        mScrollToTopHandler.postDelayed(mScrollToTopRunnable, 200);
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
    public void showEmptyView() {
        // Uses the empty view's refresh layout so the user can still pull to reload when there are
        // no rows.
        disableSwipeRefreshLayout();
        enableSwipeRefreshLayoutEmptyView();
        mEmptyView.setVisibility(View.VISIBLE);
        mNetworkErrorView.setVisibility(View.GONE);
        mNetworkErrorView.setListener(null);
    }

    @Override
    public void showErrorSnackbar(String msg) {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }

        SnackbarHelper.showSnackbar(getMainActivityInteractionInterface(), msg, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showGeneralErrorSnackbar() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }

        SnackbarHelper.showSnackbar(getMainActivityInteractionInterface(),
                                    getString(R.string.lbl_error_general),
                                    Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showInternetErrorSnackbar() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }

        SnackbarHelper.showSnackbar(getMainActivityInteractionInterface(),
                                    getString(com.lorrevik.android.data.R.string.lbl_no_internet),
                                    Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showNetworkErrorView() {
        // Both refresh layouts are off in this state. The presenter becomes the error view's
        // listener, so retrying from that view reaches it.
        disableSwipeRefreshLayout();
        disableSwipeRefreshLayoutEmptyView();
        mEmptyView.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.VISIBLE);
        mNetworkErrorView.setListener(mPresenter);
    }

    @Override
    public void showNotFoundUserErrorSnackbar() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }

        SnackbarHelper.showSnackbar(getMainActivityInteractionInterface(),
                                    getString(com.lorrevik.android.data.R.string.lbl_error_not_found_user),
                                    Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showProgressbar(boolean force) {
        // Passing force shows the progress bar even when the fragment is not resumed. Showing it
        // also hides the error view and clears that view's listener.
        if (!isResumed() && !force) {
            return;
        }

        if (getMainActivityInteractionInterface() == null) {
            return;
        }

        mNetworkErrorView.setVisibility(View.GONE);
        mNetworkErrorView.setListener(null);
        getMainActivityInteractionInterface().showProgressBar();
    }

    /**
     * Updates the follow state of the row at the given adapter position.
     */
    @Override
    public void updateFollowStatus(int position, boolean isFollow) {
        ((FeedUserListAdapter) mRecyclerView.getAdapter()).updateFollowStatus(position, isFollow);
    }
}
