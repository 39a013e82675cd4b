/*
 * Shows a friend feed: a vertical list fed by FeedAdapter, with support-ad placeholder cells and a
 * header ad, above which sits a horizontal strip of live rooms in a Groupie GroupAdapter, with an
 * empty view and a network error view as other states. mPresenter drives the screen through the
 * FriendFeedView callbacks (initialize, addFeedList, initLiveList, addLiveList, show*View), while
 * lifecycle events, scrolling, refreshes and clicks are forwarded back to it. Paging works by
 * attaching an EndlessScrollListener only while a page reports more data, and detaching it first
 * so it is never registered twice. Creating or entering a live room first goes through
 * LiveRoomPermissions, which takes a separate path on API 31 and above.
 */
package com.lorrevik.android.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.lorrevik.android.R;
import com.lorrevik.android.activities.NanaSplashscreen;
import com.lorrevik.android.ad.MainAdManager;
import com.lorrevik.android.adapters.FeedAdapter;
import com.lorrevik.android.adapters.holder.SupportAdFeedViewHolder;
import com.lorrevik.android.common.custom.EmptyViewWithButton;
import com.lorrevik.android.common.custom.EndlessScrollListener;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.custom.RecyclerViewScrollDetectorImpl;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.common.fragments.AbstractFragment;
import com.lorrevik.android.custom.CampaignsImpressionScrollListener;
import com.lorrevik.android.custom.OnDetectSupportAdChildAttachListener;
import com.lorrevik.android.custom.OnDetectSupportAdScrollListener;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.BillingEventType;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedCellType;
import com.lorrevik.android.model.Permissions;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.PremiumDialogViewType;
import com.lorrevik.android.model.Scheme;
import com.lorrevik.android.model.event.DeleteSoundEvent;
import com.lorrevik.android.model.event.OpenPlayerEvent;
import com.lorrevik.android.model.live.EnterLive;
import com.lorrevik.android.model.network.response.SupportAdResponse;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.FriendFeedPresenterContract;
import unnamed.FriendFeedView;
import unnamed.BannerAdView;
import unnamed.AppUtils;
import unnamed.ViewUtils;
import unnamed.ScrollToTopListener;
import unnamed.SubscriptionNavigator;
import unnamed.ScrollListenerFactory;
import unnamed.FeedListResult;
import unnamed.FeedState;
import unnamed.FeedResponseMapper;
import unnamed.LiveRoomPermissions;
import unnamed.PremiumDialogListener;
import unnamed.PremiumDialogNavigator;
import unnamed.PermissionDialogsKt;
import unnamed.RationaleRequest;
import unnamed.SchemeListener;
import unnamed.FriendTopAdPresenter;
import unnamed.ProfileNavigator;
import unnamed.LiveNavigator;
import unnamed.LiveRoomItem;

public class FriendFeedFragment extends AbstractDaggerFragment implements FriendFeedView, ScrollToTopListener, PremiumDialogListener,
        LiveRoomItem.Listener, AbstractFragment.ActivityResultListener {
    private static final String TAG = FriendFeedFragment.class.getSimpleName();

    /** scroll to top smoothly only while the last visible position is below this value */
    private static final int SMOOTH_SCROLL_THRESHOLD = 30;

    private static final int SMOOTH_SCROLL_DELAY = 200;

    /**
     * Takes no arguments and sets no bundle; every instance starts empty and is filled by the
     * presenter.
     */
    public static FriendFeedFragment getInstance() {
        return new FriendFeedFragment();
    }

    /**
     * Not assigned in this class; it must be set before onCreate, which calls it directly, and is
     * used by nearly every callback below.
     */
    public FriendFeedPresenterContract mPresenter;

    /**
     * May be null: getHeaderAdView checks for that, but updateHeaderAdView does not.
     */
    public MainAdManager mMainAdManager;

    /**
     * Paging listener for the feed list. It is attached only while the latest page says there is
     * more, and is nulled in onDestroyView and rebuilt by initViews.
     */
    private EndlessScrollListener mOnLoadMoreListener;

    /**
     * Paging listener for the horizontal live strip; addLiveList re-attaches it only for pages of
     * 20 or more rooms.
     */
    private EndlessScrollListener mOnLoadMoreLiveListener;

    @BindView(R.id.swipe_container_friend_feed)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.swipe_container_friend_feed_empty)
    public SwipeRefreshLayout mSwipeRefreshLayoutEmpty;

    @BindView(R.id.recycler_feed)
    public RecyclerView mRecyclerView;

    @BindView(R.id.live_recycler_feed)
    public RecyclerView mLiveRecyclerView;

    /**
     * Adapter of the live strip; the live paging listener reads its last item to get the room id
     * for the next request.
     */
    private GroupAdapter<GroupieViewHolder> groupAdapter;

    @BindView(R.id.empty_view_with_button)
    public EmptyViewWithButton mEmptyViewWithButton;

    @BindView(R.id.error_view)
    public NetworkErrorView mNetworkErrorView;

    /**
     * Created on the thread that constructs the fragment, so the scroll-to-top runnable runs on
     * that thread's looper.
     */
    private Handler mScrollToTopHandler = new Handler();

    /**
     * Posted by onScrollToTop with a delay and cancelled in onPause; removeCallbacks(this) also
     * drops any further pending copies, so a burst of taps causes only one scroll.
     */
    public Runnable mScrollToTopRunnable = new Runnable() {
        @Override
        public void run() {
            ScrollListenerFactory.scrollToTop(mRecyclerView, isViewDestroyed(),
                    isSmoothScroll(), false, getMainActivityInteractionInterface());
            mScrollToTopHandler.removeCallbacks(this);
        }
    };

    /**
     * Wires both lists, their adapters and listeners, the pull-to-refresh handlers and the
     * empty-view button. Listeners that reach the presenter first check isViewDestroyed, because
     * scroll and attach callbacks can arrive after the view is gone.
     */
    @Override
    public void initViews() {
        AppUtils.applySwipeColor(mSwipeRefreshLayout);
        AppUtils.applySwipeColor(mSwipeRefreshLayoutEmpty);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        final FeedAdapter feedAdapter = new FeedAdapter(mPresenter, getViewLifecycleOwner());
        // A SupportAdFeedViewHolder that is bound means an ad cell became live, so the presenter
        // is asked to load an ad for that position; onGetSupportAd later fills the cell.
        feedAdapter.setOnBindViewHolderListener((holder, position) -> {
            if (holder instanceof SupportAdFeedViewHolder) {
                mPresenter.showAdAt(position);
            }
        });

        mRecyclerView.setAdapter(feedAdapter);
        // Fixed size is allowed because item changes do not resize the RecyclerView itself.
        mRecyclerView.setHasFixedSize(true);

        mOnLoadMoreListener = new EndlessScrollListener((LinearLayoutManager) mRecyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                if (isViewDestroyed()) {
                    return;
                }
                // Passes the adapter's getMaxProductId to the presenter as the paging cursor for
                // the next page.
                mPresenter.playSoundFromPostId(feedAdapter.getMaxProductId());
            }
        };

        groupAdapter = new GroupAdapter<GroupieViewHolder>();
        mLiveRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mLiveRecyclerView.setAdapter(groupAdapter);

        mOnLoadMoreLiveListener = new EndlessScrollListener((LinearLayoutManager) mLiveRecyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                if (isViewDestroyed()) {
                    return;
                }
                // This guard, and the one in the live-list methods below, lets the strip be used
                // before an adapter is set without crashing.
                if (mLiveRecyclerView.getAdapter() == null) {
                    return;
                }
                // The last room in the strip is the cursor: its room id goes to the presenter to
                // ask for the rooms that follow. The cast assumes every item in groupAdapter is a
                // LiveRoomItem, which holds because only LiveRoomItems are added.
                int lastPosition = mLiveRecyclerView.getAdapter().getItemCount() - 1;
                LiveRoomItem liveRoomItem = (LiveRoomItem) groupAdapter.getItem(lastPosition);
                mPresenter.showMessage(liveRoomItem.getLive().getRoomId());
            }
        };

        CampaignsImpressionScrollListener campaignsImpressionScrollListener = new CampaignsImpressionScrollListener(
                (LinearLayoutManager) mRecyclerView.getLayoutManager()) {
            @Override
            public void onCampaignInView(int position) {
                if (isViewDestroyed()) {
                    return;
                }
                // Only positions the adapter maps to a campaign report an impression; other cells
                // return null and are skipped.
                Integer targetCampaignId = feedAdapter.getTargetCampaignId(position);
                if (targetCampaignId == null) {
                    return;
                }
                mPresenter.updateCounts(position, targetCampaignId);
            }
        };

        OnDetectSupportAdScrollListener onDetectSupportAdScrollListener = new OnDetectSupportAdScrollListener() {
            @Override
            public void onDetectSupportAdInView(int position) {
                if (isViewDestroyed()) {
                    return;
                }
                mPresenter.showAdAt(position);
            }
        };

        // Unlike the scroll listener, this one fires when a support-ad child is attached, so ads
        // visible without any scrolling still load. It also forwards the cell's display plan id
        // when the adapter has one.
        OnDetectSupportAdChildAttachListener onDetectSupportAdChildAttachListener = new OnDetectSupportAdChildAttachListener(
                mRecyclerView) {
            @Override
            public void onDetectSupportAdInView(int position) {
                if (isViewDestroyed()) {
                    return;
                }
                mPresenter.showAdAt(position);

                if (mRecyclerView.getAdapter() != null) {
                    String targetDisplayPlanId = ((FeedAdapter) mRecyclerView.getAdapter()).getTargetDisplayPlanId(position);
                    if (targetDisplayPlanId != null) {
                        mPresenter.showError(targetDisplayPlanId);
                    }
                }
            }
        };

        mRecyclerView.addOnScrollListener(campaignsImpressionScrollListener);
        mRecyclerView.addOnScrollListener(onDetectSupportAdScrollListener);
        mRecyclerView.addOnChildAttachStateChangeListener(onDetectSupportAdChildAttachListener);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // While paused the pull gesture is cancelled at once, so the spinner does not stay
                // on and no refresh starts in the background; once the view is gone there is
                // nothing to reset.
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

        // The empty view's action button hands the click straight to the presenter.
        mEmptyViewWithButton.setViewType(EmptyViewWithButton.EmptyViewWithButtonType
                .FRIEND_FEED_NO_FRIEND, new EmptyViewWithButton.OnActionClickListener() {
            @Override
            public void onActionClick(View view) {
                mPresenter.showProgress();
            }
        });

        // With no host activity interface the scroll detector is never attached, so the live strip
        // then stays fixed while the list scrolls.
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        RecyclerViewScrollDetectorImpl mRecyclerViewScrollDetector = new RecyclerViewScrollDetectorImpl(false, getMainActivityInteractionInterface()) {

            // Hidden means the list is in the empty or error state, where the live strip margin
            // has already been reset and must not move.
            public final boolean isSwipeLayoutHidden() {
                return mSwipeRefreshLayout.getVisibility() == View.GONE;
            }

            @Override
            public void onScrollDown(int dy) {
                super.onScrollDown(dy);
                if (isSwipeLayoutHidden()) {
                    return;
                }
                // Scrolling the list by dy moves the live strip's top margin by the same amount,
                // so the strip slides out as the list scrolls down and back in as it scrolls up.
                updateLiveRecyclerViewTopMargin(dy);
            }

            @Override
            public void onScrollUp(int dy) {
                super.onScrollUp(dy);
                if (isSwipeLayoutHidden()) {
                    return;
                }
                updateLiveRecyclerViewTopMargin(dy);
            }
        };
        mRecyclerView.addOnScrollListener(mRecyclerViewScrollDetector);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter.onActivityCreated();
    }

    /**
     * Results that arrive after the view is destroyed are dropped instead of reaching a presenter
     * that would update missing views.
     */
    @Override
    public void onActivityResultFromActivity(int requestCode, int resultCode, Intent data) {
        if (isViewDestroyed()) {
            return;
        }
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before any view exists, so whatever the presenter does here cannot touch the
        // bound views.
        mPresenter.showScheme(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_friend_feed, container, false);
        // The unbinder is handed to the base class, which keeps it; views annotated with BindView
        // are usable only after this line.
        setUnbinder(ButterKnife.bind(this, view));

        mPresenter.hideProgress();
        return view;
    }

    @Override
    public void onDestroy() {
        // Presenter cleanup runs before the superclass teardown.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Saves the feed for later restore before teardown: the adapter's FeedState gets a restore
     * type resolved from which of the empty and error views is showing, then goes to the
     * presenter. Only after that is the adapter list cleared, because clearing first would save an
     * empty state.
     */
    @Override
    public void onDestroyView() {
        mOnLoadMoreListener = null;

        FeedAdapter feedAdapter = (FeedAdapter) mRecyclerView.getAdapter();
        FeedState feedState = feedAdapter.getFriendFeedViewModelRestore();
        feedState.setRestoreType(
                ViewUtils.resolveRestoreType(
                        mSwipeRefreshLayoutEmpty,
                        mNetworkErrorView,
                        feedState.getRestoreType()
                )
        );

        mPresenter.showSettings(feedState);

        mNetworkErrorView.setListener(null);
        feedAdapter.clearList();

        super.onDestroyView();
    }

    @Override
    public void onGetSupportAd(SupportAdResponse item, int position) {
        final Feed feed = FeedResponseMapper.toFeed(item);

        if (mRecyclerView.getAdapter() != null) {
            ((FeedAdapter) mRecyclerView.getAdapter()).setItem(feed, position);
        }
    }

    /**
     * Stops the list, cancels both refresh spinners and resets both paging listeners, so a load
     * that was cut off can fire again after resume, and drops any pending scroll-to-top.
     */
    @Override
    public void onPause() {
        super.onPause();
        mRecyclerView.stopScroll();
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
        mOnLoadMoreListener.reset();
        mOnLoadMoreLiveListener.reset();

        mScrollToTopHandler.removeCallbacks(mScrollToTopRunnable);
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results for the live-room flows are handed to LiveRoomPermissions, which
        // decides what to call next on this fragment.
        LiveRoomPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds position 0 on resume only when the header ad is a FriendTopAdPresenter, so that
        // kind of header shows fresh content.
        final FeedAdapter feedAdapter = (FeedAdapter) mRecyclerView.getAdapter();
        final BannerAdView headerAdView = feedAdapter.getHeaderAdView();
        if (headerAdView instanceof FriendTopAdPresenter) {
            feedAdapter.notifyItemChanged(0);
        }
    }

    /**
     * Any fling in progress is stopped first so the scroll that runs 200 ms later starts from
     * rest; with 30 or more rows scrolled it jumps instead of animating.
     */
    @Override
    public void onScrollToTop() {
        if (isViewDestroyed()) {
            return;
        }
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
    public void openPlayer(List<Feed> feeds, int position, PlaybackRefererType refererType) {
        // The player is opened through the app-wide RxBus instead of a direct call, so this
        // fragment needs no reference to the player screen.
        RxBusProvider.getInstance().send(new OpenPlayerEvent(feeds, position, refererType));
    }

    /**
     * Position 0 holds the header ad, so changing that item rebinds it.
     */
    @Override
    public void refreshHeaderFiveAdView() {
        ((FeedAdapter) mRecyclerView.getAdapter()).notifyItemChanged(0);
    }

    @Override
    public void resetLiveScrollListener() {
        mOnLoadMoreLiveListener.reset();
    }

    @Override
    public void updateHeaderAdView() {
        mMainAdManager.updateHeaderAdView(requireActivity());
    }

    @Nullable
    @Override
    public BannerAdView getHeaderAdView() {
        if (mMainAdManager == null) {
            return null;
        }
        return mMainAdManager.getHeaderAdViewForBindToAdapter();
    }

    @Override
    public void addFeedList(FeedListResult result) {
        if (mRecyclerView.getAdapter() != null) {
            ((FeedAdapter) mRecyclerView.getAdapter()).addItemList(insertSupportAd(result, true));
        }
        mRecyclerView.removeOnScrollListener(mOnLoadMoreListener);
        if (result.hasMore()) {
            mRecyclerView.addOnScrollListener(mOnLoadMoreListener);
        }
    }

    /**
     * The count becomes a string and enters the same permission flow as tapping a room, with the
     * API 31 split.
     */
    @Override
    public void findLiveRoom(int count) {
        if (Build.VERSION_CODES.S <= Build.VERSION.SDK_INT) {
            LiveRoomPermissions.startEnterLive(this, String.valueOf(count));
        } else {
            LiveRoomPermissions.startEnterLiveLegacy(this, String.valueOf(count));
        }
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.FRIEND_FEED;
    }

    @Override
    public void hideProgressBar() {
        // Only a resumed fragment hides the shared progress bar, so a background fragment cannot
        // hide a bar another screen is showing.
        if (!isResumed()) {
            return;
        }
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface().hideProgressBar();
    }

    @Override
    public void hideProgressDialog() {
        hideInternetProcessDialog();
    }

    /**
     * Replaces the live strip with one room and removes live paging until addLiveList decides
     * whether more rooms exist.
     */
    @Override
    public void initLiveList(EnterLive initialLive) {
        if (mLiveRecyclerView.getAdapter() == null) {
            return;
        }

        mLiveRecyclerView.removeOnScrollListener(mOnLoadMoreLiveListener);
        GroupAdapter adapter = (GroupAdapter) mLiveRecyclerView.getAdapter();
        adapter.clear();

        adapter.add(new LiveRoomItem(initialLive, this));
    }

    @Override
    public void initialize(FeedListResult result) {
        setVisibilityForInitialize();

        mRecyclerView.removeOnScrollListener(mOnLoadMoreListener);
        if (result.hasMore()) {
            mOnLoadMoreListener.reset();
            mRecyclerView.addOnScrollListener(mOnLoadMoreListener);
        }
        if (mRecyclerView.getAdapter() != null) {
            ((FeedAdapter) mRecyclerView.getAdapter()).initialize(insertSupportAd(result, false));
        }
    }

    @Override
    public void initializeForFeedRestore(FeedState feedState) {
        setVisibilityForInitialize();

        ((FeedAdapter) mRecyclerView.getAdapter()).initializeForRestore(
                feedState.getFeedList(),
                feedState.getCursor()
        );

        mRecyclerView.removeOnScrollListener(mOnLoadMoreListener);
        if (feedState.hasMore()) {
            mRecyclerView.addOnScrollListener(mOnLoadMoreListener);
        }
    }

    @Override
    public boolean isJoiningPremium() {
        if (getMainActivityInteractionInterface() == null) {
            return false;
        }
        return getMainActivityInteractionInterface().isJoiningPremium();
    }

    @Override
    public void navigateScheme(String scheme) {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }

        getMainActivityInteractionInterface().navigateScheme(scheme, new SchemeListener() {
            @Override
            public void onParseFailed(Scheme scheme) {
                mPresenter.onParseFailed(scheme);
            }

            @Override
            public void onReceivePlaySoundFromBlobId(String blobId) {
                mPresenter.onReceivePlaySoundFromBlobId(blobId);
            }

            @Override
            public void onReceivePlaySoundFromPostId(long postId) {
                mPresenter.onReceivePlaySoundFromPostId(postId);
            }

            @Override
            public void onReceivePlaySoundFromPostId(long postId, String value) {
            }
        });
    }

    @Override
    public void navigateToCreateLiveRoom() {
        sendStartLiveActionToMediaSession();
        LiveNavigator.openCreateLiveRoom(
                requireActivity(),
                NanaSplashscreen.createIntentForCurrentLaunch(requireContext())
        );
    }

    @Override
    public void navigateToLiveRoom(EnterLive live) {
        sendStartLiveActionToMediaSession();
        LiveNavigator.openLiveRoom(
                requireActivity(),
                live,
                NanaSplashscreen.createIntentForCurrentLaunch(requireContext())
        );
    }

    @Override
    public void navigateToProfile(int userId) {
        ProfileNavigator.pushProfile(userId, getMainActivityInteractionInterface());
    }

    @Override
    public void navigateToSearchFriends() {
        ProfileNavigator.pushSearchFriendsHome(getMainActivityInteractionInterface());
    }

    /**
     * Asks for live permissions before creating a room; createLive or createLiveV31 forward to the
     * presenter once that flow allows it.
     */
    @Override
    public void onClickCreateLive() {
        if (Build.VERSION_CODES.S <= Build.VERSION.SDK_INT) {
            LiveRoomPermissions.startCreateLive(this);
        } else {
            LiveRoomPermissions.startCreateLiveLegacy(this);
        }
    }

    /**
     * Public entry points with no caller in this class; on either API level they reach the same
     * presenter call.
     */
    public void createLive() {
        mPresenter.onClickCreateLive();
    }

    @RequiresApi(Build.VERSION_CODES.S)
    public void createLiveV31() {
        mPresenter.onClickCreateLive();
    }

    @Override
    public void onClickEnterLive(@NotNull String targetRoomId) {
        if (Build.VERSION_CODES.S <= Build.VERSION.SDK_INT) {
            LiveRoomPermissions.startEnterLive(this, targetRoomId);
        } else {
            LiveRoomPermissions.startEnterLiveLegacy(this, targetRoomId);
        }
    }

    /**
     * Same pattern as createLive: both variants forward the room id unchanged to the presenter.
     */
    public void enterLive(@NotNull String targetRoomId) {
        mPresenter.onClickEnterLive(targetRoomId);
    }

    @RequiresApi(Build.VERSION_CODES.S)
    public void enterLiveV31(@NotNull String targetRoomId) {
        mPresenter.onClickEnterLive(targetRoomId);
    }

    @Override
    public void onClickPremiumDialogButton(@NotNull PremiumDialogViewType viewType) {
        if (getActivity() == null) {
            return;
        }

        // Every premium dialog button opens the subscription screen with the same billing event,
        // whatever viewType is given.
        SubscriptionNavigator.navigateToSubscription(getActivity(), BillingEventType.DISABLE_AD_FROM_FRIEND_FEED_TOP);
    }

    @Override
    public void removeDeletedSound(DeleteSoundEvent event) {
        // When the adapter returns true after removing the sound, the empty view is shown.
        if (!((FeedAdapter) mRecyclerView.getAdapter()).removeDeletedSoundIfIsNotEmpty(event)) {
            return;
        }

        showEmptyView();
    }

    @Override
    public void showDisableAdPremiumDialogView() {
        PremiumDialogNavigator.showPremiumDialog(FriendFeedFragment.this, PremiumDialogViewType.DISABLE_AD);
    }

    /**
     * Empty state: list layout hidden, empty layout shown and pullable, error view hidden with no
     * listener, live strip moved back to its full height.
     */
    @Override
    public void showEmptyView() {
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);

        mSwipeRefreshLayoutEmpty.setEnabled(true);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
        mSwipeRefreshLayoutEmpty.setVisibility(View.VISIBLE);

        mNetworkErrorView.setVisibility(View.GONE);
        mNetworkErrorView.setListener(null);

        resetLiveRecyclerViewTopMargin();
    }

    public void showDeniedPermissionDialog() {
        PermissionDialogsKt.showPermissionDialogForFragment(this, new Permissions.Denied(Permissions.DeniedType.Party), null);
    }

    @RequiresApi(Build.VERSION_CODES.S)
    public void showDeniedPermissionDialogV31() {
        PermissionDialogsKt.showPermissionDialogForFragment(this, new Permissions.Denied(Permissions.DeniedType.Party), null);
    }

    @Override
    public void showLivePremiumDialogView() {
        PremiumDialogNavigator.showPremiumDialog(this,
                PremiumDialogViewType.LIVE_START,
                false);
    }

    /**
     * Error state: both refresh layouts are hidden and disabled so no pull can start, and the
     * error view gets the presenter as its listener to handle a retry.
     */
    @Override
    public void showNetworkErrorView() {
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);

        mSwipeRefreshLayoutEmpty.setEnabled(false);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
        mSwipeRefreshLayoutEmpty.setVisibility(View.GONE);

        mNetworkErrorView.setListener(mPresenter);
        mNetworkErrorView.setVisibility(View.VISIBLE);

        resetLiveRecyclerViewTopMargin();
    }

    public void showNeverAskPermissionDialog() {
        PermissionDialogsKt.showPermissionDialogForFragment(this, new Permissions.NeverAsk(Permissions.NeverAskType.Party), null);
    }

    @RequiresApi(Build.VERSION_CODES.S)
    public void showNeverAskPermissionDialogV31() {
        PermissionDialogsKt.showPermissionDialogForFragment(this, new Permissions.NeverAsk(Permissions.NeverAskType.Party), null);
    }

    /**
     * A hidden progress bar (invisible true) may be requested even when not resumed; a visible one
     * needs the fragment to be resumed. Either way the error view is hidden first.
     */
    @Override
    public void showProgressBar(boolean invisible) {
        if (!isResumed() && !invisible) {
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
    public void showProgressDialog() {
        showInternetProcessDialogUnCancellable();
    }

    public void showRationalePermissionDialog(RationaleRequest request) {
        PermissionDialogsKt.showPermissionDialogForFragment(this, new Permissions.Rationale(Permissions.RationaleType.Party), request);
    }

    @RequiresApi(Build.VERSION_CODES.S)
    public void showRationalePermissionDialogV31(RationaleRequest request) {
        PermissionDialogsKt.showPermissionDialogForFragment(this, new Permissions.Rationale(Permissions.RationaleType.Party), request);
    }

    @Override
    public void showSnackBar(String message) {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface().showMultiLineSnackbar(message, Snackbar.LENGTH_SHORT);
    }

    /**
     * Assumes the LinearLayoutManager set in initViews; returns -1 when no row is visible, which
     * counts as smooth.
     */
    private int getRecyclerViewLastVisiblePosition() {
        final LinearLayoutManager l = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        return l.findLastVisibleItemPosition();
    }

    @NonNull
    private List<Feed> insertSupportAd(@NonNull FeedListResult response, boolean isLoadMore) {
        final int interval = mPresenter.getFeedSupportAdInterval();
        // An interval of 1 or less turns ads off and returns the feeds unchanged.
        if (interval <= 1) {
            return response.getFeeds();
        }

        final RecyclerView.Adapter adapter = mRecyclerView.getAdapter();

        int firstAdPos = 0;
        if (isLoadMore && adapter != null) {
            // continue the ad spacing from the items already shown
            final int itemCount = ((FeedAdapter) adapter).getItemCount();
            final int prevAdCount = itemCount / interval;
            firstAdPos = interval + prevAdCount * interval - itemCount;
        }

        final List<Feed> feedList = response.getFeeds();
        for (int i = firstAdPos; i <= feedList.size(); i += interval) {
            final Feed feed = new Feed();
            feed.setCellType(FeedCellType.SUPPORT_AD);
            feedList.add(i, feed);
        }

        return feedList;
    }

    /**
     * Rows below 30 are close enough to the top to animate; further down, the scroll jumps.
     */
    private boolean isSmoothScroll() {
        return getRecyclerViewLastVisiblePosition() < SMOOTH_SCROLL_THRESHOLD;
    }

    /**
     * A margin of 0 shows the live strip fully, undoing any slide from
     * updateLiveRecyclerViewTopMargin.
     */
    private void resetLiveRecyclerViewTopMargin() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mLiveRecyclerView.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        mLiveRecyclerView.setLayoutParams(params);
    }

    /**
     * Skipped quietly when the fragment has no host activity interface.
     */
    private void sendStartLiveActionToMediaSession() {
        AbstractFragment.MainActivityInteraction mainActivityInteraction = getMainActivityInteractionInterface();
        if (mainActivityInteraction != null) {
            mainActivityInteraction.sendStartLiveActionToMediaSession();
        }
    }

    /**
     * List state: list layout visible and pullable, empty layout hidden but kept enabled, error
     * view hidden with its listener removed. The live strip margin is left as it is.
     */
    private void setVisibilityForInitialize() {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);

        mSwipeRefreshLayoutEmpty.setEnabled(true);
        mSwipeRefreshLayoutEmpty.setRefreshing(false);
        mSwipeRefreshLayoutEmpty.setVisibility(View.GONE);

        mNetworkErrorView.setVisibility(View.GONE);
        mNetworkErrorView.setListener(null);
    }

    /**
     * Shifts the strip's top margin by -dy and clamps it to the range from -height to 0, so it
     * slides at most its own height. Example with height 120: margin -100 and dy 40 give -140,
     * clamped to -120; margin -10 and dy -30 give 20, clamped to 0. An unchanged margin skips
     * setLayoutParams and the layout pass it triggers.
     */
    private void updateLiveRecyclerViewTopMargin(int newTopMargin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mLiveRecyclerView.getLayoutParams();
        int topMargin = params.topMargin;
        int margin = topMargin - newTopMargin;
        if (margin > 0) {
            margin = 0;
        }
        if (margin < -params.height) {
            margin = -params.height;
        }
        if (margin == topMargin) {
            return;
        }
        params.setMargins(0, margin,0, 0);
        mLiveRecyclerView.setLayoutParams(params);
    }

    @Override
    public void addLiveList(List<EnterLive> result) {
        mLiveRecyclerView.removeOnScrollListener(mOnLoadMoreLiveListener);
        if (result.size() >= 20) {
            mOnLoadMoreLiveListener.reset();
            mLiveRecyclerView.addOnScrollListener(mOnLoadMoreLiveListener);
        }

        List<LiveRoomItem> list = new ArrayList<>();
        // Each room is wrapped in a LiveRoomItem with this fragment as its listener, so room taps
        // come back to onClickEnterLive.
        for (EnterLive info : result) {
            list.add(new LiveRoomItem(info, this));
        }

        if (mLiveRecyclerView.getAdapter() != null) {
            ((GroupAdapter) mLiveRecyclerView.getAdapter()).addAll(list);
        }
    }

}
