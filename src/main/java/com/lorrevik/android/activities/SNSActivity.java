/*
 * Hosts the social-network settings screen by placing an SNSFragment, tagged with its simple class
 * name, into the layout's container on first creation. The lifecycle overrides record app-start
 * timing for Firebase Performance before calling the parent.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.android.R;
import com.lorrevik.android.fragments.SNSFragment;

public class SNSActivity extends AbstractActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.google.firebase.perf.metrics.AppStartTrace.setLauncherActivityOnCreateTime("com.lorrevik.android.activities.SNSActivity");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sns_settings);

        addFragment(savedInstanceState);
    }

    private void addFragment(@Nullable Bundle savedInstanceState) {
        // A saved state means the fragment manager has already restored the fragment, so adding it
        // again would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, SNSFragment.getInstance(), SNSFragment.class.getSimpleName())
                .commit();
    }

    public static Intent createIntent(@NonNull final Context context) {
        return new Intent(context, SNSActivity.class);
    }

    @Override
    protected void onStart() {
        com.google.firebase.perf.metrics.AppStartTrace.setLauncherActivityOnStartTime("com.lorrevik.android.activities.SNSActivity");
        super.onStart();
    }

    @Override
    protected void onResume() {
        com.google.firebase.perf.metrics.AppStartTrace.setLauncherActivityOnResumeTime("com.lorrevik.android.activities.SNSActivity");
        super.onResume();
    }
}
