/*
 * Presenter for a user profile screen that can show either the signed-in user's own page or
 * another user's profile. It keeps the view, the shown user's id and the last loaded ProfileData,
 * and it loads the profile and its feed pages on the io scheduler, delivering the results on the
 * Android main thread. Follow, block, mute and favorite taps call their repositories or use cases,
 * and the view is told about each result. Call initialize first; onResume and onPause then open
 * and close the request container, and bus events flag loaded or saved data as stale.
 * saveRestoreState and restoreState carry the screen across view recreation.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.local.preferences.NotificationPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.source.remote.AppsFlyerAnalytics;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.BillingEventType;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedTapActions;
import com.lorrevik.android.model.NotificationNavigationType;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.RestoreType;
import com.lorrevik.android.model.SnsType;
import com.lorrevik.android.model.event.BlockUserEvent;
import com.lorrevik.android.model.event.ChangeSnsConnectionEvent;
import com.lorrevik.android.model.event.CreateCommunityEvent;
import com.lorrevik.android.model.event.CreatePlaylistEvent;
import com.lorrevik.android.model.event.DeleteCommunityEvent;
import com.lorrevik.android.model.event.DeletePlaylistEvent;
import com.lorrevik.android.model.event.DeleteSoundEvent;
import com.lorrevik.android.model.event.EditMyPageEvent;
import com.lorrevik.android.model.event.FollowUserEvent;
import com.lorrevik.android.model.event.HideAdEvent;
import com.lorrevik.android.model.event.HidePlayerEvent;
import com.lorrevik.android.model.event.JoinCommunityEvent;
import com.lorrevik.android.model.event.LeaveCommunityEvent;
import com.lorrevik.android.model.event.RepostEvent;
import com.lorrevik.android.model.event.UpdateApplauseEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Every request method returns without doing anything while disposables is null, so requests
 * normally run only between onResume (or onRetry) and onPause. The view must be set by initialize
 * before any view-touching method runs.
 */
public class ProfilePresenter implements ProfileContract {

    /**
     * Collaborators are stored once by the constructor and are never reassigned anywhere in this
     * class.
     */
    public UserProfileRepository profileRepository;
    public FollowUserUseCase followRepository;
    public FollowDataSource unfollowRepository;
    public BlockRepository blockRepository;
    public UnblockRepository unblockRepository;
    public FlurryTrackEventUseCase eventTracker;
    public FlurryTrackScreenEventUseCase screenTracker;
    public UserPreferences userPreferences;
    public NotificationPreferences notificationPreferences;
    public AppsFlyerAnalytics appsFlyerAnalytics;
    public MuteRepository muteRepository;
    public UnMuteUserUseCase unmuteRepository;
    public FavoriteUserUseCase favoriteRepository;
    public UnFavoriteUserUseCase unfavoriteRepository;

    /**
     * Null when paused and non-null when active. onResume and onRetry create it, and onPause
     * disposes it and sets it back to null, so its value acts as the paused flag the request
     * methods check.
     */
    @Nullable
    public CompositeDisposable disposables = null;
    /**
     * Created in initialize and released only in onDestroy, not in onPause. Bus events therefore
     * keep arriving while the screen is paused, which lets onBusEvent mark the live or saved data
     * as stale in the background.
     */
    @Nullable
    public Disposable busSubscription = null;
    /**
     * Null means nothing usable is loaded, and the next onResume then loads again. It is cleared
     * by onRefresh before reloading, by saveRestoreState, and by API, network or server load
     * errors.
     */
    @Nullable
    public ProfileData profileData = null;
    /**
     * Snapshot stored by saveRestoreState and consumed by restoreState() during the next
     * onActivityCreated. Bus events that arrive in between may switch its type to NETWORK_ERROR,
     * so the restore reloads instead of showing the saved content.
     */
    @Nullable
    public ProfileViewModelRestore restoreState = null;
    /**
     * Set from a successful purchase result in onActivityResult. onBillingResult reads it and then
     * clears it.
     */
    @Nullable
    public BillingEventType pendingBillingEvent = null;

    public ProfileView view;
    /**
     * Id of the shown user. In my-page mode this is the signed-in id from preferences, and the id
     * passed to initialize is ignored.
     */
    public int profileUserId;
    public boolean myPageMode;
    /**
     * Stops overlapping feed page requests. It is set before a page request and reset in
     * doFinally, which also runs when the request is disposed by onPause.
     */
    public boolean feedLoading = false;
    /**
     * Whether the server reported another feed page. It is set by the first profile load and by
     * every later page, and saveRestoreState copies it into the snapshot as hasNext.
     */
    public boolean savedFlag;

    /**
     * Only stores its dependencies and starts no work; the view stays null until initialize runs.
     */
    public ProfilePresenter(UserProfileRepository repository,
                     FollowUserUseCase followRepository,
                     FollowDataSource unfollowRepository,
                     BlockRepository blockRepository,
                     UnblockRepository unblockRepository,
                     FlurryTrackEventUseCase eventTrackerRepository,
                     FlurryTrackScreenEventUseCase screenTracker,
                     UserPreferences userPreferences,
                     NotificationPreferences notificationPreferences,
                     AppsFlyerAnalytics appsFlyerAnalytics,
                     MuteRepository muteRepository,
                     UnMuteUserUseCase unmuteRepository,
                     FavoriteUserUseCase favoriteRepository,
                     UnFavoriteUserUseCase unfavoriteRepository) {
        this.profileRepository = repository;
        this.followRepository = followRepository;
        this.unfollowRepository = unfollowRepository;
        this.blockRepository = blockRepository;
        this.unblockRepository = unblockRepository;
        this.eventTracker = eventTrackerRepository;
        this.screenTracker = screenTracker;
        this.userPreferences = userPreferences;
        this.notificationPreferences = notificationPreferences;
        this.appsFlyerAnalytics = appsFlyerAnalytics;
        this.muteRepository = muteRepository;
        this.unmuteRepository = unmuteRepository;
        this.favoriteRepository = favoriteRepository;
        this.unfavoriteRepository = unfavoriteRepository;
    }

    @Override
    public void initialize(@NonNull ProfileView view, int userId, boolean isMyPage) {
        this.view = view;
        // Example: initialize(view, 42, true) shows the id from userPreferences, not 42; with
        // isMyPage false the shown id is 42.
        profileUserId = (isMyPage) ? userPreferences.getUserId() : userId;
        myPageMode = isMyPage;
        // The bus is subscribed once here rather than in onResume, and that subscription lives
        // until onDestroy.
        subscribeToBus();
    }

    @Override
    public void onResume() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        // A refresh flag only matters when the loaded profile is the user's own. An ad-reload flag
        // matters for any profile.
        boolean refreshRequired = (profileData != null && profileData.isMyProfile() && profileData.isRefreshRequired());
        boolean adReloadRequired = (profileData != null && profileData.isAdReloadRequired());
        // canRefresh is false only when data is loaded and neither flag is set. Example: a loaded
        // profile of another user with no ad reload pending gives canRefresh false, so resuming
        // does not reload. With profileData null, canRefresh is true.
        boolean canRefresh = !(profileData != null
                && refreshRequired == false
                && adReloadRequired == false);
        if (canRefresh == false) {
            return;
        }

        loadProfile();
    }

    @Override
    public void onActivityCreated() {
        // Ownership is decided from the shown id rather than myPageMode. Opening one's own profile
        // from elsewhere therefore still counts as owned for the action bar and the screen name.
        boolean isProfileOwnedByMe = (userPreferences.isMyUserId(profileUserId));

        view.initViews();
        view.initActionBar(isProfileOwnedByMe);
        if (myPageMode) {
            view.showSettingIcon();
        }

        if (isProfileOwnedByMe) {
            FlurryAnalytics.Flurry.screen("MyPage");
        } else {
            FlurryAnalytics.Flurry.screen("Profile");
        }

        // Runs after initViews, because restoreState() either pushes the snapshot into the views
        // or starts a reload that updates them.
        if (restoreState != null) {
            restoreState();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result of the premium purchase screen is handled here
        if (requestCode != 290) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The purchase result is only stored here. onBillingResult acts on it later, because that
        // step needs a Context and a success flag.
        pendingBillingEvent = (BillingEventType) data.getSerializableExtra(
                "RET_BILLING_EVENT_TYPE");
    }

    @Override
    public void onBillingResult(@NonNull Context context, boolean isSuccess) {
        // A failed billing result returns before the pending event is cleared, so the event stays
        // stored for a later successful result.
        if (isSuccess == false) {
            return;
        }

        //課金処理を終えて戻ってきた後の処理
        if (pendingBillingEvent == null) {
            return;
        }

        // Each case resumes the action stored with the purchase. FAVORITE_NOTIFICATION re-runs the
        // favorite toggle with the system notification state from NotificationUtils as checked.
        // PROFILE_TOP_BANNER opens profile editing, and MUTE reopens the mute dialog.
        switch (pendingBillingEvent) {
            case FAVORITE_NOTIFICATION:
                onFavoriteNotificationToggle(NotificationUtils.areNotificationsEnabled(context));
                break;
            case PROFILE_TOP_BANNER:
                view.navigateToEditProfile();
                break;
            case MUTE:
                showMuteDialog();
                break;
            default:
                //無視
                break;
        }

        // Cleared after any stored event, whether or not the switch handled it, so the same
        // purchase is not replayed by a later billing result.
        pendingBillingEvent = null;
    }

    /**
     * Reloads without the progress bar that loadProfile shows. profileData is nulled first, so
     * header, share and feed-page actions are ignored until the new data arrives.
     */
    @Override
    public void onRefresh() {
        if (disposables == null) {
            return;
        }

        profileData = null;
        disposables.add(
                profileRepository.getProfile(profileUserId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::initializeProfile,
                                this::handleLoadError
                        )
        );
    }

    /**
     * Unlike loadProfile, this creates the container when it is missing. It therefore loads even
     * outside onResume, which restoreState() and BlockUserEvent handling rely on.
     */
    @Override
    public void onRetry() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        loadProfile();
    }

    @Override
    public void onPause() {
        if (disposables == null) {
            return;
        }

        // Disposing cancels in-flight requests; their doFinally blocks still run, hiding the
        // progress bar and resetting feedLoading. Setting the field to null makes later request
        // calls no-ops until the next resume.
        disposables.dispose();
        disposables = null;
    }

    @Override
    public void onDestroy() {
        if (busSubscription == null) {
            return;
        }

        busSubscription.dispose();
        busSubscription = null;
    }

    @Override
    public void onClickButtonPlayHistory() {
        view.navigateToPlayHistory();
    }

    /**
     * The same icon opens settings on the user's own page. On another user's profile it closes the
     * fragment.
     */
    @Override
    public void onClickButtonSetting() {
        if (myPageMode) {
            view.navigateToSetting();
        } else {
            view.finishFragment();
        }
    }

    @Override
    public void onClickButtonFavorite() {
        // Asks for confirmation unless the user has chosen never to see that dialog again.
        if (shouldShowFavoriteConfirm()) {
            view.showConfirmUserFavoriteDialog();
        } else {
            enableFavorite();
        }
    }

    /**
     * Reached directly, or from onClickButtonFavorite and onFavoriteNotificationToggle when no
     * dialog is needed. The analytics event is sent before the request, so failed attempts are
     * also counted.
     */
    @Override
    public void enableFavorite() {
        if (disposables == null) {
            return;
        }

        trackEvent("EnableFavoriteNotification");
        disposables.add(
                favoriteRepository.favorite(profileUserId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> view.showProgressBar())
                        .doFinally(() -> view.hideProgressBar())
                        .subscribe(
                                () -> view.favoritedUser(),
                                throwable -> ErrorHandler.handle(
                                        throwable,
                                        new ErrorHandler.ErrorCallback() {
                                            @Override
                                            public void onApiError(@NonNull String message) {
                                                view.showErrorSnackbar(message);
                                            }

                                            @Override
                                            public void onNetworkError(@NonNull ErrorHandler.ErrorType error) {
                                                view.showInternetErrorSnackbar();
                                            }

                                            @Override
                                            public void onServerError(@NonNull ErrorHandler.ErrorType error) {
                                                view.showGeneralErrorSnackbar();
                                            }

                                            @Override
                                            public void onOtherError() {
                                                view.showGeneralErrorSnackbar();
                                            }
                                        }
                                )
                        )
        );
    }

    @Override
    public void onClickButtonUnFavorite() {
        if (disposables == null) {
            return;
        }

        trackEvent("DisableFavoriteNotification");
        // The progress bar is shown on subscribe and hidden in doFinally, so it is also hidden on
        // error or on dispose by onPause.
        disposables.add(
                unfavoriteRepository.execute(profileUserId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> view.showProgressBar())
                        .doFinally(() -> view.hideProgressBar())
                        .subscribe(
                                () -> view.unFavoritedUser(),
                                throwable -> ErrorHandler.handle(
                                        throwable,
                                        new ErrorHandler.ErrorCallback() {
                                            @Override
                                            public void onApiError(@NonNull String message) {
                                                view.showErrorSnackbar(message);
                                            }

                                            @Override
                                            public void onNetworkError(@NonNull ErrorHandler.ErrorType error) {
                                                view.showInternetErrorSnackbar();
                                            }

                                            @Override
                                            public void onServerError(@NonNull ErrorHandler.ErrorType error) {
                                                view.showGeneralErrorSnackbar();
                                            }

                                            @Override
                                            public void onOtherError() {
                                                view.showGeneralErrorSnackbar();
                                            }
                                        }
                                )
                        )
        );
    }

    @Override
    public void onFavoriteNotificationToggle(boolean checked) {
        // Users without premium only see the premium dialog. For premium users the checks run in
        // order and the first match wins, and only when none matches is favorite enabled.
        if (view.isJoiningPremium()) {
            // Example: premium, never-show off, checked false shows the alert that leads outside
            // the app. With checked true but all in-app notifications off, the alert that leads
            // inside is shown instead.
            if (shouldShowDisableNotificationAlert(checked)) {
                view.showDisabledNotificationAlertDialog(NotificationNavigationType.TO_OUTSIDE);
            } else if (shouldShowNotificationSettingsDialog()) {
                view.showDisabledNotificationAlertDialog(NotificationNavigationType.TO_INSIDE);
            } else if (shouldShowFavoriteConfirm()) {
                view.showConfirmUserFavoriteDialog();
            } else {
                enableFavorite();
            }
        } else {
            view.showPremiumUserFavoriteDialog();
        }
    }

    @Override
    public void onNeverShowDisableNotificationChanged(boolean checked) {
        // Only a checked box is saved. Unchecking never clears a preference that was already set.
        if (checked == false) {
            return;
        }
        userPreferences.setEnableNeverShowDisableNotificationAlertDialog();
    }

    @Override
    public void onNeverShowFavoriteConfirmChanged(boolean checked) {
        if (checked == false) {
            return;
        }
        userPreferences.setEnableNeverShowFavoriteUserConfirmDialog();
    }

    @Override
    public void onClickButtonCamera() {
        view.navigateToEditProfile();
    }

    @Override
    public void onClickCloseMyPageBanner() {
        userPreferences.setEnableNeverShowMyPageBanner();
    }

    @Override
    public void onShareSnsAccount(@NonNull SnsType tappedSnsType) {
        // Unknown SNS types are ignored without tracking or navigation.
        if (tappedSnsType.isUnknown()) {
            return;
        }

        trackEvent(tappedSnsType.getFlurryMoveEvent());
        view.navigateToSNSActivity();
    }

    @Override
    public void onClickTextHeader() {
        // Both the header text and the more button open the same caption detail page, and both
        // need loaded data for the user object.
        if (profileData == null) {
            return;
        }

        view.navigateToProfileCaptionDetailActivity(profileData.getUser(), profileUserId);
    }

    @Override
    public void onClickButtonMore() {
        if (profileData == null) {
            return;
        }

        view.navigateToProfileCaptionDetailActivity(profileData.getUser(), profileUserId);
    }

    @Override
    public void onClickButtonShare(@NonNull String shareUrl) {
        if (profileData == null) {
            return;
        }

        // The Created_by value depends on the loaded data's own-profile flag, not on myPageMode.
        if (profileData.isMyProfile()) {
            FlurryAnalytics.Flurry.trackEvent("ShareProfile",
                    "Created_by", "Self");
        } else {
            FlurryAnalytics.Flurry.trackEvent("ShareProfile",
                    "Created_by", "Others");
        }
        appsFlyerAnalytics.trackEvent(AppsFlyerAnalytics.Event.SHARE);

        view.navigateToShare(shareUrl);
    }

    @Override
    public void onClickButtonFollowing() {
        view.navigateToFollowingList(profileUserId);
    }

    @Override
    public void onClickButtonFollower() {
        view.navigateToFollowerList(profileUserId);
    }

    @Override
    public void onClickButtonApplause() {
        view.navigateToApplauseList(profileUserId);
    }

    @Override
    public void onClickButtonSound() {
        view.navigateToSoundList(profileUserId);
    }

    @Override
    public void onClickButtonPlaylist() {
        view.navigateToPlaylist(profileUserId);
    }

    @Override
    public void onClickButtonCommunity() {
        view.navigateToCommunityUserCommunityList(profileUserId);
    }

    @Override
    public void loadFeedPage(int externalOffset, int limit) {
        // Pages load only when a profile is loaded, the screen is active and no page request is
        // running. Example: two scroll triggers in a row start one request, and the second call
        // returns because feedLoading is true.
        if (profileData == null) {
            return;
        }
        if (disposables == null) {
            return;
        }
        if (feedLoading) {
            return;
        }

        feedLoading = true;
        disposables.add(
                profileRepository.getFeeds(profileUserId, externalOffset, limit)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> view.showProgressBar())
                        .doFinally(() -> {
                            feedLoading = false;
                            view.hideProgressBar();
                        })
                        .subscribe(
                                page -> {
                                    // Updated before the page is handed to the view, so a restore
                                    // snapshot taken afterwards records whether more pages exist.
                                    savedFlag = page.hasNextPage();
                                    view.addFeedList(page);
                                },
                                this::handleLoadError
                        )
        );
    }

    @Override
    public void onFeedClick(@NonNull List<Feed> feeds,
                            int index,
                            @NonNull FeedTapActions actionType) {
        // index must be valid for feeds, since the tapped item is read before the player opens.
        trackFeedTap(actionType, feeds.get(index));

        // The referer shows whether the player was opened from the user's own page or from another
        // profile, based on the shown id.
        final PlaybackRefererType playbackRefererType =
                userPreferences.isMyUserId(profileUserId) ?
                        PlaybackRefererType.PROFILE_MY_PAGE :
                        PlaybackRefererType.PROFILE_PROFILE;
        view.openPlayer(feeds, index, playbackRefererType);
    }

    @Override
    public void onUserClick(int userId,
                            @NonNull FeedTapActions actionType) {
        // User and official-ad taps log the tap without the collab-waiting parameter that feed
        // taps add.
        trackOfficialTap(actionType);

        view.navigateToProfile(userId);
    }

    @Override
    public void onOfficialAdClick(@NonNull String urlScheme,
                                  @NonNull FeedTapActions actionType) {
        trackOfficialTap(actionType);

        view.navigateScheme(urlScheme);
    }

    @Override
    public void onClickButtonTwitter(@NonNull String url) {
        // An empty url means no linked account is known, so the share dialog opens instead of the
        // link.
        if (url.isEmpty()) {
            showSnsShareDialog(SnsType.Twitter);
        } else {
            view.navigateToActionView(url);
        }
    }

    @Override
    public void onClickButtonUnfollow() {
        if (disposables == null) {
            return;
        }
        // On success the follow button is shown with the follower count from the result.
        disposables.add(
                unfollowRepository.observeFollow(profileUserId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> view.showProgressBar())
                        .doFinally(() -> view.hideProgressBar())
                        .subscribe(
                                result -> view.showFollowButton(result.getFollowerCount()),
                                throwable -> ErrorHandler.handle(
                                        throwable,
                                        new ErrorHandler.ErrorCallback() {
                                            @Override
                                            public void onApiError(@NonNull String message) {
                                                view.showErrorSnackbar(message);
                                            }

                                            @Override
                                            public void onNetworkError(@NonNull ErrorHandler.ErrorType error) {
                                                view.showInternetErrorSnackbar();
                                            }

                                            @Override
                                            public void onServerError(@NonNull ErrorHandler.ErrorType error) {
                                                view.showGeneralErrorSnackbar();
                                            }

                                            @Override
                                            public void onOtherError() {
                                                view.showGeneralErrorSnackbar();
                                            }
                                        }
                                )
                        )
        );
    }

    @Override
    public void onClickButtonFollow() {
        if (disposables == null) {
            return;
        }
        // On success the unfollow button is shown with the new follower count; errors go through
        // handleFollowError.
        disposables.add(
                followRepository.followUser(profileUserId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> view.showProgressBar())
                        .doFinally(() -> view.hideProgressBar())
                        .subscribe(
                                result -> view.showUnfollowButton(result.getFollowerCount()),
                                this::handleFollowError
                        )
        );
    }

    @Override
    public void onClickButtonBlock() {
        // Blocking only asks for confirmation here; the request is sent by blockUser.
        view.showConfirmUserBlockDialog();
    }

    @Override
    public void blockUser() {
        if (disposables == null) {
            return;
        }
        trackEvent("Block");
        disposables.add(
                blockRepository.block(profileUserId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> view.showProgressBar())
                        .doFinally(() -> view.hideProgressBar())
                        .subscribe(
                                () -> view.blockedUser(),
                                throwable -> ErrorHandler.handle(
                                        throwable,
                                        new ErrorHandler.ErrorCallback() {
                                            @Override
                                            public void onApiError(@NonNull String message) {
                                                view.showErrorSnackbar(message);
                                            }

                                            @Override
                                            public void onNetworkError(@NonNull ErrorHandler.ErrorType error) {
                                                view.showInternetErrorSnackbar();
                                            }

                                            @Override
                                            public void onServerError(@NonNull ErrorHandler.ErrorType error) {
                                                view.showGeneralErrorSnackbar();
                                            }

                                            @Override
                                            public void onOtherError() {
                                                view.showGeneralErrorSnackbar();
                                            }
                                        }
                                )
                        )
        );
    }

    @Override
    public void onClickButtonUnBlock() {
        if (disposables == null) {
            return;
        }
        trackEvent("Block");
        disposables.add(
                unblockRepository.unblock(profileUserId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> view.showProgressBar())
                        .doFinally(() -> view.hideProgressBar())
                        .subscribe(
                                () -> view.unblockedUser(),
                                throwable -> ErrorHandler.handle(
                                        throwable,
                                        new ErrorHandler.ErrorCallback() {
                                            @Override
                                            public void onApiError(@NonNull String message) {
                                                view.showErrorSnackbar(message);
                                            }

                                            @Override
                                            public void onNetworkError(@NonNull ErrorHandler.ErrorType error) {
                                                view.showInternetErrorSnackbar();
                                            }

                                            @Override
                                            public void onServerError(@NonNull ErrorHandler.ErrorType error) {
                                                view.showGeneralErrorSnackbar();
                                            }

                                            @Override
                                            public void onOtherError() {
                                                view.showGeneralErrorSnackbar();
                                            }
                                        }
                                )
                        )
        );
    }

    @Override
    public void onClickButtonReport() {
        view.navigateToReportActivityForProfile(profileUserId);
    }

    @Override
    public void muteUser() {
        if (disposables == null) {
            return;
        }
        // Analytics is sent before the request, so failed mutes are counted too.
        trackEvent("Mute");
        disposables.add(
                muteRepository.mute(profileUserId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> view.showProgressBar())
                        .doFinally(() -> view.hideProgressBar())
                        .subscribe(
                                () -> view.mutedUser(),
                                throwable -> ErrorHandler.handle(
                                        throwable,
                                        new ErrorHandler.ErrorCallback() {
                                            @Override
                                            public void onApiError(@NonNull String message) {
                                                view.showErrorSnackbar(message);
                                            }

                                            @Override
                                            public void onNetworkError(@NonNull ErrorHandler.ErrorType error) {
                                                view.showInternetErrorSnackbar();
                                            }

                                            @Override
                                            public void onServerError(@NonNull ErrorHandler.ErrorType error) {
                                                view.showGeneralErrorSnackbar();
                                            }

                                            @Override
                                            public void onOtherError() {
                                                view.showGeneralErrorSnackbar();
                                            }
                                        })
                        )
        );
    }

    @Override
    public void onClickButtonUnMute() {
        if (disposables == null) {
            return;
        }
        trackEvent("Unmute");
        disposables.add(
                unmuteRepository.unmute(profileUserId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> view.showProgressBar())
                        .doFinally(() -> view.hideProgressBar())
                        .subscribe(
                                () -> view.unMutedUser(),
                                throwable -> ErrorHandler.handle(
                                        throwable,
                                        new ErrorHandler.ErrorCallback() {
                                            @Override
                                            public void onApiError(@NonNull String message) {
                                                view.showErrorSnackbar(message);
                                            }

                                            @Override
                                            public void onNetworkError(@NonNull ErrorHandler.ErrorType error) {
                                                view.showInternetErrorSnackbar();
                                            }

                                            @Override
                                            public void onServerError(@NonNull ErrorHandler.ErrorType error) {
                                                view.showGeneralErrorSnackbar();
                                            }

                                            @Override
                                            public void onOtherError() {
                                                view.showGeneralErrorSnackbar();
                                            }
                                        })
                        )
        );
    }

    @Override
    public void showMuteDialog() {
        // Also reached from onBillingResult after a purchase, where isJoiningPremium decides
        // whether the confirm dialog now appears.
        if (view.isJoiningPremium()) {
            view.showConfirmUserMuteDialog();
        } else {
            view.showPremiumUserMuteDialog();
        }
    }

    @Override
    public void saveRestoreState(@NonNull ProfileViewModelRestore vmRestore) {
        // With no data, or data already flagged stale, the snapshot is marked NETWORK_ERROR so
        // restoreState() reloads instead of showing it. Otherwise its type is left as the caller
        // set it.
        if (profileData == null
                || profileData.isRefreshRequired()
                || profileData.isAdReloadRequired()) {
            vmRestore.setRestoreType(RestoreType.NETWORK_ERROR);
        }
        if (profileData != null) {
            vmRestore.setMyProfile(profileData.isMyProfile());
            vmRestore.setContents(profileData.getContents());
            vmRestore.setUser(profileData.getUser());
            vmRestore.setProfileData(profileData);
        }
        // Written even when profileData is null, so the snapshot always carries the last known
        // next-page flag.
        vmRestore.setHasNext(savedFlag);

        restoreState = vmRestore;
        // Cleared so that, if no restore takes place, the next onResume finds nothing loaded and
        // reloads. When restoreState() does run in onActivityCreated, it puts the saved data back
        // first.
        profileData = null;
    }

    @Nullable
    @Override
    public BannerAdView getHeaderAdView() {
        return view.getHeaderAdView();
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        // The screen name depends only on whether the shown id is the signed-in user's.
        return AnalyticsScreenNameType.convertToType(userPreferences.isMyUserId(profileUserId));
    }

    /**
     * Requires an active container, which onResume and onRetry provide. A success goes through
     * initializeProfile and a failure through handleLoadError.
     */
    public final void loadProfile() {
        if (disposables == null) {
            return;
        }
        disposables.add(profileRepository.getProfile(profileUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showProgressBar())
                .doFinally(() -> view.hideProgressBar())
                .subscribe(
                        this::initializeProfile,
                        this::handleLoadError
                )
        );
    }

    /**
     * API, network and server errors clear profileData and show the no-internet layout, so the
     * next onResume tries again. Any other error keeps the current data and shows the
     * user-not-found dialog.
     */
    public final void handleLoadError(@NonNull Throwable throwable) {
        ErrorHandler.handle(
                throwable,
                new ErrorHandler.ErrorCallback() {
                    @Override
                    public void onApiError(@NonNull String badRequest) {
                        profileData = null;
                        view.initializeForNoInternetLayout();
                    }

                    @Override
                    public void onNetworkError(@NonNull ErrorHandler.ErrorType networkError) {
                        profileData = null;
                        view.initializeForNoInternetLayout();
                    }

                    @Override
                    public void onServerError(@NonNull ErrorHandler.ErrorType serverError) {
                        profileData = null;
                        view.initializeForNoInternetLayout();
                    }

                    @Override
                    public void onOtherError() {
                        view.showNotFoundUserErrorDialog();
                    }
                }
        );
    }

    /**
     * Same mapping as the inline handlers of the other actions. It leaves profileData untouched,
     * so a failed follow never forces a reload.
     */
    public final void handleFollowError(@NonNull Throwable throwable) {
        ErrorHandler.handle(
                throwable,
                new ErrorHandler.ErrorCallback() {
                    @Override
                    public void onApiError(@NonNull String message) {
                        view.showErrorSnackbar(message);
                    }

                    @Override
                    public void onNetworkError(@NonNull ErrorHandler.ErrorType error) {
                        view.showInternetErrorSnackbar();
                    }

                    @Override
                    public void onServerError(@NonNull ErrorHandler.ErrorType error) {
                        view.showGeneralErrorSnackbar();
                    }

                    @Override
                    public void onOtherError() {
                        view.showGeneralErrorSnackbar();
                    }
                });
    }

    /**
     * Both stale flags are reset because the data is fresh. Without this, the next onResume would
     * reload again.
     */
    public final void initializeProfile(@NonNull ProfileData data) {
        profileData = data;
        // The first feed page arrives inside the profile, so the next-page flag is taken from it
        // here and from later pages in loadFeedPage.
        savedFlag = data.getFeedPage().hasNextPage();
        profileData.setRefreshRequired(false);
        profileData.setAdReloadRequired(false);

        view.initialize(data);
        view.resetEnlargeImageView();

        // A blocked user's profile is still shown, with a snackbar added on top.
        if (data.getUser().isBlocked()) {
            view.showBlockedErrorSnackbar();
        }
    }

    public final boolean shouldShowFavoriteConfirm() {
        return (userPreferences.isNeverShowFavoriteUserConfirmDialog() == false);
    }

    /**
     * True only when never-show is off and checked is false. Example: preference off, checked
     * false gives true; preference on gives false regardless of checked.
     */
    public final boolean shouldShowDisableNotificationAlert(boolean checked) {
        if (userPreferences.isNeverShowDisableNotificationAlertDialog()) {
            return false;
        }
        return (checked == false);
    }

    /**
     * Example: never-show off, all notifications on, favorite-user notifications off returns true.
     * When both notification settings are on, or never-show is set, it returns false.
     */
    public final boolean shouldShowNotificationSettingsDialog() {
        if (userPreferences.isNeverShowDisableNotificationAlertDialog()) {
            return false;
        }
        if (notificationPreferences.isAllNotificationEnabled() == false) {
            return true;
        }
        if (notificationPreferences.isFavoriteUserNotificationEnabled() == false) {
            return true;
        }
        return false;
    }

    /**
     * Events are observed on the main thread, so onBusEvent can change fields and call the view
     * without locking.
     */
    public final void subscribeToBus() {
        this.busSubscription = RxBusProvider.getInstance()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBusEvent);
    }

    /**
     * Handles known event types in a fixed order and ignores any other event. Live data is flagged
     * so onResume reloads it, while a saved snapshot is switched to NETWORK_ERROR so
     * restoreState() reloads.
     */
    private void onBusEvent(@NonNull Object event) throws Exception {
        if (isRefreshEvent(event)) {
            // Content-changing events only affect the user's own profile. Another user's loaded
            // profile or snapshot is left as it is.
            if (profileData != null
                    && profileData.isMyProfile()) {
                ProfileData restored = profileData;
                restored.setRefreshRequired(true);
            } else if (restoreState != null
                    && restoreState.isMyProfile()) {
                restoreState.setRestoreType(RestoreType.NETWORK_ERROR);
            }
            return;
        }
        // Ad hiding affects every profile, so the own-profile check used for refresh events is
        // absent here.
        if (event instanceof HideAdEvent) {
            if (profileData != null) {
                ProfileData data = profileData;
                data.setAdReloadRequired(true);
            } else if (restoreState != null) {
                restoreState.setRestoreType(RestoreType.NETWORK_ERROR);
            }
            return;
        }

        // Only the saved snapshot is updated; loaded live data is left as it is. An own-profile
        // snapshot is reloaded in full. For another user, only a matching user id gets its
        // following state patched, so the restored button is correct without a request.
        if (event instanceof FollowUserEvent) {
            if (restoreState == null) {
                return;
            }
            if (restoreState.isMyProfile()) {
                restoreState.setRestoreType(RestoreType.NETWORK_ERROR);
                return;
            }
            if (restoreState.getUser().getUserId() != ((FollowUserEvent) event).getUserId()) {
                return;
            }
            restoreState.getUser().setFollowing(((FollowUserEvent) event).isFollow());
            return;
        }

        // With no snapshot the profile reloads immediately through onRetry, which also creates the
        // container, so this runs even while paused. An own-profile snapshot, or one of the
        // affected user, is marked for reload, and other users are ignored.
        if (event instanceof BlockUserEvent) {
            if (restoreState == null) {
                onRetry();
                return;
            }
            if (restoreState.isMyProfile()) {
                restoreState.setRestoreType(RestoreType.NETWORK_ERROR);
                return;
            }
            if (restoreState.getUser().getUserId() != ((BlockUserEvent) event).getUserId()) {
                return;
            }
            restoreState.setRestoreType(RestoreType.NETWORK_ERROR);
            return;
        }

        // When the player closes over a visible screen, onResume's check runs again, reloading
        // only if data is missing or flagged.
        if (event instanceof HidePlayerEvent) {
            if (view.isVisible() == false) {
                return;
            }
            onResume();
        }
    }

    // Events after which the profile content has to be reloaded
    public final boolean isRefreshEvent(@NonNull Object event) {
        // Pure type test with no side effects. A type added here refreshes only own-profile data,
        // because of the check in onBusEvent.
        return (event instanceof EditMyPageEvent)
                || (event instanceof DeleteSoundEvent)
                || (event instanceof CreatePlaylistEvent)
                || (event instanceof DeletePlaylistEvent)
                || (event instanceof CreateCommunityEvent)
                || (event instanceof DeleteCommunityEvent)
                || (event instanceof JoinCommunityEvent)
                || (event instanceof LeaveCommunityEvent)
                || (event instanceof UpdateApplauseEvent)
                || (event instanceof RepostEvent)
                || (event instanceof ChangeSnsConnectionEvent);
    }

    public final void restoreState() {
        if (restoreState == null) {
            return;
        }
        // MAIN pushes the snapshot into the view and NETWORK_ERROR reloads from the network. Any
        // other type does nothing in this switch.
        switch (restoreState.getRestoreType()) {
            case MAIN:
                view.initializeForRestore(restoreState);
                break;
            case NETWORK_ERROR:
                onRetry();
                break;
        }

        // In every case the saved data becomes profileData and is read before clear() runs on the
        // snapshot. This lets the onResume that follows onActivityCreated skip the reload when no
        // stale flags are set.
        profileData = restoreState.getProfileData();
        restoreState.clear();
        restoreState = null;
    }

    public final void showSnsShareDialog(@NonNull SnsType type) {
        if (type.isUnknown()) {
            return;
        }

        // The screen event is sent only for known SNS types, just before the dialog opens.
        trackScreenEvent(type.getFlurryScreenEvent());
        view.showSnsAccountShareDialog(type);
    }

    public final void trackEvent(String eventName) {
        eventTracker.execute(eventName);
    }

    public final void trackScreenEvent(String eventName) {
        screenTracker.execute(eventName);
    }

    public final void trackFeedTap(@NonNull FeedTapActions action,
                              @NonNull Feed feed) {
        // Example: a feed waiting for collaboration tapped on another user's profile sends TapFeed
        // with Type from the action, CollaboWaiting On and Referer Profile.
        Map<String, String> params = new HashMap<>();
        params.put("Type", action.getFlurryEventValue());
        if (feed.isCollabWaiting()) {
            params.put("CollaboWaiting", "On");
        } else {
            params.put("CollaboWaiting", "Off");
        }
        if (userPreferences.isMyUserId(profileUserId)) {
            params.put("Referer", "MyPage");
        } else {
            params.put("Referer", "Profile");
        }
        eventTracker.execute("TapFeed", params);
    }

    public final void trackOfficialTap(@NonNull FeedTapActions action) {
        // Same parameters as trackFeedTap but without CollaboWaiting, since there is no feed item
        // to inspect.
        Map<String, String> params = new HashMap<>();
        params.put("Type", action.getFlurryEventValue());
        if (userPreferences.isMyUserId(profileUserId)) {
            params.put("Referer", "MyPage");
        } else {
            params.put("Referer", "Profile");
        }
        eventTracker.execute("TapFeed", params);
    }
}
