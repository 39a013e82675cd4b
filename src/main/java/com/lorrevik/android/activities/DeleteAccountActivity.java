package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorrevik.android.R;
import com.lorrevik.android.fragments.DeleteAccountFragment;

public class DeleteAccountActivity extends AbstractActivity {

    /**
     * Only on first creation. After recreation the manager restores the fragment, and replacing it
     * would discard its state.
     */
    private void addFragment(Bundle savedInstanceState) {
        if(savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                    .beginTransaction();
            DeleteAccountFragment fragment = DeleteAccountFragment.getInstance();
            fragmentTransaction.replace(R.id.container, fragment, DeleteAccountFragment.class.getSimpleName());
            fragmentTransaction.commit();
        }
    }

    /**
     * No extras; DeleteAccountFragment.getInstance takes no arguments.
     */
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, DeleteAccountActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorrevik.android.activities.DeleteAccountActivity");
        super.onCreate(savedInstanceState);
        // The layout must be set before addFragment, so R.id.container exists when the transaction
        // commits.
        setContentView(R.layout.activity_delete_account);
        addFragment(savedInstanceState);
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorrevik.android.activities.DeleteAccountActivity");
        super.onStart();
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorrevik.android.activities.DeleteAccountActivity");
        super.onResume();
    }

}
