/*
 * Keeps the device's push notification settings in step with the server. onResume loads a
 * NotificationStatus for the device id. Toggles of the ALL switch or of a single type then edit
 * that stored status and send it, or call the delete use case when ALL is turned off. Every
 * request runs on the io scheduler, reports on the main thread and is wrapped in a progress
 * dialog, and on failure the view is rolled back, as is the stored status except after an ALL
 * update. onActivityCreated must supply both ids before onResume, toggles are refused until the
 * status has loaded, and requests live in a CompositeDisposable that exists only between onResume
 * and onPause.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.android.interfaces.NotificationSettingsInterface;
import com.lorrevik.android.model.NotificationStatus;
import com.lorrevik.android.model.NotificationStatus.NotificationType;
import com.lorrevik.android.usecase.DeleteNotificationUseCase;
import com.lorrevik.android.usecase.DisplayNotificationUseCase;
import com.lorrevik.android.usecase.UpdateNotificationUseCase;
import com.lorrevik.android.usecase.impl.DeleteNotificationUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplayNotificationUseCaseImpl;
import com.lorrevik.android.usecase.impl.UpdateNotificationUseCaseImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class NotificationSettingsPresenter implements NotificationSettingsInterface.Presenter {
    private NotificationSettingsInterface.View mView;
    private DisplayNotificationUseCase mDisplayNotificationUseCase;
    private DeleteNotificationUseCase mDeleteNotificationUseCase;
    private UpdateNotificationUseCase mUpdateNotificationUseCase;

    private String mRegistrationId;
    private String mDeviceId;

    /**
     * Set while an update or delete is in flight; updateNotification and setOffNotification do
     * nothing while it is true.
     */
    private boolean mIsLoading = false;
    private boolean mIsLoadedData = false;
    /**
     * The checked value of the most recent toggle, for ALL or a single type. updateNotification
     * copies it at the start of a request so its error handler can restore the opposite value.
     */
    private boolean mIsChangingOnOff = false;
    /**
     * The settings as last loaded or edited. It is null until the first load succeeds, and it is
     * replaced by a new NotificationStatus built from the checked value whenever ALL is toggled.
     */
    @Nullable
    private NotificationStatus mNotificationStatus = null;
    /**
     * The status held before the last ALL toggle replaced it.
     */
    @Nullable
    private NotificationStatus mStatusBeforeAllChange = null;
    @Nullable
    private CompositeDisposable mDisposable = null;

    /**
     * The view is bound here, and the three use cases are created directly rather than passed in.
     */
    public NotificationSettingsPresenter(NotificationSettingsInterface.View view) {
        mView = view;
        mDisplayNotificationUseCase = new DisplayNotificationUseCaseImpl();
        mDeleteNotificationUseCase = new DeleteNotificationUseCaseImpl();
        mUpdateNotificationUseCase = new UpdateNotificationUseCaseImpl();
    }

    private void setOffNotification() {
        if (mDisposable != null && !mIsLoading) {
            mIsLoading = true;
            mView.showInternetProgressDialog();
            // The status to restore is copied into a final local now, so the error handler
            // restores the one this toggle replaced even if a later ALL toggle overwrites the
            // field.
            final NotificationStatus previousStatus = mStatusBeforeAllChange;
            mDisposable.add(mDeleteNotificationUseCase.execute(mRegistrationId, mDeviceId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mIsLoading = false;
                            mView.hideInternetProgressDialog();
                        }
                    })
                    .subscribe(new Action() {
                                   @Override
                                   public void run() throws Exception {
                                       // On success ALL is shown unchecked; the stored status is
                                       // already the object onAllPreferenceChange built from the
                                       // unchecked value.
                                       mView.changeAllCheck(false);
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    mView.showInternetErrorSnackbar();
                                    // On failure the pre-toggle status object becomes current
                                    // again, and only the ALL checkbox is reset, to its isAll
                                    // value.
                                    mNotificationStatus = previousStatus;
                                    mView.changeAllNotificationCheckOnly(previousStatus.isAll());
                                }
                            }));
        }
    }

    /**
     * Sends the whole current status, not just the changed type, together with the registration
     * and device ids. notificationType only decides how the view is updated afterwards.
     */
    private void updateNotification(final NotificationType notificationType) {
        if (mDisposable != null && !mIsLoading) {
            mIsLoading = true;
            mView.showInternetProgressDialog();
            // Copying the flag ties the rollback value to this request. Example: turning COMMENT
            // on stores true here, and a failure calls setTypeValue(COMMENT, false) and unchecks
            // that box.
            final boolean isChangingOnOff = mIsChangingOnOff;
            mDisposable.add(mUpdateNotificationUseCase.execute(mRegistrationId, mDeviceId, mNotificationStatus)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mIsLoading = false;
                            mView.hideInternetProgressDialog();
                        }
                    })
                    .subscribe(new Action() {
                                   @Override
                                   public void run() throws Exception {
                                       if (notificationType == NotificationType.ALL) {
                                           mView.changeAllCheck(true);
                                       }
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    mView.showInternetErrorSnackbar();
                                    // On failure ALL goes back to unchecked in the view, and a
                                    // single type goes back to its previous value in both the
                                    // stored status and the view.
                                    if (notificationType == NotificationType.ALL) {
                                        mView.changeAllCheck(false);
                                    } else {
                                        setTypeValue(notificationType, !isChangingOnOff);
                                        mView.changeCheck(notificationType.getKey(), !isChangingOnOff);
                                        mView.changeAllNotificationCheckOnly(mNotificationStatus.isAll());
                                    }
                                }
                            }));
        }
    }

    /**
     * Writes one type's flag in the stored status; ALL, or any type without a case, leaves it
     * unchanged. It needs mNotificationStatus to be non-null, which holds once a load has
     * succeeded.
     */
    private void setTypeValue(NotificationType key, boolean value) {
        switch (key) {
            case GENERAL:
                mNotificationStatus.setGeneral(value);
                break;
            case COLLAB:
                mNotificationStatus.setCollabo(value);
                break;
            case PLAYLIST:
                mNotificationStatus.setPlaylist(value);
                break;
            case COMMUNITY:
                mNotificationStatus.setCommunity(value);
                break;
            case FOLLOW:
                mNotificationStatus.setFollow(value);
                break;
            case APPLAUSE:
                mNotificationStatus.setApplause(value);
                break;
            case COMMENT:
                mNotificationStatus.setComment(value);
                break;
        }
    }

    @Override
    public void onActivityCreated(@NonNull String registrationId, @NonNull String deviceId) {
        mRegistrationId = registrationId;
        mDeviceId = deviceId;
    }

    @Override
    public void onCreatePreferences() {
        // ALL starts unchecked until onResume hands the loaded status to the view.
        mView.initViews();
        mView.changeAllCheck(false);
    }

    @Override
    public void onDestroyView() {
        // Clearing the flag makes the next onResume reload the settings for a recreated view.
        mIsLoadedData = false;
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onResume() {
        // A new disposable is needed on each resume, because onPause disposes the old one and
        // nulls it.
        mDisposable = new CompositeDisposable();

        // Loading uses only the device id; the registration id is needed later for updates and
        // deletes.
        if (!mIsLoadedData) {
            mView.showInternetProgressDialog();
            mDisposable.add(mDisplayNotificationUseCase.execute(mDeviceId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideInternetProgressDialog();
                        }
                    })
                    .subscribe(new Consumer<NotificationStatus>() {
                                   @Override
                                   public void accept(NotificationStatus notificationStatus) throws Exception {
                                       mIsLoadedData = true;
                                       mNotificationStatus = notificationStatus;
                                       mView.initialize(mNotificationStatus);
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    mIsLoadedData = false;
                                    mView.showInternetErrorSnackbar();
                                }
                            }));
        }
    }

    /**
     * Returns false to refuse the toggle. Turning ALL on while OS notifications are disabled shows
     * a dialog, and a toggle before the status has loaded shows a general error; turning ALL off
     * is allowed either way. Otherwise the current status is saved for rollback and replaced by a
     * new one built from the checked value, then sent as an update or, when unchecked, handled by
     * the delete request. True is returned before that request finishes.
     */
    @Override
    public boolean onAllPreferenceChange(boolean isChecked, boolean isOsNotificationEnabled) {
        if (isChecked && !isOsNotificationEnabled) {
            mView.showOsNotificationsSettingDisabledErrorDialog();

            return false;
        } else if (mIsLoadedData && mNotificationStatus != null) {
            mIsChangingOnOff = isChecked;
            mStatusBeforeAllChange = mNotificationStatus;
            mNotificationStatus = new NotificationStatus(mIsChangingOnOff);

            if (mIsChangingOnOff) {
                updateNotification(NotificationType.ALL);
            } else {
                setOffNotification();
            }
        } else {
            mView.showGeneralErrorSnackbar();
            return false;
        }

        return true;
    }

    /**
     * Applies the same two refusals as onAllPreferenceChange, then edits the single type in place
     * in the stored status. The ALL checkbox is recomputed from isAll so it follows the individual
     * boxes, and the full status is then sent.
     */
    @Override
    public boolean onPreferenceChange(NotificationType key, boolean isChecked, boolean isOsNotificationEnabled) {
        if (isChecked && !isOsNotificationEnabled) {
            mView.showOsNotificationsSettingDisabledErrorDialog();

            return false;
        } else if (mIsLoadedData && mNotificationStatus != null) {
            mIsChangingOnOff = isChecked;

            switch (key) {
                case GENERAL:
                    mNotificationStatus.setGeneral(mIsChangingOnOff);
                    break;
                case COLLAB:
                    mNotificationStatus.setCollabo(mIsChangingOnOff);
                    break;
                case PLAYLIST:
                    mNotificationStatus.setPlaylist(mIsChangingOnOff);
                    break;
                case COMMUNITY:
                    mNotificationStatus.setCommunity(mIsChangingOnOff);
                    break;
                case FOLLOW:
                    mNotificationStatus.setFollow(mIsChangingOnOff);
                    break;
                case APPLAUSE:
                    mNotificationStatus.setApplause(mIsChangingOnOff);
                    break;
                case COMMENT:
                    mNotificationStatus.setComment(mIsChangingOnOff);
                    break;
            }

            mView.changeAllNotificationCheckOnly(mNotificationStatus.isAll());
            updateNotification(key);
        } else {
            mView.showGeneralErrorSnackbar();
            return false;
        }

        return true;
    }
}
