/*
 * Drives the news list screen as the view half of a presenter pair: the injected presenter is
 * attached in onCreate and then pushes pages, errors, navigation and premium-dialog settings back
 * through the view methods. Three mutually exclusive states share one layout: the news list under
 * one refresh layout, an empty view under a second refresh layout, and a network error view.
 * Paging works by attaching an endless scroll listener only while the presenter reports more
 * items, and it asks the presenter for older items from the adapter's oldest event id. On view
 * teardown the adapter's state is handed back to the presenter so a later view can be rebuilt with
 * initializeForRestore.
 */
package com.lorrevik.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveDataKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.R;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.adapters.NewsAdapter;
import com.lorrevik.android.common.billing.BillingViewModel;
import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.EndlessScrollListener;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.common.premiumdialog.PremiumDialogView;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.BillingEventType;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.NewsItem;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.Scheme;
import com.lorrevik.android.model.event.OpenPlayerEvent;
import com.lorrevik.android.news.NewsHomeFragment;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import unnamed.NewsCountUpdateListener;
import unnamed.NewsPresenter;
import unnamed.NewsView;
import unnamed.NewsPage;
import unnamed.NewsRestoreState;
import unnamed.PremiumDialogViewModel;
import unnamed.ScrollListenerFactory;
import unnamed.ScrollToTopListener;
import unnamed.SubscriptionNavigator;
import unnamed.ProfileNavigator;
import unnamed.SchemeListener;
import unnamed.AppUtils;
import unnamed.ViewUtils;
import kotlin.Unit;

public class NewsFragment extends AbstractDaggerFragment implements NewsView, ScrollToTopListener, PremiumDialogViewModel.Listener {

    /**
     * Milliseconds, because the value is passed to Handler.postDelayed in onScrollToTop.
     */
    private static final int SMOOTH_SCROLL_DELAY = 200;
    /**
     * Last-visible adapter position below which scroll-to-top animates; see isSmoothScroll.
     */
    private static final int SMOOTH_SCROLL_THRESHOLD = 50;
    private static final String TAG = NewsFragment.class.getSimpleName();

    @Inject
    public NewsPresenter mPresenter;
    @Inject
    public ViewModelProvider.Factory mViewModelFactory;
    @BindView(R.id.fragment_news_swipeRefresh_empty)
    public SwipeRefreshLayout mSwipeRefreshLayoutEmpty;
    @BindView(R.id.fragment_news_swipeRefresh_news)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fragment_btn_recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.fragment_news_empty)
    public NetworkErrorView mNetworkErrorView;
    @BindView(R.id.fragment_news_empty_view)
    public EmptyView mEmptyView;
    @BindView(R.id.premium_dialog_view)
    public PremiumDialogView mPremiumDialogView;
    @Nullable private BillingViewModel billingViewModel = null;
    private EndlessScrollListener mEndlessScrollListener;
    private NewsCountUpdateListener mNewsCountUpdateListener;
    /**
     * Shared by onScrollToTop, which posts the runnable, and onPause, which cancels it, so a
     * pending scroll never runs after the fragment pauses.
     */
    private Handler mScrollToTopHandler = new Handler();
    private Runnable mScrollToTopRunnable = new Runnable() {
        @Override
        public void run() {
            ScrollListenerFactory.scrollToTop(mRecyclerView,
                    isViewDestroyed(), isSmoothScroll(), false, getMainActivityInteractionInterface());
            // Also drops any further copies of this runnable still queued from repeated
            // onScrollToTop calls, so one scroll-to-top runs per burst.
            mScrollToTopHandler.removeCallbacks(this);
        }
    };

    public static NewsFragment getInstance() {
        return new NewsFragment();
    }

    /**
     * Builds a VIEW intent for the news URI, limited to this app's package so no other app can
     * handle it.
     */
    public static Intent createIntentAppShortcuts() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("nana://news"))
                .setPackage("com.lorrevik.android");
    }

    // Smooth scrolling is only used when the list is not scrolled far down
    private boolean isSmoothScroll() {
        // For example, last visible position 30 gives true (animated), while 120 gives false.
        final int position = getRecyclerViewLastVisiblePosition();
        return position < SMOOTH_SCROLL_THRESHOLD;
    }

    private int getRecyclerViewLastVisiblePosition() {
        // The cast holds because initView always installs a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        return layoutManager.findLastVisibleItemPosition();
    }

    /**
     * Switches to the list state (list layout shown, empty layout and error view hidden, spinners
     * stopped) and asks the activity to clear its news count.
     */
    private void setVisibilityForInitialize() {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);

        mSwipeRefreshLayoutEmpty.setEnabled(true);
        mSwipeRefreshLayoutEmpty.setVisibility(View.GONE);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);

        mNewsCountUpdateListener.onRemoveNewsCount();
        mNetworkErrorView.setVisibility(View.GONE);
    }

    @Override
    public void addNewsList(List<NewsItem> newsList, boolean canLoadMore) {
        NewsAdapter adapter = (NewsAdapter) mRecyclerView.getAdapter();
        adapter.addItemList(newsList);

        // Removing before the conditional add keeps the listener registered at most once; when
        // canLoadMore is false, as on the last page, paging stops.
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);

        if (canLoadMore) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.NEWS;
    }

    @Override
    public void hideProgressBar() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface().hideProgressBar();
    }

    @Override
    public void initView() {
        AppUtils.applySwipeColor(mSwipeRefreshLayoutEmpty);
        AppUtils.applySwipeColor(mSwipeRefreshLayout);

        // The empty-state layout gets the same guard as the list layout below: while paused with a
        // live view it stops its spinner and skips the presenter.
        mSwipeRefreshLayoutEmpty.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ignore pull-to-refresh while paused
                if (isPaused() && !isViewDestroyed()) {
                    mSwipeRefreshLayoutEmpty.setRefreshing(false);
                    return;
                }
                mPresenter.onRefresh();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);

        // The presenter is the adapter's callback target and also the network error view's
        // listener, so item taps and retries both go to it.
        final NewsAdapter adapter = new NewsAdapter(mPresenter);
        mRecyclerView.setAdapter(adapter);
        mNetworkErrorView.setListener(mPresenter);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ignore pull-to-refresh while paused
                if (isPaused() && !isViewDestroyed()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    return;
                }
                mPresenter.onRefresh();
            }
        });
        // Created here and not in a field initializer because it needs the layout manager set just
        // above.
        mEndlessScrollListener = new EndlessScrollListener(((LinearLayoutManager) mRecyclerView.getLayoutManager())) {
            @Override
            public void onLoadMore() {
                if (isViewDestroyed()) {
                    return;
                }
                // The presenter receives the oldest event id the adapter holds as the point to
                // load more from.
                final long eventId = adapter.getOldestEventId();
                mPresenter.onLoadMore(eventId);
            }
        };

        // Any screen type other than DEFAULT or FILTERED leaves the empty view type as it was.
        switch (NewsHomeFragment.getScreenType()) {
            case DEFAULT:
                mEmptyView.setViewType(EmptyView.EmptyViewType.NEWS_NO_ITEM);
                break;
            case FILTERED:
                mEmptyView.setViewType(EmptyView.EmptyViewType.NEWS_FILTER_NO_ITEM);
                break;
            default:
                // Do nothing
                break;
        }
        // Without the activity interface the shared scroll listener cannot be built, so it is
        // skipped; everything above is already set up.
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        mRecyclerView.addOnScrollListener(ScrollListenerFactory.createScrollListener(getMainActivityInteractionInterface()));
    }

    @Override
    public void initialize(NewsPage newsViewModel) {
        setVisibilityForInitialize();

        // The listener is reset before re-adding so its paging state starts fresh for the new
        // first page.
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (newsViewModel.hasMore()) {
            mEndlessScrollListener.reset();
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }

        final NewsAdapter adapter = (NewsAdapter) mRecyclerView.getAdapter();
        adapter.initialize(newsViewModel.getNoticeList(), newsViewModel.getNewsList(), NewsHomeFragment.getScreenType());

        // Trigger a load-more check once the list has been laid out
        mRecyclerView.post(() -> {
            if (isViewDestroyed()) {
                return;
            }
            mEndlessScrollListener.onScrolled(mRecyclerView, 0, 0);
        });
    }

    @Override
    public void initializeForRestore(NewsRestoreState newsViewModelRestore) {
        setVisibilityForInitialize();

        // Unlike initialize, the listener is not reset and no post-layout check is queued; the
        // restored list is re-added as it was saved.
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (newsViewModelRestore.hasMore()) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
        final NewsAdapter adapter = (NewsAdapter) mRecyclerView.getAdapter();
        adapter.initializeForRestore(newsViewModelRestore.getNewsList());
    }

    @Override
    public void navigateScheme(String url) {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        // Post ids and blob ids parsed from the scheme are sent to the presenter to start
        // playback; a parse failure shows the scheme's own error message in a snackbar.
        getMainActivityInteractionInterface().navigateScheme(url, new SchemeListener() {
            @Override
            public void onReceivePlaySoundFromPostId(long postId) {
                mPresenter.onReceivePlaySoundFromPostId(postId);
            }

            @Override
            public void onReceivePlaySoundFromPostId(long postId, String blobId) {
            }

            @Override
            public void onReceivePlaySoundFromBlobId(String blobId) {
                mPresenter.onReceivePlaySoundFromBlobId(blobId);
            }

            @Override
            public void onParseFailed(Scheme scheme) {
                showMultiLineSnackBarShort(getString(scheme.getNavigationErrorMessageResource()));
            }
        });
    }

    @Override
    public void navigateToProfile(int userId) {
        ProfileNavigator.pushProfile(userId, getMainActivityInteractionInterface());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the view exists, so the presenter can start driving view methods with the
        // premium-joining flag read from the activity.
        mPresenter.onViewCreated(getMainActivityInteractionInterface().isJoiningPremium());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof MainActivity) {
            mNewsCountUpdateListener = (NewsCountUpdateListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached before any view is created, so the view methods must tolerate calls only after
        // onCreateView has bound the fields.
        mPresenter.attachView(this, NewsHomeFragment.getScreenType());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        // The unbinder is stored in the base class, which clears the bound fields when the view is
        // destroyed.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
        // Nulled after onDestroy so the released presenter is not held by the fragment.
        mPresenter = null;
    }

    @Override
    public void onDestroyView() {
        // Cleared first because the listener holds this view's layout manager, and a new one is
        // built in initView for the next view.
        mEndlessScrollListener = null;
        mNetworkErrorView.setListener(null);
        final NewsAdapter adapter = (NewsAdapter) mRecyclerView.getAdapter();
        // The restore type is computed from which layout is showing before the adapter is
        // destroyed, since the adapter's state is read first and handed to the presenter.
        final NewsRestoreState newsViewModelRestore = adapter.getNewsViewModelRestore();
        newsViewModelRestore.setRestoreType(ViewUtils.resolveRestoreType(mSwipeRefreshLayoutEmpty, mNetworkErrorView, newsViewModelRestore.getRestoreType()));
        mPresenter.onRestoreState(newsViewModelRestore);
        adapter.destroy();
        // Unregisters the billing observer added in onViewCreated so a new view does not stack a
        // second observer on the fragment lifecycle.
        if (billingViewModel != null) {
            getLifecycle().removeObserver(billingViewModel);
            billingViewModel = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
        mSwipeRefreshLayout.setRefreshing(false);
        // Resetting the endless listener lets paging start clean when the fragment resumes.
        mEndlessScrollListener.reset();
        mScrollToTopHandler.removeCallbacks(mScrollToTopRunnable);
    }

    @Override
    public void onRegisterPremiumButtonClick(@NotNull BillingEventType eventType) {
        final FragmentActivity activity = getActivity();
        // When the activity is gone or taps are currently blocked, a repeated press does nothing;
        // otherwise taps are blocked before navigating so a second press cannot open subscription
        // twice.
        if (activity == null || getPreventTap().isPrevented()) {
            return;
        }
        getPreventTap().preventTapButtons();
        SubscriptionNavigator.navigateToSubscription(activity, eventType);
    }

    @Override
    public void onScrollToTop() {
        if (isViewDestroyed()) {
            return;
        }
        // Stopping any fling first keeps it from fighting the delayed scroll to the top.
        mRecyclerView.stopScroll();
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

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        billingViewModel = new ViewModelProvider(this,
                mViewModelFactory).get(BillingViewModel.class);
        // Added to the fragment lifecycle but observed with the view lifecycle owner, so updates
        // stop with the view and the observer is removed in onDestroyView.
        getLifecycle().addObserver(billingViewModel);
        LiveDataKt.observe(billingViewModel.getPremiumStatusLiveData(), getViewLifecycleOwner(), status -> {
            // On the default screen type premium status never changes the dialog; on other types a
            // valid status hides it and any other status shows it.
            if (NewsHomeFragment.getScreenType().isDefault()) {
                return Unit.INSTANCE;
            }
            mPremiumDialogView.setVisibility(status.isValid() ? View.GONE : View.VISIBLE);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void openPlayerScreen(List<Feed> contents, int clickedFeedPosition, PlaybackRefererType playbackRefererType) {
        // Player opening goes through the app-wide bus instead of a direct call, carrying the feed
        // list, tapped position and referer.
        RxBusProvider.getInstance().send(new OpenPlayerEvent(contents, clickedFeedPosition, playbackRefererType));
    }

    @Override
    public void setUpPremiumDialog(boolean isValid, String lblDialogMessage, BillingEventType type) {
        PremiumDialogViewModel premiumDialogViewModel = new PremiumDialogViewModel(
                getString(com.lorrevik.android.data.R.string.lbl_filter_premium_dialog_title),
                getString(com.lorrevik.android.data.R.string.lbl_filter_premium_dialog_subtitle),
                lblDialogMessage, this, isValid, type);
        mPremiumDialogView.setViewModel(premiumDialogViewModel);
    }

    @Override
    public void showCustomEmptyView(boolean displayDefault) {
        // True selects the plain no-items message, false the filtered no-items message.
        if (displayDefault) {
            mEmptyView.setViewType(EmptyView.EmptyViewType.NEWS_NO_ITEM);
        } else {
            mEmptyView.setViewType(EmptyView.EmptyViewType.NEWS_FILTER_NO_ITEM);
        }
        showEmptyView();
    }

    @Override
    public void showEmptyView() {
        // showNetworkErrorView disables both layouts, so the empty layout is enabled again here.
        mNetworkErrorView.setVisibility(View.GONE);
        // Hiding the list layout and stopping its spinner makes the empty layout the only
        // refreshable surface.
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);

        mSwipeRefreshLayoutEmpty.setEnabled(true);
        mSwipeRefreshLayoutEmpty.setVisibility(View.VISIBLE);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
    }

    @Override
    public void showErrorSnackbar(String message) {
        showMultiLineSnackBarShort(message);
    }

    @Override
    public void showGeneralErrorSnackbar() {
        showMultiLineSnackBarShort(getString(R.string.lbl_error_retry));
    }

    @Override
    public void showInternetErrorSnackbar() {
        showMultiLineSnackBarShort(getString(com.lorrevik.android.data.R.string.lbl_no_internet));
    }

    @Override
    public void showNetworkErrorView() {
        // Both refresh layouts are disabled, so the only way out of this state is the error view,
        // whose listener is the presenter.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);

        mSwipeRefreshLayoutEmpty.setEnabled(false);
        mSwipeRefreshLayoutEmpty.setVisibility(View.GONE);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);

        mNetworkErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNotFoundSoundSnackBar() {
        showMultiLineSnackBarShort(getString(com.lorrevik.android.data.R.string.lbl_error_not_found_sound));
    }

    @Override
    public void showProgressBar() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        // While the premium dialog is visible, neither the error view is hidden nor the global
        // progress bar shown.
        if (mPremiumDialogView.getVisibility() == View.VISIBLE) {
            return;
        }
        mNetworkErrorView.setVisibility(View.GONE);
        getMainActivityInteractionInterface().showProgressBar();
    }

    @Override
    public void updateFollowStatus(int userId, boolean isFollow) {
        NewsAdapter adapter = (NewsAdapter) mRecyclerView.getAdapter();
        adapter.updateFollowStatus(userId, isFollow);
    }
}
