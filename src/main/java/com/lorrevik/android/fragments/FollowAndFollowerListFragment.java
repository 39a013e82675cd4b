/*
 * Shows a paged list of the users who follow, or are followed by, one user, as a passive view
 * driven by an injected presenter. getInstance stores the user id and relation type. onCreate
 * decodes them, checks whether the id is the signed-in user's and hands everything to the
 * presenter. The presenter then calls back initViews, initActionBar, initialize, addItemList and
 * the show methods. Paging uses an endless scroll listener that is attached only while the latest
 * page reports more items. It is removed before every attach, so it is never registered twice.
 * When the view is destroyed, the adapter's list goes to the presenter as a restore state, which
 * can come back through initializeForRestore.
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

import com.google.android.material.snackbar.Snackbar;
import com.lorrevik.android.adapters.FeedUserListAdapter;
import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.EndlessScrollListener;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.data.R;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.UserRelationType;

import java.util.List;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.FollowListContractPresenter;
import unnamed.FollowListView;
import unnamed.MemberPage;
import unnamed.ProfileNavigator;
import unnamed.FollowListRestoreState;
import unnamed.ScrollListenerFactory;
import unnamed.SnackbarHelper;
import unnamed.ViewUtils;

public class FollowAndFollowerListFragment extends AbstractDaggerFragment
        implements FollowListView {
    private static final String ARG_RELATION_TYPE = "ARG_RELATION_TYPE";
    private static final String ARG_USER_ID = "ARG_USER_ID";

    /**
     * Used from onCreate onward, so injection must already have happened by the time
     * super.onCreate returns.
     */
    @Inject
    public FollowListContractPresenter mPresenter;
    @BindView(com.amazon.device.ads.R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.empty_view)
    public EmptyView mEmptyView;
    @BindView(R.id.network_error_view)
    public NetworkErrorView mNetworkErrorView;

    /**
     * Created in initViews and set to null in onDestroyView. The paging methods and onPause
     * dereference it, so they rely on initViews having run for the current view.
     */
    private EndlessScrollListener mEndlessScrollListener;

    public static FollowAndFollowerListFragment getInstance(int userId, UserRelationType relationType) {
        FollowAndFollowerListFragment fragment = new FollowAndFollowerListFragment();
        Bundle args = new Bundle();
        // The id is stored as a serializable Integer and read back with getInt. The relation type
        // is stored only as its ordinal, so forOrdinal in onCreate depends on the enum's
        // declaration order.
        args.putSerializable(ARG_USER_ID, userId);
        args.putSerializable(ARG_RELATION_TYPE, relationType.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_follow_and_follower_list, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter.onActivityCreated();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserRelationType relationType = UserRelationType.forOrdinal(getArguments().getInt(ARG_RELATION_TYPE));
        int userId = getArguments().getInt(ARG_USER_ID);
        // isMine is true when the id belongs to the signed-in user, letting the presenter choose
        // between the "my" and "other user" empty states.
        boolean isMine = UserPreferences.getInstance(getContext()).isMyUserId(userId);
        mPresenter.onCreate(this, userId, isMine, relationType);
    }

    @Override
    public void initializeForRestore(FollowListRestoreState restoreState) {
        // Unlike initialize, the restore path neither scrolls to the top nor resets the endless
        // listener, so the restored list keeps its paging position.
        setVisibilityForInitialize();
        ((FeedUserListAdapter) mRecyclerView.getAdapter()).initializeItemList(restoreState.getUsers());
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (restoreState.hasNext()) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override
    public void initialize(MemberPage followUserPage) {
        setVisibilityForInitialize();
        ((FeedUserListAdapter) mRecyclerView.getAdapter()).initializeItemList(followUserPage.getUsers());
        // The scroll is posted so it runs after the new items are applied. It is skipped if the
        // view is destroyed before the runnable executes.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (isViewDestroyed()) {
                    return;
                }
                mRecyclerView.scrollToPosition(0);
            }
        });
        // Removing first makes the add below idempotent. RecyclerView keeps every added listener,
        // so a second add would fire onLoadMore twice per scroll.
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (followUserPage.hasNext()) {
            // reset runs only here, because a fresh first page must start the loader's paging
            // state over.
            mEndlessScrollListener.reset();
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override
    public void addItemList(List<FeedUser> items, boolean hasNext) {
        ((FeedUserListAdapter) mRecyclerView.getAdapter()).addItemList(items);
        // Appended pages keep the listener's state. The listener is detached when hasNext is
        // false, so no further load is requested once the last page arrives.
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (hasNext) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override
    public void updateFollowStatus(int userId, boolean shouldFollow) {
        ((FeedUserListAdapter) mRecyclerView.getAdapter()).updateFollowStatus(userId, shouldFollow);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();

        // A paused fragment drops any refresh in progress, so the spinner is stopped and the
        // listener reset to match.
        mSwipeRefreshLayout.setRefreshing(false);
        mEndlessScrollListener.reset();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Destroy listener
        mNetworkErrorView.setListener(null);
        mEndlessScrollListener = null;

        // Restore feed data
        FeedUserListAdapter adapter = (FeedUserListAdapter) mRecyclerView.getAdapter();
        // Order matters: the state is read from the adapter before clearList empties it on the
        // next lines, and super.onDestroyView comes last.
        FollowListRestoreState restoreState = adapter.getFollowAndFollowerListViewModelRestore();
        // The current restore type is resolved again against the empty and network error views, so
        // the saved state reflects which of them is on screen.
        restoreState.setRestoreType(ViewUtils.resolveRestoreTypeWithEmpty(mEmptyView, mNetworkErrorView, restoreState.getRestoreType()));
        mPresenter.onDestroyView(restoreState);
        adapter.clearList();
        super.onDestroyView();
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return mPresenter.getScreenNameType();
    }

    @Override
    public void navigateToProfile(int userId) {
        ProfileNavigator.pushProfile(userId, getMainActivityInteractionInterface());
    }

    /**
     * The presenter becomes the retry listener while the error view shows; onDestroyView removes
     * it. Pull-to-refresh is disabled so only the error view can trigger a reload.
     */
    @Override
    public void showNetworkErrorView() {
        mNetworkErrorView.setVisibility(View.VISIBLE);
        mNetworkErrorView.setListener(mPresenter);
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);
        mEmptyView.setVisibility(View.GONE);
    }

    /**
     * All four empty-view methods have the same body; which message the empty view shows was fixed
     * earlier by setViewType in initViews.
     */
    @Override
    public void showFollowerEmptyView() {
        mNetworkErrorView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFollowEmptyView() {
        mNetworkErrorView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMyFollowerEmptyView() {
        mNetworkErrorView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMyFollowEmptyView() {
        mNetworkErrorView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    // Initialize
    @Override
    public void initViews(UserRelationType relationType) {
        // Setup SwipeRefreshLayout
        AppUtils.applySwipeColor(mSwipeRefreshLayout);

        // Setup RecyclerView
        mRecyclerView.setHasFixedSize(true);
        // A vertical list in normal order; the same manager drives the endless scroll listener
        // below.
        final LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,
                false);
        mRecyclerView.setLayoutManager(manager);
        // The adapter gets the presenter, so item events go straight to the presenter rather than
        // through this fragment.
        final FeedUserListAdapter adapter = new FeedUserListAdapter(mPresenter);
        mRecyclerView.setAdapter(adapter);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh is dropped only when the fragment is paused with its view still alive;
                // in every other case it reaches the presenter.
                if (isPaused() && !isViewDestroyed()) {
                    // Pause中の場合はsetRefreshing(false)にして処理を終える
                    mSwipeRefreshLayout.setRefreshing(false);
                    return;
                }
                mPresenter.onRefresh();
            }
        });

        mEndlessScrollListener = new EndlessScrollListener(manager) {
            @Override
            public void onLoadMore() {
                // Checked because a scroll callback can arrive after the view is torn down. The
                // adapter captured here is the one installed on this view.
                if (isViewDestroyed()) {
                    return;
                }
                mPresenter.onLoadMore(adapter.getItemCount());
            }
        };

        // Only the message type is chosen here; the show empty view methods just toggle
        // visibility.
        if (relationType.isFollower()) {
            mEmptyView.setViewType(EmptyView.EmptyViewType.PROFILE_NO_FOLLOWER);
        } else {
            mEmptyView.setViewType(EmptyView.EmptyViewType.PROFILE_NO_FOLLOWING);
        }

        // Everything above is set up first, so a missing main activity interface only skips the
        // extra host scroll listener.
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        mRecyclerView.addOnScrollListener(ScrollListenerFactory.createScrollListener(getMainActivityInteractionInterface()));
    }

    @Override
    public void initActionBar(UserRelationType relationType) {
        String toolbarTitle;
        if (relationType.isFollower()) {
            toolbarTitle = getString(R.string.lbl_followers);
        } else {
            toolbarTitle = getString(R.string.lbl_following);
        }
        mToolbar.setTitle(toolbarTitle);
        // The toolbar's navigation icon acts like the back button.
        mToolbar.setNavigationOnClickListener((view -> onBackPressed()));
    }

    @Override
    public void showProgressBar() {
        // Each progress and snackbar method silently does nothing when no main activity interface
        // is available.
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        // Hides the error view so a retry shows only the host's progress bar.
        mNetworkErrorView.setVisibility(View.GONE);
        getMainActivityInteractionInterface().showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface().hideProgressBar();
    }

    @Override
    public void showGeneralErrorSnackbar() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        SnackbarHelper.showSnackbar(getMainActivityInteractionInterface(), getString(R.string.lbl_error_general), Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showErrorSnackbar(String error) {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        SnackbarHelper.showSnackbar(getMainActivityInteractionInterface(), error, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showInternetErrorSnackbar() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        SnackbarHelper.showSnackbar(getMainActivityInteractionInterface(), getString(R.string.lbl_no_internet), Snackbar.LENGTH_SHORT);
    }

    /*
     *  Helper
     */
    private void setVisibilityForInitialize() {
        // Returns the screen to the list state: refresh enabled and visible, spinner off, error
        // and empty views hidden.
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
        mNetworkErrorView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
    }
}
