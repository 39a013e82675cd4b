/*
 * Drives a notification settings screen: it loads the user's notification status from the remote
 * service when the screen resumes, lets the user toggle one notification type at a time, and sends
 * the whole status object back after each change. Call setup before onResume, because the requests
 * read the stored userId and accessToken. onResume and onPause bracket a CompositeDisposable that
 * owns every request, and while it is null updates are skipped. The isLoaded and isLoading flags
 * are shared by view calls and Rx callbacks and decide whether a fetch runs and whether another
 * update may start.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.model.NotificationStatus;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

public class NotificationSettingsPresenter implements NotificationSettingPresenter {

    public NotificationSettingView view;

    /**
     * Here statusRepository is used only to read the status and settingsRepository only to write
     * it; the constructor builds both from the same service.
     */
    public NotificationStatusRepository statusRepository;
    public NotificationStatusDataSource settingsRepository;

    public String userId;
    public String accessToken;

    /**
     * isLoading is true while an update request is in flight and blocks a second one; isLoaded is
     * true once a status is held, and it gates both updates and the fetch in onResume.
     */
    public boolean isLoading = false;
    public boolean isLoaded = false;

    /**
     * Last value requested by updateNotificationSetting; sendSettingUpdate copies it so that a
     * failure reverts the value of its own request.
     */
    public boolean pendingValue = false;
    @Nullable
    public NotificationStatus notificationStatus = null;

    /**
     * Null while paused; onResume creates it and onPause disposes it, so any request still running
     * is cancelled when the screen pauses.
     */
    @Nullable
    public CompositeDisposable disposables = null;

    public NotificationSettingsPresenter(Context context, NotificationSettingView view) {
        this.view = view;
        statusRepository = new NotificationStatusRepositoryImpl(NetworkManager.getServiceV22(context));
        settingsRepository = new NotificationStatusRemoteSource(NetworkManager.getServiceV22(context));
    }

    /**
     * Starts with every check off; the real states arrive through view.initialize once the fetch
     * succeeds.
     */
    @Override
    public void initializeView() {
        view.initViews();
        view.changeAllCheck(false);
    }

    @Override
    public boolean updateNotificationSetting(NotificationStatus.NotificationType type, boolean value, boolean osEnabled) {
            // Turning a type on while OS notifications are disabled is refused before any state
            // changes; turning one off always passes this check.
            if(value && !osEnabled) {
                view.showOsNotificationsSettingDisabledErrorDialog();
                return false;
            }
        // Without a loaded status there is nothing to edit, so the change is refused; false tells
        // the caller the toggle was not applied.
        if (!isLoaded || notificationStatus == null) {
            view.showGeneralErrorSnackbar();
            return false;
        }
        // The local status changes before the request. A failed request flips both the checkbox
        // and notificationStatus back.
        pendingValue = value;
        switch (type) {
            case FOLLOW:
                notificationStatus.setFollow(pendingValue);
                break;
            case APPLAUSE:
                notificationStatus.setApplause(pendingValue);
                break;
            case COMMENT:
                notificationStatus.setComment(pendingValue);
                break;
            case COLLAB:
                notificationStatus.setCollab(pendingValue);
                break;
            case PLAYLIST:
                notificationStatus.setPlaylist(pendingValue);
                break;
            case COMMUNITY:
               notificationStatus.setCommunity(pendingValue);
                break;
            case REPOST:
                notificationStatus.setRepost(pendingValue);
                break;
            case COLLAB_WAITING:
                notificationStatus.setCollabWaiting(pendingValue);
                break;
            case FAVORITE_FOLLOW_POST:
                notificationStatus.setFavoriteFollowPost(pendingValue);
                break;
            case PARTY_CHANNEL_CREATE:
                notificationStatus.setPartyChannelCreate(pendingValue);
                break;
            case LIVE_CREATE:
                notificationStatus.setLiveCreate(pendingValue);
                break;
            case GIFT:
                notificationStatus.setGift(pendingValue);
                break;
            case RECOMMENDATION:
                notificationStatus.setRecommendation(pendingValue);
                break;
            // A type with no case leaves the status unchanged, yet the whole status is still sent;
            // a new type needs a case here and in setStatusValue.
            default:
                break;
        }
        sendSettingUpdate(type);
        return true;
    }

    @Override
    public void setup(String userId, String accessToken) {
        this.userId = userId;
        this.accessToken = accessToken;
        // Records a screen view named Settings/Notification through the analytics wrapper.
        FlurryAnalytics.Flurry.screen("Settings/Notification");
    }

    public final void sendSettingUpdate(final NotificationStatus.NotificationType type) {
        // Skipped while paused, because there is no container to own the request.
        if (disposables == null) {
            return;
        }
        // Only one update request runs at a time; doFinally clears the flag when the request ends.
        if (isLoading) {
            return;
        }
        isLoading = true;
        // Copied now because pendingValue may change before an error arrives. Example: switching
        // GIFT on makes requestedValue true; if the request fails, the GIFT check and field are
        // set back to false.
        final boolean requestedValue = pendingValue;
        view.showProgressBar();
        // The full status object is sent, not only the changed type. The work runs on the io
        // scheduler, and callbacks that touch the flags and the view arrive on the scheduler from
        // MainScheduler.getMainScheduler.
        disposables.add(settingsRepository.updateNotificationStatus(userId, accessToken, notificationStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        isLoading = false;
                        view.hideProgressBar();
                    }
                })
                .subscribe(() -> noOp(), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Revert the toggle to its previous state
                        view.changeCheck(type.getKey(), !requestedValue);
                        setStatusValue(type, !requestedValue);
                        // After the rollback, ErrorHandler routes the error: a server error shows
                        // its message, a network error shows the internet snackbar, and the other
                        // kinds show the general snackbar.
                        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                            @Override
                            public void onServerError(String errorMessage) {
                                view.showErrorSnackbar(errorMessage);
                            }

                            @Override
                            public void onNetworkError(ErrorHandler.ErrorType type) {
                                view.showInternetErrorSnackbar();
                            }

                            @Override
                            public void onGeneralError(ErrorHandler.ErrorType type) {
                                view.showGeneralErrorSnackbar();
                            }

                            @Override
                            public void onUnknownError() {
                                view.showGeneralErrorSnackbar();
                            }
                        });
                    }
                }));
    }


    /**
     * Mirrors the switch in updateNotificationSetting and is used for rollback; with a null status
     * there is nothing to revert.
     */
    private void setStatusValue(NotificationStatus.NotificationType type, boolean value) {
        if (notificationStatus == null) {
            return;
        }
        switch (type) {
            case FOLLOW:
                notificationStatus.setFollow(value);
                break;
            case APPLAUSE:
                notificationStatus.setApplause(value);
                break;
            case COMMENT:
                notificationStatus.setComment(value);
                break;
            case COLLAB:
                notificationStatus.setCollab(value);
                break;
            case PLAYLIST:
                notificationStatus.setPlaylist(value);
                break;
            case COMMUNITY:
                notificationStatus.setCommunity(value);
                break;
            case REPOST:
                notificationStatus.setRepost(value);
                break;
            case COLLAB_WAITING:
                notificationStatus.setCollabWaiting(value);
                break;
            case FAVORITE_FOLLOW_POST:
                notificationStatus.setFavoriteFollowPost(value);
                break;
            case PARTY_CHANNEL_CREATE:
                notificationStatus.setPartyChannelCreate(value);
                break;
            case LIVE_CREATE:
                notificationStatus.setLiveCreate(value);
                break;
            case GIFT:
                notificationStatus.setGift(value);
                break;
            case RECOMMENDATION:
                notificationStatus.setRecommendation(value);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Reset so that, once a new view is attached, the next onResume fetches the status again
        // and updates are refused until it arrives.
        isLoaded = false;
        isLoading = false;
    }

    @Override
    public void onPause() {
        // A disposed CompositeDisposable disposes anything added to it later, so it is dropped
        // here and onResume builds a new one; disposing also cancels any fetch or update still
        // running.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    @Override
    public void onResume() {
        // Recreated after a pause, so requests made after resuming have a live container.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // A loaded status is kept across pause and resume, so it is not fetched again.
        if (isLoaded) {
            return;
        }
        view.showProgressBar();
        // The fetch sends only accessToken, unlike the update, which also sends userId.
        disposables.add(statusRepository.fetchNotificationStatus(accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideProgressBar();
                    }
                })
                .subscribe(new Consumer<NotificationStatus>() {
                    @Override
                    public void accept(NotificationStatus notificationStatus) throws Exception {
                        // On success the view is filled from the fetched status, and later toggles
                        // are accepted.
                        isLoaded = true;
                        NotificationSettingsPresenter.this.notificationStatus = notificationStatus;
                        view.initialize(NotificationSettingsPresenter.this.notificationStatus);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                            @Override
                            public void onServerError(String errorMessage) {
                                // Server, network and general errors leave isLoaded false, so the
                                // next onResume retries the fetch.
                                isLoaded = false;
                                view.showErrorSnackbar(errorMessage);
                            }

                            @Override
                            public void onNetworkError(ErrorHandler.ErrorType type) {
                                isLoaded = false;
                                view.showInternetErrorSnackbar();
                            }

                            @Override
                            public void onGeneralError(ErrorHandler.ErrorType type) {
                                isLoaded = false;
                                view.showGeneralErrorSnackbar();
                            }

                            @Override
                            public void onUnknownError() {
                                // An unknown error falls back to a status built with false and
                                // marks it loaded, so the screen still shows and accepts toggles.
                                isLoaded = true;
                                notificationStatus = new NotificationStatus(false);
                                view.initialize(notificationStatus);
                            }
                        });
                    }
                }));
    }

    /**
     * Success action for the update request; it does nothing.
     */
    public static void noOp() throws Exception {
    }
}
