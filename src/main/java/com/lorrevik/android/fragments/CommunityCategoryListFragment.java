/*
 * Shows the list of community categories in a RecyclerView, driven by an injected
 * CommunityCategoryListPresenter through the CommunityCategoryListView callbacks. Views are bound
 * in onCreateView and set up in onActivityCreated, where initViews runs before attachView. That
 * order puts the adapter and the error-view listener in place before the presenter is attached. In
 * onDestroyView the adapter's restore state is handed to the presenter with saveState, and
 * initializeForRestore refills the list from such a state. Scroll-to-top requests are posted with
 * a delay on a Handler and cancelled in onPause.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.R;
import com.lorrevik.android.adapters.CommunityCategoryAdapter;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.CommunityCategory;

import java.util.List;

import javax.inject.Inject;

import unnamed.CategoryListState;
import unnamed.CommunityCategoryListPresenter;
import unnamed.CommunityCategoryListView;
import unnamed.CommunityCategoryResult;
import unnamed.FragmentUiHelper;
import unnamed.ProfileNavigator;
import unnamed.RecyclerViewScrollTracker;
import unnamed.ScrollListenerFactory;
import unnamed.ScrollToTopListener;
import unnamed.ViewUtils;

public class CommunityCategoryListFragment extends AbstractDaggerFragment implements
        CommunityCategoryListView, ScrollToTopListener {

    /**
     * A last visible position below 50 gives a smooth scroll: position 30 scrolls smoothly,
     * position 120 does not.
     */
    private static final int SMOOTH_SCROLL_THRESHOLD = 50;
    /**
     * Delay in milliseconds before mScrollToTopRunnable runs after onScrollToTop.
     */
    private static final int SMOOTH_SCROLL_DELAY = 200;

    @BindView(androidx.preference.ktx.R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.network_error_view)
    public NetworkErrorView mNetworkErrorView;

    @Inject
    public CommunityCategoryListPresenter mPresenter;

    /**
     * The no-argument Handler uses the Looper of the thread that constructs the fragment.
     */
    private Handler mScrollToTopHandler = new Handler();
    public Runnable mScrollToTopRunnable = new Runnable() {
        @Override
        public void run() {
            // isSmoothScroll is evaluated when the runnable runs, not when it was posted, so it
            // reflects the list position at that moment.
            ScrollListenerFactory.scrollToTop(mRecyclerView, isViewDestroyed(), isSmoothScroll(), true,
                    getMainActivityInteractionInterface());
            // Removes any other queued copies of this runnable, so several onScrollToTop calls
            // within the delay give a single scroll.
            mScrollToTopHandler.removeCallbacks(this);
        }
    };

    public static CommunityCategoryListFragment getInstance() {
        return new CommunityCategoryListFragment();
    }

    @Override
    public void initialize(CommunityCategoryResult categoryListViewModel) {
        // Fresh loads and restores both go through initializeAdapterItems, which also makes the
        // list visible again.
        initializeAdapterItems(categoryListViewModel.getCategories());
    }

    @Override
    public void initializeForRestore(CategoryListState categoryListState) {
        initializeAdapterItems(categoryListState.getCategories());
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.COMMUNITY_CATEGORY_LIST;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void showNetworkErrorView() {
        // The list is hidden while the error view shows; initializeAdapterItems undoes the hiding
        // on the next successful fill.
        mRecyclerView.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToCommunitySearchResult(int id, String name) {
        ProfileNavigator.pushCommunitySearchResult(id, name, getMainActivityInteractionInterface());
    }

    @Override
    public void showInternetProgressDialog() {
        // Both guards skip the progress bar when the fragment is not resumed or has no activity
        // interface, so a background page does not toggle it.
        if (!isResumed()) {
            return;
        }
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        // A new load hides any earlier error view before showing progress.
        mNetworkErrorView.setVisibility(View.GONE);
        getMainActivityInteractionInterface().showProgressBar();
    }

    @Override
    public void hideInternetProgressDialog() {
        if (!isResumed()) {
            return;
        }
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface().hideProgressBar();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews runs before attachView so the adapter that initialize casts to is already
        // installed when the presenter is attached.
        initViews();
        mPresenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_community_category_list, container, false);
        // The ButterKnife unbinder is handed to the base class through setUnbinder.
        setUnbinder(ButterKnife.bind(this, view));

        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached from the error view before the view hierarchy is torn down.
        mNetworkErrorView.setListener(null);
        // The cast relies on initViews having installed a CommunityCategoryAdapter.
        CategoryListState categoryListState = ((CommunityCategoryAdapter)
                mRecyclerView.getAdapter()).getCommunityCategoryListViewModelRestore();
        // The restore type is adjusted by ViewUtils.resolveRestoreTypeForError using the error
        // view, so a screen left in error state can be restored accordingly.
        categoryListState.setRestoreType(
                ViewUtils.resolveRestoreTypeForError(mNetworkErrorView, categoryListState.getRestoreType()));
        // State is saved before super.onDestroyView, while the bound views are still reachable.
        mPresenter.saveState(categoryListState);
        super.onDestroyView();
    }

    public void onPageSelected() {
        mPresenter.onPageSelected();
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
        // Stops any fling and drops a pending scroll-to-top so the runnable cannot fire while the
        // fragment is paused.
        mRecyclerView.stopScroll();
        mScrollToTopHandler.removeCallbacks(mScrollToTopRunnable);
    }

    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(new CommunityCategoryAdapter(mPresenter));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The scroll state int is compared with the ordinal of the STOP direction; any
                // other state hides the keyboard.
                if (newState != RecyclerViewScrollTracker.Direction.STOP.ordinal()) {
                    CommunityCategoryListFragment.this.hideKeyboard();
                }
            }
        });
        mNetworkErrorView.setListener(mPresenter);
        // Without an activity interface the vertical scroll detector is not added, though the list
        // and error listener are already set up.
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        mRecyclerView.addOnScrollListener(FragmentUiHelper.createVerticalScrollDetector(
                getMainActivityInteractionInterface()));
    }

    private void initializeAdapterItems(List<CommunityCategory> categories) {
        mRecyclerView.setVisibility(View.VISIBLE);
        ((CommunityCategoryAdapter) mRecyclerView.getAdapter()).initializeItems(categories);
    }

    private boolean isSmoothScroll() {
        return getRecyclerViewLastVisiblePosition() < SMOOTH_SCROLL_THRESHOLD;
    }

    private int getRecyclerViewLastVisiblePosition() {
        // The cast relies on the LinearLayoutManager set in initViews.
        return ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
    }

    @Override
    public void onScrollToTop() {
        // Once the view is destroyed mRecyclerView is no longer usable, so nothing is posted.
        if (isViewDestroyed()) {
            return;
        }
        // Any running fling is stopped before the delayed scroll is queued.
        mRecyclerView.stopScroll();
        mScrollToTopHandler.postDelayed(mScrollToTopRunnable, SMOOTH_SCROLL_DELAY);
    }

}
