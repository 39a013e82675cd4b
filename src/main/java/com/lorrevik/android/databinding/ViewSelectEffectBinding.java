/*
 * Binds the view_select_effect layout: a FrameLayout root holding a RecyclerView, a
 * HorizontalScrollView and an effect select bar inside its RelativeLayout container. The inflate
 * overloads create the layout unattached, optionally add it to a parent, and pass the new root to
 * bind. bind resolves the four views by id in order and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.ktx.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSelectEffectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View effectSelectBar;

  @NonNull
  public final RelativeLayout effectSelectBarContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView scrollView;

  private ViewSelectEffectBinding(@NonNull FrameLayout rootView, @NonNull View effectSelectBar,
      @NonNull RelativeLayout effectSelectBarContainer, @NonNull RecyclerView recyclerView,
      @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.effectSelectBar = effectSelectBar;
    this.effectSelectBarContainer = effectSelectBarContainer;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the inflated view; a null parent is allowed
    // only while attachToParent is false.
    View root = inflater.inflate(R.layout.view_select_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectEffectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.effect_select_bar;
      // Kept as a plain View with no cast, so any view type with this id is accepted.
      View effectSelectBar = ViewBindings.findChildViewById(rootView, id);
      if (effectSelectBar == null) {
        break missingId;
      }

      id = R.id.effect_select_bar_container;
      RelativeLayout effectSelectBarContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (effectSelectBarContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new ViewSelectEffectBinding((FrameLayout) rootView, effectSelectBar,
          effectSelectBarContainer, recyclerView, scrollView);
    }
    // id holds the lookup that failed. For example, a missing scroll_view leaves id at
    // R.id.scroll_view after the three earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
