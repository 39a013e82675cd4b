/*
 * Shows one user's joined communities in a RecyclerView, with pull-to-refresh, endless paging, an
 * empty view and a network error view. The arguments set by one of the two factory methods decide
 * in onCreate whether the presenter starts with showItem or showItemDetails. The presenter then
 * calls back through initialize, addItemList, showEmptyView and showNetworkErrorView to switch
 * which views are visible. Views are bound in onCreateView and wired in onActivityCreated, and
 * callbacks that touch the views depend on that order. In onDestroyView the adapter's restore
 * state goes back to the presenter, and initializeForRestore rebuilds the adapter and scroll
 * listener from such a state.
 */
package com.lorrevik.android.fragments;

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

import com.lorrevik.android.adapters.CommunityHomeAdapter;
import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.EndlessScrollListener;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.data.R;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.CommunityList;

import java.util.List;

import unnamed.AppUtils;
import unnamed.UserCommunityListPresenter;
import unnamed.CommunityListModel;
import unnamed.ProfileNavigator;
import unnamed.RestoreState;
import unnamed.ScrollListenerFactory;
import unnamed.ViewUtils;
import unnamed.UserCommunityListView;

/**
 * Lists one user's joined communities. A presenter drives it through UserCommunityListView, and it
 * also serves as the retry listener for the network error view.
 */
public class CommunityUserCommunityListFragment extends AbstractDaggerFragment
        implements UserCommunityListView {

    public static final String TAG = com.lorrevik.android.fragments.CommunityListFragment.class.getName();

    /**
     * Bundle keys. Only the presence of ARG_POST_ID marks an instance as opened from the player;
     * see onCreate.
     */
    private static String ARG_USER_ID = "ARG_USER_ID";
    private static String ARG_POST_ID  = "ARG_POST_ID";
    private static String ARG_TITLE  = "ARG_TITLE";
    private static String ARG_ARTIST = "ARG_ARTIST";

    /**
     * Never assigned in this class, yet onCreate calls it, so it must be set before onCreate runs.
     */
    public UserCommunityListPresenter mPresenter;

    /**
     * Loads further pages. It is attached to the recycler only while more items exist, and
     * onDestroyView sets it to null.
     */
    private EndlessScrollListener mEndlessScrollListener;
    /**
     * Set in onCreate from the arguments. It is true only for instances built by
     * getInstanceFromPlayer.
     */
    private boolean mIsFromPlayer = false;

    /**
     * Stores only the user id, so onCreate takes the showItem path.
     */
    public static CommunityUserCommunityListFragment getInstance(int userId) {
        CommunityUserCommunityListFragment fragment = new CommunityUserCommunityListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_USER_ID, userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Call from player
    public static CommunityUserCommunityListFragment getInstanceFromPlayer(int userId,
                                                          long postId,
                                                          String title,
                                                          String artist) {
        // Storing ARG_POST_ID makes onCreate take the showItemDetails path. The title and artist
        // are read back from the bundle and handed to the presenter.
        CommunityUserCommunityListFragment fragment = new CommunityUserCommunityListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_USER_ID, userId);
        bundle.putLong(ARG_POST_ID, postId);
        bundle.putString(ARG_TITLE, title);
        bundle.putString(ARG_ARTIST, artist);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * There are two SwipeRefreshLayouts, so both the list and the empty view can be pulled to
     * refresh. Each state switch below leaves at most one of them visible.
     */
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(androidx.preference.ktx.R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(com.amazon.device.ads.R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.swipe_refresh_empty_view)
    public SwipeRefreshLayout mSwipeRefreshLayoutEmpty;
    @BindView(R.id.empty_view)
    public EmptyView mEmptyView;
    @BindView(R.id.network_error_view)
    public NetworkErrorView mNetworkErrorView;

    /**
     * The toolbar's navigation arrow delegates to onBackPressed.
     */
    private void initActionBar() {
        mToolbar.setTitle(R.string.lbl_title_joined_community);
        mToolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
    }

    /**
     * Normal list state. Both refresh layouts are re-enabled and their spinners stopped, the list
     * is shown, and the empty and error views are hidden. The error view's retry listener is
     * removed here, and showNetworkErrorView sets it again.
     */
    private void setVisibilityForInitialize() {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayoutEmpty.setEnabled(true);
        mNetworkErrorView.setVisibility(View.GONE);
        mNetworkErrorView.setListener(null);
        mEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayoutEmpty.setVisibility(View.GONE);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
    }

    /**
     * Called from onActivityCreated. It must run before any presenter callback that reads the
     * adapter or mEndlessScrollListener.
     */
    public void initViews() {
        AppUtils.applySwipeColor(mSwipeRefreshLayout);
        AppUtils.applySwipeColor(mSwipeRefreshLayoutEmpty);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);

        // Later methods get this adapter back by casting mRecyclerView.getAdapter(), so it must
        // stay a CommunityHomeAdapter.
        CommunityHomeAdapter adapter = new CommunityHomeAdapter(mPresenter);
        mRecyclerView.setAdapter(adapter);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // While paused with the view still alive, a pull only stops the spinner and starts
                // no refresh.
                if (isPaused() && !isViewDestroyed()) {
                    // Skip out of lifecycle but reset refresh UI.
                    mSwipeRefreshLayout.setRefreshing(false);
                    return;
                }
                mPresenter.onRefresh();
            }
        });

        // Same guard for the empty-state layout, which triggers the same presenter refresh.
        mSwipeRefreshLayoutEmpty.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isPaused() && !isViewDestroyed()) {
                    // Skip out of lifecycle but reset refresh UI.
                    mSwipeRefreshLayoutEmpty.setRefreshing(false);
                    return;
                }
                mPresenter.onRefresh();
            }
        });
        mNetworkErrorView.setListener(this);
        // The listener is created here but not attached. initialize, initializeForRestore and
        // addItemList attach it only when more items exist.
        mEndlessScrollListener = new EndlessScrollListener((LinearLayoutManager) mRecyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                if (isViewDestroyed()) {
                    return;
                }
                // Passes the adapter's current item count, for example 20 after a first page of 20
                // items.
                mPresenter.onLoadMore(adapter.getItemCount());
            }
        };
        mEmptyView.setViewType(EmptyView.EmptyViewType.PROFILE_NO_COMMUNITY);

        // Without the activity interface only the extra scroll listener is skipped; the rest of
        // the setup has already run.
        if (null == getMainActivityInteractionInterface()) {
            return;
        }

        mRecyclerView.addOnScrollListener(
                ScrollListenerFactory.createScrollListener(getMainActivityInteractionInterface()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int userId = getArguments().getInt(ARG_USER_ID);
        mIsFromPlayer = getArguments().containsKey(ARG_POST_ID);

        if (mIsFromPlayer) {
            mPresenter.showItemDetails(this, userId, getArguments().getLong(ARG_POST_ID),
                    getArguments().getString(ARG_TITLE), getArguments().getString(ARG_ARTIST));
        } else {
            mPresenter.showItem(this, userId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The ButterKnife unbinder is handed to the base class so the bindings can be cleared
        // later.
        View view = inflater.inflate(R.layout.fragment_community_user_community_list, container,
                false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The presenter is told last, so any callback it makes finds the toolbar, adapter and
        // listeners already in place.
        super.onActivityCreated(savedInstanceState);
        initActionBar();
        initViews();
        mPresenter.onActivityCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void onPause() {
        // Stops any fling and both spinners, and resets the endless listener's paging state while
        // the screen is not in front.
        super.onPause();
        mPresenter.onPause();
        mRecyclerView.stopScroll();

        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);

        mEndlessScrollListener.reset();
    }

    @Override
    public void onDestroyView() {
        mEndlessScrollListener = null;
        mNetworkErrorView.setListener(null);

        // Store data before unbind.
        CommunityHomeAdapter adapter = (CommunityHomeAdapter) mRecyclerView.getAdapter();
        RestoreState restoreState =
                adapter.getCommunityUserCommunityListViewModelRestore();
        restoreState.setRestoreType(ViewUtils.resolveRestoreType(mSwipeRefreshLayoutEmpty,
                mNetworkErrorView, restoreState.getRestoreType()));
        mPresenter.showState(restoreState);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down before the base class finishes destroying the fragment.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    // Call from NetworkView onClick.
    @Override
    public void onRetry() {
        mPresenter.onRetry();
    }

    @Override
    public void markCommunityAsRead(int postion) {
        if (isViewDestroyed()) {
            return;
        }

        CommunityHomeAdapter adapter = (CommunityHomeAdapter) mRecyclerView.getAdapter();
        adapter.markAsRead(postion);
    }

    /**
     * Removing the last item switches to the empty view. The check is <= 0, so an adapter that is
     * already empty also ends there.
     */
    public void removeCommunity(int position) {
        CommunityHomeAdapter adapter = (CommunityHomeAdapter) mRecyclerView.getAdapter();
        adapter.removeCommunity(position);

        if (adapter.getItemCount() <= 0) {
            showEmptyView();
        }
    }

    @Override
    public void showEmptyView() {
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);

        mSwipeRefreshLayoutEmpty.setEnabled(true);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
        mSwipeRefreshLayoutEmpty.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void addItemList(List<CommunityList> list, boolean hasNext) {
        CommunityHomeAdapter adapter = (CommunityHomeAdapter) mRecyclerView.getAdapter();
        adapter.addAllItems(list);

        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (hasNext) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    public boolean isFromPlayer() {
        return mIsFromPlayer;
    }

    @Override
    public void navigateToCommunityDetail(CommunityList community) {
        ProfileNavigator.pushCommunityDetailById(community.getCommunityId(), getMainActivityInteractionInterface());
    }

    /**
     * Forwards itemId, title and artist along with the community id.
     */
    @Override
    public void navigateToCommunityDetail(CommunityList community, long itemId, String title, String artist) {
        ProfileNavigator.pushCommunityDetail(community.getCommunityId(), itemId, title, artist,
                getMainActivityInteractionInterface());
    }

    public void navigateToCommunityHome() {
        ProfileNavigator.pushCommunityMain(getMainActivityInteractionInterface());
    }

    @Override
    public void initialize(CommunityListModel page) {
        CommunityHomeAdapter adapter = (CommunityHomeAdapter) mRecyclerView.getAdapter();
        adapter.replaceAllItems(page.getItems());

        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (page.hasMore()) {
            mEndlessScrollListener.reset();
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }

        setVisibilityForInitialize();
    }

    @Override
    public void initializeForRestore(RestoreState restoreState) {
        ((CommunityHomeAdapter) mRecyclerView.getAdapter()).initializeForRestore(restoreState);
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (restoreState.hasMore()) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }

        setVisibilityForInitialize();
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
        mNetworkErrorView.setListener(this);
    }

    @Override
    public void showInternetProgressDialog() {
        if (null == getMainActivityInteractionInterface()) {
            return;
        }
        mNetworkErrorView.setVisibility(View.GONE);
        getMainActivityInteractionInterface().showProgressBar();
    }

    @Override
    public void hideInternetProgressDialog() {
        if (null == getMainActivityInteractionInterface()) {
            return;
        }
        getMainActivityInteractionInterface().hideProgressBar();
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.COMMUNITY_USER_COMMUNITY_LIST;
    }
}
