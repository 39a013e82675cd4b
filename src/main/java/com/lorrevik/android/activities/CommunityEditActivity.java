/*
 * Hosts the community editing screen. Callers build the launch intent with createIntent, which
 * packs the community id, name, description, picture URL and search category id as extras. On a
 * fresh start, onCreate unpacks them into a CommunityEditFragment placed in the container view.
 * The activity also acts as that fragment's error listener and shows an error dialog through the
 * base class.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ui.R;

import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity;
import com.lorrevik.android.fragments.CommunityEditFragment;

public class CommunityEditActivity extends AbstractDaggerAppCompatActivity implements
        CommunityEditFragment.ErrorDialogListener {

    /**
     * These extra keys are shared by createIntent and addFragment, so a key changed in only one
     * place makes the fragment receive default values instead.
     */
    private static final String ARG_COMMUNITY_ID = "ARG_COMMUNITY_ID";
    private static final String ARG_COMMUNITY_NAME = "ARG_COMMUNITY_NAME";
    private static final String ARG_COMMUNITY_DESCRIPTION = "ARG_COMMUNITY_DESCRIPTION";
    private static final String ARG_COMMUNITY_SEARCH_CATEGORY_ID = "ARG_SEARCH_CATEGORY_ID";
    private static final String ARG_COMMUNITY_PICTURE_URL = "ARG_COMMUNITY_PICTURE_URL";

    /**
     * Both ints are read back with a default of 0, so an intent built without this method yields
     * id 0, category 0 and null strings.
     */
    public static Intent createIntent(@NonNull Context context, int communityId,
                                      @NonNull String name, @NonNull String description,
                                      @NonNull String pictureUrl,
                                      int searchCategoryId) {
        Intent intent = new Intent(context, CommunityEditActivity.class);
        intent.putExtra(ARG_COMMUNITY_ID, communityId);
        intent.putExtra(ARG_COMMUNITY_NAME, name);
        intent.putExtra(ARG_COMMUNITY_DESCRIPTION, description);
        intent.putExtra(ARG_COMMUNITY_PICTURE_URL, pictureUrl);
        intent.putExtra(ARG_COMMUNITY_SEARCH_CATEGORY_ID, searchCategoryId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_edit);
        addFragment(savedInstanceState);
    }

    @Override
    public void showErrorDialogFragmentWithListener(String errorMessage) {
        // Delegates to the base class, passing its mFinishOnClickListener, so the dialog's click
        // behaviour is whatever that listener defines.
        showErrorDialogFragment(errorMessage, mFinishOnClickListener);
    }

    private void addFragment(@Nullable Bundle savedInstanceState) {
        // On recreation the fragment manager restores the existing fragment itself, so building
        // another here would put a second instance in the container.
        if (savedInstanceState != null) {
            return;
        }
        int communityId = getIntent().getIntExtra(ARG_COMMUNITY_ID, 0);
        String communityName = getIntent().getStringExtra(ARG_COMMUNITY_NAME);
        String communityDescription =
                getIntent().getStringExtra(ARG_COMMUNITY_DESCRIPTION);
        String communityPictureUrl =
                getIntent().getStringExtra(ARG_COMMUNITY_PICTURE_URL);
        // getInstance takes the search category id before the picture URL, which is the reverse of
        // createIntent's parameter order.
        CommunityEditFragment fragment = CommunityEditFragment
                .getInstance(communityId, communityName, communityDescription,
                        getIntent().getIntExtra(ARG_COMMUNITY_SEARCH_CATEGORY_ID, 0), communityPictureUrl);
        // The fragment is tagged with its class simple name so it can be looked up later. The four
        // animations apply, in order, to enter, exit, pop enter and pop exit.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(com.lorrevik.android.data.R.anim.anim_fade_in,
                        com.lorrevik.android.data.R.anim.anim_fade_out,
                        com.lorrevik.android.data.R.anim.anim_fade_in,
                        com.lorrevik.android.data.R.anim.anim_fade_out)
                .replace(R.id.container, fragment, CommunityEditFragment.class.getSimpleName())
                .commit();
    }
}
