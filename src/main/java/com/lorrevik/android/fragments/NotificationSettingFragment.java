/*
 * Shows one checkbox per notification type and keeps the boxes in step with an
 * NotificationSettingsPresenter, which is created in onCreatePreferences and given the
 * registration and endpoint ids in onActivityCreated. The presenter drives the screen through the
 * NotificationSettingView callbacks: initViews loads the checkbox fields, then initialize,
 * changeAllCheck and changeCheck set their states. A user toggle flows through mCheckChange to the
 * presenter, whose boolean reply decides whether the box keeps its new state. Progress calls are
 * passed on to the host only if it implements ProgressListener, and errors appear as a snackbar or
 * a single alert dialog.
 */
package com.lorrevik.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.snackbar.Snackbar;
import com.lorrevik.android.common.fragments.AlertDialogFragment;
import com.lorrevik.android.data.R;
import com.lorrevik.android.data.source.local.preferences.AppRunPreferences;
import com.lorrevik.android.model.NotificationStatus;

import unnamed.AmazonPinpointProvider;
import unnamed.CrashReporter;
import unnamed.NotificationSettingPresenter;
import unnamed.NotificationSettingView;
import unnamed.NotificationSettingsPresenter;
import unnamed.NotificationUtils;
import unnamed.SnackbarHelper;

import static com.lorrevik.android.model.NotificationStatus.NotificationType.APPLAUSE;
import static com.lorrevik.android.model.NotificationStatus.NotificationType.COLLAB;
import static com.lorrevik.android.model.NotificationStatus.NotificationType.COLLAB_WAITING;
import static com.lorrevik.android.model.NotificationStatus.NotificationType.COMMENT;
import static com.lorrevik.android.model.NotificationStatus.NotificationType.COMMUNITY;
import static com.lorrevik.android.model.NotificationStatus.NotificationType.FAVORITE_FOLLOW_POST;
import static com.lorrevik.android.model.NotificationStatus.NotificationType.FOLLOW;
import static com.lorrevik.android.model.NotificationStatus.NotificationType.GIFT;
import static com.lorrevik.android.model.NotificationStatus.NotificationType.LIVE_CREATE;
import static com.lorrevik.android.model.NotificationStatus.NotificationType.PARTY_CHANNEL_CREATE;
import static com.lorrevik.android.model.NotificationStatus.NotificationType.PLAYLIST;
import static com.lorrevik.android.model.NotificationStatus.NotificationType.RECOMMENDATION;
import static com.lorrevik.android.model.NotificationStatus.NotificationType.REPOST;

/**
 * Notification setting fragment
 */
public class NotificationSettingFragment extends PreferenceFragmentCompat implements NotificationSettingView {
    /**
     * Created in onCreatePreferences and used by every lifecycle callback and by mCheckChange, so
     * none of them may run before preferences are created.
     */
    private NotificationSettingPresenter mPresenter;

    /**
     * Filled by initViews from the preference keys and set to null in onDestroyView, so the
     * methods that touch these fields need initViews to have run for the current view. The Overdub
     * field is bound to the COLLAB key.
     */
    private CheckBoxPreference mChkPrefPartyChannelCreate;
    private CheckBoxPreference mChkPrefLiveCreate;
    private CheckBoxPreference mChkPrefFavoriteFollowPost;
    private CheckBoxPreference mChkPrefFollow;
    private CheckBoxPreference mChkPrefApplause;
    private CheckBoxPreference mChkPrefComment;
    private CheckBoxPreference mChkPrefOverdub;
    private CheckBoxPreference mChkPrefPlaylist;
    private CheckBoxPreference mChkPrefCommunity;
    private CheckBoxPreference mChkPrefRecommendation;
    private CheckBoxPreference mChkPrefCollabWaiting;
    private CheckBoxPreference mChkPrefRepost;
    private CheckBoxPreference mChkPrefGift;

    /**
     * Control progress interface
     */
    public interface ProgressListener {

        /**
         * Show progress bar
         */
        void showProgressBar();

        /**
         * Hide progress bar
         */
        void hideProgressBar();
    }

    /**
     * Set only when the host context implements ProgressListener; otherwise showProgressBar and
     * hideProgressBar do nothing.
     */
    @Nullable
    private ProgressListener mListener = null;

    public static NotificationSettingFragment getInstance() {
        return new NotificationSettingFragment();
    }

    /**
     * Shared by all thirteen checkboxes. The preference key is turned back into its
     * NotificationType, and the OS-level notification switch is passed along with the new value.
     * For example, unchecking the FOLLOW box sends (FOLLOW, false, osEnabled), and if the
     * presenter returns false the checkbox keeps its previous state.
     */
    private Preference.OnPreferenceChangeListener mCheckChange = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            return mPresenter.updateNotificationSetting(
                    NotificationStatus.NotificationType.forKey(preference.getKey()),
                    (boolean) newValue,
                    NotificationUtils.areNotificationsEnabled(getContext())
            );
        }
    };

    /**
     * Detaches mCheckChange from every box; callers pair it with setCheckChangeListeners so the
     * listener is only attached while no programmatic update is running.
     */
    private void removeListeners() {
        mChkPrefPartyChannelCreate.setOnPreferenceChangeListener(null);
        mChkPrefLiveCreate.setOnPreferenceChangeListener(null);
        mChkPrefFavoriteFollowPost.setOnPreferenceChangeListener(null);
        mChkPrefFollow.setOnPreferenceChangeListener(null);
        mChkPrefApplause.setOnPreferenceChangeListener(null);
        mChkPrefComment.setOnPreferenceChangeListener(null);
        mChkPrefOverdub.setOnPreferenceChangeListener(null);
        mChkPrefPlaylist.setOnPreferenceChangeListener(null);
        mChkPrefCommunity.setOnPreferenceChangeListener(null);
        mChkPrefRecommendation.setOnPreferenceChangeListener(null);
        mChkPrefCollabWaiting.setOnPreferenceChangeListener(null);
        mChkPrefRepost.setOnPreferenceChangeListener(null);
        mChkPrefGift.setOnPreferenceChangeListener(null);
    }

    /**
     * Tags crash reports with the host activity and this fragment, e.g. "MainActivity
     * (NotificationSettingFragment)"; skipped when the fragment is not attached to an activity.
     */
    private void sendScreenNameToCrashlytics() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        final String format = String.format("%s (%s)",
                activity.getClass().getSimpleName(), this.getClass().getSimpleName());
        CrashReporter.getInstance().setScreenName(format);
    }

    private void setCheckChangeListeners() {
        mChkPrefPartyChannelCreate.setOnPreferenceChangeListener(mCheckChange);
        mChkPrefLiveCreate.setOnPreferenceChangeListener(mCheckChange);
        mChkPrefFavoriteFollowPost.setOnPreferenceChangeListener(mCheckChange);
        mChkPrefFollow.setOnPreferenceChangeListener(mCheckChange);
        mChkPrefApplause.setOnPreferenceChangeListener(mCheckChange);
        mChkPrefComment.setOnPreferenceChangeListener(mCheckChange);
        mChkPrefOverdub.setOnPreferenceChangeListener(mCheckChange);
        mChkPrefPlaylist.setOnPreferenceChangeListener(mCheckChange);
        mChkPrefCommunity.setOnPreferenceChangeListener(mCheckChange);
        mChkPrefRecommendation.setOnPreferenceChangeListener(mCheckChange);
        mChkPrefCollabWaiting.setOnPreferenceChangeListener(mCheckChange);
        mChkPrefRepost.setOnPreferenceChangeListener(mCheckChange);
        mChkPrefGift.setOnPreferenceChangeListener(mCheckChange);
    }

    /**
     * Shows the snackbar on this fragment's root view for a short duration.
     */
    private void showSnackBar(@NonNull String message) {
        SnackbarHelper.show(getView(), message, Snackbar.LENGTH_SHORT);
    }

    //// from PreferenceFragmentCompat ////

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Uses the application context so the presenter holds no reference to the activity.
        mPresenter = new NotificationSettingsPresenter(getActivity().getApplicationContext(), this);
        mPresenter.initializeView();
    }

    /**
     * The presenter is told before the checkbox fields are cleared.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mPresenter.onDestroyView();
        mChkPrefPartyChannelCreate = null;
        mChkPrefLiveCreate = null;
        mChkPrefFavoriteFollowPost = null;
        mChkPrefFollow = null;
        mChkPrefApplause = null;
        mChkPrefComment = null;
        mChkPrefOverdub = null;
        mChkPrefPlaylist = null;
        mChkPrefCommunity = null;
        mChkPrefRecommendation = null;
        mChkPrefCollabWaiting = null;
        mChkPrefRepost = null;
        mChkPrefGift = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The crash-report screen name is set again on every resume.
        mPresenter.onResume();

        sendScreenNameToCrashlytics();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The registration id from app preferences and the endpoint id from the Application, which
        // must implement AmazonPinpointProvider for this cast, are both handed to the presenter.
        String registrationId = AppRunPreferences.getInstance(getActivity()).getRegistrationId();
        String endpointId = ((AmazonPinpointProvider) getActivity().getApplication()).getAmazonPinpointEndpointId();
        mPresenter.setup(registrationId, endpointId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ProgressListener) {
            mListener = (ProgressListener) context;
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    //// from NotificationSettingView ////

    @Override
    public void changeAllCheck(boolean value) {
        // Sets every box to the same value with the change listener detached, then reattaches it.
        removeListeners();

        mChkPrefPartyChannelCreate.setChecked(value);
        mChkPrefLiveCreate.setChecked(value);
        mChkPrefFavoriteFollowPost.setChecked(value);
        mChkPrefFollow.setChecked(value);
        mChkPrefApplause.setChecked(value);
        mChkPrefComment.setChecked(value);
        mChkPrefOverdub.setChecked(value);
        mChkPrefPlaylist.setChecked(value);
        mChkPrefCommunity.setChecked(value);
        mChkPrefRecommendation.setChecked(value);
        mChkPrefCollabWaiting.setChecked(value);
        mChkPrefRepost.setChecked(value);
        mChkPrefGift.setChecked(value);

        setCheckChangeListeners();
    }

    @Override
    public void changeCheck(@NonNull String key, boolean value) {
        removeListeners();

        // Looks the box up by key instead of using the fields, so the key must belong to a
        // CheckBoxPreference in the loaded XML.
        CheckBoxPreference checkBox = (CheckBoxPreference) getPreferenceManager().findPreference(key);
        checkBox.setChecked(value);

        setCheckChangeListeners();
    }

    @Override
    public void hideProgressBar() {
        if (mListener == null) {
            return;
        }
        mListener.hideProgressBar();
    }

    /**
     * Must run before initialize, changeAllCheck or changeCheck, since those dereference the
     * fields loaded here.
     */
    @Override
    public void initViews() {
        // activity_setting_notification.xml
        addPreferencesFromResource(R.xml.activity_setting_notification);

        // load checkbox
        mChkPrefPartyChannelCreate = (CheckBoxPreference) getPreferenceManager()
                .findPreference(PARTY_CHANNEL_CREATE.getKey());
        mChkPrefLiveCreate = (CheckBoxPreference) getPreferenceManager()
                .findPreference(LIVE_CREATE.getKey());
        mChkPrefFavoriteFollowPost = (CheckBoxPreference) getPreferenceManager()
                .findPreference(FAVORITE_FOLLOW_POST.getKey());
        mChkPrefFollow = (CheckBoxPreference) getPreferenceManager()
                .findPreference(FOLLOW.getKey());
        mChkPrefApplause = (CheckBoxPreference) getPreferenceManager()
                .findPreference(APPLAUSE.getKey());
        mChkPrefComment = (CheckBoxPreference) getPreferenceManager()
                .findPreference(COMMENT.getKey());
        mChkPrefOverdub = (CheckBoxPreference) getPreferenceManager()
                .findPreference(COLLAB.getKey());
        mChkPrefPlaylist = (CheckBoxPreference) getPreferenceManager()
                .findPreference(PLAYLIST.getKey());
        mChkPrefCommunity = (CheckBoxPreference) getPreferenceManager()
                .findPreference(COMMUNITY.getKey());
        mChkPrefRecommendation = (CheckBoxPreference) getPreferenceManager()
                .findPreference(RECOMMENDATION.getKey());
        mChkPrefCollabWaiting = (CheckBoxPreference) getPreferenceManager()
                .findPreference(COLLAB_WAITING.getKey());
        mChkPrefRepost = (CheckBoxPreference) getPreferenceManager()
                .findPreference(REPOST.getKey());
        mChkPrefGift = (CheckBoxPreference) getPreferenceManager()
                .findPreference(GIFT.getKey());
    }

    @Override
    public void initialize(NotificationStatus setting) {
        // Copies each flag from the status onto its box with the listener detached, so this
        // restores state without sending updates back to the presenter.
        removeListeners();

        mChkPrefPartyChannelCreate.setChecked(setting.isPartychannelCreate());
        mChkPrefLiveCreate.setChecked(setting.isLiveCreate());
        mChkPrefFavoriteFollowPost.setChecked(setting.isFavoriteFollowPost());
        mChkPrefApplause.setChecked(setting.isApplause());
        mChkPrefComment.setChecked(setting.isComment());
        mChkPrefFollow.setChecked(setting.isFollow());
        mChkPrefOverdub.setChecked(setting.isCollab());
        mChkPrefPlaylist.setChecked(setting.isPlaylist());
        mChkPrefCommunity.setChecked(setting.isCommunity());
        mChkPrefRecommendation.setChecked(setting.isRecommendation());
        mChkPrefCollabWaiting.setChecked(setting.isCollabWaiting());
        mChkPrefRepost.setChecked(setting.isRepost());
        mChkPrefGift.setChecked(setting.isGift());

        setCheckChangeListeners();
    }

    @Override
    public void showErrorSnackbar(@NonNull String errorMessage) {
        showSnackBar(errorMessage);
    }

    @Override
    public void showGeneralErrorSnackbar() {
        showSnackBar(getResources().getString(R.string.msg_general_error));
    }

    @Override
    public void showInternetErrorSnackbar() {
        showSnackBar(getResources().getString(R.string.lbl_no_internet));
    }

    /**
     * Uses the class name as the tag and returns early if a dialog with that tag is already shown,
     * so repeated errors open only one dialog.
     */
    @Override
    public void showOsNotificationsSettingDisabledErrorDialog() {
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager.findFragmentByTag(AlertDialogFragment.class.getSimpleName()) != null) {
            return;
        }
        AlertDialogFragment
                .getInstance(getString(R.string.lbl_error_os_notification_setting_disabled))
                .show(fragmentManager, AlertDialogFragment.class.getSimpleName());
    }

    @Override
    public void showProgressBar() {
        if (mListener == null) {
            return;
        }
        mListener.showProgressBar();
    }

}
