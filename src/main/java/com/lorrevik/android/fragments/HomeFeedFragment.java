/*
 * Shows the home feed as a vertical list of sections with pull-to-refresh, paging when scrolled to
 * the end, a network-error view with retry, and scroll-to-top. The presenter drives the screen,
 * and the fragment switches between three visibility states: content (setVisibilityForInitialize),
 * empty (showEmptyView) and error (showNetworkErrorView). Both refresh layouts and the retry call
 * go to the presenter. The paging listener is attached only while the current data reports more
 * pages. In onDestroyView the adapter's restore model and a restore type are handed to the
 * presenter, which can later rebuild the list through initializeForRestore without a fresh load.
 */
package com.lorrevik.android.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.R;
import com.lorrevik.android.adapters.HomeFeedSectionAdapter;
import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.EndlessScrollListener;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.event.DeleteSoundEvent;
import com.lorrevik.android.model.event.OpenPlayerEvent;

import java.util.HashMap;
import java.util.List;

import unnamed.AppUtils;
import unnamed.FeedListPresenter;
import unnamed.FragmentUiHelper;
import unnamed.HomeFeedRestoreViewModel;
import unnamed.HomeFeedViewModel;
import unnamed.ProfileNavigator;
import unnamed.ScrollListenerFactory;
import unnamed.ScrollToTopListener;
import unnamed.SoundListView;
import unnamed.ViewUtils;

public class HomeFeedFragment extends AbstractDaggerFragment implements NetworkErrorView.RetryListener, SoundListView,
        HomeFeedSectionAdapter.SectionListener, ScrollToTopListener {

    /**
     * Delay in milliseconds between stopping the current scroll and running mScrollToTopRunnable.
     */
    private static final int SMOOTH_SCROLL_DELAY = 200; //ms
    /**
     * isSmoothScroll is true only when the last visible position is strictly between MIN and MAX,
     * that is 1 to 9; for example, 4 gives a smooth scroll, while 0 or 25 do not.
     */
    private static final int SMOOTH_SCROLL_THRESHOLD_MAX = 10;
    private static final int SMOOTH_SCROLL_THRESHOLD_MIN = 0;

    @BindView(R.id.swiperefresh)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.swipe_refresh_layout_empty_view)
    public SwipeRefreshLayout mSwipeRefreshLayoutEmpty;
    @BindView(R.id.card_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.network_error_view)
    public NetworkErrorView mNetworkErrorView;
    @BindView(R.id.empty_view)
    public EmptyView mEmptyView;

    /**
     * Receives this fragment as its feed listener in onCreate and gets every refresh, paging,
     * retry and click event.
     */
    public FeedListPresenter mPresenter;

    /**
     * Created in initViews and nulled in onDestroyView; initialize, initializeForRestore and
     * addSubmenuList attach it only when more items exist.
     */
    private EndlessScrollListener mEndlessScrollListener;
    /**
     * The no-arg Handler posts to the Looper of the thread that constructs the fragment.
     */
    private Handler mScrollToTopHandler = new Handler();
    /**
     * Passes the view-destroyed flag and the smooth-or-jump choice to FragmentUiHelper for the
     * actual scroll.
     */
    public Runnable mScrollToTopRunnable = new Runnable() {
        @Override
        public void run() {
            FragmentUiHelper.initRecyclerView(mRecyclerView, isViewDestroyed(),
                    isSmoothScroll(),
                    false, getMainActivityInteractionInterface());
            // Removing any other pending posts of this runnable means two scroll-to-top requests
            // within the delay produce a single scroll.
            mScrollToTopHandler.removeCallbacks(this);
        }
    };

    /**
     * Reads the last visible position twice and checks it against the threshold range above.
     */
    private boolean isSmoothScroll() {
        return (getRecyclerViewLastVisiblePosition() > SMOOTH_SCROLL_THRESHOLD_MIN
                && getRecyclerViewLastVisiblePosition() < SMOOTH_SCROLL_THRESHOLD_MAX);
    }

    public HomeFeedFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment.
     */
    public static HomeFeedFragment getInstance() {
        return new HomeFeedFragment();
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.HOME_FEED;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering the listener in onCreate gives the presenter its view before
        // onActivityCreated triggers any loading.
        mPresenter.setFeedListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_home_feed, container, false);
        setUnbinder(ButterKnife.bind(this, view));

        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initViews must run first, because the presenter's callbacks use the adapter and paging
        // listener that it creates.
        initViews();
        mPresenter.onActivityCreated();
    }

    @Override
    public void onScrollToTop() {
        // Nothing is posted after the view is gone, because the runnable touches mRecyclerView.
        if (isViewDestroyed()) {
            return;
        }

        // Stops the running fling so it does not fight the delayed scroll to the top.
        mRecyclerView.stopScroll();
        mScrollToTopHandler.postDelayed(mScrollToTopRunnable, SMOOTH_SCROLL_DELAY);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaves a paused screen quiet: scrolling stops, both spinners clear, paging state resets
        // and any pending scroll-to-top is cancelled.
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

    @Override
    public void onDestroyView() {
        // Clearing the paging listener here is why each initialize path requires initViews to have
        // run again first.
        mEndlessScrollListener = null;
        mNetworkErrorView.setListener(null);
        // The restore model is read before adapter.destroy(); ViewUtils derives the restore type
        // from the empty layout, the error view and the previous type.
        final HomeFeedSectionAdapter adapter = (HomeFeedSectionAdapter) mRecyclerView.getAdapter();
        final HomeFeedRestoreViewModel viewModel = adapter.getHomeFeedViewModelRestore();
        viewModel.setRestoreType(ViewUtils
                .resolveRestoreType(mSwipeRefreshLayoutEmpty, mNetworkErrorView, viewModel.getRestoreType()));
        mPresenter.setView(viewModel);

        // The adapter is destroyed only after its restore data has been handed to the presenter.
        adapter.destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter is shut down before the base class finishes destroying the fragment.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Initialize views
     */
    public void initViews() {
        AppUtils.applySwipeColor(mSwipeRefreshLayout);
        AppUtils.applySwipeColor(mSwipeRefreshLayoutEmpty);

        // User Feed header list
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // The adapter gets this fragment as its SectionListener, so submenu and feed clicks arrive
        // in onClickSubmenu and onClickFeed.
        HomeFeedSectionAdapter adapter = new HomeFeedSectionAdapter(this);
        mRecyclerView.setAdapter(adapter);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // While paused with a live view, a pull only cancels its own spinner and no
                // refresh is sent; in every other case the presenter refreshes.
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
        // This is the same LinearLayoutManager set above, which the paging listener needs to track
        // scroll position.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        // At the end of the list, the current adapter item count goes to the presenter as the
        // paging position; a destroyed view skips the request.
        mEndlessScrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore() {
                if (isViewDestroyed()) {
                    return;
                }

                final HomeFeedSectionAdapter adapter = (HomeFeedSectionAdapter) mRecyclerView.getAdapter();
                mPresenter.onLoadMore(adapter.getItemCount());
            }
        };

        mEmptyView.setViewType(EmptyView.EmptyViewType.NO_SOUND);

        // Without the activity interface, only the factory scroll listener is skipped; everything
        // above is already set up.
        if (getMainActivityInteractionInterface() == null) {
            return;
        }

        RecyclerView.OnScrollListener onScrollListener =
                ScrollListenerFactory.createScrollListener(getMainActivityInteractionInterface());

        mRecyclerView.addOnScrollListener(onScrollListener);
    }

    /**
     * Initialize views on Fragment
     */
    @Override
    public void initialize(HomeFeedViewModel viewModel) {
        setVisibilityForInitialize();

        // Removing the listener before adding it keeps it registered at most once, and it stays
        // off when there are no more pages.
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (viewModel.hasMore()) {
            // A fresh load resets the paging state, while initializeForRestore re-attaches the
            // listener without a reset.
            mEndlessScrollListener.reset();
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }

        HomeFeedSectionAdapter adapter = (HomeFeedSectionAdapter) mRecyclerView.getAdapter();
        adapter.initialize(viewModel.getItems());

    }

    @Override
    public void initializeForRestore(HomeFeedRestoreViewModel viewModel) {
        setVisibilityForInitialize();

        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (viewModel.hasMore()) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }

        HomeFeedSectionAdapter adapter = (HomeFeedSectionAdapter) mRecyclerView.getAdapter();
        adapter.initializeForRestore(viewModel.getItems());
    }

    /**
     * Content state: the list layout is enabled and visible, the empty layout is hidden, and the
     * error view is hidden without a retry listener.
     */
    private void setVisibilityForInitialize() {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);

        mSwipeRefreshLayoutEmpty.setEnabled(true);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
        mSwipeRefreshLayoutEmpty.setVisibility(View.GONE);
        mNetworkErrorView.setListener(null);
        mNetworkErrorView.setVisibility(View.GONE);
    }

    @Override
    public void removeDeletedSound(DeleteSoundEvent deleteSoundEvent) {
        HomeFeedSectionAdapter adapter = (HomeFeedSectionAdapter) mRecyclerView.getAdapter();
        adapter.removeDeletedSound(deleteSoundEvent);
    }

    @Override
    public void addSubmenuList(List<HomeFeedViewModel.HomeFeedSubmenuItem> submenuList, boolean hasMore) {
        HomeFeedSectionAdapter adapter = (HomeFeedSectionAdapter) mRecyclerView.getAdapter();
        // New items are appended first, then the paging listener is re-evaluated from hasMore, as
        // in initialize.
        adapter.addItemList(submenuList);

        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (hasMore) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override
    public void showEmptyView() {
        // Empty state: the list layout is hidden, and the empty layout stays pull-to-refreshable.
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);

        mSwipeRefreshLayoutEmpty.setEnabled(true);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
        mSwipeRefreshLayoutEmpty.setVisibility(View.VISIBLE);

        mNetworkErrorView.setListener(null);
        mNetworkErrorView.setVisibility(View.GONE);
    }

    @Override
    public void showNetworkErrorView() {
        // Error state: both refresh layouts are disabled and hidden, and retry comes back to this
        // fragment's onRetry, which forwards it to the presenter.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);

        mSwipeRefreshLayoutEmpty.setEnabled(false);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
        mNetworkErrorView.setListener(this);
        mNetworkErrorView.setVisibility(View.VISIBLE);

        mSwipeRefreshLayoutEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showProgressBar() {
        // The progress indicator belongs to the activity, so it is shown only while resumed and
        // while that interface exists.
        if (!isResumed()) {
            return;
        }
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        mNetworkErrorView.setListener(null);
        mNetworkErrorView.setVisibility(View.GONE);

        getMainActivityInteractionInterface().showProgressBar();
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

    /**
     * Click action listener on submenu item
     *
     * @param item HomeFeedSubmenuItem
     */
    @Override
    public void onClickSubmenu(HomeFeedViewModel.HomeFeedSubmenuItem item, boolean hasMore) {
        mPresenter.onClickSubmenu(item, hasMore);
    }

    @Override
    public void navigateToSoundList(HomeFeedViewModel.HomeFeedSubmenuItem item) {
        if (getActivity() == null) {
            return;
        }

        ProfileNavigator.pushSoundList(item.getTitle(), item.getId(), getMainActivityInteractionInterface());
    }

    @Override
    public void navigateToSoundListForSearch(HomeFeedViewModel.HomeFeedSubmenuItem item) {
        if (getActivity() == null) {
            return;
        }

        // Null or empty tags are replaced by an empty HashMap, so the navigator always receives a
        // map.
        if (item.getTags() != null && !item.getTags().isEmpty()) {
            ProfileNavigator.pushSoundListForSearchWithTitle(item.getTitle(), item.getTags(), item.getQuery(), getMainActivityInteractionInterface());
        } else {
            ProfileNavigator.pushSoundListForSearchWithTitle(item.getTitle(), new HashMap<>(), item.getQuery(), getMainActivityInteractionInterface());
        }
    }

    @Override
    public void navigateToSoundListForSoundFeed(HomeFeedViewModel.HomeFeedSubmenuItem item) {
        if (getActivity() == null) {
            return;
        }

        ProfileNavigator.pushSoundListForSoundFeed(item.getTitle(), item.getId(), getMainActivityInteractionInterface());
    }

    /**
     * Click action listener on feed item
     *
     * @param soundList a sound list of response
     * @param position  adapter position
     */
    @Override
    public void onClickFeed(List<Feed> soundList, int position) {
        mPresenter.onClickFeed(soundList, position);
    }

    private int getRecyclerViewLastVisiblePosition() {
        // The cast relies on the LinearLayoutManager installed in initViews.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        return layoutManager.findLastVisibleItemPosition();
    }

    @Override
    public void openPlayer(List<Feed> soundList, int position, PlaybackRefererType referer) {
        // The player is opened by an OpenPlayerEvent posted on the shared RxBus instead of a
        // direct call.
        RxBusProvider.getInstance().send(new OpenPlayerEvent(soundList, position, referer));
    }

    @Override
    public void onRetry() {
        mPresenter.onRetry();
    }

}
