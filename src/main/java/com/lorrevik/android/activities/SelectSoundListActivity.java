/*
 * Hosts one sound-list fragment, chosen by two enum values carried in the launching Intent.
 * createIntent stores each enum as its ordinal; addFragment turns them back into enums with
 * forOrdinal, with fixed defaults when an extra is missing, and puts the fragment into the
 * container only on a fresh start.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.ui.R;

import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity;
import com.lorrevik.android.fragments.SelectSoundListFragment;
import com.lorrevik.android.model.SelectSoundListIntentType;
import com.lorrevik.android.model.SoundListType;

public class SelectSoundListActivity extends AbstractDaggerAppCompatActivity {

    private static final String ARG_SOUND_LIST_TYPE = "ARG_SOUND_LIST_TYPE";
    private static final String ARG_INTENT_TYPE = "ARG_INTENT_TYPE";

    public static Intent createIntent(Context context, SoundListType soundListType,
                                      SelectSoundListIntentType intentType) {
        Intent intent = new Intent(context, SelectSoundListActivity.class);
        // Ordinals tie the sender and receiver to the enum's declaration order, so reordering
        // SoundListType or SelectSoundListIntentType constants changes what existing intents mean.
        // A null argument throws here.
        intent.putExtra(ARG_SOUND_LIST_TYPE, soundListType.ordinal());
        intent.putExtra(ARG_INTENT_TYPE, intentType.ordinal());
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_sound_list);
        addFragment(savedInstanceState);
    }

    private void addFragment(@Nullable Bundle savedInstanceState) {
        // After a restore, the fragment manager recreates the earlier fragment itself, and
        // replacing it would discard that instance and its state.
        if (savedInstanceState != null) return;
        // A missing extra falls back to APPLAUSED_SOUND_LIST and FROM_COMMUNITY through their
        // ordinals, so forOrdinal always gets an int.
        SelectSoundListFragment fragment = SelectSoundListFragment.getInstance(
                SoundListType.forOrdinal(getIntent().getIntExtra(ARG_SOUND_LIST_TYPE,
                        SoundListType.APPLAUSED_SOUND_LIST.ordinal())),
                SelectSoundListIntentType.forOrdinal(getIntent().getIntExtra(ARG_INTENT_TYPE, SelectSoundListIntentType.FROM_COMMUNITY.ordinal())));
        // The four animation arguments are enter, exit, pop-enter and pop-exit, so fades are used
        // both when the fragment is shown and when it is popped.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(com.lorrevik.android.data.R.anim.anim_fade_in,
                        com.lorrevik.android.data.R.anim.anim_fade_out,
                        com.lorrevik.android.data.R.anim.anim_fade_in,
                        com.lorrevik.android.data.R.anim.anim_fade_out)
                .replace(R.id.container, fragment, SelectSoundListFragment.class.getSimpleName())
                .commit();
    }
}
