/*
 * Binds a bottom sheet menu of four frame actions under a relative layout root: cancel, removal
 * from the recommended sounds and two selection sources. Views are looked up once in bind, in a
 * fixed order, and kept in final fields. inflate builds the layout, optionally adds it to a
 * parent, then calls bind, so a binding exists only when every listed view was found.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class BottomMenuRecommendSoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayoutSheet;

  @NonNull
  public final FrameLayout cancel;

  @NonNull
  public final FrameLayout removeFromRecommendSound;

  @NonNull
  public final FrameLayout selectFromApplauseList;

  @NonNull
  public final FrameLayout selectFromMySoundList;

  private BottomMenuRecommendSoundBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutSheet, @NonNull FrameLayout cancel,
      @NonNull FrameLayout removeFromRecommendSound, @NonNull FrameLayout selectFromApplauseList,
      @NonNull FrameLayout selectFromMySoundList) {
    // Only bind calls this private constructor, after every lookup succeeded, so none of the
    // fields is null.
    this.rootView = rootView;
    this.RelativeLayoutSheet = RelativeLayoutSheet;
    this.cancel = cancel;
    this.removeFromRecommendSound = removeFromRecommendSound;
    this.selectFromApplauseList = selectFromApplauseList;
    this.selectFromMySoundList = selectFromMySoundList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuRecommendSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuRecommendSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand below means bind receives the
    // layout's own root, not the parent the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.bottom_menu_recommend_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMenuRecommendSoundBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel, removal, applause, my sound. The first one that returns
    // null breaks out with id still set to it, so if only the fourth view is absent, the exception
    // names select_from_my_sound_list.
    missingId: {
      RelativeLayout RelativeLayoutSheet = (RelativeLayout) rootView;

      id = R.id.cancel;
      FrameLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.remove_from_recommend_sound;
      FrameLayout removeFromRecommendSound = ViewBindings.findChildViewById(rootView, id);
      if (removeFromRecommendSound == null) {
        break missingId;
      }

      id = R.id.select_from_applause_list;
      FrameLayout selectFromApplauseList = ViewBindings.findChildViewById(rootView, id);
      if (selectFromApplauseList == null) {
        break missingId;
      }

      id = R.id.select_from_my_sound_list;
      FrameLayout selectFromMySoundList = ViewBindings.findChildViewById(rootView, id);
      if (selectFromMySoundList == null) {
        break missingId;
      }

      return new BottomMenuRecommendSoundBinding((RelativeLayout) rootView, RelativeLayoutSheet,
          cancel, removeFromRecommendSound, selectFromApplauseList, selectFromMySoundList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
