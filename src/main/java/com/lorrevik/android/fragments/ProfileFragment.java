/*
 * Shows one user's profile as a feed list under a cover picture and a toolbar that fades in as the
 * list scrolls, acting as the view half of a presenter pair. Lifecycle callbacks and taps are
 * forwarded to the injected presenter, which calls back into initialize, initializeForRestore or
 * initializeForNoInternetLayout and into the status methods such as mutedUser or blockedUser. One
 * scroll listener adds up vertical deltas to drive the toolbar alpha and the cover parallax, and
 * an endless-scroll listener is attached only while more feed pages exist. The mute, block,
 * unblock and report flags filled by the presenter's data decide which items the overflow popup
 * shows. When the view is destroyed, the adapter's restore object and the current toolbar alpha
 * are handed back to the presenter so a later view can be rebuilt without reloading.
 */
package com.lorrevik.android.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.lorrevik.android.R;
import com.lorrevik.android.adapters.ProfileFeedAdapter;
import com.lorrevik.android.common.custom.EndlessScrollListener;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.common.fragments.AbstractFragment;
import com.lorrevik.android.common.fragments.AlertDialogFragment;
import com.lorrevik.android.common.util.StringUtils;
import com.lorrevik.android.custom.EnlargeImageView;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.BillingEventType;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.NotificationNavigationType;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.Playlist;
import com.lorrevik.android.model.PremiumDialogViewType;
import com.lorrevik.android.model.SnsType;
import com.lorrevik.android.model.UserRelationType;
import com.lorrevik.android.model.event.OpenPlayerEvent;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import unnamed.BannerAdView;
import unnamed.ScrollListenerFactory;
import unnamed.ScrollToTopListener;
import com.bumptech.glide.Glide;
import unnamed.SubscriptionNavigator;
import unnamed.PremiumDialogListener;
import unnamed.UserPageListener;
import unnamed.ProfileContract;
import unnamed.FragmentUiHelper;
import unnamed.ProfileView;
import unnamed.AdSchedulers;
import unnamed.SnackbarHelper;
import unnamed.Navigator;
import unnamed.PremiumDialogNavigator;
import unnamed.ProfileNavigator;
import unnamed.NotificationUtils;
import unnamed.ProfileData;
import unnamed.AppUtils;
import unnamed.ProfileViewModelRestore;
import unnamed.UserProfileRepository;
import unnamed.ViewUtils;

public class ProfileFragment extends AbstractDaggerFragment implements UserPageListener, ProfileView, PopupMenu.OnMenuItemClickListener, EnlargeImageView.OnTouchRemovedListener, ScrollToTopListener, PremiumDialogListener, AbstractFragment.ActivityResultListener {
    private static final String TAG = ProfileFragment.class.getSimpleName();
    /**
     * A last visible list position below this count makes scroll-to-top animate; at or above it
     * the list jumps instead.
     */
    private static final int SMOOTH_SCROLL_THRESHOLD = 20;
    private static final String ARG_USER_ID = "ARG_USER_ID";
    /**
     * Lower and upper alpha for the toolbar, status bar and drop shadow, matching the 0 to 255
     * range of Drawable.setAlpha; the minimum also serves as the lower clamp for scroll distance
     * in the header listener.
     */
    private static final int HEADER_BAR_MIN_ALPHA = 0;
    private static final int HEADER_BAR_MAX_ALPHA = 255;
    /**
     * Delay in milliseconds between stopping the list and running the scroll-to-top runnable.
     */
    private static final int SMOOTH_SCROLL_DELAY = 200;

    @BindView(R.id.artwork_scroll_view_01ac)
    public ScrollView mArtworkScrollView;
    @BindView(R.id.cover_image_btn)
    public Button mCoverImageBtn;
    @BindView(R.id.drop_shadow_view)
    public View mDropShadowView;
    @BindView(R.id.network_error_view_0279)
    public NetworkErrorView mNetworkErrorView;
    /**
     * Receives every forwarded lifecycle call and tap; it is set to null in onDestroy, so
     * callbacks arriving after that point would hit a null reference.
     */
    @Inject
    public ProfileContract mPresenter;
    @BindView(R.id.fill)
    public RecyclerView mRecyclerView;
    @BindView(R.id.status_bar_view_0319)
    public StatusBarView mStatusBarView;
    @BindView(R.id.swipe_refresh_layout_0322)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @Inject
    public ViewModelProvider.Factory mViewModelFactory;
    @BindView(R.id.header_picture_00d0)
    public ImageView mHeaderPicture;
    /**
     * Created in initViews and cleared in onDestroyView; onPause and resetLoadMore use it without
     * a null check, so they rely on being called between those two points.
     */
    private EndlessScrollListener mEndlessScrollListener;
    /**
     * Running sum of the dy values seen by the header listener, so it stands for how far the list
     * sits below its top; resetHeaderViewHeight puts it back to 0.
     */
    private int mTotalYScroll = 0;
    /**
     * Last non-zero header height reported by the adapter; a zero reading keeps the previous value
     * so the fade range does not collapse.
     */
    private int mLastSavedHeaderViewHeight = 0;
    /**
     * Mirrors the alpha last applied by changeHeaderBarAlpha so onDestroyView can store it for a
     * restore.
     */
    private int mStatusBarAlpha = HEADER_BAR_MIN_ALPHA;
    private boolean mIsMyPage = false;
    /**
     * These four flags decide which items the more popup shows and are updated both from the
     * loaded profile data and from follow, mute and block results.
     */
    private boolean mCanMuteUser = false;
    private boolean mCanBlockUser = false;
    private boolean mCanUnblockUser = false;
    private boolean mCanReportUser = false;
    /**
     * Set by initializeForRestore so the first scroll callback after a restore is swallowed and
     * the restored toolbar alpha is not recomputed from a scroll total that starts again at 0.
     */
    private boolean mIsAfterRestore = false;
    /**
     * Stays true from the tap that opens the more popup until the popup's dismiss listener clears
     * it, so repeated taps cannot stack popups.
     */
    private boolean mIsShowMorePopup = false;
    @Nullable
    private EnlargeImageView mEnlargeImageView = null;
    /**
     * Posts the delayed cover-button fade and the scroll-to-top runnable; each is removed before
     * being posted again or when the fragment pauses.
     */
    private Handler mHandler = new Handler();

    /**
     * Builds a fragment for a given user id, which onCreate reads back and passes to the presenter
     * together with a false bottom-tab flag.
     */
    public static ProfileFragment getInstance(int userId) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_USER_ID, userId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Builds the bottom-tab variant; no user id is stored, so onCreate reads the Bundle default of
     * 0 for it and true for the tab flag.
     */
    public static Fragment getInstanceForTabRoot() {
        Fragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putBoolean("ARG_FROM_BOTTOM_TAB", true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Get params
        int userId = getArguments().getInt(ARG_USER_ID);
        // With getInstance the tab flag is absent and getBoolean returns false; with
        // getInstanceForTabRoot the user id is absent and getInt returns 0.
        boolean fromBottomTab = getArguments().getBoolean("ARG_FROM_BOTTOM_TAB");

        // The presenter is initialized here, before any view exists, and later drives view setup
        // from onActivityCreated.
        mPresenter.initialize(this, userId, fromBottomTab);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Needed so the fragment takes part in options-menu callbacks; the visible actions
        // themselves are inflated into the toolbar in initActionBar.
        setHasOptionsMenu(true);

        View rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        // ButterKnife fills the @BindView fields from the inflated layout, and the returned
        // unbinder is handed to the base class.
        setUnbinder(ButterKnife.bind(this, rootView));

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Called once the activity exists, which is where the presenter triggers initActionBar,
        // initViews and the data load.
        mPresenter.onActivityCreated();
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
        // Pausing clears load-more progress, stops any fling, drops a pending scroll-to-top,
        // closes the share dialog and hides a running refresh spinner, so nothing from this screen
        // keeps acting while it is not shown.
        mEndlessScrollListener.reset();
        mRecyclerView.stopScroll();
        mHandler.removeCallbacks(mScrollToTopRunnable);
        dismissSnsAccountShareDialog();

        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        // Order matters here: the restore object is read from the adapter and filled with the
        // alpha and restore type before adapter.destroy runs, and all of this happens before the
        // base class tears the view down.
        mEndlessScrollListener = null;
        mNetworkErrorView.setListener(null);
        mRecyclerView.removeOnScrollListener(mHeaderAnimationScrollListener);
        ProfileFeedAdapter adapter = (ProfileFeedAdapter) mRecyclerView.getAdapter();
        ProfileViewModelRestore restore = adapter.getProfileViewModelRestore();
        restore.setStatusBarAlpha(mStatusBarAlpha);
        // The stored restore type is passed through a helper together with the error view, so a
        // screen that was showing the network error can be restored in that state.
        restore.setRestoreType(ViewUtils.resolveRestoreTypeForError(mNetworkErrorView, restore.getRestoreType()));
        mPresenter.saveRestoreState(restore);
        adapter.destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Dropping the enlarged-image view and the presenter reference after telling the presenter
        // to clean up means no callback can reach them after destruction.
        mEnlargeImageView = null;
        mPresenter.onDestroy();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onActivityResultFromActivity(int requestCode, int resultCode, @Nullable Intent data) {
        // Results that arrive after the view is gone are ignored, because the presenter would
        // answer by updating views that no longer exist.
        if (isViewDestroyed()) {
            return;
        }
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finishFragment() {
        // Closes this screen by sending a back press to the host activity; nothing happens if the
        // fragment is detached.
        if (getActivity() == null) {
            return;
        }
        getActivity().onBackPressed();
    }

    @Override
    public void navigateToProfile(final int userId) {
        ProfileNavigator.pushProfile(userId, getMainActivityInteractionInterface());
    }

    @Override
    public void navigateToProfileCaptionDetailActivity(FeedUser feedUser, int userId) {
        // Only feedUser and the resources are passed on; the userId argument is not used by this
        // method.
        ProfileNavigator.pushProfileCaptionDetail(getResources(), feedUser, getMainActivityInteractionInterface());
    }

    @Override
    public void navigateToEditProfile() {
        if (getActivity() == null) {
            return;
        }
        Navigator.openEditProfile(getActivity());
    }

    @Override
    public void navigateToSetting() {
        if (getActivity() == null) {
            return;
        }

        if (getMainActivityInteractionInterface() == null) {
            return;
        }

        // The settings screen is told whether the user currently holds a premium subscription,
        // taken from the host activity interface.
        Navigator.openSettings(getActivity(), getMainActivityInteractionInterface().isJoiningPremium());
    }

    @Override
    public void navigateScheme(String deepLink) {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }

        getMainActivityInteractionInterface().navigateScheme(deepLink, null);
    }

    @Override
    public void navigateToFollowingList(final int userId) {
        ProfileNavigator.pushFollowAndFollowerList(userId, UserRelationType.Follow, getMainActivityInteractionInterface());
    }

    @Override
    public void navigateToFollowerList(final int userId) {
        ProfileNavigator.pushFollowAndFollowerList(userId, UserRelationType.Follower, getMainActivityInteractionInterface());
    }

    @Override
    public void navigateToCommunityUserCommunityList(final int userId) {
        ProfileNavigator.pushCommunityUserCommunityList(userId, getMainActivityInteractionInterface());
    }

    @Override
    public void navigateToSoundList(final int userId) {
        ProfileNavigator.pushUserSoundList(userId, getMainActivityInteractionInterface());
    }

    @Override
    public void navigateToApplauseList(final int userId) {
        ProfileNavigator.pushApplauseSoundList(userId, getMainActivityInteractionInterface());
    }

    @Override
    public void navigateToPlaylist(final int playlistId) {
        ProfileNavigator.pushPlaylist(playlistId, getMainActivityInteractionInterface());
    }

    @Override
    public void navigateToPlayHistory() {
        ProfileNavigator.pushPlayHistory(getMainActivityInteractionInterface());
    }

    @Override
    public void navigateToShare(String shareMessage) {
        if(getActivity() == null){
            return;
        }
        SubscriptionNavigator.share(getActivity(), shareMessage);
    }

    @Override
    public void openPlayer(List<Feed> feedList, int position, PlaybackRefererType playbackRefererType) {
        // Playback is started indirectly by posting an event on the app-wide Rx bus, which a
        // listener elsewhere turns into the player.
        RxBusProvider.getInstance().send(new OpenPlayerEvent(feedList, position, playbackRefererType));
    }

    @Override
    public void onClickPinnedPost(@NonNull List<Feed> feedList, int position) {
        // The referer type tells the player whether the post was opened from the user's own page
        // or from someone else's profile.
        PlaybackRefererType playbackRefererType = mIsMyPage ? PlaybackRefererType.PROFILE_MY_PAGE : PlaybackRefererType.PROFILE_PROFILE;
        RxBusProvider.getInstance().send(new OpenPlayerEvent(feedList, position, playbackRefererType));
    }

    @Override
    public void onClickPinnedPlaylist(@NonNull Playlist playlist) {
        ProfileNavigator.pushPlaylistDetail(playlist.getPlaylistId(), false, getMainActivityInteractionInterface());
    }

    @Override
    public void onClickPinnedUser(int userId) {
        ProfileNavigator.pushProfile(userId, getMainActivityInteractionInterface());
    }

    @Override
    public void onClickPremiumDialogButton(PremiumDialogViewType premiumDialogViewType) {
        if (getActivity() == null) {
            return;
        }

        // Only the MUTE and FAVORITE_NOTIFICATION dialog types open billing, each with the
        // matching billing event; any other type does nothing.
        switch (premiumDialogViewType) {
            case MUTE:
                SubscriptionNavigator.openBilling(getActivity(), BillingEventType.MUTE);
                break;
            case FAVORITE_NOTIFICATION:
                SubscriptionNavigator.openBilling(getActivity(), BillingEventType.FAVORITE_NOTIFICATION);
                break;
        }
    }

    @Override
    public void onClickSupporterView(int userId) {
        ProfileNavigator.pushGiftSupporterUserList(userId, getMainActivityInteractionInterface());
    }

    @Override
    public void navigateToReportActivityForProfile(final int userId) {
        if (getActivity() == null) {
            return;
        }

        // The signed-in user's id is read from stored preferences and sent next to the reported
        // user's id.
        Navigator.reportUser(getActivity(), userId, UserPreferences.getInstance(getContext()).getUserId());
    }

    @Override
    public void navigateToActionView(String url) {
        if (getActivity() == null) {
            return;
        }
        // The string is parsed into a Uri and handed over as an action-view request, so the system
        // chooses which app handles it.
        Uri uri = Uri.parse(url);
        SubscriptionNavigator.openActionView(getActivity(), uri);
    }

    @Override
    public void onClickButtonSound() {
        mPresenter.onClickButtonSound();
    }

    @Override
    public void onClickButtonFollowing() {
        mPresenter.onClickButtonFollowing();
    }

    @Override
    public void onClickButtonFollower() {
        mPresenter.onClickButtonFollower();
    }

    @Override
    public void onClickButtonCommunity() {
        mPresenter.onClickButtonCommunity();
    }

    @Override
    public void onClickButtonPlaylist() {
        mPresenter.onClickButtonPlaylist();
    }

    @Override
    public void onClickButtonApplause() {
        mPresenter.onClickButtonApplause();
    }

    @Override
    public void onClickButtonCamera() {
        mPresenter.onClickButtonCamera();
    }

    @Override
    public void onClickButtonFollow() {
        // Follow-type actions share a tap guard: a tap is ignored while the guard is active, and
        // each accepted tap turns the guard on again, so a quick double tap sends only one
        // request.
        if (getPreventTap().isPrevented()) {
            return;
        }

        mPresenter.onClickButtonFollow();
        getPreventTap().preventTapButtons();
    }

    @Override
    public void onClickButtonUnfollow() {
        if (getPreventTap().isPrevented()) {
            return;
        }

        mPresenter.onClickButtonUnfollow();
        getPreventTap().preventTapButtons();
    }

    @Override
    public void onClickButtonFavorite() {
        if (getContext() == null) {
            return;
        }

        if (getPreventTap().isPrevented()) {
            return;
        }

        // The presenter receives whether system notifications are enabled for the app, so it can
        // choose between showing the disabled-notification dialog and going on with the favorite
        // flow.
        mPresenter.onFavoriteNotificationToggle(NotificationUtils.areNotificationsEnabled(getContext()));
        getPreventTap().preventTapButtons();
    }

    @Override
    public void onClickButtonUnFavorite() {
        if (getPreventTap().isPrevented()) {
            return;
        }

        mPresenter.onClickButtonUnFavorite();
        getPreventTap().preventTapButtons();
    }

    @Override
    public void onClickButtonUnMute() {
        if (getPreventTap().isPrevented()) {
            return;
        }

        mPresenter.onClickButtonUnMute();
        getPreventTap().preventTapButtons();
    }

    @Override
    public void onClickButtonUnBlock() {
        if (getPreventTap().isPrevented()) {
            return;
        }

        mPresenter.onClickButtonUnBlock();
        getPreventTap().preventTapButtons();
    }

    @Override
    public void onClickButtonMore() {
        mPresenter.onClickButtonMore();
    }

    @Override
    public void onClickCloseMyPageBanner() {
        mPresenter.onClickCloseMyPageBanner();
    }

    @Override
    public void onClickTextHeader() {
        mPresenter.onClickTextHeader();
    }

    @Override
    public void onClickMyPageBanner() {
        if (getActivity() == null) {
            return;
        }
        // Premium members are sent to profile editing; everyone else is sent to billing tagged
        // with the profile top banner event.
        if (isJoiningPremium()) {
            navigateToEditProfile();
        } else {
            SubscriptionNavigator.openBilling(getActivity(), BillingEventType.PROFILE_TOP_BANNER);
        }
    }

    @Override
    public void onClickButtonTwitter(@NonNull String message) {
        mPresenter.onClickButtonTwitter(message);
    }

    @Override
    public void onClickButtonShare(@NonNull String message) {
        mPresenter.onClickButtonShare(message);
    }

    @Override
    public void initActionBar(boolean isMyPage) {
        // The flag must be stored before setOptionsMenu runs, because that method reads it to
        // decide whether the setting and edit buttons are built.
        mIsMyPage = isMyPage;
        // The toolbar starts fully transparent over the cover and only becomes opaque as the
        // header scroll listener raises the alpha.
        changeHeaderBarAlpha(HEADER_BAR_MIN_ALPHA);
        mToolbar.inflateMenu(mIsMyPage ? R.menu.myphoto_action_menu : R.menu.photo_action_menu);
        mToolbar.setNavigationOnClickListener(view -> mPresenter.onClickButtonSetting());
        setOptionsMenu(mToolbar.getMenu());
    }

    @Override
    public void initViews() {
        AppUtils.applySwipeColor(mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh gesture that fires while the fragment is paused but still has its view
                // is cancelled at once instead of starting a load.
                if (isPaused() && !isViewDestroyed()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    return;
                }

                mPresenter.onRefresh();
            }
        });

        // The list owns a single adapter for its whole life, created with this fragment as the
        // callback target and with the view lifecycle owner.
        mRecyclerView.setHasFixedSize(true);
        ProfileFeedAdapter adapter = new ProfileFeedAdapter(this, mPresenter, getViewLifecycleOwner());
        mRecyclerView.setAdapter(adapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addOnScrollListener(mHeaderAnimationScrollListener);

        // When the end of the list is reached, the next page is requested starting at the
        // adapter's load-more count with the repository's page size; the listener only takes
        // effect once initialize or addFeedList has attached it.
        mEndlessScrollListener = new EndlessScrollListener((LinearLayoutManager) mRecyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                if (isViewDestroyed()) {
                    return;
                }

                mPresenter.loadFeedPage(adapter.getNextLoadMoreCount(), UserProfileRepository.FEED_PAGE_SIZE);
            }
        };

        // The cover picture is given its computed height before the first layout, so the header
        // does not jump when the feed appears.
        mHeaderPicture.getLayoutParams().height = getHeaderPictureHeight();
        mHeaderPicture.requestLayout();
        // The enlarged-image view is created here, ahead of the host-interface check, so
        // long-press enlarging works even when that check returns early.
        mEnlargeImageView = new EnlargeImageView(getActivity());
        if (getMainActivityInteractionInterface() == null) {
            return;
        }

        // The horizontal scroll detector is added only when a host interface exists to receive its
        // events.
        mRecyclerView.addOnScrollListener(FragmentUiHelper.createHorizontalScrollDetector(getMainActivityInteractionInterface()));
    }

    @Override
    public void initialize(ProfileData profileData) {
        // A fresh load puts the scroll total, the header alpha and the cover offset back to the
        // top before new content arrives.
        resetHeaderViewHeight();
        setVisibilityForInitialize();
        mToolbar.setTitle(profileData.getUser().getScreenName());
        ((ProfileFeedAdapter) mRecyclerView.getAdapter()).initialize(
                profileData, isJoiningPremium(), profileData.isShowMyPageBanner());

        // The endless listener is removed first so it is never registered twice, then attached
        // again only when another page exists and the user is not blocked; its counter is reset so
        // earlier paging state does not carry over.
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (profileData.getFeedPage().hasNextPage() && !profileData.getUser().isBlocked()) {
            mEndlessScrollListener.reset();
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }

        setCoverImage(profileData.getUser().getCoverPicUrl());
        if (profileData.isShowCoverImageButton()) {
            animateCoverImageBtn();
        }
        // These values feed the more popup; later results such as mutedUser or blockedUser change
        // them again without reloading the profile.
        mCanMuteUser = profileData.canMuteUser();
        mCanBlockUser = profileData.canBlockUser();
        mCanUnblockUser = profileData.canUnblockUser();
        mCanReportUser = profileData.canReportUser();
    }

    @Override
    public void initializeForRestore(ProfileViewModelRestore profileViewModelRestore) {
        setVisibilityForInitialize();
        // Marks the next scroll callback to be skipped so the alpha applied at the end of this
        // method survives the first layout pass.
        mIsAfterRestore = true;
        mToolbar.setTitle(profileViewModelRestore.getUser().getScreenName());
        mSwipeRefreshLayout.setRefreshing(false);
        ((ProfileFeedAdapter) mRecyclerView.getAdapter()).initializeForRestore(profileViewModelRestore);

        // Unlike initialize, the endless listener's counter is not reset here, so paging continues
        // from the restored adapter's position.
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (profileViewModelRestore.hasNextPage() && !profileViewModelRestore.getUser().isBlocked()) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
        setCoverImage(profileViewModelRestore.getUser().getCoverPicUrl());
        if (profileViewModelRestore.isShowCoverImageButton()) {
            animateCoverImageBtn();
        }
        // Puts back the toolbar alpha saved in onDestroyView; for example a value of 229 shows the
        // toolbar almost opaque without any scrolling.
        changeHeaderBarAlpha(profileViewModelRestore.getStatusBarAlpha());
    }

    @Override
    public void initializeForNoInternetLayout() {
        // With no content, the toolbar is drawn fully opaque so its title can be read over the
        // error view.
        changeHeaderBarAlpha(HEADER_BAR_MAX_ALPHA);
        setVisibilityForNoInternetLayout();
        mToolbar.setTitle(getNoInternetUserName());
    }

    @Override
    public void showProgressBar() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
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
    public void showInternetErrorSnackbar() {
        showSnackBar(getString(R.string.lbl_no_internet));
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return mPresenter.getScreenNameType();
    }

    @Override
    public void showNotFoundUserErrorDialog() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        // The error dialog is given a listener that finishes the screen, so a missing user leaves
        // the profile once the dialog is dismissed.
        getMainActivityInteractionInterface().showErrorDialogFragment(getString(R.string.lbl_error_not_found_user), getFinishOnClickListener());
    }

    @Override
    public void showGeneralErrorSnackbar() {
        showSnackBar(getString(R.string.lbl_general_error));
    }

    @Override
    public void showErrorSnackbar(String message) {
        showSnackBar(message);
    }

    @Override
    public void showBlockedErrorSnackbar() {
        showSnackBar(getString(R.string.block_text));
    }

    @Override
    public void showUnfollowButton(final int userId) {
        // Following the user makes mute available again; the adapter updates the follow button for
        // that user id.
        mCanMuteUser = true;
        ((ProfileFeedAdapter) mRecyclerView.getAdapter()).updateUserFollowStatus(true, userId);
    }

    @Override
    public void showFollowButton(final int userId) {
        // Unfollowing hides mute from the popup and clears the mute and favorite states shown in
        // the header.
        mCanMuteUser = false;
        ProfileFeedAdapter adapter = (ProfileFeedAdapter) mRecyclerView.getAdapter();

        toggleMuteButtonVisible(false);
        toggleFavoriteButtonVisible(false);
        adapter.updateUserFollowStatus(false, userId);
    }

    @Override
    public void favoritedUser() {
        toggleFavoriteButtonVisible(true);
        showSnackBar(getString(R.string.user_favorite_text));
    }

    @Override
    public void unFavoritedUser() {
        toggleFavoriteButtonVisible(false);
        showSnackBar(getString(R.string.user_unfavorite_text));
    }

    @Override
    public void mutedUser() {
        mCanMuteUser = false;
        toggleMuteButtonVisible(true);
        showSnackBar(getString(R.string.user_muted_text));
    }

    @Override
    public void unMutedUser() {
        mCanMuteUser = true;
        toggleMuteButtonVisible(false);
        showSnackBar(getString(R.string.user_unmuted_text));
    }

    @Override
    public void blockedUser() {
        // Blocking swaps which of block and unblock the popup offers and clears the mute and
        // favorite states shown in the header.
        mCanBlockUser = false;
        mCanUnblockUser = true;
        toggleBlockButtonVisible(true);
        toggleMuteButtonVisible(false);
        toggleFavoriteButtonVisible(false);
        showSnackBar(getString(R.string.user_block_text));
    }

    @Override
    public void unblockedUser() {
        mCanBlockUser = true;
        mCanUnblockUser = false;
        toggleBlockButtonVisible(false);
        showSnackBar(getString(R.string.unblock_text));
    }

    /**
     * Turns the setting and edit menu items into custom action views that show a glyph from the
     * app typeface, each guarded by the shared tap guard before it navigates.
     */
    private void initializeForMyPageOptionsMenu(Menu menu) {
        MenuItem settingItem = menu.findItem(R.id.action_setting);
        settingItem.setActionView(R.layout.view_action_button);
        TextView settingButton = (TextView) settingItem.getActionView().findViewById(R.id.btn_setting);
        settingButton.setTypeface(AppUtils.nanaTypeface);
        // The character code selects a glyph in the app's icon typeface rather than a readable
        // letter.
        settingButton.setText(String.valueOf((char) 0xe254));
        settingButton.setOnClickListener(view -> {
            if (getActivity() == null) {
                return;
            }

            if (getPreventTap().isPrevented()) {
                return;
            }

            getPreventTap().preventTapButtons();
            navigateToSetting();
        });

        MenuItem editMenu = menu.findItem(R.id.action_editprofile);
        editMenu.setActionView(R.layout.view_action_button);
        TextView editButton = (TextView) editMenu.getActionView().findViewById(R.id.btn_setting);
        editButton.setTypeface(AppUtils.nanaTypeface);
        editButton.setText(String.valueOf((char) 0xe620));
        editButton.setOnClickListener(view -> {
            if (getActivity() == null) {
                return;
            }

            if (getPreventTap().isPrevented()) {
                return;
            }

            getPreventTap().preventTapButtons();
            Navigator.openEditProfile(getActivity());
        });
    }

    @Override
    public void addFeedList(ProfileData.ProfileFeedPage profileFeedPage) {
        ((ProfileFeedAdapter) mRecyclerView.getAdapter()).addFeedList(profileFeedPage);

        // Same re-attach rule as initialize, without the blocked check: once a page reports no
        // next page, the endless listener stays removed and no further loads are requested.
        mRecyclerView.removeOnScrollListener(mEndlessScrollListener);
        if (profileFeedPage.hasNextPage()) {
            mRecyclerView.addOnScrollListener(mEndlessScrollListener);
        }
    }

    @Override
    public void resetEnlargeImageView() {
        // Nothing to reset before initViews has created the view or after onDestroy has cleared
        // it.
        if (mEnlargeImageView == null) {
            return;
        }

        mEnlargeImageView.reset();
    }

    /**
     * Shows the profile picture enlarged over the whole screen: every view under the activity's
     * content root is disabled, the long-pressed view is enabled again, and the overlay is added
     * as a full-size child of that root until onTouchRemoved undoes it.
     */
    @Override
    public void onProfilePictureLongClick(@NotNull String url, @NotNull String thumbnailUrl, @NotNull View view) {
        if (getActivity() == null) {
            return;
        }

        if (mEnlargeImageView == null) {
            return;
        }

        //Disable all views
        ViewGroup decorView = (ViewGroup) getActivity().findViewById(android.R.id.content);
        // The first child of the android.R.id.content frame is the activity's own layout; if it is
        // missing there is nowhere to place the overlay.
        ViewGroup content = (ViewGroup) decorView.getChildAt(0);
        if (content == null) {
            return;
        }

        FlurryAnalytics.Flurry.trackEvent("ShowFullProfilePicture");
        enableDisableView(content, false);
        view.setEnabled(true);
        // A view can have only one parent, so the overlay is detached from any earlier parent
        // before being added again; otherwise addView would throw.
        if (mEnlargeImageView.getParent() != null) {
            ((ViewGroup) mEnlargeImageView.getParent()).removeView(mEnlargeImageView);
        }
        content.addView(mEnlargeImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mEnlargeImageView.setListener(this);
        mEnlargeImageView.showEnlarged(url, thumbnailUrl, view, getActivity().getWindow());
    }

    @Override
    public void onUserIdClick(@NotNull String userId) {
        if (getContext() == null) {
            return;
        }
        // Copies the id under a clipboard label and confirms with a short toast.
        StringUtils.copyToClipboard(getString(R.string.lbl_userid_copy), userId, getContext());
        Toast.makeText(getContext(), getString(R.string.lbl_copied_url), Toast.LENGTH_SHORT).show();
    }

    /**
     * Reverses onProfilePictureLongClick by enabling the whole content tree again and removing the
     * overlay; the same null checks apply.
     */
    @Override
    public void onTouchRemoved() {
        if (getActivity() == null) {
            return;
        }

        if (mEnlargeImageView == null) {
            return;
        }

        //Enable all views
        ViewGroup decorView = (ViewGroup) getActivity().findViewById(android.R.id.content);
        ViewGroup content = (ViewGroup) decorView.getChildAt(0);
        if (content == null) {
            return;
        }

        enableDisableView(content, true);
        content.removeView(mEnlargeImageView);
    }

    @Override
    public void showSettingIcon() {
        mToolbar.setNavigationIcon(R.drawable.ic_setting_ffffff_20);
    }

    public void updatePurchaseUseStatus(boolean isJoining) {
        if (isViewDestroyed()) {
            return;
        }

        // Billing results are forwarded only while the view exists, because the presenter reacts
        // by refreshing visible state.
        mPresenter.onBillingResult(getContext(), isJoining);
    }

    public void resetLoadMore() {
        mEndlessScrollListener.reset();
    }

    @Override
    public void navigateToSNSActivity() {
        if (getActivity() == null) {
            return;
        }
        Navigator.openSwitchSocialPublicStatus(getActivity(), true);
    }

    @Override
    public boolean isJoiningPremium() {
        // A detached fragment or missing host is treated as not premium.
        if (getMainActivityInteractionInterface() == null) {
            return false;
        }

        return getMainActivityInteractionInterface().isJoiningPremium();
    }

    @Override
    public void showSnsAccountShareDialog(SnsType snsType) {
        if (isPaused()) {
            return;
        }

        // The dialog is looked up by its class-name tag so a second request while one is showing
        // is ignored; the same tag is used to dismiss it in onPause.
        if (getChildFragmentManager().findFragmentByTag(SnsAccountShareDialog.class.getSimpleName()) != null) {
            return;
        }

        // The SNS type is passed by its enum ordinal, so the dialog must map that number back with
        // the same enum order.
        SnsAccountShareDialog dialog = SnsAccountShareDialog.getInstance(snsType.ordinal());
        dialog.setDialogInteractionListener(mPresenter);
        dialog.show(getChildFragmentManager(), SnsAccountShareDialog.class.getSimpleName());
    }

    @Override
    public void onScrollToTop() {
        if (isViewDestroyed()) {
            return;
        }

        // Stops any running fling first, then waits SMOOTH_SCROLL_DELAY before the runnable
        // decides between a smooth scroll and a jump.
        mRecyclerView.stopScroll();
        mHandler.postDelayed(mScrollToTopRunnable, SMOOTH_SCROLL_DELAY);
    }

    @Override
    public void showDisabledNotificationAlertDialog(NotificationNavigationType navigationType) {
        // Builds a two-button dialog whose flags are passed through to the presenter: both buttons
        // first store the "never show" choice, then OK opens either the in-app notification
        // settings or the system app-details screen, and the negative button goes on with
        // favoriting.
        final AlertDialogFragment alertDialog = AlertDialogFragment.getInstance(getString(R.string.lbl_user_favorite_notification_off_dialog_subtitle),
                getString(R.string.lbl_user_favorite_notification_off_dialog_title),
                getString(R.string.lbl_user_favorite_notification_off_dialog_ok),
                getResources().
                        getString(R.string.lbl_user_favorite_notification_off_dialog_skip), true);

        alertDialog.setDialogInteractionListener(new AlertDialogFragment.TwoButtonListener() {
            @Override
            public void onClickButtonOk(boolean isSecondary) {
                // The choice is stored before the activity check, so it is saved even if the
                // fragment has already been detached.
                mPresenter.onNeverShowDisableNotificationChanged(isSecondary);
                if (getActivity() == null) {
                    return;
                }

                if (navigationType.isShouldNavigateToInside()) {
                    Navigator.openNotificationSettings(getActivity());
                } else if (navigationType.isShouldNavigateToOutside()) {
                    Navigator.openAppDetailsSettings(getActivity());
                }
            }

            @Override
            public void onClickButtonNegative(boolean isSecondary) {
                mPresenter.onNeverShowDisableNotificationChanged(isSecondary);
                mPresenter.onClickButtonFavorite();
            }
        });
        alertDialog.show(getChildFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    @Override
    public void showPremiumUserFavoriteDialog() {
        PremiumDialogNavigator.showPremiumDialog(this, PremiumDialogViewType.FAVORITE_NOTIFICATION);
    }

    @Override
    public void showConfirmUserFavoriteDialog() {
        // Confirmation for favoriting; OK is handled by mOnFavoriteClickListener and cancel does
        // nothing.
        final AlertDialogFragment alertDialog = AlertDialogFragment.getInstance(getString(R.string.lbl_user_favorite_confirm_dialog_subtitle),
                getString(R.string.lbl_user_favorite_confirm_dialog_title),
                getString(R.string.lbl_user_favorite_confirm_dialog_ok),
                getResources().
                        getString(R.string.lbl_cancel), true);
        alertDialog.setDialogInteractionListener(mOnFavoriteClickListener);
        alertDialog.show(getChildFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    @Override
    public void showPremiumUserMuteDialog() {
        PremiumDialogNavigator.showPremiumDialog(this, PremiumDialogViewType.MUTE);
    }

    @Override
    public void showConfirmUserMuteDialog() {
        // Mute and block confirmations use the one-button listener form; only OK triggers the
        // presenter action.
        final AlertDialogFragment alertDialog = AlertDialogFragment.getInstance(getString(R.string.lbl_user_mute_confirm_dialog_title),
                getString(R.string.lbl_user_mute_confirm_dialog_subtitle),
                getString(R.string.lbl_user_mute_confirm_dialog_ok),
                getResources().
                        getString(R.string.lbl_cancel));
        alertDialog.setDialogInteractionListener(mOnMuteClickListener);
        alertDialog.show(getChildFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    @Override
    public void showConfirmUserBlockDialog() {
        final AlertDialogFragment alertDialog = AlertDialogFragment.getInstance(getString(R.string.lbl_user_block_confirm_dialog_title),
                getString(R.string.lbl_user_block_confirm_dialog_subtitle),
                getString(R.string.lbl_user_block_confirm_dialog_ok),
                getResources().
                        getString(R.string.lbl_cancel));
        alertDialog.setDialogInteractionListener(mOnBlockClickListener);
        alertDialog.show(getChildFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    /**
     * Half the screen height plus the ad height minus 24dp when that difference is positive.
     * Example: a 2000 px screen and a 150 px ad with 24dp equal to 72 px give 1000 + 78 = 1078; an
     * ad of 72 px or less leaves 1000.
     */
    @Override
    public int getHeaderPictureHeight() {
        int screenHeight = AdSchedulers.getScreenHeight();
        int headerPictureHeight = (screenHeight / 2);
        int adHeight = AdSchedulers.getAdHeight(getResources()) - getResources().getDimensionPixelSize(R.dimen.space_24dp);
        if (adHeight > 0) {
            headerPictureHeight += adHeight;
        }
        return headerPictureHeight;
    }

    /**
     * Restarts the cover-image button hint: any pending fade and running animation are cancelled,
     * the button is shown fully opaque, and it fades to transparent after 3000 ms; it stays
     * VISIBLE after the fade.
     */
    public void animateCoverImageBtn() {
        mHandler.removeCallbacks(mShowCoverLabel);
        mCoverImageBtn.animate().cancel();
        mCoverImageBtn.setAlpha(1f);
        mCoverImageBtn.setVisibility(View.VISIBLE);
        mHandler.postDelayed(mShowCoverLabel, 3000);
    }

    @Override
    @Nullable
    public BannerAdView getHeaderAdView() {
        // The profile screen has no header ad, so this always returns null.
        return null;
    }

    /**
     * Depth-first walk that sets the enabled state on the view and, for a group, on each child and
     * its descendants.
     */
    private void enableDisableView(View view, boolean enabled) {
        view.setEnabled(enabled);
        if ( view instanceof ViewGroup ) {
            ViewGroup group = (ViewGroup)view;

            for ( int idx = 0 ; idx < group.getChildCount() ; idx++ ) {
                enableDisableView(group.getChildAt(idx), enabled);
            }
        }
    }

    private void dismissSnsAccountShareDialog() {
        if (getChildFragmentManager().findFragmentByTag(SnsAccountShareDialog.class.getSimpleName()) == null) {
            return;
        }

        ((SnsAccountShareDialog) getChildFragmentManager().findFragmentByTag(SnsAccountShareDialog.class.getSimpleName())).dismiss();
    }

    private String getNoInternetUserName() {
        // With no data loaded, the user's own page shows the stored user name; any other profile
        // shows a generic label.
        return mIsMyPage ? UserPreferences.getInstance(getContext()).getUserName()
                : getString(R.string.lbl_profile_description);
    }

    /**
     * Snackbars are shown through the host activity and are skipped when no host interface is
     * present.
     */
    private void showSnackBar(String message) {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }

        SnackbarHelper.show(getMainActivityInteractionInterface(), message, Snackbar.LENGTH_SHORT);
    }

    private void setVisibilityMenuIcon(boolean isVisible) {
        Menu menu = mToolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            item.setVisible(isVisible);
        }
    }

    /**
     * On the user's own page the setting and edit buttons are built first; the more button is
     * built in every case, so the menu resource must contain it.
     */
    private void setOptionsMenu(Menu menu) {
        if (mIsMyPage) {
            initializeForMyPageOptionsMenu(menu);
        }

        MenuItem moreMenu = menu.findItem(R.id.action_more);
        moreMenu.setActionView(R.layout.view_action_button);
        TextView moreButton = (TextView) moreMenu.getActionView().findViewById(R.id.btn_setting);
        moreButton.setTypeface(AppUtils.nanaTypeface);
        // Glyph code in the app's icon typeface for the more button.
        moreButton.setText(String.valueOf((char) 0xe210));
        moreButton.setOnClickListener(view -> {
            if (mIsShowMorePopup) {
                return;
            }

            mIsShowMorePopup = true;
            showMorePopup(view);
        });
    }

    /**
     * Builds the overflow popup on each open: items are shown only where the matching flag is
     * true, and the dismiss listener clears mIsShowMorePopup so the button works again.
     */
    private void showMorePopup(View v) {
        if (getContext() == null) {
            return;
        }
        ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(), R.style.PopupMenu);
        PopupMenu popupMenu = new PopupMenu(wrapper, v);
        MenuInflater inflater = popupMenu.getMenuInflater();
        Menu menu = popupMenu.getMenu();

        inflater.inflate(R.menu.profile_more, menu);
        MenuItem reportUserMenuItem = menu.findItem(R.id.action_report_user);

        MenuItem navigateToMyPageMenuItem = menu.findItem(R.id.action_mypage);
        MenuItem muteMenuItem = menu.findItem(R.id.action_mute);
        MenuItem blockMenuItem = menu.findItem(R.id.action_block);
        MenuItem unblockMenuItem = menu.findItem(R.id.action_unblock);

        navigateToMyPageMenuItem.setVisible(mIsMyPage);
        muteMenuItem.setVisible(mCanMuteUser);
        blockMenuItem.setVisible(mCanBlockUser);
        unblockMenuItem.setVisible(mCanUnblockUser);
        reportUserMenuItem.setVisible(mCanReportUser);

        popupMenu.setOnDismissListener(menu1 -> mIsShowMorePopup = false);
        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.show();
    }

    /**
     * Null and empty URLs both mean no cover, which makes setCoverImage fall back to the default
     * cover drawable.
     */
    private boolean shouldLoadCoverImage(@Nullable String coverPicUrl) {
        if (coverPicUrl == null) {
            return false;
        }

        return !coverPicUrl.isEmpty();
    }

    private void setVisibilityForNoInternetLayout() {
        mNetworkErrorView.setVisibility(View.VISIBLE);
        // The error view's listener is set only while it is shown; setVisibilityForInitialize
        // removes it again.
        mNetworkErrorView.setListener(mPresenter);
        mRecyclerView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);
        setVisibilityMenuIcon(false);
    }

    /**
     * Undoes setVisibilityForNoInternetLayout: refresh and list come back, the error view is
     * hidden and loses its listener, and the toolbar items reappear.
     */
    private void setVisibilityForInitialize() {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
        mNetworkErrorView.setVisibility(View.GONE);
        mNetworkErrorView.setListener(null);
        mRecyclerView.setVisibility(View.VISIBLE);
        setVisibilityMenuIcon(true);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Uses the same tap guard as the header buttons; a guarded tap returns false so the popup
        // treats the click as unhandled.
        if (getPreventTap().isPrevented()) {
            return false;
        }

        getPreventTap().preventTapButtons();
        switch (menuItem.getItemId()) {
            // Report, block and unblock return true directly; the my-page and mute cases break out
            // and take their result from the base class's onOptionsItemSelected.
            case R.id.action_report_user:
                mPresenter.onClickButtonReport();
                return true;
            case R.id.action_mypage:
                mPresenter.onClickButtonPlayHistory();
                break;
            case R.id.action_mute:
                mPresenter.showMuteDialog();
                break;
            case R.id.action_block:
                mPresenter.onClickButtonBlock();
                return true;
            case R.id.action_unblock:
                mPresenter.onClickButtonUnBlock();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void setCoverImage(@Nullable String coverPicUrl) {
        // Clearing the earlier request first stops an older load from finishing into the view
        // after the URL has changed.
        Glide.with(this).clear(mHeaderPicture);
        if (!shouldLoadCoverImage(coverPicUrl)) {
            mHeaderPicture.setImageResource(R.drawable.default_cover);
        } else {
            Glide
                    .with(this)
                    .load(coverPicUrl)
                    .centerCrop()
                    .into(mHeaderPicture);
        }
    }

    /**
     * Fades the cover button out; the null check covers a run after ButterKnife has released the
     * views.
     */
    private Runnable mShowCoverLabel = new Runnable() {
        @Override
        public void run() {
            if (mCoverImageBtn == null) {
                return;
            }
            mCoverImageBtn.animate().alpha(0f);
        }
    };

    /**
     * Public so a pending run can be removed by callbacks in onPause. Example: if the last visible
     * position is 12 the list scrolls smoothly; if it is 45 it jumps and the header values are
     * reset straight to their top state.
     */
    public Runnable mScrollToTopRunnable = new Runnable() {
        @Override
        public void run() {
            boolean isSmoothScroll = isSmoothScroll();
            ScrollListenerFactory.scrollToTop(mRecyclerView, isViewDestroyed(), isSmoothScroll, false, getMainActivityInteractionInterface());

            if (!isSmoothScroll) {
                resetHeaderViewHeight();
            }

            // Removes any further copies of this runnable still queued on the handler.
            mHandler.removeCallbacks(this);
        }
    };

    private boolean isSmoothScroll() {
        // Example with the threshold of 20: a last visible position of 19 is smooth, 20 is not.
        return getRecyclerViewLastVisiblePosition() < SMOOTH_SCROLL_THRESHOLD;
    }

    private int getRecyclerViewLastVisiblePosition() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        return layoutManager.findLastVisibleItemPosition();
    }

    /**
     * Returns the header to its top state: alpha at minimum, both scroll trackers at 0, cover
     * offset at 0, and the list scrolled to its first item.
     */
    private void resetHeaderViewHeight() {
        changeHeaderBarAlpha(HEADER_BAR_MIN_ALPHA);
        mLastSavedHeaderViewHeight = 0;
        mTotalYScroll = 0;
        mArtworkScrollView.setScrollY(0);

        // The list scroll is posted so it runs after any pending layout, and it is skipped if the
        // view was destroyed in between.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (isViewDestroyed()) {
                    return;
                }
                mRecyclerView.scrollToPosition(0);
            }
        });
    }

    /**
     * Turns scrolling into toolbar alpha and cover parallax. Example: header 600 px and toolbar
     * 100 px give a range of 500; a total of 250 gives ratio 0.5 and alpha 127, and a total of 500
     * or more is capped at 0.9, giving alpha 229.
     */
    private RecyclerView.OnScrollListener mHeaderAnimationScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (isViewDestroyed()) {
                return;
            }

            // The first callback after a restore is consumed without adding its dy, so the
            // restored alpha is kept.
            if (mIsAfterRestore) {
                mIsAfterRestore = false;
                return;
            }

            mTotalYScroll += dy;

            int headerViewHeight = ((ProfileFeedAdapter) mRecyclerView.getAdapter()).getHeaderHeight();
            if (headerViewHeight != 0) {
                mLastSavedHeaderViewHeight = headerViewHeight;
            }

            // The fade completes once the header has scrolled by its height minus the toolbar
            // height; when the header is shorter than the toolbar this is negative and nothing is
            // updated.
            int maxDistance = mLastSavedHeaderViewHeight - mToolbar.getHeight();
            if (maxDistance >= 0) {
                // The scroll total is clamped between 0 and the range before dividing, so
                // overscroll and scrolling past the header do not push the ratio outside 0 to 1.
                float scrollRatio = (float) Math.min(Math.max(mTotalYScroll, HEADER_BAR_MIN_ALPHA), maxDistance) / maxDistance;
                float imageAlphaRatio = scrollRatio > 0.9F ? 0.9F : scrollRatio;
                int alpha = (int) (imageAlphaRatio * HEADER_BAR_MAX_ALPHA);
                changeHeaderBarAlpha(alpha);

                int status = AdSchedulers.getScreenHeight();
                // The parallax offset works out to 0.4 of the scroll total, clamped to the screen
                // height. Example: a total of 250 px moves the cover by 100 px.
                float yPosition = Math.min(Math.max(mTotalYScroll, HEADER_BAR_MIN_ALPHA), status);
                //parallax speed
                float parallaxRate = 0.4F;
                mArtworkScrollView.scrollTo(0, (int) (yPosition / status * status * parallaxRate));
            }
        }
    };

    /**
     * The value should stay in 0 to 255; it is stored for saving in onDestroyView and applied to
     * the toolbar background and title, the status bar and the drop shadow together.
     */
    private void changeHeaderBarAlpha(int alpha) {
        mStatusBarAlpha = alpha;
        mToolbar.setBackground(AppUtils.createGradientBackground(alpha));
        mToolbar.setTitleTextColor(AppUtils.getWhiteWithAlpha(alpha));
        mStatusBarView.setBackground(AppUtils.createGradientBackground(alpha));
        mDropShadowView.getBackground().setAlpha(alpha);
    }

    /**
     * The mute, favorite and block helpers each pass the new state to the adapter and do nothing
     * if no adapter has been set yet.
     */
    private void toggleMuteButtonVisible(boolean isMuted) {
        ProfileFeedAdapter adapter = (ProfileFeedAdapter) mRecyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        adapter.updateUserMuteStatus(isMuted);
    }

    private void toggleFavoriteButtonVisible(boolean isFavorite) {
        ProfileFeedAdapter adapter = (ProfileFeedAdapter) mRecyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        adapter.updateUserFavoriteStatus(isFavorite);
    }

    private void toggleBlockButtonVisible(boolean isBlocked) {
        ProfileFeedAdapter adapter = (ProfileFeedAdapter) mRecyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        adapter.updateUserBlockStatus(isBlocked);
    }

    private AlertDialogFragment.ButtonListener mOnMuteClickListener = new AlertDialogFragment.ButtonListener() {
        @Override
        public void onClickButtonOk(boolean isGesture) {
            // OK confirms the mute; the flag passed by the dialog is ignored.
            mPresenter.muteUser();
        }
    };

    private AlertDialogFragment.ButtonListener mOnBlockClickListener = new AlertDialogFragment.ButtonListener() {
        @Override
        public void onClickButtonOk(boolean isGesture) {
            mPresenter.blockUser();
        }
    };

    /**
     * The negative button deliberately does nothing; OK stores the "never show again" choice
     * before turning the favorite on.
     */
    private AlertDialogFragment.TwoButtonListener mOnFavoriteClickListener = new AlertDialogFragment.TwoButtonListener() {

        @Override
        public void onClickButtonNegative(boolean isGesture) {
            //Empty
        }

        @Override
        public void onClickButtonOk(boolean isGesture) {
            mPresenter.onNeverShowFavoriteConfirmChanged(isGesture);
            mPresenter.enableFavorite();
        }
    };
}
