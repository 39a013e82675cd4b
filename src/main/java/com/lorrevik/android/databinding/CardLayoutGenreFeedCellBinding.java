/*
 * Binds the genre feed cell layout, whose views include a RecyclerView. inflate produces the view
 * tree, and bind finds six children under the root and keeps them with the root in final fields.
 * No field aliases the root here, since every child is found by id. A missing id stops binding
 * with a NullPointerException naming that id.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class CardLayoutGenreFeedCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * The view with id list must be a RecyclerView; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout moreContainer;

  /**
   * Typed only as View, so any view class under id toolbar_shadow satisfies bind.
   */
  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final TextView txtSectionHeader;

  @NonNull
  public final TextView viewMore;

  private CardLayoutGenreFeedCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull RecyclerView list,
      @NonNull RelativeLayout moreContainer, @NonNull View toolbarShadow,
      @NonNull TextView txtSectionHeader, @NonNull TextView viewMore) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.list = list;
    this.moreContainer = moreContainer;
    this.toolbarShadow = toolbarShadow;
    this.txtSectionHeader = txtSectionHeader;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLayoutGenreFeedCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutGenreFeedCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the cell root itself; parent only supplies the
    // type of LayoutParams the root gets.
    View root = inflater.inflate(R.layout.card_layout_genre_feed_cell, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups in fixed order from header_layout to viewMore; the first null fixes the reported
   * id, so a layout missing both list and viewMore reports list.
   */
  @NonNull
  public static CardLayoutGenreFeedCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.moreContainer;
      RelativeLayout moreContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.txtSectionHeader;
      TextView txtSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionHeader == null) {
        break missingId;
      }

      id = R.id.viewMore;
      TextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children are found, so a wrong root
      // type is detected last and surfaces as ClassCastException.
      return new CardLayoutGenreFeedCellBinding((LinearLayout) rootView, headerLayout, list,
          moreContainer, toolbarShadow, txtSectionHeader, viewMore);
    }
    // Runs only after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
