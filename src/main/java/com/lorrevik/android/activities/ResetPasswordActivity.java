/*
 * Hosts the reset-password screen by placing a ResetPasswordFragment into the layout's container.
 * The fragment is tagged with its simple class name so it can be looked up later. The lifecycle
 * overrides record app-start timing for Firebase Performance before calling through to the parent.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.lorrevik.android.R;
import com.lorrevik.android.fragments.ResetPasswordFragment;

public class ResetPasswordActivity extends AbstractActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.google.firebase.perf.metrics.AppStartTrace.setLauncherActivityOnCreateTime("com.lorrevik.android.activities.ResetPasswordActivity");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);

        addFragment(savedInstanceState);
    }

    private void addFragment(Bundle savedInstanceState) {
        // On re-creation from saved state, the fragment manager restores the fragment already in
        // the container, so adding one here would create a duplicate.
        if (savedInstanceState != null) {
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes anything already in the container, so at most one fragment is shown
        // there.
        transaction.replace(R.id.container, ResetPasswordFragment.getInstance(), ResetPasswordFragment.class.getSimpleName());
        transaction.commit();
    }

    @Override
    protected void onStart() {
        com.google.firebase.perf.metrics.AppStartTrace.setLauncherActivityOnStartTime("com.lorrevik.android.activities.ResetPasswordActivity");
        super.onStart();
    }

    @Override
    protected void onResume() {
        com.google.firebase.perf.metrics.AppStartTrace.setLauncherActivityOnResumeTime("com.lorrevik.android.activities.ResetPasswordActivity");
        super.onResume();
    }
    /**
     * Takes no extras; the screen needs nothing from its caller.
     */
    public static Intent createIntent(@NonNull final Context context){
        return new Intent(context,ResetPasswordActivity.class);
    }
}
