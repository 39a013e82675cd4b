/*
 * Holds typed references to the views of the player applause layout, so callers can reach them
 * without repeated id lookups. bind walks a fixed list of seventeen ids under a given root, stores
 * each found view in a final field, and throws as soon as one is absent. inflate first adds the
 * layout's views into a parent and then runs bind on that parent. Once built, the instance only
 * hands out these references and the root through getRoot.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

import java.util.Objects;

public final class ViewPlayerApplauseBinding implements ViewBinding {
  /**
   * Root passed to bind; when built through inflate this is the caller's parent ViewGroup, so
   * getRoot returns that container rather than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Every public field is final and non-null: bind returns an instance only after all seventeen
   * lookups succeed, so callers need no null checks.
   */
  @NonNull
  public final RelativeLayout applause;

  @NonNull
  public final ImageView applauseBtnIcon;

  @NonNull
  public final RelativeLayout applauseBtnLayout;

  @NonNull
  public final TextView applauseBtnLbl;

  @NonNull
  public final TextView applauseEmptyView;

  @NonNull
  public final ImageView applauseIcon;

  @NonNull
  public final TextView applauseLabelText;

  @NonNull
  public final LinearLayout applauseLayout;

  @NonNull
  public final LinearLayout applauseRootLayout;

  @NonNull
  public final HorizontalScrollView applauseScroll;

  @NonNull
  public final ImageView applauseSeeMoreView;

  /**
   * The six applauseUserView slots are each required separately; a root holding only five of them
   * fails bind and reports applause_user_view6.
   */
  @NonNull
  public final ImageView applauseUserView1;

  @NonNull
  public final ImageView applauseUserView2;

  @NonNull
  public final ImageView applauseUserView3;

  @NonNull
  public final ImageView applauseUserView4;

  @NonNull
  public final ImageView applauseUserView5;

  @NonNull
  public final ImageView applauseUserView6;

  private ViewPlayerApplauseBinding(@NonNull View rootView, @NonNull RelativeLayout applause,
      @NonNull ImageView applauseBtnIcon, @NonNull RelativeLayout applauseBtnLayout,
      @NonNull TextView applauseBtnLbl, @NonNull TextView applauseEmptyView,
      @NonNull ImageView applauseIcon, @NonNull TextView applauseLabelText,
      @NonNull LinearLayout applauseLayout, @NonNull LinearLayout applauseRootLayout,
      @NonNull HorizontalScrollView applauseScroll, @NonNull ImageView applauseSeeMoreView,
      @NonNull ImageView applauseUserView1, @NonNull ImageView applauseUserView2,
      @NonNull ImageView applauseUserView3, @NonNull ImageView applauseUserView4,
      @NonNull ImageView applauseUserView5, @NonNull ImageView applauseUserView6) {
    this.rootView = rootView;
    this.applause = applause;
    this.applauseBtnIcon = applauseBtnIcon;
    this.applauseBtnLayout = applauseBtnLayout;
    this.applauseBtnLbl = applauseBtnLbl;
    this.applauseEmptyView = applauseEmptyView;
    this.applauseIcon = applauseIcon;
    this.applauseLabelText = applauseLabelText;
    this.applauseLayout = applauseLayout;
    this.applauseRootLayout = applauseRootLayout;
    this.applauseScroll = applauseScroll;
    this.applauseSeeMoreView = applauseSeeMoreView;
    this.applauseUserView1 = applauseUserView1;
    this.applauseUserView2 = applauseUserView2;
    this.applauseUserView3 = applauseUserView3;
    this.applauseUserView4 = applauseUserView4;
    this.applauseUserView5 = applauseUserView5;
    this.applauseUserView6 = applauseUserView6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up each id beneath rootView in the listed order with ViewBindings.findChildViewById,
   * which searches rootView's children rather than matching rootView itself. The labelled block
   * lets any failed lookup jump to the error path with id still naming the view that failed.
   */
  @NonNull
  public static ViewPlayerApplauseBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Example: if applause_icon is the first id not found, the sixth lookup breaks out with id
    // equal to R.id.applause_icon and the remaining eleven lookups never run, so only that view is
    // reported even if others are missing too.
    missingId: {
      id = R.id.applause;
      // The found view is cast to the declared type; a view with this id but an unrelated class
      // fails with ClassCastException here instead of the missing-view error.
      RelativeLayout applause = ViewBindings.findChildViewById(rootView, id);
      if (applause == null) {
        break missingId;
      }

      id = R.id.applause_btn_icon;
      ImageView applauseBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (applauseBtnIcon == null) {
        break missingId;
      }

      id = R.id.applause_btn_layout;
      RelativeLayout applauseBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (applauseBtnLayout == null) {
        break missingId;
      }

      id = R.id.applause_btn_lbl;
      TextView applauseBtnLbl = ViewBindings.findChildViewById(rootView, id);
      if (applauseBtnLbl == null) {
        break missingId;
      }

      id = R.id.applause_empty_view;
      TextView applauseEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (applauseEmptyView == null) {
        break missingId;
      }

      id = R.id.applause_icon;
      ImageView applauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (applauseIcon == null) {
        break missingId;
      }

      id = R.id.applause_label_text;
      TextView applauseLabelText = ViewBindings.findChildViewById(rootView, id);
      if (applauseLabelText == null) {
        break missingId;
      }

      id = R.id.applause_layout;
      LinearLayout applauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (applauseLayout == null) {
        break missingId;
      }

      id = R.id.applause_root_layout;
      LinearLayout applauseRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (applauseRootLayout == null) {
        break missingId;
      }

      id = R.id.applause_scroll;
      HorizontalScrollView applauseScroll = ViewBindings.findChildViewById(rootView, id);
      if (applauseScroll == null) {
        break missingId;
      }

      id = R.id.applause_see_more_view;
      ImageView applauseSeeMoreView = ViewBindings.findChildViewById(rootView, id);
      if (applauseSeeMoreView == null) {
        break missingId;
      }

      id = R.id.applause_user_view1;
      ImageView applauseUserView1 = ViewBindings.findChildViewById(rootView, id);
      if (applauseUserView1 == null) {
        break missingId;
      }

      id = R.id.applause_user_view2;
      ImageView applauseUserView2 = ViewBindings.findChildViewById(rootView, id);
      if (applauseUserView2 == null) {
        break missingId;
      }

      id = R.id.applause_user_view3;
      ImageView applauseUserView3 = ViewBindings.findChildViewById(rootView, id);
      if (applauseUserView3 == null) {
        break missingId;
      }

      id = R.id.applause_user_view4;
      ImageView applauseUserView4 = ViewBindings.findChildViewById(rootView, id);
      if (applauseUserView4 == null) {
        break missingId;
      }

      id = R.id.applause_user_view5;
      ImageView applauseUserView5 = ViewBindings.findChildViewById(rootView, id);
      if (applauseUserView5 == null) {
        break missingId;
      }

      id = R.id.applause_user_view6;
      ImageView applauseUserView6 = ViewBindings.findChildViewById(rootView, id);
      if (applauseUserView6 == null) {
        break missingId;
      }

      // Reached only when all seventeen locals are non-null; the argument order must match the
      // constructor's, since many share a type and a swap would still compile.
      return new ViewPlayerApplauseBinding(rootView, applause, applauseBtnIcon, applauseBtnLayout,
          applauseBtnLbl, applauseEmptyView, applauseIcon, applauseLabelText, applauseLayout,
          applauseRootLayout, applauseScroll, applauseSeeMoreView, applauseUserView1,
          applauseUserView2, applauseUserView3, applauseUserView4, applauseUserView5,
          applauseUserView6);
    }
    // Turns the numeric id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind without returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The layout is inflated straight into parent, and parent itself becomes the root that bind
   * searches.
   */
  @NonNull
  public static ViewPlayerApplauseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with message "parent" before anything is inflated, so a null parent leaves no views
    // added.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent; views already in parent are
    // searched by bind as well, and for a repeated id the first match in child order wins.
    inflater.inflate(R.layout.view_player_applause, parent);
    return bind(parent);
  }
}
