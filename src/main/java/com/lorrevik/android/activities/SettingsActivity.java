/*
 * Settings screen that hosts a preference fragment and keeps its ad-free and premium entries in
 * step with billing status. onCreate binds views, sets up the toolbar, adds the fragment once,
 * then registers a BillingViewModel as a lifecycle observer and watches its premium-status
 * LiveData. Each status update stores the premium flag and pushes the ad-hiding check and the
 * premium summary into the fragment, which is looked up by its class-name tag. The fragment calls
 * back through SettingsListener for the disable-ad tap and for the progress bar, and onDestroy
 * removes the view-model observer again.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveDataKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.ui.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity;
import com.lorrevik.android.common.billing.BillingViewModel;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.data.source.local.preferences.BillingPreferences;
import com.lorrevik.android.fragments.SettingsPreferenceFragment;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.BillingEventType;
import com.lorrevik.android.model.PremiumStatus;

import unnamed.SubscriptionNavigator;
import unnamed.SettingsMenuItem;
import kotlin.Unit;

public class SettingsActivity extends AbstractDaggerAppCompatActivity implements SettingsPreferenceFragment.SettingsListener {

    private static final String TAG = "SettingsActivity";
    private static final String ARG_IS_JOINING_PREMIUM = "ARG_IS_JOINING_PREMIUM";

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.progress_bar)
    public NanaProgressBar mProgressBar;

    /**
     * Used as the factory in initBillingViewModel and clearBillingViewModel, so it has to be set
     * before onCreate reaches initBillingViewModel.
     */
    public ViewModelProvider.Factory mViewModelFactory;

    /**
     * Comes from the billing status (status.isValid()), not from the intent extra of the same
     * name. It stays false until the first status arrives, so an early ad tap opens the
     * subscription screen.
     */
    private boolean mIsJoiningPremium = false;

    /**
     * Create intent setting Activity
     *
     * @param context            Context
     * @param isJoiningPremium Boolean
     * @return Intent
     */
    public static Intent createIntent(@NonNull Context context, boolean isJoiningPremium) {
        Intent intent = new Intent(context, SettingsActivity.class);
        intent.putExtra(ARG_IS_JOINING_PREMIUM, isJoiningPremium);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Must follow setContentView because it looks views up in the inflated layout, and
        // initActionBar needs mToolbar bound.
        ButterKnife.bind(this);
        initActionBar();
        addFragment(savedInstanceState);
        initBillingViewModel();
    }

    @Override
    public void onDestroy() {
        clearBillingViewModel();
        super.onDestroy();
    }

    private void clearBillingViewModel() {
        // A provider on the same owner returns the instance created in initBillingViewModel, so
        // this removes exactly the observer added there.
        BillingViewModel billingViewModel = new ViewModelProvider(this, mViewModelFactory).get(BillingViewModel.class);
        getLifecycle().removeObserver(billingViewModel);
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.SETTINGS;
    }

    private void addFragment(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) return;
        // Without the extra the fragment starts in the non-joining state.
        SettingsPreferenceFragment fragment = SettingsPreferenceFragment.getInstance(getIntent().getBooleanExtra(ARG_IS_JOINING_PREMIUM, false));
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment, SettingsPreferenceFragment.class.getSimpleName())
                .commit();
    }

    private void initActionBar() {
        mToolbar.setTitle(getString(com.lorrevik.android.data.R.string.lbl_title_settings));
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * The ad checkbox takes its value from BillingPreferences.shouldHideAdvertise(), not from
     * either argument, while the second argument only feeds the summary. The field is updated even
     * if the fragment is not found, so later taps still see the latest status.
     */
    private void setJoiningPremium(boolean isJoiningPremium, boolean isPremiumOrIsPremiumWithSubscription) {
        BillingPreferences billingPreferences = BillingPreferences.getInstance(this);
        mIsJoiningPremium = isJoiningPremium;
        changePremiumCheck(billingPreferences.shouldHideAdvertise());

        SettingsPreferenceFragment fragment = (SettingsPreferenceFragment) getSupportFragmentManager()
                .findFragmentByTag(SettingsPreferenceFragment.class.getSimpleName());
        if (fragment == null) return;

        fragment.updatePremiumSummary(mIsJoiningPremium, isPremiumOrIsPremiumWithSubscription);
    }

    /**
     * Returns silently when no fragment carries the tag, which happens before addFragment's
     * transaction has run.
     */
    private void changePremiumCheck(boolean isSupportedPremium) {
        SettingsPreferenceFragment fragment = (SettingsPreferenceFragment) getSupportFragmentManager()
                .findFragmentByTag(SettingsPreferenceFragment.class.getSimpleName());
        if (fragment == null) return;

        fragment.changePremiumCheck(SettingsMenuItem.DISABLE_ADVERTISE.getKey(),
                isSupportedPremium);
    }

    @Override
    public void onClickDisableAdvertise() {
        // A premium user cannot clear the ad-free box: it is forced back to checked. Anyone else
        // is sent to the subscription flow, tagged with the settings event type.
        if (mIsJoiningPremium) {
            changePremiumCheck(true);
        } else {
            SubscriptionNavigator.openSubscription(this, BillingEventType.DISABLE_AD_FROM_SETTING);
        }
    }

    @Override
    public void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    private void initBillingViewModel() {
        BillingViewModel mBillingViewModel = new ViewModelProvider(this, mViewModelFactory).get(BillingViewModel.class);
        getLifecycle().addObserver(mBillingViewModel);
        // The Kotlin observe extension takes a lambda that returns Unit, hence Unit.INSTANCE. The
        // observer is tied to this activity's lifecycle and stops when it is destroyed.
        LiveDataKt.observe(mBillingViewModel.getPremiumStatusLiveData(), this, (PremiumStatus status) -> {
            setJoiningPremium(status.isValid(),
                    status.isSubscriptionPremium());
            return Unit.INSTANCE;
        });
    }
}
