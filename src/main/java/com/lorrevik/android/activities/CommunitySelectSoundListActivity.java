/*
 * Lists the sounds of one Community.SoundListType in a CommunitySelectSoundListFragment, under a
 * toolbar with an up button, plus the bottom player. The type travels through the intent as its
 * ordinal and is turned back into an enum with forOrdinal in onCreate. That enum then picks both
 * the toolbar title and the fragment. ButterKnife.bind must run after setContentView and before
 * initActionBar, since mToolbar is only set by the bind.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorrevik.android.R;
import com.lorrevik.android.data.Community;
import com.lorrevik.android.fragments.CommunitySelectSoundListFragment;

public class CommunitySelectSoundListActivity extends AbstractActivity {

    private static final String ARG_TYPE = "ARG_TYPE";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    public static Intent createIntent(Context context, Community.SoundListType type) {
        Intent intent = new Intent(context, CommunitySelectSoundListActivity.class);
        // The type is stored as an ordinal, so reordering the enum's constants changes which type
        // an already-built intent maps to.
        intent.putExtra(ARG_TYPE, type.ordinal());
        return intent;
    }

    private void addFragment(@Nullable Bundle savedInstanceState, Community.SoundListType type) {
        if (savedInstanceState == null) {
            CommunitySelectSoundListFragment fragment = CommunitySelectSoundListFragment.getInstance(type);
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in,
                            R.anim.anim_fade_out)
                    .replace(R.id.mainFragment, fragment, CommunitySelectSoundListFragment.class.getSimpleName())
                    .commit();
        }
    }

    private void initActionBar(String title) {
        mToolbar.setTitle(title);
        // The title is set on the toolbar before it becomes the action bar, and
        // getSupportActionBar returns this toolbar's action bar only after setSupportActionBar.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorrevik.android.activities.CommunitySelectSoundListActivity");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_select_sound_list);
        ButterKnife.bind(this);

        // A missing type extra falls back to APPLAUSED_SOUND_LIST.
        Community.SoundListType type = Community.SoundListType.forOrdinal(getIntent().getIntExtra(ARG_TYPE, Community.SoundListType.APPLAUSED_SOUND_LIST.ordinal()));
        // Only APPLAUSED_SOUND_LIST gets the applause title, and every other type gets the sounds
        // label.
        String actionBarTitle = type == Community.SoundListType.APPLAUSED_SOUND_LIST ? getString(R.string.lbl_applause) : getString(R.string.lbl_sounds);
        initActionBar(actionBarTitle);
        addFragment(savedInstanceState, type);
        loadBottomPlayer();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorrevik.android.activities.CommunitySelectSoundListActivity");
        super.onStart();
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorrevik.android.activities.CommunitySelectSoundListActivity");
        super.onResume();
    }

}
