/*
 * Hosts the delete-account screen: createIntent builds the launching intent, and onCreate inflates
 * the layout and, on first creation only, places a DeleteAccountFragment in the container, tagged
 * with its simple class name. Each lifecycle callback first reports its time to Firebase
 * Performance's app start trace under this activity's fully qualified name, then calls the
 * superclass.
 */
package com.lorrevik.android.deleteaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorrevik.android.R;
import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity;

public class DeleteAccountActivity extends AbstractDaggerAppCompatActivity {

    /**
     * Only on first creation. After recreation the manager restores the fragment, and replacing it
     * would discard its state.
     */
    private void addFragment(Bundle savedInstanceState) {
        if(savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                    .beginTransaction();
            DeleteAccountFragment fragment = DeleteAccountFragment.Companion.newInstance();
            // Replace clears any fragment already in the container, and the tag lets this fragment
            // be looked up later by findFragmentByTag.
            fragmentTransaction.replace(R.id.container, fragment, DeleteAccountFragment.class.getSimpleName());
            // The commit runs asynchronously, so the fragment is attached when the manager next
            // executes pending transactions, not on return.
            fragmentTransaction.commit();
        }
    }

    /**
     * No extras; DeleteAccountFragment.newInstance takes no arguments.
     */
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, DeleteAccountActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Recorded before super.onCreate, so the superclass's setup falls inside the traced
        // interval.
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorrevik.android.deleteaccount.DeleteAccountActivity");
        super.onCreate(savedInstanceState);
        // The layout must be set before addFragment, so R.id.container exists when the transaction
        // commits.
        setContentView(R.layout.activity_delete_account);
        addFragment(savedInstanceState);
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorrevik.android.deleteaccount.DeleteAccountActivity");
        super.onStart();
    }

    @Override
    public void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorrevik.android.deleteaccount.DeleteAccountActivity");
        super.onResume();
    }

}
