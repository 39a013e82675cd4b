/*
 * Wraps an inflated edit-effect layout and resolves eight child views once, so callers use typed
 * fields instead of repeated lookups. Both inflate overloads end in bind. bind looks up each
 * required view by id in a fixed order and either builds the binding or throws, naming the first
 * id it could not find. The root must be a RelativeLayout, and every field is final, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class ViewEditEffectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the returned type is the concrete RelativeLayout
   * rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonCancel;

  @NonNull
  public final LinearLayout buttonComplete;

  @NonNull
  public final LinearLayout buttonCompleteAndCancelLayout;

  @NonNull
  public final ImageView effectImage;

  @NonNull
  public final TextView effectName;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final FrameLayout seekBarLayout;

  @NonNull
  public final View shadowButtonCompleteAndCancelLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ViewEditEffectBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout buttonCancel,
      @NonNull LinearLayout buttonComplete, @NonNull LinearLayout buttonCompleteAndCancelLayout,
      @NonNull ImageView effectImage, @NonNull TextView effectName, @NonNull SeekBar seekBar,
      @NonNull FrameLayout seekBarLayout, @NonNull View shadowButtonCompleteAndCancelLayout) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonComplete = buttonComplete;
    this.buttonCompleteAndCancelLayout = buttonCompleteAndCancelLayout;
    this.effectImage = effectImage;
    this.effectName = effectName;
    this.seekBar = seekBar;
    this.seekBarLayout = seekBarLayout;
    this.shadowButtonCompleteAndCancelLayout = shadowButtonCompleteAndCancelLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params. The explicit addView below does the attaching, and a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.view_edit_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditEffectBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the missing view for the error
    // message.
    int id;
    // Each lookup breaks out of this labeled block at its first null and skips the constructor.
    // For example, if effect_image is absent, id still equals R.id.effect_image when control
    // reaches the throw.
    missingId: {
      id = R.id.button_cancel;
      LinearLayout buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_complete;
      LinearLayout buttonComplete = ViewBindings.findChildViewById(rootView, id);
      if (buttonComplete == null) {
        break missingId;
      }

      id = R.id.button_complete_and_cancel_layout;
      LinearLayout buttonCompleteAndCancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonCompleteAndCancelLayout == null) {
        break missingId;
      }

      id = R.id.effect_image;
      ImageView effectImage = ViewBindings.findChildViewById(rootView, id);
      if (effectImage == null) {
        break missingId;
      }

      id = R.id.effect_name;
      TextView effectName = ViewBindings.findChildViewById(rootView, id);
      if (effectName == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_bar_layout;
      FrameLayout seekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.shadow_button_complete_and_cancel_layout;
      View shadowButtonCompleteAndCancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowButtonCompleteAndCancelLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ViewEditEffectBinding((RelativeLayout) rootView, buttonCancel, buttonComplete,
          buttonCompleteAndCancelLayout, effectImage, effectName, seekBar, seekBarLayout,
          shadowButtonCompleteAndCancelLayout);
    }
    // Turns the numeric id into its resource name, so the message shows which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
