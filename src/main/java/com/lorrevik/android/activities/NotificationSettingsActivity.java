/*
 * Hosts the notification settings fragment under a toolbar and shows or hides a progress bar when
 * the fragment reports through the ProgressListener callbacks. onCreate sets the layout, binds the
 * views, sets up the toolbar and then places the fragment in its container.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.common.activities.AbstractActivity;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.data.R;
import com.lorrevik.android.fragments.NotificationSettingFragment;
import com.lorrevik.android.model.AnalyticsScreenNameType;

public class NotificationSettingsActivity extends AbstractActivity implements NotificationSettingFragment.ProgressListener {

    @BindView(R.id.nana_notification_settings_toolbar) public Toolbar mToolbar;
    @BindView(R.id.notification_settings_progress_bar) public NanaProgressBar mProgressBar;

    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, NotificationSettingsActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_settings);
        // Binding must follow setContentView, because initActionBar and the progress callbacks use
        // the bound views.
        ButterKnife.bind(this);

        initActionBar();
        replaceFragment();
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        // Reports this screen as NOTIFICATION_SETTINGS to the base class.
        return AnalyticsScreenNameType.NOTIFICATION_SETTINGS;
    }

    @Override
    public void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        mProgressBar.setVisibility(View.GONE);
    }

    private void initActionBar() {
        mToolbar.setTitle(R.string.lbl_notification_settings);
        // The toolbar's navigation icon behaves exactly like the back button.
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void replaceFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replaces whatever is in the container with a new fragment instance, tagged by the
        // fragment's simple class name.
        transaction.replace(R.id.fragment_notification_settings_container, NotificationSettingFragment.getInstance(), NotificationSettingFragment.class.getSimpleName());
        transaction.commit();
    }
}
