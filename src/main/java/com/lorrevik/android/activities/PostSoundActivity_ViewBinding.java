/*
 * Connects the post-sound screen's layout to a PostSoundActivity. The constructor looks up each
 * required view in source and stores it in the activity's fields. It then attaches listeners that
 * forward text edits, switch toggles and clicks to the activity's handler methods. Each view that
 * gets a listener is also kept in this binding's own fields, so unbind can still detach the
 * listener after the activity's fields are cleared. The constructor runs on the UI thread once the
 * views exist, and unbind works only once: a second call throws IllegalStateException.
 */
package com.lorrevik.android.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.amazon.device.ads.R;
import com.lorrevik.android.common.premiumdialog.PremiumDialogView;
import com.lorrevik.android.custom.HashTagAutoCompleteTextView;
import com.lorrevik.android.custom.RecordingProgressBar;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class PostSoundActivity_ViewBinding implements Unbinder {
    /**
     * Each View field here is either the same object as one of the target's widget fields or a
     * view the target has no field for. It is kept so unbind can still reach the view to remove
     * its listener after the target's fields are nulled.
     */
    public View captionView;
    /**
     * The watcher instances are stored because removeTextChangedListener needs the exact object
     * that was added.
     */
    public TextWatcher captionTextWatcher;
    public View artistView;
    public TextWatcher artistTextWatcher;
    /**
     * Non-null from construction until the first unbind; unbind treats null here as a sign that
     * the bindings were already cleared.
     */
    public PostSoundActivity target;
    public View titleView;
    public TextWatcher titleTextWatcher;
    public View genreLayoutView;
    public View collabWaitingLayoutView;
    public View detailSettingsLayoutView;
    public View facebookSwitchView;
    public View musicKeyHintView;
    public View musicKeyLayoutView;
    public View partLayoutView;
    public View secretLayoutView;
    public View secretHintView;
    public View twitterSwitchView;

    @UiThread
    public PostSoundActivity_ViewBinding(final PostSoundActivity target, View source) {
        this.target = target;
        // findRequiredView looks the id up in source, and castView returns that view as the given
        // class. The description strings name the activity field and handler the view serves.
        target.mTitleTextView = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.edt_title, "field 'mTitleTextView' and method 'songTitleTextChanged'"), R.id.edt_title, "field 'mTitleTextView'", AppCompatAutoCompleteTextView.class);
        this.titleView = target.mTitleTextView;
        // Only onTextChanged forwards to the activity; beforeTextChanged and afterTextChanged are
        // left empty.
        this.titleTextWatcher = new TextWatcher() {
            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // The CharSequence given to onTextChanged reaches the handler as an Editable
                // through castParam; the name and index arguments identify this callback parameter
                // and the handler parameter it fills.
                target.songTitleTextChanged(ViewBindingUtils.castParam(p0, "onTextChanged", 0, "songTitleTextChanged", 0, Editable.class));
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable p0) {
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }
        };
        ((TextView) this.titleView).addTextChangedListener(this.titleTextWatcher);
        target.mArtistTextView = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.edt_artist, "field 'mArtistTextView' and method 'songArtistNameTextChanged'"), R.id.edt_artist, "field 'mArtistTextView'", AppCompatAutoCompleteTextView.class);
        this.artistView = target.mArtistTextView;
        this.artistTextWatcher = new TextWatcher() {
            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.songArtistNameTextChanged(ViewBindingUtils.castParam(p0, "onTextChanged", 0, "songArtistNameTextChanged", 0, Editable.class));
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable p0) {
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }
        };
        ((TextView) this.artistView).addTextChangedListener(this.artistTextWatcher);
        // The caption field is a HashTagAutoCompleteTextView rather than an
        // AppCompatAutoCompleteTextView, but it is wired the same way as title and artist.
        target.mCaptionTextView = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.edt_caption, "field 'mCaptionTextView' and method 'songCaptionTextChanged'"), R.id.edt_caption, "field 'mCaptionTextView'", HashTagAutoCompleteTextView.class);
        this.captionView = target.mCaptionTextView;
        this.captionTextWatcher = new TextWatcher() {
            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.songCaptionTextChanged(ViewBindingUtils.castParam(p0, "onTextChanged", 0, "songCaptionTextChanged", 0, Editable.class));
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable p0) {
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }
        };
        ((TextView) this.captionView).addTextChangedListener(this.captionTextWatcher);
        // The Facebook ripple layout is only stored on the target; no listener is set on it here,
        // while the switch below reports its checked changes.
        target.mLayoutFacebookRipple = ViewBindingUtils.findRequiredViewAsType(source, R.id.layout_facebook_ripple, "field 'mLayoutFacebookRipple'", FrameLayout.class);
        target.mSwitchFacebook = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.switch_facebook, "field 'mSwitchFacebook' and method 'onFacebookCheckChanged'"), R.id.switch_facebook, "field 'mSwitchFacebook'", SwitchCompat.class);
        this.facebookSwitchView = target.mSwitchFacebook;
        ((CompoundButton) this.facebookSwitchView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // The toggled button and its new checked state reach the handler unchanged.
                target.onFacebookCheckChanged(p0, p1);
            }
        });
        // Twitter mirrors Facebook: the ripple layout is stored without a listener, and the switch
        // forwards checked changes.
        target.mLayoutTwitterRipple = ViewBindingUtils.findRequiredViewAsType(source, R.id.layout_twitter_ripple, "field 'mLayoutTwitterRipple'", FrameLayout.class);
        target.mSwitchTwitter = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.switch_twitter, "field 'mSwitchTwitter' and method 'onTwitterCheckChanged'"), R.id.switch_twitter, "field 'mSwitchTwitter'", SwitchCompat.class);
        this.twitterSwitchView = target.mSwitchTwitter;
        ((CompoundButton) this.twitterSwitchView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onTwitterCheckChanged(p0, p1);
            }
        });
        // For the collab-waiting and secret rows, the click listener goes on the ripple layout,
        // and the switch bound after it gets no listener here.
        target.mLayoutCollabWaitingRipple = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.layout_collab_waiting_ripple, "field 'mLayoutCollabWaitingRipple' and method 'onCollabWaitingLayoutRipple'"), R.id.layout_collab_waiting_ripple, "field 'mLayoutCollabWaitingRipple'", FrameLayout.class);
        this.collabWaitingLayoutView = target.mLayoutCollabWaitingRipple;
        // ViewClickListener's doClick receives the clicked view, which each of these handlers
        // ignores.
        this.collabWaitingLayoutView.setOnClickListener(new ViewClickListener() {
            @Override // unnamed.ViewClickListener
            public void doClick(View p0) {
                target.onCollabWaitingLayoutRipple();
            }
        });
        target.mSwitchCollabWaiting = ViewBindingUtils.findRequiredViewAsType(source, R.id.switch_collab_waiting, "field 'mSwitchCollabWaiting'", SwitchCompat.class);
        target.mLayoutSecretRipple = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.layout_secret_ripple, "field 'mLayoutSecretRipple' and method 'onSecretLayoutRipple'"), R.id.layout_secret_ripple, "field 'mLayoutSecretRipple'", FrameLayout.class);
        this.secretLayoutView = target.mLayoutSecretRipple;
        this.secretLayoutView.setOnClickListener(new ViewClickListener() {
            @Override // unnamed.ViewClickListener
            public void doClick(View p0) {
                target.onSecretLayoutRipple();
            }
        });
        target.mSwitchSecret = ViewBindingUtils.findRequiredViewAsType(source, R.id.switch_secret, "field 'mSwitchSecret'", SwitchCompat.class);
        // From here to mPremiumDialogView, views that need no listener are looked up and typed in
        // one step with findRequiredViewAsType. The genre, music key and detail-settings layouts
        // are the exception, since they also get click handlers.
        target.mSelectedGenre = ViewBindingUtils.findRequiredViewAsType(source, R.id.selected_genre, "field 'mSelectedGenre'", TextView.class);
        target.mSelectedMusicKey = ViewBindingUtils.findRequiredViewAsType(source, R.id.selected_music_key, "field 'mSelectedMusicKey'", TextView.class);
        target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mImgSteps = ViewBindingUtils.findRequiredViewAsType(source, R.id.img_steps, "field 'mImgSteps'", ImageView.class);
        target.mCoordinatorLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        target.mPartTextView = ViewBindingUtils.findRequiredViewAsType(source, R.id.text_part, "field 'mPartTextView'", TextView.class);
        target.mPartIcon = ViewBindingUtils.findRequiredViewAsType(source, R.id.img_part, "field 'mPartIcon'", ImageView.class);
        // The genre, music key and detail-settings layouts are both target fields and click
        // sources, so they use the lookup-then-cast path and are also stored in this binding for
        // unbind.
        target.mGenreLayout = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.layout_genre, "field 'mGenreLayout' and method 'onGenreLayoutClicked'"), R.id.layout_genre, "field 'mGenreLayout'", FrameLayout.class);
        this.genreLayoutView = target.mGenreLayout;
        this.genreLayoutView.setOnClickListener(new ViewClickListener() {
            @Override // unnamed.ViewClickListener
            public void doClick(View p0) {
                target.onGenreLayoutClicked();
            }
        });
        target.mMusicKeyLayout = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.layout_music_key, "field 'mMusicKeyLayout' and method 'onMusicKeyLayoutClicked'"), R.id.layout_music_key, "field 'mMusicKeyLayout'", FrameLayout.class);
        this.musicKeyLayoutView = target.mMusicKeyLayout;
        this.musicKeyLayoutView.setOnClickListener(new ViewClickListener() {
            @Override // unnamed.ViewClickListener
            public void doClick(View p0) {
                target.onMusicKeyLayoutClicked();
            }
        });
        target.mDetailSettingsLayout = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.layout_detail_settings, "field 'mDetailSettingsLayout' and method 'onDetailSettingsLayoutClicked'"), R.id.layout_detail_settings, "field 'mDetailSettingsLayout'", FrameLayout.class);
        this.detailSettingsLayoutView = target.mDetailSettingsLayout;
        this.detailSettingsLayoutView.setOnClickListener(new ViewClickListener() {
            @Override // unnamed.ViewClickListener
            public void doClick(View p0) {
                target.onDetailSettingsLayoutClicked();
            }
        });
        target.mRecordingProgressBar = ViewBindingUtils.findRequiredViewAsType(source, R.id.recording_progress, "field 'mRecordingProgressBar'", RecordingProgressBar.class);
        target.mPremiumDialogView = ViewBindingUtils.findRequiredViewAsType(source, R.id.premium_dialog, "field 'mPremiumDialogView'", PremiumDialogView.class);
        // The part layout, secret hint and music key hint only carry click handlers, so the target
        // has no field for them and this binding holds the only reference.
        View view = ViewBindingUtils.findRequiredView(source, R.id.layout_part, "method 'onPartLayoutClicked'");
        this.partLayoutView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override // unnamed.ViewClickListener
            public void doClick(View p0) {
                target.onPartLayoutClicked();
            }
        });
        View view2 = ViewBindingUtils.findRequiredView(source, R.id.secret_hint, "method 'onClickSecretHint'");
        this.secretHintView = view2;
        view2.setOnClickListener(new ViewClickListener() {
            @Override // unnamed.ViewClickListener
            public void doClick(View p0) {
                target.onClickSecretHint();
            }
        });
        View view3 = ViewBindingUtils.findRequiredView(source, R.id.music_key_hint, "method 'onClickMusicKeyHint'");
        this.musicKeyHintView = view3;
        view3.setOnClickListener(new ViewClickListener() {
            @Override // unnamed.ViewClickListener
            public void doClick(View p0) {
                target.onClickMusicKeyHint();
            }
        });
    }

    /**
     * Clears the activity's widget fields first. It then uses this binding's own view references
     * to remove every watcher and listener set in the constructor, so the views no longer
     * reference the activity.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PostSoundActivity target = this.target;
        if (target != null) {
            // Nulling target before anything else makes any repeated call skip this branch and
            // reach the exception below.
            this.target = null;
            target.mTitleTextView = null;
            target.mArtistTextView = null;
            target.mCaptionTextView = null;
            target.mLayoutFacebookRipple = null;
            target.mSwitchFacebook = null;
            target.mLayoutTwitterRipple = null;
            target.mSwitchTwitter = null;
            target.mLayoutCollabWaitingRipple = null;
            target.mSwitchCollabWaiting = null;
            target.mLayoutSecretRipple = null;
            target.mSwitchSecret = null;
            target.mSelectedGenre = null;
            target.mSelectedMusicKey = null;
            target.mToolbar = null;
            target.mImgSteps = null;
            target.mCoordinatorLayout = null;
            target.mPartTextView = null;
            target.mPartIcon = null;
            target.mGenreLayout = null;
            target.mMusicKeyLayout = null;
            target.mDetailSettingsLayout = null;
            target.mRecordingProgressBar = null;
            // The views are then released through this binding's fields. The TextView and
            // CompoundButton casts hold because these fields were assigned from views already cast
            // to TextView and SwitchCompat subclasses.
            target.mPremiumDialogView = null;
            ((TextView) this.titleView).removeTextChangedListener(this.titleTextWatcher);
            this.titleTextWatcher = null;
            this.titleView = null;
            ((TextView) this.artistView).removeTextChangedListener(this.artistTextWatcher);
            this.artistTextWatcher = null;
            this.artistView = null;
            ((TextView) this.captionView).removeTextChangedListener(this.captionTextWatcher);
            this.captionTextWatcher = null;
            this.captionView = null;
            ((CompoundButton) this.facebookSwitchView).setOnCheckedChangeListener(null);
            this.facebookSwitchView = null;
            ((CompoundButton) this.twitterSwitchView).setOnCheckedChangeListener(null);
            this.twitterSwitchView = null;
            // Passing null replaces the click listener that the constructor set.
            this.collabWaitingLayoutView.setOnClickListener(null);
            this.collabWaitingLayoutView = null;
            this.secretLayoutView.setOnClickListener(null);
            this.secretLayoutView = null;
            this.genreLayoutView.setOnClickListener(null);
            this.genreLayoutView = null;
            this.musicKeyLayoutView.setOnClickListener(null);
            this.musicKeyLayoutView = null;
            this.detailSettingsLayoutView.setOnClickListener(null);
            this.detailSettingsLayoutView = null;
            this.partLayoutView.setOnClickListener(null);
            this.partLayoutView = null;
            this.secretHintView.setOnClickListener(null);
            this.secretHintView = null;
            this.musicKeyHintView.setOnClickListener(null);
            this.musicKeyHintView = null;
            return;
        }
        // Reached when unbind runs after target has already been set to null, as on a second call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
