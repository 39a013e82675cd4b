/*
 * Runs a settings screen on the AndroidX preference library and serves as the view for an injected
 * SettingsPresenter. onAttach injects the presenter and picks up the host as a SettingsListener.
 * onCreatePreferences inflates the XML and attaches the presenter. initViews then caches
 * preferences and wires their listeners, and it must run before initialize, changeLoginView or
 * changeDownloadPermission, which use those cached fields. Clicks and switch changes are mapped by
 * key to a SettingsMenuItem and handed to the presenter, and the presenter's results come back
 * through the navigate, show and change methods. Lifecycle callbacks are forwarded to the
 * presenter, which is dropped in onDestroy.
 */
package com.lorrevik.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import com.lorrevik.android.common.activities.TwitterLoginActivity;
import com.lorrevik.android.common.fragments.AlertDialogFragment;
import com.lorrevik.android.custom.SettingPreferencePremiumBanner;
import com.lorrevik.android.custom.SettingPreferenceUserInfo;
import com.lorrevik.android.data.R;
import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.data.util.PreventTapImpl;
import com.lorrevik.android.model.BillingEventType;
import com.lorrevik.android.model.UserEntity;
import com.lorrevik.android.model.event.HideAdEvent;
import com.lorrevik.android.model.event.SendStopSoundActionToMediaSessionEvent;
import com.lorrevik.android.model.util.EnvironmentUtils;

import javax.inject.Inject;

import unnamed.AccountSettingsView;
import unnamed.AndroidInjectionHelper;
import unnamed.ContextStateChecker;
import unnamed.CrashReporter;
import unnamed.FeedbackNavigator;
import unnamed.LiveLatencyNavigator;
import unnamed.Navigator;
import unnamed.SettingsMenuItem;
import unnamed.SettingsPresenter;
import unnamed.SnackbarHelper;
import unnamed.SubscriptionNavigator;
import unnamed.TwitterCheckListener;

public class SettingsPreferenceFragment extends PreferenceFragmentCompat implements AccountSettingsView,
        Preference.OnPreferenceClickListener {
    private final static String TAG = SettingsPreferenceFragment.class.getSimpleName();
    /**
     * Bundle key for the premium flag; getInstance writes it and onCreatePreferences reads it
     * back, defaulting to false.
     */
    private static final String ARG_IS_JOINING_PREMIUM = "ARG_IS_JOINING_PREMIUM";

    /**
     * One tap guard shared by mCheckChange and the point history, tip history and subscription
     * portal navigations, so while it is armed by any of them, all of them are blocked.
     */
    private PreventTapImpl mPreventTap = new PreventTapImpl();

    /**
     * Built without an explicit Looper, so it runs posted work on the looper of the thread that
     * constructs the fragment; the Facebook and Twitter switch updates are posted here.
     */
    private Handler mHandler = new Handler();

    /**
     * Starts from the fragment arguments and is overwritten by updatePremiumSummary; the favorite
     * and mute list navigations pass its negation.
     */
    private boolean mIsJoiningPremium = false;
    /**
     * Injected in onAttach before super.onAttach and set to null in onDestroy, so no presenter
     * call can follow onDestroy.
     */
    @Inject
    public SettingsPresenter mPresenter;
    /**
     * These cached preferences stay null until initSettingPreferences assigns them; onDestroy
     * clears all but the advertise and download switches.
     */
    private PreferenceCategory mCategoryLogin;
    private Preference mPrefChangePassword;
    private Preference mPrefChangeEmail;
    private Preference mPrefRegisterEmail;
    private SwitchPreferenceCompat mSwitchPrefFacebook;
    private SwitchPreferenceCompat mSwitchPrefTwitter;
    private Preference mPrefSwitchAccount;
    private SwitchPreferenceCompat mSwitchPrefDisableAdvertise;
    private SwitchPreferenceCompat mSwitchDownloadPermission;

    /**
     * Holds the host context only when it implements SettingsListener; while null, progress bar
     * and disable-advertise requests are dropped silently.
     */
    @Nullable
    private SettingsListener mListener = null;

    /**
     * Shared by the Facebook, Twitter and noise reduction switches. Returning false while the
     * guard is armed keeps the switch at its old state. Otherwise it arms the guard, forwards the
     * item and new value, and returns true so the switch takes the value at once. newValue must be
     * a Boolean, as a SwitchPreferenceCompat supplies.
     */
    public Preference.OnPreferenceChangeListener mCheckChange = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            if (mPreventTap.isPrevented()) {
                return false;
            }
            mPreventTap.preventTapButtons();
            boolean value = (boolean) newValue;
            SettingsMenuItem item = SettingsMenuItem.forKey(preference.getKey());
            mPresenter.onMenuItemToggled(item, value);
            return true;
        }
    };

    /**
     * Only the disable-advertise switch uses this listener; turning off is accepted here, while
     * turning on waits for the presenter.
     */
    public Preference.OnPreferenceChangeListener mPremiumCheckChange = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            boolean value = (boolean) newValue;

            // For example, flipping off to on sends the item with true and returns false, so the
            // switch stays off until changePremiumCheck checks it; flipping on to off sends a
            // HideAdEvent and returns true.
            if (value) {
                // Turning on is left to the presenter; the switch itself stays unchanged here
                SettingsMenuItem item = SettingsMenuItem.forKey(preference.getKey());
                mPresenter.onMenuItemToggled(item, true);
                return false;
            } else {
                RxBusProvider.getInstance().send(new HideAdEvent());
            }
            return true;
        }
    };

    /**
     * Always returns false, so user taps never move this switch themselves. Flipping off to on
     * sends the item with true, and the switch stays off until changeDownloadPermission(true) is
     * called.
     */
    public Preference.OnPreferenceChangeListener mDownloadPermissionChange = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            boolean value = (boolean) newValue;
            SettingsMenuItem item = SettingsMenuItem.forKey(preference.getKey());
            mPresenter.onMenuItemToggled(item, value);
            return false;
        }
    };

    /**
     * Puts the flag in the arguments Bundle, which the fragment keeps across recreation;
     * onCreatePreferences relies on these arguments being present.
     */
    public static SettingsPreferenceFragment getInstance(final boolean isJoiningPremium) {
        final SettingsPreferenceFragment fragment = new SettingsPreferenceFragment();
        final Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_IS_JOINING_PREMIUM, isJoiningPremium);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each lookup and cast assumes its key exists in R.xml.settings_preferences with the matching
     * preference type. Plain entries get this fragment as click listener, and switches get one of
     * the three change listeners.
     */
    private void initSettingPreferences(String versionName, String userId, boolean isJoiningPremium) {
        getPreferenceManager().findPreference(SettingsMenuItem.TERMS_OF_USE.getKey()).setOnPreferenceClickListener(this);

        getPreferenceManager().findPreference(SettingsMenuItem.PRIVACY.getKey()).setOnPreferenceClickListener(this);

        final Preference communityPref = getPreferenceManager().findPreference(SettingsMenuItem.COMMUNITY_GUIDELINE.getKey());
        communityPref.setOnPreferenceClickListener(this);
        // The community guideline entry, like the tip entry below, is visible only when
        // UserEntity.isJapanese() is true.
        communityPref.setVisible(UserEntity.isJapanese());

        getPreferenceManager().findPreference(SettingsMenuItem.NOTIFICATION.getKey()).setOnPreferenceClickListener(this);

        getPreferenceManager().findPreference(SettingsMenuItem.PREMIUM_TICKET.getKey()).setOnPreferenceClickListener(this);

        getPreferenceManager().findPreference(SettingsMenuItem.PREMIUM.getKey()).setOnPreferenceClickListener(this);

        getPreferenceManager().findPreference(SettingsMenuItem.PARTY_POINT.getKey()).setOnPreferenceClickListener(this);

        final Preference tipPref = getPreferenceManager().findPreference(SettingsMenuItem.PARTY_TIP.getKey());
        tipPref.setOnPreferenceClickListener(this);
        tipPref.setVisible(UserEntity.isJapanese());

        getPreferenceManager().findPreference(SettingsMenuItem.FAVORITE_USER_LIST.getKey()).setOnPreferenceClickListener(this);

        getPreferenceManager().findPreference(SettingsMenuItem.MUTE_USER_LIST.getKey()).setOnPreferenceClickListener(this);

        getPreferenceManager().findPreference(SettingsMenuItem.BLOCK_USER_LIST.getKey()).setOnPreferenceClickListener(this);

        getPreferenceManager().findPreference(SettingsMenuItem.ZENDESK.getKey()).setOnPreferenceClickListener(this);

        getPreferenceManager().findPreference(SettingsMenuItem.FEEDBACK.getKey()).setOnPreferenceClickListener(this);

        getPreferenceManager().findPreference(SettingsMenuItem.LOGOUT_ACCOUNT.getKey()).setOnPreferenceClickListener(this);

        getPreferenceManager().findPreference(SettingsMenuItem.ACKNOWLEDGEMENT.getKey()).setOnPreferenceClickListener(this);

        getPreferenceManager().findPreference(SettingsMenuItem.SPECIAL_THANKS.getKey()).setOnPreferenceClickListener(this);

        getPreferenceManager().findPreference(SettingsMenuItem.DELETE_ACCOUNT.getKey()).setOnPreferenceClickListener(this);

        getPreferenceManager().findPreference(SettingsMenuItem.EDIT_PROFILE.getKey()).setOnPreferenceClickListener(this);

        // The login category and the three email entries must be assigned before changeLoginView
        // runs further down, because that method adds and removes them.
        mCategoryLogin = (PreferenceCategory) getPreferenceManager().findPreference(SettingsMenuItem.CATEGORY_LOGIN.getKey());
        mPrefChangeEmail = getPreferenceManager().findPreference(SettingsMenuItem.CHANGE_EMAIL.getKey());
        mPrefChangeEmail.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_mail));
        mPrefChangeEmail.setOnPreferenceClickListener(this);

        mPrefChangePassword = getPreferenceManager().findPreference(SettingsMenuItem.CHANGE_PASSWORD.getKey());
        mPrefChangePassword.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_pass));
        mPrefChangePassword.setOnPreferenceClickListener(this);

        mPrefRegisterEmail = getPreferenceManager().findPreference(SettingsMenuItem.REGISTER_EMAIL.getKey());
        mPrefRegisterEmail.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_mail));
        mPrefRegisterEmail.setOnPreferenceClickListener(this);

        mSwitchPrefDisableAdvertise = (SwitchPreferenceCompat) getPreferenceManager().findPreference(SettingsMenuItem.DISABLE_ADVERTISE.getKey());
        mSwitchPrefDisableAdvertise.setIcon(R.drawable.premium);
        mSwitchPrefDisableAdvertise.setOnPreferenceChangeListener(mPremiumCheckChange);

        mSwitchPrefFacebook = (SwitchPreferenceCompat) getPreferenceManager().findPreference(SettingsMenuItem.FACEBOOK_CONNECT.getKey());
        mSwitchPrefFacebook.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_facebook));
        mSwitchPrefFacebook.setOnPreferenceChangeListener(mCheckChange);

        mSwitchPrefTwitter = (SwitchPreferenceCompat) getPreferenceManager().findPreference(SettingsMenuItem.TWITTER_CONNECT.getKey());
        mSwitchPrefTwitter.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_twitter));
        mSwitchPrefTwitter.setOnPreferenceChangeListener(mCheckChange);

        mPrefSwitchAccount = getPreferenceManager().findPreference(SettingsMenuItem.SWITCH_ACCOUNT.getKey());
        mPrefSwitchAccount.setOnPreferenceClickListener(this);

        // Must stay after the four login-related assignments above; it applies the stored login
        // type at first build.
        changeLoginView(UserPreferences.getInstance(getActivity()).isEmailLogin());

        final SwitchPreferenceCompat prefNoiseReduction = (SwitchPreferenceCompat) getPreferenceManager()
                .findPreference(SettingsMenuItem.NOISE_REDUCTION.getKey());
        // When the stored record audio source is VOICE_RECOGNITION, the switch is checked and the
        // stored source is cleared, so from then on the switch carries that setting.
        if (RecordPreferences.getInstance(getActivity()).getAudioSource() == MediaRecorder.AudioSource.VOICE_RECOGNITION) {
            prefNoiseReduction.setChecked(true);
            RecordPreferences.getInstance(getActivity()).clearAudioSource();
        }
        // The change listener is attached only after the setChecked above.
        prefNoiseReduction.setOnPreferenceChangeListener(mCheckChange);

        getPreferenceManager().findPreference(SettingsMenuItem.LIVE_LATENCY.getKey()).setOnPreferenceClickListener(this);

        final Preference prefDebug = getPreferenceManager().findPreference(SettingsMenuItem.DEBUG.getKey());
        // The debug entry keeps a click listener only in development mode. Otherwise it is removed
        // from the notification category, which assumes that category is its parent.
        if (EnvironmentUtils.isDevelopmentMode()) {
            prefDebug.setOnPreferenceClickListener(this);
        } else {
            final PreferenceCategory category = (PreferenceCategory) getPreferenceManager().findPreference(SettingsMenuItem.CATEGORY_NOTIFICATION.getKey());
            category.removePreference(prefDebug);
        }

        // Shows the version name and user id that the caller of initViews supplied.
        final SettingPreferenceUserInfo userInfo = (SettingPreferenceUserInfo) getPreferenceManager()
                .findPreference(SettingsMenuItem.USER_INFO.getKey());
        userInfo.setVersionInfo(versionName);
        userInfo.setUserIdInfo(userId);

        final SettingPreferencePremiumBanner premiumBanner = (SettingPreferencePremiumBanner) getPreferenceManager()
                .findPreference(SettingsMenuItem.PREMIUM_BANNER.getKey());
        premiumBanner.setOnPreferenceClickListener(this);
        premiumBanner.setIsJoiningPremium(isJoiningPremium);

        // Switch state is then driven only through changeDownloadPermission.
        mSwitchDownloadPermission = (SwitchPreferenceCompat) getPreferenceManager()
                .findPreference(SettingsMenuItem.DOWNLOAD_PERMISSION.getKey());
        mSwitchDownloadPermission.setOnPreferenceChangeListener(mDownloadPermissionChange);
    }

    /**
     * Returns early when detached. For a host named SettingsActivity, the screen name sent is
     * "SettingsActivity (SettingsPreferenceFragment)".
     */
    private void sendScreenNameToCrashlytics() {
        if (getActivity() == null) {
            return;
        }
        String screen = String.format("%s (%s)", getActivity().getClass().getSimpleName(), this.getClass().getSimpleName());
        CrashReporter.getInstance().setScreenName(screen);
    }

    /**
     * Broadcasts a stop request on the Rx bus; navigateToSplash sends it before leaving for the
     * splash screen.
     */
    private void clearPlayer() {
        RxBusProvider.getInstance().send(new SendStopSoundActionToMediaSessionEvent());
    }

    @Override
    public void changeDownloadPermission(boolean pref) {
        // Runs directly, without posting, and assumes initViews has cached the switch; because its
        // listener rejects user toggles, this is how the switch changes.
        mSwitchDownloadPermission.setChecked(pref);
    }

    @Override
    public void changeFacebookCheck(boolean isChecked) {
        // The update is posted, so it runs after the current message. The null check covers a post
        // that lands after onDestroy has cleared the field. The listener is detached only for the
        // duration of setChecked and then restored.
        mHandler.post(() -> {
            if (mSwitchPrefFacebook == null) {
                return;
            }
            mSwitchPrefFacebook.setOnPreferenceChangeListener(null);
            mSwitchPrefFacebook.setChecked(isChecked);
            mSwitchPrefFacebook.setOnPreferenceChangeListener(mCheckChange);
        });
    }

    @Override
    public void changeLoginView(boolean emailLogin) {
        // Email login shows change email and change password and hides register email; any other
        // login shows only register email. Requires mCategoryLogin to be assigned.
        if (emailLogin) {
            mCategoryLogin.addPreference(mPrefChangeEmail);
            mCategoryLogin.addPreference(mPrefChangePassword);
            mCategoryLogin.removePreference(mPrefRegisterEmail);
        } else {
            mCategoryLogin.removePreference(mPrefChangeEmail);
            mCategoryLogin.removePreference(mPrefChangePassword);
            mCategoryLogin.addPreference(mPrefRegisterEmail);
        }
    }

    /**
     * Not part of the view interface. It looks the switch up by key, does nothing when the key is
     * missing, and otherwise sets the state with its listener detached. It then sends a
     * HideAdEvent whether the new state is checked or not.
     */
    public void changePremiumCheck(String key, boolean isChecked) {
        final SwitchPreferenceCompat prefPremium = (SwitchPreferenceCompat) getPreferenceManager().findPreference(key);
        if (prefPremium == null) {
            return;
        }
        prefPremium.setOnPreferenceChangeListener(null);
        prefPremium.setChecked(isChecked);
        prefPremium.setOnPreferenceChangeListener(mPremiumCheckChange);

        RxBusProvider.getInstance().send(new HideAdEvent());
    }

    @Override
    public void changeTwitterCheck(boolean isChecked) {
        // Same posted, null-checked pattern as changeFacebookCheck, applied to the Twitter switch.
        mHandler.post(() -> {
            if (mSwitchPrefTwitter == null) {
                return;
            }
            mSwitchPrefTwitter.setOnPreferenceChangeListener(null);
            mSwitchPrefTwitter.setChecked(isChecked);
            mSwitchPrefTwitter.setOnPreferenceChangeListener(mCheckChange);
        });
    }

    @Override
    public void disableAdvertise() {
        if (mListener == null) {
            return;
        }
        mListener.onClickDisableAdvertise();
    }

    @Override
    public void hideProgressBar() {
        if (mListener == null) {
            return;
        }
        mListener.hideProgressBar();
    }

    @Override
    public void initViews(String versionName, String userId, boolean isJoiningPremium) {
        initSettingPreferences(versionName, userId, isJoiningPremium);
    }

    @Override
    public void initialize(TwitterCheckListener listener) {
        changeLoginView(listener.isEmailLogin());
        changeTwitterCheck(listener.isTwitterConnected());
        changeFacebookCheck(listener.isFacebookConnected());
    }

    @Override
    public void navigateToAcknowledgementActivity() {
        if (getActivity() == null) {
            return;
        }
        Navigator.openAcknowledgement(getActivity());
    }

    @Override
    public void navigateToBlockUserListActivity() {
        // Opens from the fragment itself, without the detached-activity check the activity-based
        // openers have.
        Navigator.openBlockUserListFromFragment(this);
    }

    @Override
    public void navigateToCalculateLiveLatencyActivity() {
        // Shows the general error snackbar and stops when offline. When getContext() is null, the
        // offline check is skipped and the opener still runs.
        if (getContext() != null && ContextStateChecker.isOffline(getContext())) {
            SnackbarHelper.showSnackbar(getView(), getResources().getString(R.string.error_general_error), 0);
            return;
        }
        LiveLatencyNavigator.openCalculateLiveLatency(this);
    }

    @Override
    public void navigateToChangeEmailActivity() {
        if (getActivity() == null) {
            return;
        }
        Navigator.openChangeEmail(getActivity());
    }

    @Override
    public void navigateToChangePasswordActivity() {
        if (getActivity() == null) {
            return;
        }
        Navigator.openChangePassword(getActivity());
    }

    @Override
    public void navigateToCommunityGuidelineActivity() {
        if (getActivity() == null) {
            return;
        }
        SubscriptionNavigator.openCommunityGuideline(getActivity());
    }

    @Override
    public void navigateToDebugActivity() {
        if (getActivity() == null) {
            return;
        }
        Navigator.openDebugSettings(getActivity());
    }

    @Override
    public void navigateToDeleteAccountActivity() {
        if (getActivity() == null) {
            return;
        }
        Navigator.openDeleteAccount(getActivity());
    }

    @Override
    public void navigateToEditProfileActivity() {
        if (getActivity() == null) {
            return;
        }
        Navigator.openEditProfile(getActivity());
    }

    @Override
    public void navigateToFAQ() {
        if (getActivity() == null) {
            return;
        }
        FeedbackNavigator.openFaq(getActivity());
    }

    @Override
    public void navigateToFacebookLoginActivity() {
        // Logs the chosen account type before opening the login flow; the email and Twitter flows
        // log the same event with their own type.
        FlurryAnalytics.Flurry.trackEvent("SettingsAccount", "Account_type", "Facebook");
        Navigator.openFacebookLoginFromFragment(this);
    }

    @Override
    public void navigateToFavoriteUserListActivity() {
        // Passes the negated premium flag: a joining user passes false and a non-premium user
        // passes true. The mute list below does the same.
        Navigator.openFavoriteUserListFromFragment(this, !mIsJoiningPremium);
    }

    @Override
    public void navigateToFeedbackActivity(int textId) {
        if (getActivity() == null) {
            return;
        }
        FeedbackNavigator.openFeedback(getActivity(), textId);
    }

    @Override
    public void navigateToLoginActivityForSwitchAccount() {
        if (getActivity() == null) {
            return;
        }
        Navigator.openLoginForSwitchAccount(getActivity());
    }

    @Override
    public void navigateToMuteUserListActivity() {
        Navigator.openMuteUserListFromFragment(this, !mIsJoiningPremium);
    }

    @Override
    public void navigateToNotificationSettingsActivity() {
        if (getActivity() == null) {
            return;
        }
        Navigator.openNotificationSettings(getActivity());
    }

    @Override
    public void navigateToPointHistoryActivity() {
        if (getActivity() == null) {
            return;
        }
        // Checks for a detached activity first, so a detached fragment never arms the shared
        // guard; the tip history and subscription portal paths follow the same order.
        if (mPreventTap.isPrevented()) {
            return;
        }
        mPreventTap.preventTapButtons();
        Navigator.openPointHistoryFromFragment(this);
    }

    @Override
    public void navigateToPolicyActivity() {
        if (getActivity() == null) {
            return;
        }
        SubscriptionNavigator.openPolicy(getActivity());
    }

    @Override
    public void navigateToPremiumTicketActivity() {
        if (getActivity() == null) {
            return;
        }
        Navigator.openPremiumTicket(getActivity());
    }

    @Override
    public void navigateToRegisterEmailActivity() {
        if (getActivity() == null) {
            return;
        }
        FlurryAnalytics.Flurry.trackEvent("SettingsAccount", "Account_type", "Email");
        Navigator.openRegisterEmailFromSettings(getActivity());
    }

    @Override
    public void navigateToSpecialThanksActivity() {
        if (getActivity() == null) {
            return;
        }
        SubscriptionNavigator.openSpecialThanks(getActivity());
    }

    @Override
    public void navigateToSplash() {
        if (getActivity() == null) {
            return;
        }
        // Stops media playback over the bus before opening the splash screen.
        clearPlayer();
        Navigator.openSplashscreen(getActivity());
    }

    @Override
    public void navigateToSubscriptionPortalActivity(BillingEventType type) {
        if (getActivity() == null) {
            return;
        }
        if (mPreventTap.isPrevented()) {
            return;
        }
        mPreventTap.preventTapButtons();

        // The billing type from the presenter is passed through unchanged to the portal opener.
        SubscriptionNavigator.openSubscriptionPortal(getActivity(), type);
    }

    @Override
    public void navigateToTermsActivity() {
        if (getActivity() == null) {
            return;
        }
        SubscriptionNavigator.openTerms(getActivity());
    }

    @Override
    public void navigateToTipHistoryActivity() {
        if (getActivity() == null) {
            return;
        }
        if (mPreventTap.isPrevented()) {
            return;
        }
        mPreventTap.preventTapButtons();
        Navigator.openTipHistoryFromFragment(this);
    }

    @Override
    public void navigateToTwitterLoginActivity() {
        FlurryAnalytics.Flurry.trackEvent("SettingsAccount", "Account_type", "Twitter");
        SubscriptionNavigator.openTwitterLogin(this, TwitterLoginActivity.CallType.GetSession);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Forwarded after super so the presenter runs once the host activity exists.
        mPresenter.onActivityCreated();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, and the presenter tells login flows apart by requestCode.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        // Injection must come before super.onAttach so that mPresenter is set when
        // onCreatePreferences attaches it during onCreate.
        AndroidInjectionHelper.inject(this);
        super.onAttach(context);
        if (context instanceof SettingsListener) {
            mListener = (SettingsListener) context;
        }
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        // Inflate first, so the presenter's callbacks can find preferences. getArguments() is
        // assumed non-null, which holds when the fragment comes from getInstance.
        setPreferencesFromResource(R.xml.settings_preferences, s);

        mIsJoiningPremium = getArguments().getBoolean(ARG_IS_JOINING_PREMIUM, false);
        mPresenter.attachView(this, mIsJoiningPremium);
    }

    @Override
    public void onDestroy() {
        // The presenter is notified before its reference is cleared. After the clearing, posted
        // Facebook and Twitter updates find null fields and return.
        mPresenter.onDestroy();
        mCategoryLogin = null;
        mPrefChangePassword = null;
        mPrefChangeEmail = null;
        mPrefRegisterEmail = null;
        mSwitchPrefFacebook = null;
        mSwitchPrefTwitter = null;
        mPrefSwitchAccount = null;
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Forwarded after super, while mPresenter is still set because onDestroy has not run yet.
        mPresenter.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared after super so no later call reaches a detached host.
        mListener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        final SettingsMenuItem item = SettingsMenuItem.forKey(preference.getKey());
        mPresenter.onMenuItemClicked(item);
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The crash reporter screen name is refreshed on each resume, after the presenter has
        // resumed.
        mPresenter.onResume();

        sendScreenNameToCrashlytics();
    }

    @Override
    public void showCannotConnectErrorDialog(String message) {
        final String tag = AlertDialogFragment.class.getSimpleName();
        if (getChildFragmentManager().findFragmentByTag(tag) != null) {
            return;
        }
        final AlertDialogFragment fragment = AlertDialogFragment.getInstance(message);
        fragment.show(getChildFragmentManager(), tag);
    }

    @Override
    public void showConfirmLogoutDialog() {
        // The analytics screen is logged even when an existing dialog causes the early return
        // below.
        FlurryAnalytics.Flurry.screen("LogoutMenu");
        final String tag = AlertDialogFragment.class.getSimpleName();
        if (getChildFragmentManager().findFragmentByTag(tag) != null) {
            return;
        }
        final AlertDialogFragment fragment = AlertDialogFragment.getInstance("",
                getString(R.string.logout_confirmation), getString(R.string.lbl_logout),
                getString(R.string.lbl_cancel));
        // The callback calls logout regardless of the clickOk argument, and it reads mPresenter
        // when the button is pressed.
        fragment.setDialogInteractionListener(new AlertDialogFragment.ButtonListener() {
            @Override
            public void onClickButtonOk(boolean clickOk) {
                mPresenter.logout();
            }
        });
        fragment.show(getChildFragmentManager(), tag);
    }

    @Override
    public void showErrorSnackbar(String errorMessage) {
        // Each snackbar is anchored on getView(), which is null before the view is created or
        // after it is destroyed.
        SnackbarHelper.showSnackbar(getView(), errorMessage, 0);
    }

    @Override
    public void showFailedAuthenticationSnackbar() {
        SnackbarHelper.showSnackbar(getView(), getResources().getString(R.string.error_authentication), 0);
    }

    @Override
    public void showFailedToFacebookConnectSnackbar(String errorMessage) {
        SnackbarHelper.showSnackbar(getView(), errorMessage, 0);
    }

    @Override
    public void showFailedToFacebookDisconnectSnackbar() {
        SnackbarHelper.showSnackbar(getView(), getResources().getString(R.string.lbl_error_failed_to_disconnect_with_facebook), 0);
    }

    @Override
    public void showFailedToTwitterConnectSnackbar(String errorMessage) {
        SnackbarHelper.showSnackbar(getView(), errorMessage, 0);
    }

    @Override
    public void showFailedToTwitterDisconnectSnackbar() {
        SnackbarHelper.showSnackbar(getView(), getResources().getString(R.string.lbl_error_failed_to_disconnect_with_twitter), 0);
    }

    @Override
    public void showGeneralErrorSnackbar() {
        SnackbarHelper.showSnackbar(getView(), getResources().getString(R.string.error_general_error), 0);
    }

    @Override
    public void showInternetErrorSnackbar() {
        SnackbarHelper.showSnackbar(getView(), getResources().getString(R.string.lbl_no_internet), 0);
    }

    @Override
    public void showNoiseReductionSnackbar() {
        SnackbarHelper.showSnackbar(getView(), getResources().getString(R.string.lbl_audio_source_message), 0);
    }

    @Override
    public void showProgressBar() {
        if (mListener == null) {
            return;
        }
        mListener.showProgressBar();
    }

    public void updatePremiumSummary(boolean isJoiningPremium, boolean isAvailable) {
        // The flag is stored before the lookup, so it changes even when the premium entry is
        // missing. The summary then reflects availability, and the banner gets the flag through
        // its notifying setter.
        mIsJoiningPremium = isJoiningPremium;
        final Preference prefPremium = getPreferenceManager().findPreference(SettingsMenuItem.PREMIUM.getKey());
        if (prefPremium == null) {
            return;
        }

        if (isAvailable) {
            prefPremium.setSummary(getString(R.string.lbl_premium_available));
        } else {
            prefPremium.setSummary(getString(R.string.lbl_premium_not_available));
        }

        final SettingPreferencePremiumBanner premiumBanner = (SettingPreferencePremiumBanner) getPreferenceManager()
                .findPreference(SettingsMenuItem.PREMIUM_BANNER.getKey());
        premiumBanner.setIsJoiningPremiumWithNotify(mIsJoiningPremium);
    }

    /**
     * Implemented by the host activity to receive progress bar and disable-advertise requests.
     * onAttach picks it up by an instanceof check, and no error is raised when the host lacks it.
     */
    public interface SettingsListener {
        void hideProgressBar();

        void onClickDisableAdvertise();

        void showProgressBar();
    }
}
