/*
 * Shows the debug settings screen, which has a toolbar whose navigation button acts as back and a
 * DebugSettingFragment placed in the frame view.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.common.activities.AbstractActivity;
import com.lorrevik.android.data.R;
import com.lorrevik.android.fragments.DebugSettingFragment;

public class DebugSettingsActivity extends AbstractActivity {

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, DebugSettingsActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_settings);
        // Binding has to follow setContentView, because ButterKnife looks up mToolbar in the
        // inflated layout, and initActionBar would otherwise use a null toolbar.
        ButterKnife.bind(this);
        initActionBar();
        replaceFragment();
    }

    private void initActionBar() {
        mToolbar.setTitle(R.string.debug_settings);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * This runs on every onCreate, including recreation, so a fragment restored by the manager is
     * replaced by a fresh instance each time.
     */
    private void replaceFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frame,
                DebugSettingFragment.getInstance(),
                DebugSettingFragment.class.getSimpleName());
        transaction.commit();
    }
}
