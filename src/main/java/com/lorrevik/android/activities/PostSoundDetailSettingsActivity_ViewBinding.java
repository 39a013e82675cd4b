/*
 * Wires PostSoundDetailSettingsActivity to its layout. The constructor stores the selected music
 * key text, music key layout, genre name and toolbar in the activity's fields, and routes clicks
 * on the music key and genre layouts to onMusicKeyClick and onGenreClick. The two clicked views
 * are also held here, so unbind can remove their listeners after clearing the activity's fields.
 * unbind works once and throws IllegalStateException on a second call.
 */
package com.lorrevik.android.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.amazon.device.ads.R;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class PostSoundDetailSettingsActivity_ViewBinding implements Unbinder {
    public PostSoundDetailSettingsActivity target;
    public View musicKeyLayoutView;
    public View genreLayoutView;

    @UiThread
    public PostSoundDetailSettingsActivity_ViewBinding(final PostSoundDetailSettingsActivity target, View source) {
        this.target = target;
        target.mSelectedMusicKey = ViewBindingUtils.findRequiredViewAsType(source, R.id.selected_music_key, "field 'mSelectedMusicKey'", TextView.class);
        target.mMusicKeyLayout = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.layout_music_key, "field 'mMusicKeyLayout' and method 'onMusicKeyClick'"), R.id.layout_music_key, "field 'mMusicKeyLayout'", RelativeLayout.class);
        this.musicKeyLayoutView = target.mMusicKeyLayout;
        this.musicKeyLayoutView.setOnClickListener(new ViewClickListener() {
            @Override // unnamed.ViewClickListener
            public void doClick(View p0) {
                target.onMusicKeyClick();
            }
        });
        target.mGenreNameView = ViewBindingUtils.findRequiredViewAsType(source, R.id.genre_name, "field 'mGenreNameView'", TextView.class);
        target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // layout_genre has no activity field, so only this binding keeps a reference to it for
        // unbind.
        View view = ViewBindingUtils.findRequiredView(source, R.id.layout_genre, "method 'onGenreClick'");
        this.genreLayoutView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override // unnamed.ViewClickListener
            public void doClick(View p0) {
                target.onGenreClick();
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PostSoundDetailSettingsActivity target = this.target;
        if (target != null) {
            // Clearing target first marks the bindings as released, so a later call reaches the
            // exception.
            this.target = null;
            target.mSelectedMusicKey = null;
            target.mMusicKeyLayout = null;
            target.mGenreNameView = null;
            target.mToolbar = null;
            this.musicKeyLayoutView.setOnClickListener(null);
            this.musicKeyLayoutView = null;
            this.genreLayoutView.setOnClickListener(null);
            this.genreLayoutView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
