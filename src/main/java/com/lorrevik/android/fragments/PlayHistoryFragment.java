/*
 * Shows the user's play history as a paged list, driven by an injected PlayHistoryPresenter that
 * is attached in onCreate and destroyed in onDestroy. The presenter fills the list through
 * initialize, initializeForRestore and addItemList, and each call re-attaches the
 * EndlessScrollListener only while more pages exist. The screen switches between the list, an
 * empty view and a network error view, and the toolbar's clear item is visible only after data has
 * loaded. A clear tap goes through a confirm dialog before the presenter clears the history. In
 * onDestroyView the adapter's contents are saved as a PlayHistoryState through the presenter,
 * which can later restore them via initializeForRestore.
 */
package com.lorrevik.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.lorrevik.android.adapters.FeedAdapter;
import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.EndlessScrollListener;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.common.fragments.AlertDialogFragment;
import com.lorrevik.android.data.R;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.event.DeleteSoundEvent;
import com.lorrevik.android.model.event.OpenPlayerEvent;

import java.util.List;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.PlayHistoryPresenter;
import com.lorrevik.android.model.RestoreType;
import unnamed.PlayHistoryState;
import unnamed.PlayHistoryView;
import unnamed.PlayHistoryViewModel;
import unnamed.ProfileNavigator;
import unnamed.ScrollListenerFactory;
import unnamed.SnackbarHelper;
import unnamed.ViewUtils;

/**
 * Fragment Class for display Play History.
 */
public class PlayHistoryFragment extends AbstractDaggerFragment implements PlayHistoryView,
        AlertDialogFragment.ButtonListener {

    @SuppressWarnings("unused")
    private static final String TAG = PlayHistoryFragment.class.getSimpleName();

    /**
     * Bound by ButterKnife in onCreateView; the unbinder is passed to the base class.
     */
    @BindView(R.id.play_history_toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.play_history_swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.play_history_coordinator_layout)
    public CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.play_history_recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.play_history_empty_view)
    public EmptyView mEmptyView;
    @BindView(R.id.play_history_network_error_view)
    public NetworkErrorView mNetworkErrorView;

    /**
     * Injected by the Dagger base fragment, attached in onCreate and set to null in onDestroy.
     */
    @Inject
    public PlayHistoryPresenter mPresenter;
    /**
     * Created in initViews and set to null in onDestroyView. It stays attached to the RecyclerView
     * only while the presenter reports that another page exists.
     */
    private EndlessScrollListener mEndlessScrollListener;
    /**
     * Set to true by initialize and initializeForRestore and to false by clearPlayHistory;
     * enableOptionsMenu applies it to the clear item.
     */
    private boolean mIsEnabledClearButton = false;

    /**
     * Needs the menu that initActionBar inflates; findItem returns null before that.
     */
    private void enableOptionsMenu() {
        mToolbar.getMenu().findItem(R.id.action_clear)
                .setVisible(mIsEnabledClearButton);
    }

    /**
     * To instantiate this fragment.
     */
    public static PlayHistoryFragment getInstance() {
        PlayHistoryFragment fragment = new PlayHistoryFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Hides the item at index 0 by position, not by id, and leaves mIsEnabledClearButton
     * unchanged, so a later enableOptionsMenu call can show it again.
     */
    private void hideMenuIcon() {
        Menu menu = mToolbar.getMenu();
        MenuItem item = menu.getItem(0);
        item.setVisible(false);
    }

    /**
     * Replaces the clear item with a custom action view whose text is a fixed character drawn in
     * AppUtils.nana2Typeface.
     */
    private void setOptionsMenu(@NonNull Menu menu) {
        // Delete Button Item
        int id = R.id.action_clear;
        MenuItem item = menu.findItem(id);
        item.setActionView(R.layout.layout_menu_item);
        TextView textView = (TextView) item.getActionView().findViewById(R.id.menu_item_text);
        textView.setTypeface(AppUtils.nana2Typeface);
        textView.setText("\ue726");
        textView.setOnClickListener((v) -> {
            // The first tap blocks later taps before the presenter is called, so a quick second
            // tap returns here instead of starting a second clear.
            if (getPreventTap().isPrevented()) {
                return;
            }
            getPreventTap().preventTapButtons();
            mPresenter.onClearHistoryClick();
        });

        // The flag starts false, so the item stays hidden until data has been loaded.
        enableOptionsMenu();
    }

    /**
     * Brings back the list state after an empty or error view: refresh is re-enabled, its spinner
     * is stopped, and both overlay views are hidden.
     */
    private void setVisibilityForInitialize() {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        mNetworkErrorView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
    }

    /**
     * Snackbars are dropped silently when no main activity interface is available.
     */
    private void showSnackBar(@NonNull String msg) {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        SnackbarHelper.show(getMainActivityInteractionInterface(), msg, Snackbar.LENGTH_SHORT);
    }

    //// from PlayHistoryView ////

    @Override
    public void addItemList(@NonNull List<Feed> feeds, boolean hasNext) {
        // Removing the listener before any re-add avoids registering it twice. When hasNext is
        // false the listener stays removed, so scrolling stops requesting pages.
        FeedAdapter adapter = (FeedAdapter) mRecyclerView.getAdapter();
        adapter.addItemList(feeds);

        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (hasNext) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override
    public void clearPlayHistory() {
        // Returns when the list view is not bound.
        if (mRecyclerView == null) {
            return;
        }

        FeedAdapter adapter = (FeedAdapter) mRecyclerView.getAdapter();
        adapter.clearList();

        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        // Resets the paging state so the next initialize starts counting from an empty list.
        mEndlessScrollListener.reset();
        mIsEnabledClearButton = false;
        enableOptionsMenu();
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.PLAY_HISTORY;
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
        mToolbar.setTitle(getString(R.string.lbl_title_sound_history));
        mToolbar.inflateMenu(R.menu.confirm_delete_menu);
        mToolbar.setNavigationOnClickListener((v) -> onBackPressed());
        // Toolbar item clicks go to onOptionsItemSelected, and the navigation icon goes back.
        mToolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);
        setOptionsMenu(mToolbar.getMenu());
    }

    @Override
    public void initViews() {
        ViewUtils.clearDrawables(mSwipeRefreshLayout);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When paused with the view still alive, the spinner is stopped and the presenter
                // is not asked to refresh.
                if (isPaused() && !isViewDestroyed()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    return;
                }
                mPresenter.onRefresh();
            }
        });

        FeedAdapter adapter = new FeedAdapter(
                mPresenter, getViewLifecycleOwner()
        );
        mRecyclerView.setAdapter(adapter);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        // Asks for the page that starts at the adapter's next offset. Nothing is requested after
        // the view has been destroyed.
        mEndlessScrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore() {
                if (isViewDestroyed()) {
                    return;
                }

                mPresenter.onLoadMore(adapter.getNextOffsetIndex());
            }
        };

        mEmptyView.setViewType(EmptyView.EmptyViewType.PROFILE_NO_HISTORY);

        // The endless listener is attached later by initialize. The listener added here is
        // separate and is skipped without a main activity interface.
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        mRecyclerView.addOnScrollListener(
                ScrollListenerFactory.create(getMainActivityInteractionInterface())
        );
    }

    @Override
    public void initialize(@NonNull PlayHistoryViewModel playHistoryViewModel) {
        setVisibilityForInitialize();

        FeedAdapter adapter = (FeedAdapter) mRecyclerView.getAdapter();
        adapter.initialize(playHistoryViewModel.getFeeds());

        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (playHistoryViewModel.hasNext()) {
            // Resets before attaching because this is a fresh list. initializeForRestore attaches
            // the listener without a reset.
            mEndlessScrollListener.reset();
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }

        mIsEnabledClearButton = true;
        enableOptionsMenu();
    }

    @Override
    public void initializeForRestore(@NonNull PlayHistoryState playHistoryRestore) {
        setVisibilityForInitialize();

        FeedAdapter adapter = (FeedAdapter) mRecyclerView.getAdapter();
        // Restores both the feeds and the saved paging offset, so the next onLoadMore continues
        // where the saved list ended.
        adapter.initializeForRestore(playHistoryRestore.getFeeds(), playHistoryRestore.getOffsetIndex());

        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (playHistoryRestore.hasNext()) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }

        mIsEnabledClearButton = true;
        enableOptionsMenu();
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

    //// from AlertDialogFragment.ButtonListener ////

    @Override
    public void onClickButtonOk(boolean isClickOk) {
        // Called when the user confirms the dialog opened by showConfirmClearPlayHistoryDialog.
        mPresenter.clearHistory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.attachView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        View rootView = inflater.inflate(R.layout.activity_play_history, container, false);

        Unbinder unbinder = ButterKnife.bind(this, rootView);
        setUnbinder(unbinder);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mPresenter.onDestroy();
        mPresenter = null;
    }

    @Override
    public void onDestroyView() {
        // The snapshot must be taken before adapter.clearList and super.onDestroyView, or the
        // saved feeds would be empty. The restore type is adjusted from the states of the empty
        // and error views before the presenter stores it.
        mEndlessScrollListener = null;
        mNetworkErrorView.setListener(null);

        FeedAdapter adapter = (FeedAdapter) mRecyclerView.getAdapter();

        PlayHistoryState playHistoryRestore = adapter.getPlayHistoryViewModelRestore();
        RestoreType restoreType = ViewUtils.resolveRestoreTypeWithEmpty(
                mEmptyView, mNetworkErrorView,
                playHistoryRestore.getRestoreType()
        );
        playHistoryRestore.setRestoreType(restoreType);
        mPresenter.saveState(playHistoryRestore);

        adapter.clearList();

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();

        mPresenter.onPause();
        // Stops any refresh spinner and resets paging so it starts over when the view is used
        // again.
        mSwipeRefreshLayout.setRefreshing(false);
        mEndlessScrollListener.reset();
    }

    @Override
    public void onResume() {
        super.onResume();

        mPresenter.onResume();
    }

    @Override
    public void openPlayer(@NonNull List<Feed> feeds, int feedIndex, @NonNull PlaybackRefererType refererType) {
        // Posts an event on the app-wide RxBus instead of opening the player directly; whichever
        // subscriber handles OpenPlayerEvent opens the player.
        RxBusProvider.getInstance()
                .send(new OpenPlayerEvent(feeds, feedIndex, refererType));
    }

    @Override
    public void removeDeletedSound(@NonNull DeleteSoundEvent event) {
        FeedAdapter adapter = (FeedAdapter) mRecyclerView.getAdapter();
        // Switches to the empty view only when the adapter returns true for this deletion.
        if (!adapter.removeDeletedSoundIfIsNotEmpty(event)) {
            return;
        }

        showEmptyView();
    }

    @Override
    public void showConfirmClearPlayHistoryDialog() {
        // Shown in the child fragment manager; this fragment implements
        // AlertDialogFragment.ButtonListener for the dialog's answer.
        AlertDialogFragment
                .getInstance(
                        getString(R.string.lbl_clear_history_title),
                        getString(R.string.lbl_clear_history_message),
                        getString(R.string.lbl_delete),
                        getResources().getString(R.string.lbl_cancel)
                )
                .show(getChildFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    /**
     * Hides the error view and the list, shows the empty view, and hides the menu icon, so clear
     * cannot be tapped on an empty list.
     */
    @Override
    public void showEmptyView() {
        mNetworkErrorView.setVisibility(View.GONE);

        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);

        mEmptyView.setVisibility(View.VISIBLE);

        hideMenuIcon();
    }

    @Override
    public void showErrorSnackBar(@NonNull String errorMessage) {
        showSnackBar(errorMessage);
    }

    @Override
    public void showGeneralErrorSnackBar() {
        showSnackBar(getString(R.string.msg_general_error));
    }

    @Override
    public void showInternetErrorSnackBar() {
        showSnackBar(getString(R.string.lbl_no_internet));
    }

    @Override
    public void showNetworkErrorView() {
        mEmptyView.setVisibility(View.GONE);

        // Refresh is disabled here so retrying goes only through the error view, whose listener is
        // the presenter; onDestroyView clears that listener.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);

        mNetworkErrorView.setVisibility(View.VISIBLE);
        mNetworkErrorView.setListener(mPresenter);

        hideMenuIcon();
    }

    @Override
    public void showProgressBar() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        // The error view is hidden before the progress bar is shown, so a retry does not show both
        // at once.
        mNetworkErrorView.setVisibility(View.GONE);
        getMainActivityInteractionInterface().showProgressBar();
    }
}
