/*
 * Shows the members of one community as a vertically scrolling list that loads more pages as the
 * user scrolls. getInstance stores the community id in the arguments. onCreate attaches the
 * fragment to mPresenter, and onActivityCreated starts the presenter with that id. The
 * MemberListView methods then fill the adapter, switch between the list and the network error
 * view, and show progress or snackbars through the main activity interface. mEndlessScrollListener
 * is shared by these methods: it is registered only while more pages can load, and onDestroyView
 * hands the adapter's list state back to the presenter for restoring.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.R;
import com.lorrevik.android.adapters.FeedUserListAdapter;
import com.lorrevik.android.common.custom.EndlessScrollListener;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.FeedUser;

import java.util.List;

import unnamed.FeedUserListState;
import unnamed.MemberListPresenter;
import unnamed.MemberListView;
import unnamed.ProfileNavigator;
import unnamed.ScrollListenerFactory;
import unnamed.SnackbarHelper;
import unnamed.ViewUtils;

public class CommunityMemberListFragment extends AbstractDaggerFragment implements MemberListView {
    private static final String KEY_COMMUNITY_ID = "community_id";

    @BindView(com.lorrevik.android.R.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.status_bar_view)
    public StatusBarView mStatusBarView;

    @BindView(R.id.recycler_view_search)
    public RecyclerView mRecyclerView;

    @BindView(R.id.network_error_view)
    public NetworkErrorView mNetworkErrorView;

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout mCoordinatorLayout;

    /**
     * This field is used from onCreate onward without a null check, so it must be assigned before
     * onCreate runs. onDestroy sets it back to null.
     */
    public MemberListPresenter mPresenter;

    /**
     * Created in initViews and dropped in onDestroyView. onPause calls reset() on it, so initViews
     * must have run before the fragment pauses.
     */
    private EndlessScrollListener mEndlessScrollListener;

    /**
     * Example: getInstance(42) stores 42 under "community_id", and onActivityCreated later calls
     * mPresenter.start(42).
     */
    public static CommunityMemberListFragment getInstance(int communityId) {
        CommunityMemberListFragment fragment = new CommunityMemberListFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_COMMUNITY_ID, communityId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Removing the error view's listener here means it cannot react while the list is the visible
     * view.
     */
    private void setVisibilityForInitialize() {
        mNetworkErrorView.setVisibility(View.GONE);
        mNetworkErrorView.setListener(null);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.COMMUNITY_MEMBER_LIST;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is attached as the presenter's view before onCreateView has bound any
        // widget fields.
        mPresenter.attachView(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Falls back to 0 if the key is missing. getArguments() itself must not be null, which
        // holds when the fragment is built through getInstance.
        int communityId = getArguments().getInt(KEY_COMMUNITY_ID, 0);
        mPresenter.start(communityId);
    }

    @Override
    @Nullable
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_community_member_list, container, false);
        // Binding fills the @BindView fields from this layout, and the returned Unbinder is passed
        // on through setUnbinder.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onDestroyView() {
        mEndlessScrollListener = null;
        mNetworkErrorView.setListener(null);

        // The restore state is taken from the adapter and given to the presenter before
        // clearList() and before super.onDestroyView(), while mRecyclerView and its adapter can
        // still be reached.
        FeedUserListAdapter adapter = (FeedUserListAdapter) mRecyclerView.getAdapter();
        FeedUserListState communityMemberListViewModelRestore =
                adapter.getCommunityMemberListViewModelRestore();
        // The stored restore type is recomputed from the error view together with the previous
        // type, so the restored screen reflects whether an error was showing.
        communityMemberListViewModelRestore.setRestoreType(
                ViewUtils.resolveRestoreTypeForError(
                        mNetworkErrorView,
                        communityMemberListViewModelRestore.getRestoreType()
                )
        );
        mPresenter.restoreState(communityMemberListViewModelRestore);
        adapter.clearList();

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is told after the fragment's own teardown, and the reference is then
        // dropped.
        mPresenter.onDestroy();
        mPresenter = null;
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

        // stopScroll() halts any fling so that no further scroll events reach the endless listener
        // while the fragment is paused.
        mRecyclerView.stopScroll();
        mEndlessScrollListener.reset();
    }

    @Override
    public void initViews() {
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        final FeedUserListAdapter adapter = new FeedUserListAdapter(mPresenter);
        mRecyclerView.setAdapter(adapter);
        // onLoadMore passes the adapter's current item count to the presenter. For example, after
        // a first page of 20 users it calls onLoadMore(20).
        mEndlessScrollListener = new EndlessScrollListener(
                (LinearLayoutManager) mRecyclerView.getLayoutManager()
        ) {
            @Override
            public void onLoadMore() {
                // Scroll callbacks can still arrive after the view is gone; in that case no load
                // is requested.
                if (isViewDestroyed()) {
                    return;
                }
                mPresenter.onLoadMore(adapter.getItemCount());
            }
        };

        // Without the activity interface only the extra scroll listener is skipped. The endless
        // listener is attached separately, in initialize and the add methods.
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        mRecyclerView.addOnScrollListener(ScrollListenerFactory.createScrollListener(
                getMainActivityInteractionInterface())
        );
    }

    @Override
    public void initActionBar() {
        mToolbar.setTitle(com.lorrevik.android.data.R.string.lbl_community_members);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initialize(List<FeedUser> users, boolean canLoadMore) {
        setVisibilityForInitialize();
        FeedUserListAdapter adapter = (FeedUserListAdapter) mRecyclerView.getAdapter();
        adapter.initializeItemList(users);
        // The scroll to the top is posted so it runs after the new items are laid out. The null
        // check covers the case where the views were unbound before the runnable ran.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (mRecyclerView == null) {
                    return;
                }
                mRecyclerView.scrollToPosition(0);
            }
        });
        // The listener is removed before the conditional add so it is never registered twice. When
        // canLoadMore is false it stays detached, so scrolling requests no further pages.
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);

        if (canLoadMore) {
            // reset() is called before reattaching so the listener starts fresh for the newly
            // loaded first page.
            mEndlessScrollListener.reset();
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override
    public void initializeForRestore(FeedUserListState model) {
        setVisibilityForInitialize();
        FeedUserListAdapter adapter = (FeedUserListAdapter) mRecyclerView.getAdapter();
        adapter.initializeItemListForRestore(model.getUsers());
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);

        // On restore the listener is reattached only when model.isChanged() is true, and without
        // calling reset().
        if (model.isChanged()) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override
    public void addAllToMemberList(List<FeedUser> users, boolean canLoadMore) {
        FeedUserListAdapter adapter = (FeedUserListAdapter) mRecyclerView.getAdapter();
        adapter.addItemList(users);
        // Same remove-then-add pattern as initialize, but without reset(), so paging continues
        // from the current list.
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (canLoadMore) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override
    public void updateFollowStatus(int position, boolean isFollowing) {
        FeedUserListAdapter adapter = (FeedUserListAdapter) mRecyclerView.getAdapter();
        adapter.updateFollowStatus(position, isFollowing);
    }

    @Override
    public void navigateToProfile(int userId) {
        ProfileNavigator.pushProfile(userId, getMainActivityInteractionInterface());
    }

    @Override
    public void showProcessView() {
        // The progress bar belongs to the activity. Without the interface nothing happens, and the
        // error view is not hidden either.
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        mNetworkErrorView.setVisibility(View.GONE);
        mNetworkErrorView.setListener(null);
        getMainActivityInteractionInterface().showProgressBar();
    }

    @Override
    public void hideProcessView() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface().hideProgressBar();
    }

    @Override
    public void showErrorSnackbar(String errorMessage) {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        SnackbarHelper.showSnackbar(getMainActivityInteractionInterface(), errorMessage, -1);
    }

    @Override
    public void showNetworkErrorView() {
        mNetworkErrorView.setVisibility(View.VISIBLE);
        // The presenter listens to the error view only while that view is shown.
        // setVisibilityForInitialize and showProcessView remove the listener again.
        mNetworkErrorView.setListener(mPresenter);

        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showInternetErrorSnackbar() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        SnackbarHelper.showSnackbar(
                getMainActivityInteractionInterface(),
                getString(com.lorrevik.android.data.R.string.lbl_no_internet),
                -1
        );
    }

    @Override
    public void showGeneralErrorSnackbar() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        SnackbarHelper.showSnackbar(
                getMainActivityInteractionInterface(),
                getString(R.string.lbl_error_general),
                -1
        );
    }
}
