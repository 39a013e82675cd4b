/*
 * Holds typed references to the children of the set-key-effect layout, which has a RelativeLayout
 * at its root. Both inflate methods end in bind, which looks up each child once and builds the
 * holder. After that, callers use the fields instead of repeated lookups and add getRoot to a
 * screen.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class ViewSetKeyEffectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout buttonCancel;

  @NonNull
  public final TextView effectName;

  @NonNull
  public final RecyclerView setKeyListView;

  @NonNull
  public final View shadowButtonCancelLayout;

  private ViewSetKeyEffectBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout buttonCancel, @NonNull TextView effectName,
      @NonNull RecyclerView setKeyListView, @NonNull View shadowButtonCancelLayout) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.effectName = effectName;
    this.setKeyListView = setKeyListView;
    this.shadowButtonCancelLayout = shadowButtonCancelLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSetKeyEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSetKeyEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater never attaches. Attaching happens below
    // only when asked. The one-argument form passes a null parent and never attaches.
    View root = inflater.inflate(R.layout.view_set_key_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSetKeyEffectBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so the first child not found breaks out with id
    // still naming it. The exception then reports that child, checked in field order.
    missingId: {
      id = R.id.button_cancel;
      FrameLayout buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.effect_name;
      TextView effectName = ViewBindings.findChildViewById(rootView, id);
      if (effectName == null) {
        break missingId;
      }

      id = R.id.set_key_list_view;
      RecyclerView setKeyListView = ViewBindings.findChildViewById(rootView, id);
      if (setKeyListView == null) {
        break missingId;
      }

      id = R.id.shadow_button_cancel_layout;
      View shadowButtonCancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowButtonCancelLayout == null) {
        break missingId;
      }

      // This cast only succeeds for a RelativeLayout root; any other root throws
      // ClassCastException even when every child was found.
      return new ViewSetKeyEffectBinding((RelativeLayout) rootView, buttonCancel, effectName,
          setKeyListView, shadowButtonCancelLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
