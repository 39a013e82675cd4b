/*
 * Shows one type of community list in a pull-to-refresh RecyclerView, acting as a passive view
 * that CommunityListContractPresenter drives. onCreate hands the presenter the list type, and
 * onActivityCreated builds the adapter, listeners and paging listener before letting the presenter
 * start. The presenter then pushes data back through initialize, initializeForRestore or
 * addItemList, or switches to the empty or network-error layout. One EndlessScrollListener is
 * detached and reattached on each data delivery, so it stays attached only while the presenter
 * reports more to load. When the view is destroyed, the adapter's restore state goes back to the
 * presenter so a recreated view can be rebuilt.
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
import com.lorrevik.android.model.CommunityListType;

import java.util.List;

import unnamed.AppUtils;
import unnamed.CommunityListModel;
import unnamed.CommunityListState;
import unnamed.CommunityListContractPresenter;
import unnamed.CommunityListContractView;
import unnamed.FragmentUiHelper;
import unnamed.Navigator;
import unnamed.ProfileNavigator;
import unnamed.RecyclerViewScrollTracker;
import unnamed.ScrollListenerFactory;
import unnamed.ScrollToTopListener;
import unnamed.ViewUtils;

/**
 * Implementing ScrollToTopListener lets a parent fragment ask this list to return to its first
 * item.
 */
public class CommunityListFragment extends AbstractDaggerFragment implements CommunityListContractView, ScrollToTopListener {
    public static final String TAG = CommunityListFragment.class.getName();
    /**
     * Argument key holding the list type as its enum ordinal.
     */
    private static final String ARG_LIST_TYPE = "ARG_LIST_TYPE";
    /**
     * Item position below which scroll-to-top animates rather than jumping: last visible 30 gives
     * a smooth scroll, last visible 120 does not.
     */
    private static final int SMOOTH_SCROLL_THRESHOLD = 50;
    /**
     * Milliseconds between stopping any fling and running mScrollToTopRunnable.
     */
    private static final int SMOOTH_SCROLL_DELAY = 200;
    /**
     * Must be set before onCreate runs, because onCreate calls it immediately.
     */
    public CommunityListContractPresenter mPresenter;
    @BindView(R.id.empty_view)
    public EmptyView mEmptyView;
    @BindView(R.id.network_error_view)
    public NetworkErrorView mNetworkErrorView;
    @BindView(com.lorrevik.android.R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.swipe_refresh_empty_view)
    public SwipeRefreshLayout mSwipeRefreshLayoutEmpty;
    /**
     * Created in initViews and cleared in onDestroyView; it is attached to the RecyclerView only
     * while the presenter says more pages can load.
     */
    private EndlessScrollListener mEndlessScrollListener;
    /**
     * The no-argument Handler posts to the looper of the thread that creates the fragment.
     */
    private Handler mScrollToTopHandler = new Handler();
    public Runnable mScrollToTopRunnable = new Runnable() {
        @Override
        public void run() {
            // The smooth-or-jump choice and the destroyed check are evaluated when the runnable
            // runs, not when it was posted.
            ScrollListenerFactory.scrollToTop(
                mRecyclerView,
                isViewDestroyed(),
                isSmoothScroll(),
                true,
                getMainActivityInteractionInterface()
            );
            // Drops any further queued copies, so several onScrollToTop calls within the delay do
            // not scroll again.
            mScrollToTopHandler.removeCallbacks(this);
        }
    };

    public static CommunityListFragment getInstance(@NonNull CommunityListType listType) {
        CommunityListFragment fragment = new CommunityListFragment();
        Bundle bundle = new Bundle();
        // Only the ordinal is stored; onCreate maps it back with forOrdinal, so both sides depend
        // on the same enum order.
        bundle.putInt(ARG_LIST_TYPE, listType.ordinal());
        fragment.setArguments(bundle);
        return fragment;
    }

    private int getRecyclerViewLastVisiblePosition() {
        // The cast relies on the LinearLayoutManager set in initViews. With nothing visible this
        // returns -1, which counts as a smooth scroll.
        return ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
    }

    private boolean isSmoothScroll() {
        return getRecyclerViewLastVisiblePosition() < SMOOTH_SCROLL_THRESHOLD;
    }

    /**
     * Switches to the list layout and hides the empty layout. Both refresh layouts are re-enabled
     * because showNetworkErrorView disables them.
     */
    private void setVisibilityForInitialize() {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        mSwipeRefreshLayoutEmpty.setEnabled(true);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
        mSwipeRefreshLayoutEmpty.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void addItemList(@NonNull List<CommunityList> communities, boolean isLoading) {
        ((CommunityHomeAdapter) mRecyclerView.getAdapter()).addAllItems(communities);
        // Removing first and then adding at most once keeps the paging listener from being
        // registered twice.
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        // When isLoading is false, no more pages are expected, so the listener stays off and
        // further scrolling requests nothing.
        if (isLoading) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return mPresenter.getScreenNameType();
    }

    @Override
    public void hideInternetProgressDialog() {
        // Only a resumed fragment touches the shared progress bar; in the tab pager only the
        // current tab is resumed.
        if (!isResumed()) return;
        if (getMainActivityInteractionInterface() == null) return;
        getMainActivityInteractionInterface().hideProgressBar();
    }

    public void initViews() {
        AppUtils.applySwipeColor(mSwipeRefreshLayout);
        AppUtils.applySwipeColor(mSwipeRefreshLayoutEmpty);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        // The adapter gets the presenter so that item taps reach it directly.
        mRecyclerView.setAdapter(new CommunityHomeAdapter(mPresenter));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int newState) {
                // Any scroll state other than the one matching STOP's ordinal hides the keyboard.
                if (newState != RecyclerViewScrollTracker.Direction.STOP.ordinal()) {
                    hideKeyboard();
                }
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull made while the fragment is paused but still has its view only cancels the
                // spinner, and no refresh is requested.
                if (isPaused() && !isViewDestroyed()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    mPresenter.onRefresh();
                }
            }
        });
        mSwipeRefreshLayoutEmpty.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isPaused() && !isViewDestroyed()) {
                    mSwipeRefreshLayoutEmpty.setRefreshing(false);
                } else {
                    mPresenter.onRefresh();
                }
            }
        });
        mNetworkErrorView.setListener(mPresenter);
        // The listener is built from the layout manager set just above, so it must come after
        // setLayoutManager.
        mEndlessScrollListener = new EndlessScrollListener((LinearLayoutManager) mRecyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                if (isViewDestroyed()) return;
                // The current item count tells the presenter how many rows are already shown; with
                // 20 rows this calls onLoadMore(20).
                mPresenter.onLoadMore(mRecyclerView.getAdapter().getItemCount());
            }
        };
        mEmptyView.setViewType(EmptyView.EmptyViewType.COMMUNITY_NO_JOIN);
        // Without an activity interface, only the vertical scroll detector below is skipped; the
        // rest of the setup is already done.
        if (getMainActivityInteractionInterface() == null) return;
        mRecyclerView.addOnScrollListener(FragmentUiHelper.createVerticalScrollDetector(
            getMainActivityInteractionInterface()
        ));
    }

    @Override
    public void initialize(@NonNull CommunityListModel listModel) {
        setVisibilityForInitialize();
        ((CommunityHomeAdapter) mRecyclerView.getAdapter()).replaceAllItems(listModel.getCommunities());
        // The new list starts paging from scratch, so reset clears the listener's previous
        // progress before it is reattached.
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (listModel.isLoading()) {
            mEndlessScrollListener.reset();
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override
    public void initializeForRestore(@NonNull CommunityListState viewModel) {
        setVisibilityForInitialize();
        ((CommunityHomeAdapter) mRecyclerView.getAdapter()).replaceAllItems(viewModel.getCommunities());
        // Unlike initialize, the restore path does not call reset on the listener before
        // reattaching it.
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (viewModel.isLoading()) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override
    public void markCommunityAsRead(int communityId) {
        ((CommunityHomeAdapter) mRecyclerView.getAdapter()).markAsRead(communityId);
    }

    public void navigateToCommunityCreate() {
        // Returns quietly when the fragment is detached, because Navigator needs an activity.
        if (getActivity() == null) return;
        Navigator.openCommunityCreate(getActivity());
    }

    @Override
    public void navigateToCommunityDetail(@NonNull CommunityList communityList) {
        ProfileNavigator.pushCommunityDetailById(communityList.getCommunityId(), getMainActivityInteractionInterface());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews runs first so the adapter and mEndlessScrollListener exist before the
        // presenter can call back into initialize or addItemList.
        initViews();
        mPresenter.onActivityCreated();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments written by getInstance; a fragment created any other way has no
        // list type to read.
        CommunityListType listType = CommunityListType.forOrdinal(getArguments().getInt(ARG_LIST_TYPE));
        mPresenter.showCommunities(this, listType);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_community_home, container, false);
        // The unbinder is handed to the base class, which keeps it for later unbinding.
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
        // Runs before super.onDestroyView so the bound views are still readable. The adapter's
        // restore state takes a restore type from whether the empty or error layout is currently
        // showing, and is then stored in the presenter.
        mEndlessScrollListener = null;
        mNetworkErrorView.setListener(null);
        CommunityListState viewModel = ((CommunityHomeAdapter) mRecyclerView.getAdapter()).getCommunityListViewModelRestore();
        viewModel.setRestoreType(ViewUtils.resolveRestoreType(mSwipeRefreshLayoutEmpty, mNetworkErrorView, viewModel.getRestoreType()));
        mPresenter.showCommunityDetail(viewModel);
        super.onDestroyView();
    }

    public void onPageSelected() {
        // The method can be called on a fragment whose presenter is not yet set, so a null
        // presenter is ignored.
        if (mPresenter == null) return;
        mPresenter.onPageSelected();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any fling and clears both spinners, paging progress and a pending scroll-to-top,
        // so nothing runs against a paused screen.
        mRecyclerView.stopScroll();
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
        mEndlessScrollListener.reset();
        mScrollToTopHandler.removeCallbacks(mScrollToTopRunnable);
    }

    public void onRefresh() {
        mPresenter.onRefresh();
    }

    @Override
    public void onScrollToTop() {
        if (isViewDestroyed()) return;
        mRecyclerView.stopScroll();
        // The current fling is stopped first; the scroll then runs after SMOOTH_SCROLL_DELAY.
        mScrollToTopHandler.postDelayed(mScrollToTopRunnable, SMOOTH_SCROLL_DELAY);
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

    public void removeCommunity(int communityId) {
        CommunityHomeAdapter communityHomeAdapter = (CommunityHomeAdapter) mRecyclerView.getAdapter();
        communityHomeAdapter.removeCommunity(communityId);
        // Removing the last community switches to the empty layout; the check uses <= 0, so a
        // count of zero triggers it.
        if (communityHomeAdapter.getItemCount() <= 0) showEmptyView();
    }

    @Override
    public void showEmptyView() {
        // Mirrors setVisibilityForInitialize: the empty layout stays enabled so the user can still
        // pull to refresh from it.
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mSwipeRefreshLayoutEmpty.setEnabled(true);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
        mSwipeRefreshLayoutEmpty.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showInternetProgressDialog(boolean isVisibility) {
        // Returns only when both conditions hold: not resumed and isVisibility false. Passing true
        // shows the bar even on a fragment that is not resumed.
        if (!isResumed() && !isVisibility) return;
        if (getMainActivityInteractionInterface() == null) return;
        mNetworkErrorView.setVisibility(View.GONE);
        getMainActivityInteractionInterface().showProgressBar();
    }

    @Override
    public void showNetworkErrorView() {
        // Both refresh layouts are disabled while the error view shows, and
        // setVisibilityForInitialize enables them again.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayoutEmpty.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mSwipeRefreshLayoutEmpty.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.VISIBLE);
    }
}
