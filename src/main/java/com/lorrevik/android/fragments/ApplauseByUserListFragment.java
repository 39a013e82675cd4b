/*
 * Shows a paged list of users for one post id and acts as the view for FeedUserListPresenter.
 * Lifecycle events, pull-to-refresh and scroll-to-end requests go to the presenter, and the
 * ApplauseByUserListView methods fill the list or switch between the list, empty and network-error
 * states. onCreate reads the post id from the arguments, so instances must come from getInstance.
 * initViews must run before initialize, addItemList or onPause, because it creates the adapter and
 * the endless-scroll listener they use. On view teardown the adapter's contents and a restore type
 * go back to the presenter, so initializeForRestore can rebuild the list later.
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

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.R;
import com.lorrevik.android.adapters.FeedUserListAdapter;
import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.EndlessScrollListener;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.RestoreType;

import unnamed.AppUtils;
import unnamed.MemberPage;
import unnamed.FeedUserListPresenter;
import unnamed.FeedUserState;
import unnamed.ApplauseByUserListView;
import unnamed.ProfileNavigator;
import unnamed.SnackbarHelper;
import unnamed.ViewUtils;

/**
 * Screen listing the users who applauded one post. The post id comes from the fragment arguments,
 * and the presenter drives all state changes through the ApplauseByUserListView callbacks.
 */
public class ApplauseByUserListFragment extends AbstractDaggerFragment implements ApplauseByUserListView {

    /**
     * Bundle key that getInstance writes the post id under and onCreate reads it back from.
     */
    private static final String ARG_POST_ID = "ARG_POST_ID";
    /**
     * Created in initViews and attached to the RecyclerView only while more pages exist. onPause
     * resets it and onDestroyView sets it to null, so it is null between onDestroyView and the
     * next initViews.
     */
    private EndlessScrollListener mEndlessScrollListener;

    @Inject
    public FeedUserListPresenter mPresenter;

    @BindView(R.id.swipe_refresh_extended_child)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Second refresh container, shown in place of the list container when there are no users, so
     * pull-to-refresh still works over the empty view.
     */
    @BindView(R.id.swipe_refresh_empty_child)
    public SwipeRefreshLayout mSwipeRefreshLayoutEmpty;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.network_error_view)
    public NetworkErrorView mNetworkErrorView;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout mCoordinatorLayout;

    @BindView(R.id.empty_view)
    public EmptyView mEmptyView;

    /**
     * Only this factory sets the arguments. onCreate reads ARG_POST_ID from them, and a fragment
     * built with the plain constructor has null arguments and fails there.
     */
    public static ApplauseByUserListFragment getInstance(long postId) {
        ApplauseByUserListFragment fragment = new ApplauseByUserListFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_POST_ID, postId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Puts the screen in its list state: the list container is shown and refreshable, the empty
     * container is hidden but still enabled, and the error and empty views are gone.
     * setRefreshing(false) also stops any spinner left over from the pull that started the reload.
     */
    private void setVisibilityForInitialize() {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);

        mSwipeRefreshLayoutEmpty.setEnabled(true);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
        mSwipeRefreshLayoutEmpty.setVisibility(View.GONE);

        mRecyclerView.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.GONE);
    }

    @Override
    public void addItemList(MemberPage apllauseByUserListPage) {
        ((FeedUserListAdapter)mRecyclerView.getAdapter()).addItemList(apllauseByUserListPage.getFeedUsers());
        // Removing the listener first means it is never registered twice. It is added again only
        // when the page reports more items, so after the last page (hasMore false) reaching the
        // end of the list requests nothing further.
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (apllauseByUserListPage.isHasMore()) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.APPLAUSE_BY_USER_LIST;
    }

    @Override
    public void hideProgressBar() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface().hideProgressBar();
    }

    @Override
    public void initActionBar() {
        mToolbar.setTitle(R.string.applaused_by);
        // The toolbar's navigation icon acts as the back button.
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    public void initViews() {
        AppUtils.applySwipeColor(mSwipeRefreshLayout);
        AppUtils.applySwipeColor(mSwipeRefreshLayoutEmpty);
        mRecyclerView.setHasFixedSize(true);
        // Kept in a local because the endless listener below is built on this same layout manager
        // instance.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        FeedUserListAdapter adapter = new FeedUserListAdapter(mPresenter);
        mRecyclerView.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // While the fragment is paused but its view still exists, a pull only stops the
                // spinner, so no reload starts in the background.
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
                // Same guard for the empty-state container, whose spinner has to be stopped
                // separately.
                if (isPaused() && !isViewDestroyed()) {
                    mSwipeRefreshLayoutEmpty.setRefreshing(false);
                    return;
                }
                mPresenter.onRefresh();
            }
        });
        mEndlessScrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                // The listener can still fire after the view is gone, and this check stops it from
                // asking for a page that nothing will show.
                if (isViewDestroyed()) {
                    return;
                }
                // The current item count is the offset of the next page. For example, with 20
                // users shown the presenter is asked to load from offset 20.
                mPresenter.onLoadMore(adapter.getItemCount());
            }
        };
        // Sets what the empty view shows when showEmptyView later makes it visible.
        mEmptyView.setViewType(EmptyView.EmptyViewType.PLAYER_NO_APPLAUSE_USER);
    }

    @Override
    public void initialize(MemberPage apllauseByUserListPage) {
        // Visibility is reset first, because the previous state may have been the empty or error
        // layout.
        setVisibilityForInitialize();
        FeedUserListAdapter feedUserListAdapter = (FeedUserListAdapter)mRecyclerView.getAdapter();
        feedUserListAdapter.initializeItemList(apllauseByUserListPage.getFeedUsers());
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (apllauseByUserListPage.isHasMore()) {
            // reset() is called before the listener is attached again, so it starts over for the
            // fresh list.
            mEndlessScrollListener.reset();
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override
    public void initializeForRestore(FeedUserState restoreState) {
        setVisibilityForInitialize();
        FeedUserListAdapter feedUserListAdapter = (FeedUserListAdapter)mRecyclerView.getAdapter();
        feedUserListAdapter.initializeItemList(restoreState.getFeedUsers());
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        // Unlike initialize, the listener is not reset here. It is attached only if the saved
        // state was in the middle of loading more, so paging continues from where the earlier view
        // stopped.
        if (restoreState.isLoadingMore()) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override
    public void navigateToProfile(int userId) {
        ProfileNavigator.pushProfile(userId, getMainActivityInteractionInterface());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter.onActivityCreated();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so the presenter has both this view and the post id before
        // onActivityCreated notifies it.
        long postId = getArguments().getLong(ARG_POST_ID);
        mPresenter.onItemSelected(this, postId);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_applause_by_user, container, false);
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
        // initViews builds a new listener for the next view.
        mEndlessScrollListener = null;
        FeedUserListAdapter adapter = ((FeedUserListAdapter)mRecyclerView.getAdapter());
        // The adapter's contents and a restore type, picked from the empty container, the error
        // view and the adapter's own type, are handed to the presenter while the views are still
        // bound.
        FeedUserState restoreState = adapter.getApplauseByUserListViewModelRestore();
        RestoreType type = ViewUtils.resolveRestoreType(mSwipeRefreshLayoutEmpty, mNetworkErrorView, restoreState.getRestoreType());
        mPresenter.onRestore(restoreState, type);
        // Clears the presenter reference that showNetworkErrorView gave the error view.
        mNetworkErrorView.setListener(null);
        // The list is emptied only after the restore state has been taken from the adapter.
        adapter.clearList();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter is told about the pause before both spinners are stopped and the endless
        // listener is reset.
        mPresenter.onPause();
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
        mEndlessScrollListener.reset();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void showEmptyView() {
        // Moves the refreshable area from the list container to the empty container, so the user
        // can still pull to reload.
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mSwipeRefreshLayoutEmpty.setEnabled(true);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
        mSwipeRefreshLayoutEmpty.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorSnackBar(String message) {
        if(getMainActivityInteractionInterface() == null){
            return;
        }
        SnackbarHelper.showSnackbar(getMainActivityInteractionInterface(), message, -1);
    }

    @Override
    public void showGeneralErrorSnackBar() {
        if(getMainActivityInteractionInterface() == null){
            return;
        }
        SnackbarHelper.showSnackbar(getMainActivityInteractionInterface(), getString(R.string.lbl_error_general), -1);
    }

    @Override
    public void showInternetErrorSnackBar() {
        if(getMainActivityInteractionInterface() == null){
            return;
        }
        SnackbarHelper.showSnackbar(getMainActivityInteractionInterface(), getString(R.string.lbl_no_internet), -1);
    }

    @Override
    public void showNetworkErrorView() {
        // Both containers are disabled as well as hidden, so no pull-to-refresh can start while
        // the error view is up.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);

        mSwipeRefreshLayoutEmpty.setEnabled(false);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
        mSwipeRefreshLayoutEmpty.setVisibility(View.GONE);

        mRecyclerView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);

        mNetworkErrorView.setVisibility(View.VISIBLE);
        mNetworkErrorView.setListener(mPresenter);
    }

    @Override
    public void showProgressBar() {
        // Does nothing when getMainActivityInteractionInterface() returns null. Otherwise the
        // error view is hidden so that progress and error never show at the same time.
        if(getMainActivityInteractionInterface() == null){
            return;
        }
        mNetworkErrorView.setVisibility(View.GONE);
        getMainActivityInteractionInterface().showProgressBar();
    }

    @Override
    public void updateFollowStatus(int position, boolean isFollowed) {
        FeedUserListAdapter adapter = ((FeedUserListAdapter)mRecyclerView.getAdapter());
        adapter.updateFollowStatus(position, isFollowed);
    }
}
