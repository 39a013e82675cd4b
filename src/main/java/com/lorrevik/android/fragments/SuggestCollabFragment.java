/*
 * Shows a paged list of suggested collab items as the view half of an injected presenter. The
 * presenter is attached in onCreate and receives user actions: pull-to-refresh, load-more, removal
 * from the item popup menu, and the network error view's listener while the error layout shows.
 * The view methods rebuild or extend the adapter. An endless scroll listener is attached only
 * while the data reports more items, and it requests the next page using the current item count.
 * On view destruction the adapter's restore model goes to the presenter, and initializeForRestore
 * rebuilds the list from such a model.
 */
package com.lorrevik.android.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.preference.ktx.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.adapters.SuggestCollabAdapter;
import com.lorrevik.android.common.custom.EndlessScrollListener;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.TrackCollabLaterNavigateType;
import com.lorrevik.android.model.event.OpenPlayerEvent;

import java.util.List;

import unnamed.AppUtils;
import unnamed.SuggestCollabModel;
import unnamed.SuggestCollabRestoreModel;
import unnamed.ScrollListenerFactory;
import unnamed.ScrollToTopListener;
import unnamed.SnackbarHelper;
import unnamed.SuggestCollabPresenter;
import unnamed.SuggestCollabView;
import unnamed.ViewUtils;

public class SuggestCollabFragment extends AbstractDaggerFragment implements SuggestCollabView, ScrollToTopListener {

    /**
     * Scroll-to-top is smooth only while the last visible position is below this. For example,
     * last visible 49 gives smooth, and 50 does not.
     */
    private static final int SMOOTH_SCROLL_THRESHOLD = 50;
    /**
     * Milliseconds between onScrollToTop stopping any fling and the scroll-to-top runnable
     * running.
     */
    private static final int SMOOTH_SCROLL_DELAY = 200;

    @Inject
    public SuggestCollabPresenter mPresenter;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout mSwipeRefresh;

    @BindView(R.id.network_error_view)
    public NetworkErrorView mNetworkErrorView;

    private EndlessScrollListener mEndlessScrollListener;

    /**
     * The no-argument Handler posts to the looper of the thread that creates the fragment. onPause
     * cancels anything still pending on it.
     */
    private Handler mScrollToTopHandler = new Handler();
    /**
     * The destroyed state and smooth flag are read when the runnable runs, so they reflect the
     * list after the delay, not at the time of the request.
     */
    public Runnable mScrollToTopRunnable = new Runnable() {
        @Override
        public void run() {
            ScrollListenerFactory.scrollToTop(mRecyclerView, isViewDestroyed(),
                    isSmoothScroll(), false, getMainActivityInteractionInterface());

            // If onScrollToTop was called twice within the delay, two copies are queued. The first
            // run removes the second, so the scroll happens once.
            mScrollToTopHandler.removeCallbacks(this);
        }
    };

    // Smooth scrolling is used only while the list is near the top
    private boolean isSmoothScroll() {
        return getRecyclerViewLastVisiblePosition() < SMOOTH_SCROLL_THRESHOLD;
    }

    private int getRecyclerViewLastVisiblePosition() {
        // The cast relies on the LinearLayoutManager that initVariables installs.
        return ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
    }

    public static SuggestCollabFragment getInstance() {
        return new SuggestCollabFragment();
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.SUGGEST_COLLAB;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached before any view is inflated. View callbacks that touch bound fields are usable
        // only after onCreateView has bound them.
        mPresenter.attachView(this);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_suggest_collab_later, container, false);
        // Fills the @BindView fields from the inflated root and hands the resulting unbinder to
        // the base class.
        setUnbinder(ButterKnife.bind(this, root));
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mPresenter.onActivityCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is nulled below, so a second onDestroy returns here instead of calling
        // into it again.
        if (mPresenter == null) {
            return;
        }
        mPresenter.onDestroy();
        mPresenter = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any fling and resets the paging listener's state. It also cancels a pending
        // scroll-to-top so it cannot run while the fragment is paused.
        mRecyclerView.stopScroll();
        mEndlessScrollListener.reset();
        mScrollToTopHandler.removeCallbacks(mScrollToTopRunnable);
    }

    @Override
    public void onDestroyView() {
        // Order matters here. The restore model is read from the adapter and given to the
        // presenter before adapter.destroy(), while the recycler view is still bound.
        mEndlessScrollListener = null;
        mNetworkErrorView.setListener(null);

        SuggestCollabAdapter adapter = (SuggestCollabAdapter) mRecyclerView.getAdapter();
        SuggestCollabRestoreModel restore = adapter.getInstrumentalSuggestCollabListModelRestore();
        // ViewUtils decides the saved restore type from the network error view, using the current
        // type as input.
        restore.setRestoreType(ViewUtils.resolveRestoreTypeForError(mNetworkErrorView, restore.getRestoreType()));
        mPresenter.restore(restore);
        adapter.destroy();

        super.onDestroyView();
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
    public void initVariables() {
        AppUtils.applySwipeColor(mSwipeRefresh);

        SuggestCollabAdapter adapter = new SuggestCollabAdapter(mPresenter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);

        // Created here but not yet attached. initialize and initializeForRestore add it only when
        // the data has more items.
        mEndlessScrollListener = new EndlessScrollListener(((LinearLayoutManager) mRecyclerView.getLayoutManager())) {
            @Override
            public void onLoadMore() {
                if (isViewDestroyed()) {
                    return;
                }
                // The adapter's current item count tells the presenter where the next page starts.
                mPresenter.onLoadMore(adapter.getInstrumentalSuggestItemCount());
            }
        };

        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The refresh goes to the presenter unless the fragment is paused with its view
                // still alive. In that one case the spinner is just stopped.
                if (!isPaused() || isViewDestroyed()) {
                    mPresenter.onRefresh();
                } else {
                    mSwipeRefresh.setRefreshing(false);
                }
            }
        });

        // Without the activity interface, the rest of the setup still stands, but no shared scroll
        // listener is added.
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        mRecyclerView.addOnScrollListener(ScrollListenerFactory.createScrollListener(getMainActivityInteractionInterface()));
    }

    @Override
    public void onScrollToTop() {
        if (isViewDestroyed()) {
            return;
        }
        // Halting the current fling first keeps it from carrying the list away again after the
        // delayed scroll-to-top runs.
        mRecyclerView.stopScroll();
        mScrollToTopHandler.postDelayed(mScrollToTopRunnable, SMOOTH_SCROLL_DELAY);
    }

    @Override
    public void showProgressbar(final boolean invokedByLoadData) {
        // Shown when resumed, or always when called from a data load. For example, not resumed
        // with invokedByLoadData false returns here.
        if (!isResumed() && !invokedByLoadData) {
            return;
        }

        if (getMainActivityInteractionInterface() == null) {
            return;
        }

        // A load replaces any error layout, so the network error view is hidden first.
        mNetworkErrorView.setVisibility(View.GONE);
        getMainActivityInteractionInterface().showProgressBar();
    }

    /**
     * Reverses showNoInternetLayout: it re-enables and shows the swipe layout and list, hides the
     * error view and detaches its listener.
     */
    private void setVisibilityForInitialize() {
        mSwipeRefresh.setEnabled(true);
        mSwipeRefresh.setVisibility(View.VISIBLE);
        mSwipeRefresh.setRefreshing(false);

        mNetworkErrorView.setVisibility(View.GONE);
        mNetworkErrorView.setListener(null);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressbar() {
        if (!isResumed()) {
            return;
        }

        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface().hideProgressBar();
    }

    @Override
    public void initialize(final SuggestCollabModel instrumentalSuggestCollabListModel) {
        setVisibilityForInitialize();

        SuggestCollabAdapter adapter = (SuggestCollabAdapter) mRecyclerView.getAdapter();
        adapter.initialize(instrumentalSuggestCollabListModel);

        // Posted so the jump to the first row runs after the new data is applied. It is skipped if
        // the view was destroyed in the meantime.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (isViewDestroyed()) {
                    return;
                }

                mRecyclerView.scrollToPosition(0);
            }
        });

        // Removing the listener first keeps it from being added twice. The reset clears the paging
        // state left from the previous data.
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (instrumentalSuggestCollabListModel.hasMore()) {
            mEndlessScrollListener.reset();
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override
    public void addListData(final SuggestCollabModel instrumentalSuggestListModel) {
        SuggestCollabAdapter adapter = (SuggestCollabAdapter) mRecyclerView.getAdapter();
        adapter.addItemList(instrumentalSuggestListModel.getItems());
    }

    @Override
    public void initializeForRestore(final SuggestCollabRestoreModel modelRestore) {
        // Same attach rule as initialize: the listener is present only when the restored data has
        // more items.
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (modelRestore.hasMore()) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }

        setVisibilityForInitialize();

        SuggestCollabAdapter adapter = (SuggestCollabAdapter) mRecyclerView.getAdapter();
        adapter.initializeForRestore(modelRestore);
    }

    @Override
    public void showSnackbarInternetError() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        SnackbarHelper.showSnackbar(getMainActivityInteractionInterface(), getResources().getString(com.lorrevik.android.data.R.string.lbl_no_internet), -1);
    }

    @Override
    public void showSnackbarGeneral() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        SnackbarHelper.showSnackbar(getMainActivityInteractionInterface(), getResources().getString(R.string.lbl_error_general), -1);
    }

    @Override
    public void showNoInternetLayout() {
        // Swipe refresh is disabled and hidden so it cannot fire while the error view is shown.
        // The presenter becomes the error view's listener.
        mSwipeRefresh.setEnabled(false);
        mSwipeRefresh.setVisibility(View.GONE);
        mSwipeRefresh.setRefreshing(false);

        mRecyclerView.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.VISIBLE);
        mNetworkErrorView.setListener(mPresenter);
    }

    @Override
    public void showItemMenuPopupWindow(View anchor, final Feed feed, final int adapterPosition) {

        ContextThemeWrapper themedContext = new ContextThemeWrapper(getContext(), R.style.PopupMenu);
        PopupMenu popup = new PopupMenu(themedContext, anchor);
        popup.getMenuInflater().inflate(R.menu.collab_later_popup_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(item -> {
            // Once a menu tap is taken, further taps are blocked through preventTapButtons. A
            // blocked tap does nothing.
            if (getPreventTap().isPrevented()) {
                return false;
            }
            getPreventTap().preventTapButtons();

            // Uses the post id and adapter position captured when the popup was opened, not the
            // position at click time.
            mPresenter.removeFromCollabLater(feed.getPostId(), adapterPosition);

            return false;
        });
        popup.show();
    }

    @Override
    public void setDisableCollabLater(final int adapterPosition) {
        SuggestCollabAdapter adapter = (SuggestCollabAdapter) mRecyclerView.getAdapter();
        // Removes the row at the given adapter position from the list.
        adapter.removeItem(adapterPosition);
    }

    @Override
    public void showErrorSnackBar(String message) {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        SnackbarHelper.showSnackbar(getMainActivityInteractionInterface(), message, -1);
    }

    @Override
    public void sendOpenPlayer(final List<Feed> feedList, final int index,
                               final TrackCollabLaterNavigateType slid, final PlaybackRefererType playbackRefererType) {
        // The player is opened by sending an event on the shared RxBus, not by calling the
        // activity directly.
        RxBusProvider.getInstance().send(
                new OpenPlayerEvent(feedList, index, slid, playbackRefererType));
    }

}
