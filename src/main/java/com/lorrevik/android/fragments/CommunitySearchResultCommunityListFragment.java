/*
 * Shows the community results of one search tab as a pull-to-refresh list, forwarding clicks,
 * pulls and paging to a presenter that calls back through the view interface to fill or switch the
 * screen. The presenter is attached in onCreate and the views are bound in onCreateView.
 * onActivityCreated then builds the list and only after that starts the search from the fragment
 * arguments, so the presenter's first callbacks find the adapter and listeners in place. Three
 * states share the screen: the list layout, the empty layout and the network error view. In
 * onDestroyView the adapter's contents are handed to the presenter as a restore state.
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

import com.lorrevik.android.R;
import com.lorrevik.android.adapters.CommunityHomeAdapter;
import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.EndlessScrollListener;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.CommunityList;
import com.lorrevik.android.model.CommunitySearchResultTab;

import java.util.List;

import unnamed.AppUtils;
import unnamed.CommunityItemListener;
import unnamed.CommunityListState;
import unnamed.CommunityListModel;
import unnamed.CommunitySearchResultView;
import unnamed.CommunitySearchResultListPresenter;
import unnamed.ProfileNavigator;
import unnamed.ScrollListenerFactory;
import unnamed.ViewUtils;

public class CommunitySearchResultCommunityListFragment extends AbstractDaggerFragment implements CommunitySearchResultView {

    /**
     * Bundle keys written by getInstance and read back in onActivityCreated.
     */
    private static String ARG_SEARCH_TYPE = "ARG_SEARCH_TYPE";
    private static String ARG_KEYWORD = "ARG_KEYWORD";
    private static String ARG_CATEGORY_ID = "ARG_CATEGORY_ID";
    /**
     * Milliseconds that scrollToTopRecyclerView waits before the scroll runs.
     */
    private static final int SMOOTH_SCROLL_DELAY = 200;
    /**
     * Last visible position below which isSmoothScroll reports true.
     */
    private static final int SMOOTH_SCROLL_THRESHOLD = 50;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.swipe_refresh_layout_empty)
    public SwipeRefreshLayout mSwipeRefreshLayoutEmpty;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.network_error_view)
    public NetworkErrorView mNetworkErrorView;
    @BindView(R.id.empty_view)
    public EmptyView mEmptyView;

    public CommunitySearchResultListPresenter mPresenter;

    private EndlessScrollListener mEndlessScrollListener;
    /**
     * A no-argument Handler uses the creating thread's looper; it holds the delayed scroll to top
     * so that onPause can cancel it.
     */
    private Handler mScrollToTopHandler = new Handler();

    /**
     * The tab is stored as its ordinal and turned back into a tab with forOrder, so both must use
     * the same numbering.
     */
    public static CommunitySearchResultCommunityListFragment getInstance(CommunitySearchResultTab type, String keyword, int categoryId) {
        CommunitySearchResultCommunityListFragment fragment = new CommunitySearchResultCommunityListFragment();
        Bundle argument = new Bundle();
        argument.putInt(ARG_SEARCH_TYPE, type.ordinal());
        argument.putString(ARG_KEYWORD, keyword);
        argument.putInt(ARG_CATEGORY_ID, categoryId);
        fragment.setArguments(argument);
        return fragment;
    }

    /**
     * Must run after initView, which installs the LinearLayoutManager this cast expects.
     */
    private int getRecyclerViewLastVisiblePosition() {
        return ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
    }

    /**
     * Must run after the views are bound and before the presenter delivers results, since every
     * view callback casts the adapter created here.
     */
    private void initView() {
        AppUtils.applySwipeColor(mSwipeRefreshLayout);
        AppUtils.applySwipeColor(mSwipeRefreshLayoutEmpty);
        mRecyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        final CommunityHomeAdapter adapter = new CommunityHomeAdapter(new CommunityItemListener() {
            @Override
            public void onClickCommunity(int position, CommunityList communityList) {
                mPresenter.onCommunityClick(position, communityList);
            }
        });
        mRecyclerView.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull while the fragment is paused only stops the spinner and starts no
                // refresh.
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
        mNetworkErrorView.setListener(mPresenter);
        // Created here but attached to the list only by initialize, initializeForRestore or
        // addCommunityList, and only when more pages exist.
        mEndlessScrollListener = new EndlessScrollListener(
                (LinearLayoutManager) mRecyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                if (isViewDestroyed()) {
                    return;
                }
                // Passes the number of items already shown, e.g. 20 after a first page of 20
                // items.
                mPresenter.onLoadMore(mRecyclerView.getAdapter().getItemCount());
            }
        };
        mEmptyView.setViewType(EmptyView.EmptyViewType.COMMUNITY_NO_SEARCH);
        // Without the activity interface the list still works but gets no extra scroll listener
        // from the factory.
        if (getMainActivityInteractionInterface() == null) {
            return;
        }

        mRecyclerView.addOnScrollListener(ScrollListenerFactory.createOnScrollListener(getMainActivityInteractionInterface()));
    }

    /**
     * Example: a last visible position of 30 gives true, while 80 gives false.
     */
    private boolean isSmoothScroll() {
        return getRecyclerViewLastVisiblePosition() < SMOOTH_SCROLL_THRESHOLD;
    }

    /**
     * Shows the list layout and hides the empty layout and the error view, leaving both refresh
     * layouts enabled and not refreshing.
     */
    private void setVisibilityForInitialize() {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        mSwipeRefreshLayoutEmpty.setEnabled(true);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
        mSwipeRefreshLayoutEmpty.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.GONE);
    }

    @Override
    public void addCommunityList(List<CommunityList> list, boolean canLoadMore) {
        CommunityHomeAdapter adapter = (CommunityHomeAdapter) mRecyclerView.getAdapter();
        adapter.addAllItems(list);
        // Removing first keeps the listener from being registered twice, because RecyclerView
        // keeps a list of scroll listeners and would call a duplicate twice. It is re-added only
        // when canLoadMore is true, so the last page stops further loads.
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (canLoadMore) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override
    public void cancelSwipeRefreshLayout() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return mPresenter.getScreenNameType();
    }

    @Override
    public void hideProgressBar() {
        if (!isResumed()) {
            return;
        }
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface().hideProgressBar();
    }

    @Override
    public void initialize(CommunityListModel communityListModel) {
        // Switches back to the list layout even when the new list is empty.
        setVisibilityForInitialize();
        CommunityHomeAdapter adapter = (CommunityHomeAdapter) mRecyclerView.getAdapter();
        adapter.replaceAllItems(communityListModel.getCommunities());
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (communityListModel.canLoadMore()) {
            // The listener is reset before it is re-attached, because all items were just
            // replaced.
            mEndlessScrollListener.reset();
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override
    public void initializeForRestore(CommunityListState state) {
        setVisibilityForInitialize();
        CommunityHomeAdapter adapter = (CommunityHomeAdapter) mRecyclerView.getAdapter();
        adapter.replaceAllItems(state.getCommunities());
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        // On restore the listener is re-attached only when the saved state reports loading, and it
        // is not reset here.
        if (state.isLoading()) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override
    public void markAsRead(int communityPosition) {
        CommunityHomeAdapter adapter = (CommunityHomeAdapter) mRecyclerView.getAdapter();
        adapter.markAsRead(communityPosition);
    }

    @Override
    public void navigateToCommunityDetail(@NonNull CommunityList community) {
        ProfileNavigator.pushCommunityDetailById(community.getCommunityId(), getMainActivityInteractionInterface());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // The arguments are read after initView, so the presenter's results reach a ready list.
        CommunitySearchResultTab type = CommunitySearchResultTab.forOrder(getArguments().getInt(ARG_SEARCH_TYPE));
        String keyword = getArguments().getString(ARG_KEYWORD);
        int categoryId = getArguments().getInt(ARG_CATEGORY_ID);
        mPresenter.showSearchResults(type, keyword, categoryId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets this fragment in onCreate, before any view exists.
        mPresenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout must contain the five view ids that the binding class looks up; the
        // returned unbinder goes to setUnbinder.
        View view = inflater.inflate(R.layout.fragment_community_list, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public void onDestroyView() {
        mEndlessScrollListener = null;
        mNetworkErrorView.setListener(null);
        // The adapter's contents become the restore state. Its restore type is updated from the
        // empty layout, the error view and the previous type, and it reaches the presenter before
        // super.onDestroyView runs.
        CommunityListState state = ((CommunityHomeAdapter) mRecyclerView.getAdapter()).getCommunityListViewModelRestore();
        state.setRestoreType(ViewUtils.resolveRestoreType(
                mSwipeRefreshLayoutEmpty, mNetworkErrorView, state.getRestoreType()));
        mPresenter.saveState(state);
        super.onDestroyView();
    }

    public void onPageSelected() {
        mPresenter.onPageSelected();
    }

    @Override
    public void onPause() {
        // Stops any fling, clears both spinners, resets the endless listener and cancels a pending
        // scroll to top, so no scroll runs while paused.
        super.onPause();
        mRecyclerView.stopScroll();
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
        mEndlessScrollListener.reset();
        mScrollToTopHandler.removeCallbacks(mScrollToTopRunnable);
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

    public void removeCommunity(int communityCount) {
        CommunityHomeAdapter adapter = (CommunityHomeAdapter) mRecyclerView.getAdapter();
        adapter.removeCommunity(communityCount);
        int adapterItemCount = adapter.getItemCount();
        // When the last item is removed, the empty layout is shown, e.g. removing the only item
        // leaves a count of 0.
        if (adapterItemCount <= 0) {
            showEmptyView();
        }
    }

    public void scrollToTopRecyclerView() {
        // Any fling in progress is stopped before the scroll is queued for 200 ms later.
        mRecyclerView.stopScroll();
        mScrollToTopHandler.postDelayed(mScrollToTopRunnable, SMOOTH_SCROLL_DELAY);
    }

    @Override
    public void showEmptyView() {
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mSwipeRefreshLayoutEmpty.setEnabled(true);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
        mSwipeRefreshLayoutEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetworkErrorView() {
        // Both refresh layouts are disabled as well as hidden, so only the error view, whose
        // listener is the presenter, stays on screen.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
        mSwipeRefreshLayoutEmpty.setEnabled(false);
        mSwipeRefreshLayoutEmpty.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressBar(boolean alwaysShow) {
        // alwaysShow lets the bar appear even when the fragment is not resumed; showing the bar
        // also hides the error view.
        if (!isResumed() && !alwaysShow) {
            return;
        }
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        mNetworkErrorView.setVisibility(View.GONE);
        getMainActivityInteractionInterface().showProgressBar();
    }

    // Scrolls the list back to the top, smoothly only when already near it.
    public Runnable mScrollToTopRunnable = new Runnable() {
        @Override
        public void run() {
            // isViewDestroyed and isSmoothScroll are evaluated when the runnable runs, not when it
            // is posted.
            ScrollListenerFactory.scrollToTop(mRecyclerView, isViewDestroyed(), isSmoothScroll(), false, getMainActivityInteractionInterface());
            // Drops other queued copies of this runnable, e.g. two calls within 200 ms scroll only
            // once.
            mScrollToTopHandler.removeCallbacks(this);
        }
    };
}
