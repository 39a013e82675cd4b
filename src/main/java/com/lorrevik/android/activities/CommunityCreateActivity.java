/*
 * Hosts the community creation screen: it inflates its layout and, as the fragment's error
 * listener, shows each reported message in an error dialog that uses the inherited listener
 * mFinishOnClickListener.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity;
import com.lorrevik.android.data.R;
import com.lorrevik.android.fragments.CommunityCreateFragment;

public class CommunityCreateActivity extends AbstractDaggerAppCompatActivity implements CommunityCreateFragment.ErrorDialogListener {
    /**
     * The intent carries no extras.
     */
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, CommunityCreateActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_create);
    }

    @Override
    public void showErrorDialogFragmentWithListener(String message) {
        // Passes the message along with the inherited listener rather than the dialog's default
        // handling.
        showErrorDialogFragment(message, mFinishOnClickListener);
    }
}
