/*
 * Shows a paged feed list for one user id, adapting FeedListView callbacks to this screen's views
 * while ApplauseSoundListPresenterContract supplies the data. onCreate reads the id, checks
 * through UserPreferences whether it is the user's own, and passes both to the presenter. After
 * that, the callbacks fill, extend or replace the list, or switch to the empty or network-error
 * view. Pull-to-refresh and the endless-scroll listener send reload and next-page requests to the
 * presenter. On view teardown the adapter's saved state, with a resolved restore type, goes to the
 * presenter so initializeForRestore can rebuild the list.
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
import com.lorrevik.android.adapters.FeedAdapter;
import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.EndlessScrollListener;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.event.DeleteSoundEvent;
import com.lorrevik.android.model.event.OpenPlayerEvent;

import java.util.List;

import unnamed.AppUtils;
import unnamed.ApplauseSoundListPresenterContract;
import unnamed.FeedListView;
import unnamed.FeedPage;
import unnamed.ProfileNavigator;
import unnamed.RestoreFeedState;
import unnamed.ScrollListenerFactory;
import unnamed.ViewUtils;

public class ApplauseSoundListFragment extends AbstractDaggerFragment implements FeedListView {

    /**
     * Bundle key that getInstance and onCreate share for the user id.
     */
    private static final String ARG_USER_ID = "ARG_USER_ID";
    private static final String TAG = ApplauseSoundListFragment.class.getSimpleName();
    /**
     * Built in initViews and attached only while more pages exist. onPause resets it and
     * onDestroyView sets it to null.
     */
    private EndlessScrollListener mEndlessScrollListener;

    @Inject
    public ApplauseSoundListPresenterContract mPresenter;

    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout mSwipeRefreshLayout;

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
     * Only this factory sets the arguments. onCreate reads them unconditionally, so a fragment
     * built any other way fails there.
     */
    public static ApplauseSoundListFragment getInstance(int userId) {
        ApplauseSoundListFragment fragment = new ApplauseSoundListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Restores the swipe container and hides the empty and error views. The RecyclerView's own
     * visibility is not changed here.
     */
    private void setVisibilityForInitialize() {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        mNetworkErrorView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void addItemList(List<Feed> feedList, boolean loadMore) {
        ((FeedAdapter)mRecyclerView.getAdapter()).addItemList(feedList);
        // Removing the listener first means it is never registered twice. It is added again only
        // when the caller passes loadMore true, so after the last page no more requests are made.
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (loadMore) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.APPLAUSE_SOUND_LIST;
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
        mToolbar.setTitle(R.string.lbl_applause_title);
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    public void initViews() {
        AppUtils.applySwipeColor(mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull while the fragment is paused, with its view still alive, only stops the
                // spinner, so no reload begins.
                if (isPaused() && !isViewDestroyed()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    return;
                }
                mPresenter.onRefresh();
            }
        });

        // The adapter gets the view lifecycle owner, whose lifecycle ends at onDestroyView rather
        // than when the fragment itself is destroyed.
        FeedAdapter adapter = new FeedAdapter(mPresenter, getViewLifecycleOwner());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        // The layout manager must be set before this line, because the listener is built from
        // getLayoutManager().
        mEndlessScrollListener = new EndlessScrollListener((LinearLayoutManager) mRecyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                // Skipped once the view is gone. Otherwise the adapter's next-offset index, not
                // its item count, marks where the next page starts.
                if (isViewDestroyed()) {
                    return;
                }
                mPresenter.onLoadMore(adapter.getNextOffsetIndex());
            }
        };
        mEmptyView.setViewType(EmptyView.EmptyViewType.PROFILE_NO_APPLAUSE);

        // Without the activity interface only the extra scroll listener below is skipped, because
        // the empty-view setup has already run.
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        // This listener is separate from the endless one, and the add and remove calls elsewhere
        // never remove it, so it stays for the life of the view.
        RecyclerView.OnScrollListener scrollListener = ScrollListenerFactory.createScrollListener(getMainActivityInteractionInterface());
        mRecyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void initialize(FeedPage page) {
        setVisibilityForInitialize();
        FeedAdapter applauseSoundListAdapter = (FeedAdapter)mRecyclerView.getAdapter();
        applauseSoundListAdapter.initialize(page.getFeeds());
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (page.isHasMore()) {
            // Reset so the listener starts over for the new first page.
            mEndlessScrollListener.reset();
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override
    public void initializeForRestore(RestoreFeedState restoreState) {
        setVisibilityForInitialize();
        FeedAdapter applauseSoundListAdapter = (FeedAdapter)mRecyclerView.getAdapter();
        // The saved position is passed to the adapter along with the feeds.
        applauseSoundListAdapter.initializeForRestore(restoreState.getFeeds(), restoreState.getPosition());
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        // Paging resumes only if the saved state was still loading. Unlike initialize, the
        // listener is not reset here.
        if (restoreState.isLoading()) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override
    public void navigateToProfile(int userId) {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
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
        int userId = getArguments().getInt(ARG_USER_ID);
        // Whether the id is the user's own is decided once here and passed to the presenter
        // together with the id.
        boolean isMyUserId = UserPreferences.getInstance(getContext()).isMyUserId(userId);
        mPresenter.updateCommunityList(this, userId, isMyUserId);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_applause_sound_list, container, false);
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
        FeedAdapter adapter = ((FeedAdapter)mRecyclerView.getAdapter());
        RestoreFeedState restoreState = adapter.getApplauseSoundListViewModelRestore();
        // The resolved restore type is written back into the state object itself before the state
        // is handed to the presenter.
        restoreState.setRestoreType(ViewUtils.resolveRestoreTypeWithEmpty(mEmptyView, mNetworkErrorView, restoreState.getRestoreType()));
        // Handed over while the adapter still holds its data. The list is cleared only afterwards.
        mPresenter.showSearchResult(restoreState);
        adapter.clearList();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
        mSwipeRefreshLayout.setRefreshing(false);
        // The presenter is told first, then the spinner is stopped and the endless listener's
        // tracking starts over.
        mEndlessScrollListener.reset();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void openPlayer(List<Feed> feedList, int position, PlaybackRefererType refererType) {
        // Opens the player by sending an OpenPlayerEvent on the shared Rx bus instead of
        // navigating from this fragment.
        RxBusProvider.getInstance().send(new OpenPlayerEvent(feedList, position, refererType));
    }

    @Override
    public void removeDeletedSound(DeleteSoundEvent deleteSoundEvent) {
        FeedAdapter feedAdapter = (FeedAdapter)mRecyclerView.getAdapter();
        boolean isRemoveAll = feedAdapter.removeDeletedSoundIfIsNotEmpty(deleteSoundEvent);
        // When the adapter's call returns true, the screen switches to the empty view instead of
        // leaving a blank list.
        if (isRemoveAll) {
            showEmptyView();
        }
    }

    @Override
    public void showEmptyView() {
        // Unlike showNetworkErrorView, this leaves the swipe container enabled while it is hidden.
        mNetworkErrorView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMyEmptyView() {
        mNetworkErrorView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetworkErrorView() {
        mEmptyView.setVisibility(View.GONE);
        // Disabled as well as hidden so a pull cannot start a refresh behind the error view. The
        // presenter becomes the error view's listener here, and onDestroyView clears it.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.VISIBLE);
        mNetworkErrorView.setListener(mPresenter);
    }

    @Override
    public void showProgressBar() {
        if(getMainActivityInteractionInterface() == null){
            return;
        }
        // The error view is hidden before progress is shown, and neither happens when there is no
        // activity interface.
        mNetworkErrorView.setVisibility(View.GONE);
        getMainActivityInteractionInterface().showProgressBar();
    }
}
