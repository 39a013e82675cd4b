/*
 * onCreate inflates the layout, lets ButterKnife fill the @BindView fields and click methods, and
 * only then hands this activity to the presenter, so presenter calls into the setters find bound
 * views. User taps, onResume and activity results are forwarded to the presenter. The view methods
 * this activity implements either open pickers through Navigator or write text into the bound
 * views.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity;
import com.lorrevik.android.data.R;
import com.lorrevik.android.model.AnalyticsScreenNameType;

import unnamed.PostSoundDetailSettingsView;
import unnamed.Navigator;
import unnamed.PostSoundDetailSettingsPresenter;

/**
 * Detail settings screen that shows the chosen genre and music key and opens their pickers. The
 * presenter drives it through the PostSoundDetailSettingsView callbacks.
 */
public class PostSoundDetailSettingsActivity extends AbstractDaggerAppCompatActivity implements PostSoundDetailSettingsView {
    /**
     * Used from onCreate onward and set to null in onDestroy, so presenter calls must not happen
     * after destruction.
     */
    public PostSoundDetailSettingsPresenter mPresenter;
    @BindView(R.id.layout_music_key)
    public RelativeLayout mMusicKeyLayout;
    @BindView(R.id.genre_name)
    public TextView mGenreNameView;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.selected_music_key)
    public TextView mSelectedMusicKey;

    public static Intent createIntent(Context context) {
        return new Intent(context, PostSoundDetailSettingsActivity.class);
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.POST_SOUND_DETAIL_SETTINGS;
    }

    @Override
    public void initActionBar() {
        this.mToolbar.setTitle(R.string.label_info_detail_settings);
        // The toolbar's navigation icon behaves like the system back button.
        this.mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PostSoundDetailSettingsActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_sound_detail_settings);
        // Binding must follow setContentView so the ids resolve against the inflated layout.
        ButterKnife.bind(this);
        this.mPresenter.onCreate(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the presenter reference once the activity is destroyed.
        this.mPresenter = null;
    }

    @Override // unnamed.PostSoundDetailSettingsView
    public void navigateToGenreList(int selectedCenterItemId) {
        Navigator.openGenreListWithId(this, selectedCenterItemId);
    }

    @Override // unnamed.PostSoundDetailSettingsView
    public void navigateToGenreList() {
        Navigator.openGenreList(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on whatever its request code, so the presenter has to tell picker
        // results apart.
        this.mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override // unnamed.PostSoundDetailSettingsView
    public void navigateToMusicKeyList() {
        Navigator.openMusicKeyList(this);
    }

    @Override // unnamed.PostSoundDetailSettingsView
    public void setGenreNameView(String text) {
        this.mGenreNameView.setText(text);
    }

    @Override // unnamed.PostSoundDetailSettingsView
    public void setTextSelectedMusicKey(String text) {
        this.mSelectedMusicKey.setText(text);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mPresenter.onResume();
    }

    @OnClick
    public void onGenreClick() {
        this.mPresenter.onGenreClick();
    }

    @OnClick
    public void onMusicKeyClick() {
        this.mPresenter.onMusicKeyClick();
    }
}
