/*
 * Hosts a RegisterEmailFragment in this activity's container, adding it only on first creation.
 * The screen is opened through an Intent with no extras, and AppStartTrace timestamps are recorded
 * at create, start and resume.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorrevik.android.R;
import com.lorrevik.android.fragments.RegisterEmailFragment;

public class RegisterEmailActivity extends AbstractActivity {

    private void addFragment(Bundle savedInstanceState) {
        // A restored fragment already exists after recreation, so the fragment is added only on
        // first creation.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // The fragment is tagged with its simple class name so it can be looked up later.
            ft.replace(R.id.container, RegisterEmailFragment.getInstance(),
                    RegisterEmailFragment.class.getSimpleName());
            ft.commit();
        }
    }

    public static Intent createIntentFromSettingScreen(@NonNull Context context) {
        // The intent carries no extras; the fragment receives no arguments from it.
        return new Intent(context, RegisterEmailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The timestamp is recorded before super.onCreate.
        AppStartTrace.setLauncherActivityOnCreateTime(RegisterEmailActivity.class.getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_email);
        addFragment(savedInstanceState);
    }

    @Override
    protected void onStart() {
        // The start timestamp is recorded before super.onStart.
        AppStartTrace.setLauncherActivityOnStartTime(RegisterEmailActivity.class.getName());
        super.onStart();
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime(RegisterEmailActivity.class.getName());
        super.onResume();
    }
}
