/*
 * Holds typed references to the views of the app-utils screen: a LinearLayout root, a set of
 * buttons and image views, a scroll view, a text view and a nested toolbar binding. The two
 * inflate methods build the view tree and pass it to bind. bind looks up each required id in a
 * fixed order, stops at the first one that is absent and throws with that id's resource name. The
 * private constructor runs only after every lookup succeeds, so every view field of a built
 * instance refers to a view from that tree.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsflyer.R;

public final class ActivityAppUtilsBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is also stored in allview.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so allview and rootView are
   * the same object in every instance.
   */
  @NonNull
  public final LinearLayout allview;

  /**
   * Each Button and ImageView field below is filled from a required lookup, so none is null once
   * bind has returned.
   */
  @NonNull
  public final Button clearCacheDirectoryActivityContext;

  @NonNull
  public final Button clearCacheDirectoryAppContext;

  @NonNull
  public final Button clearCacheDirectoryNull;

  @NonNull
  public final Button dpToPx;

  @NonNull
  public final Button dpToPxNull;

  @NonNull
  public final Button getAnimationFalse;

  @NonNull
  public final Button getAnimationTrue;

  @NonNull
  public final Button getCalculateDifferenceBetweenTime;

  @NonNull
  public final Button getColor;

  @NonNull
  public final Button getDateHMString;

  @NonNull
  public final Button getDeviceId;

  @NonNull
  public final Button getDrawableResource;

  @NonNull
  public final Button getImageCountVintage;

  @NonNull
  public final Button getTextSize;

  @NonNull
  public final Button getTintedDrawable;

  @NonNull
  public final Button getToolbarHeightActivityContext;

  @NonNull
  public final Button getToolbarHeightAppContext;

  @NonNull
  public final Button getToolbarHeightNull;

  @NonNull
  public final Button getUserAgentString;

  /**
   * The four image views are checked among the buttons, after getUserAgentString and before
   * openSearchScreen, and that order decides which id a failure reports.
   */
  @NonNull
  public final ImageView imgDrawableResource;

  @NonNull
  public final ImageView imgSetDrawable;

  @NonNull
  public final ImageView imgSetFeedPartId;

  @NonNull
  public final ImageView imgTintedDrawable;

  @NonNull
  public final Button openSearchScreen;

  /**
   * Found by id under the root rather than being the root itself. Views inside it are still found,
   * because findViewById descends through nested view groups.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button searchTermAndType;

  @NonNull
  public final Button setDrawable;

  @NonNull
  public final Button setFeedPartId;

  @NonNull
  public final Button setTypeFace;

  @NonNull
  public final Button setTypeFace2;

  /**
   * Stores a nested binding rather than a raw View, so the toolbar's inner views are reached
   * through this object.
   */
  @NonNull
  public final ToolbarCommonBinding toolbarActionbar;

  /**
   * Checked last in bind, so its id is reported only when every other view was found.
   */
  @NonNull
  public final TextView txtSetTypeFace;

  /**
   * Called only from bind. Arguments arrive in field order, with the root passed twice, once as
   * rootView and once as allview.
   */
  private ActivityAppUtilsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allview,
      @NonNull Button clearCacheDirectoryActivityContext,
      @NonNull Button clearCacheDirectoryAppContext, @NonNull Button clearCacheDirectoryNull,
      @NonNull Button dpToPx, @NonNull Button dpToPxNull, @NonNull Button getAnimationFalse,
      @NonNull Button getAnimationTrue, @NonNull Button getCalculateDifferenceBetweenTime,
      @NonNull Button getColor, @NonNull Button getDateHMString, @NonNull Button getDeviceId,
      @NonNull Button getDrawableResource, @NonNull Button getImageCountVintage,
      @NonNull Button getTextSize, @NonNull Button getTintedDrawable,
      @NonNull Button getToolbarHeightActivityContext, @NonNull Button getToolbarHeightAppContext,
      @NonNull Button getToolbarHeightNull, @NonNull Button getUserAgentString,
      @NonNull ImageView imgDrawableResource, @NonNull ImageView imgSetDrawable,
      @NonNull ImageView imgSetFeedPartId, @NonNull ImageView imgTintedDrawable,
      @NonNull Button openSearchScreen, @NonNull ScrollView scrollView,
      @NonNull Button searchTermAndType, @NonNull Button setDrawable,
      @NonNull Button setFeedPartId, @NonNull Button setTypeFace, @NonNull Button setTypeFace2,
      @NonNull ToolbarCommonBinding toolbarActionbar, @NonNull TextView txtSetTypeFace) {
    this.rootView = rootView;
    this.allview = allview;
    this.clearCacheDirectoryActivityContext = clearCacheDirectoryActivityContext;
    this.clearCacheDirectoryAppContext = clearCacheDirectoryAppContext;
    this.clearCacheDirectoryNull = clearCacheDirectoryNull;
    this.dpToPx = dpToPx;
    this.dpToPxNull = dpToPxNull;
    this.getAnimationFalse = getAnimationFalse;
    this.getAnimationTrue = getAnimationTrue;
    this.getCalculateDifferenceBetweenTime = getCalculateDifferenceBetweenTime;
    this.getColor = getColor;
    this.getDateHMString = getDateHMString;
    this.getDeviceId = getDeviceId;
    this.getDrawableResource = getDrawableResource;
    this.getImageCountVintage = getImageCountVintage;
    this.getTextSize = getTextSize;
    this.getTintedDrawable = getTintedDrawable;
    this.getToolbarHeightActivityContext = getToolbarHeightActivityContext;
    this.getToolbarHeightAppContext = getToolbarHeightAppContext;
    this.getToolbarHeightNull = getToolbarHeightNull;
    this.getUserAgentString = getUserAgentString;
    this.imgDrawableResource = imgDrawableResource;
    this.imgSetDrawable = imgSetDrawable;
    this.imgSetFeedPartId = imgSetFeedPartId;
    this.imgTintedDrawable = imgTintedDrawable;
    this.openSearchScreen = openSearchScreen;
    this.scrollView = scrollView;
    this.searchTermAndType = searchTermAndType;
    this.setDrawable = setDrawable;
    this.setFeedPartId = setFeedPartId;
    this.setTypeFace = setTypeFace;
    this.setTypeFace2 = setTypeFace2;
    this.toolbarActionbar = toolbarActionbar;
    this.txtSetTypeFace = txtSetTypeFace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the concrete LinearLayout type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityAppUtilsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and the caller is responsible for placing
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppUtilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent while leaving the attach to the next line. If attachToParent is true and parent is
    // null, addView fails.
    View root = inflater.inflate(R.layout.activity_app_utils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws even though the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAppUtilsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path below instead
    // of returning.
    missingId: {
      // No lookup happens here. The cast throws ClassCastException if the layout's root is not a
      // LinearLayout.
      LinearLayout allview = (LinearLayout) rootView;

      // Lookups run in a fixed order and the first failure wins. If both getColor and setDrawable
      // were missing, the error would name getColor, because it is checked earlier.
      id = R.id.clearCacheDirectoryActivityContext;
      Button clearCacheDirectoryActivityContext = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheDirectoryActivityContext == null) {
        break missingId;
      }

      id = R.id.clearCacheDirectoryAppContext;
      Button clearCacheDirectoryAppContext = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheDirectoryAppContext == null) {
        break missingId;
      }

      id = R.id.clearCacheDirectoryNull;
      Button clearCacheDirectoryNull = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheDirectoryNull == null) {
        break missingId;
      }

      id = R.id.dpToPx;
      Button dpToPx = ViewBindings.findChildViewById(rootView, id);
      if (dpToPx == null) {
        break missingId;
      }

      id = R.id.dpToPxNull;
      Button dpToPxNull = ViewBindings.findChildViewById(rootView, id);
      if (dpToPxNull == null) {
        break missingId;
      }

      id = R.id.getAnimationFalse;
      Button getAnimationFalse = ViewBindings.findChildViewById(rootView, id);
      if (getAnimationFalse == null) {
        break missingId;
      }

      id = R.id.getAnimationTrue;
      Button getAnimationTrue = ViewBindings.findChildViewById(rootView, id);
      if (getAnimationTrue == null) {
        break missingId;
      }

      id = R.id.getCalculateDifferenceBetweenTime;
      Button getCalculateDifferenceBetweenTime = ViewBindings.findChildViewById(rootView, id);
      if (getCalculateDifferenceBetweenTime == null) {
        break missingId;
      }

      id = R.id.getColor;
      Button getColor = ViewBindings.findChildViewById(rootView, id);
      if (getColor == null) {
        break missingId;
      }

      id = R.id.getDateHMString;
      Button getDateHMString = ViewBindings.findChildViewById(rootView, id);
      if (getDateHMString == null) {
        break missingId;
      }

      id = R.id.getDeviceId;
      Button getDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (getDeviceId == null) {
        break missingId;
      }

      id = R.id.getDrawableResource;
      Button getDrawableResource = ViewBindings.findChildViewById(rootView, id);
      if (getDrawableResource == null) {
        break missingId;
      }

      id = R.id.getImageCountVintage;
      Button getImageCountVintage = ViewBindings.findChildViewById(rootView, id);
      if (getImageCountVintage == null) {
        break missingId;
      }

      id = R.id.getTextSize;
      Button getTextSize = ViewBindings.findChildViewById(rootView, id);
      if (getTextSize == null) {
        break missingId;
      }

      id = R.id.getTintedDrawable;
      Button getTintedDrawable = ViewBindings.findChildViewById(rootView, id);
      if (getTintedDrawable == null) {
        break missingId;
      }

      id = R.id.getToolbarHeightActivityContext;
      Button getToolbarHeightActivityContext = ViewBindings.findChildViewById(rootView, id);
      if (getToolbarHeightActivityContext == null) {
        break missingId;
      }

      id = R.id.getToolbarHeightAppContext;
      Button getToolbarHeightAppContext = ViewBindings.findChildViewById(rootView, id);
      if (getToolbarHeightAppContext == null) {
        break missingId;
      }

      id = R.id.getToolbarHeightNull;
      Button getToolbarHeightNull = ViewBindings.findChildViewById(rootView, id);
      if (getToolbarHeightNull == null) {
        break missingId;
      }

      id = R.id.getUserAgentString;
      Button getUserAgentString = ViewBindings.findChildViewById(rootView, id);
      if (getUserAgentString == null) {
        break missingId;
      }

      id = R.id.imgDrawableResource;
      ImageView imgDrawableResource = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawableResource == null) {
        break missingId;
      }

      id = R.id.imgSetDrawable;
      ImageView imgSetDrawable = ViewBindings.findChildViewById(rootView, id);
      if (imgSetDrawable == null) {
        break missingId;
      }

      id = R.id.imgSetFeedPartId;
      ImageView imgSetFeedPartId = ViewBindings.findChildViewById(rootView, id);
      if (imgSetFeedPartId == null) {
        break missingId;
      }

      id = R.id.imgTintedDrawable;
      ImageView imgTintedDrawable = ViewBindings.findChildViewById(rootView, id);
      if (imgTintedDrawable == null) {
        break missingId;
      }

      id = R.id.openSearchScreen;
      Button openSearchScreen = ViewBindings.findChildViewById(rootView, id);
      if (openSearchScreen == null) {
        break missingId;
      }

      // The scroll view is required like every button. A layout without this id fails here even if
      // every view checked before it was present.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchTermAndType;
      Button searchTermAndType = ViewBindings.findChildViewById(rootView, id);
      if (searchTermAndType == null) {
        break missingId;
      }

      id = R.id.setDrawable;
      Button setDrawable = ViewBindings.findChildViewById(rootView, id);
      if (setDrawable == null) {
        break missingId;
      }

      id = R.id.setFeedPartId;
      Button setFeedPartId = ViewBindings.findChildViewById(rootView, id);
      if (setFeedPartId == null) {
        break missingId;
      }

      id = R.id.setTypeFace;
      Button setTypeFace = ViewBindings.findChildViewById(rootView, id);
      if (setTypeFace == null) {
        break missingId;
      }

      id = R.id.setTypeFace2;
      Button setTypeFace2 = ViewBindings.findChildViewById(rootView, id);
      if (setTypeFace2 == null) {
        break missingId;
      }

      id = R.id.toolbarActionbar;
      // Fetched as a plain View because only its presence is checked at this point. The binding
      // built from it on the next line is what reaches the constructor.
      View toolbarActionbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionbar == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind leaves the method directly, without passing
      // through this method's missingId path.
      ToolbarCommonBinding binding_toolbarActionbar = ToolbarCommonBinding.bind(toolbarActionbar);

      // Looked up after the toolbar has already been bound. If it is missing, that toolbar binding
      // is dropped and the method throws.
      id = R.id.txtSetTypeFace;
      TextView txtSetTypeFace = ViewBindings.findChildViewById(rootView, id);
      if (txtSetTypeFace == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The argument order must match the
      // constructor's parameter order exactly, because many arguments share the Button type and a
      // swap would still compile.
      return new ActivityAppUtilsBinding((LinearLayout) rootView, allview,
          clearCacheDirectoryActivityContext, clearCacheDirectoryAppContext,
          clearCacheDirectoryNull, dpToPx, dpToPxNull, getAnimationFalse, getAnimationTrue,
          getCalculateDifferenceBetweenTime, getColor, getDateHMString, getDeviceId,
          getDrawableResource, getImageCountVintage, getTextSize, getTintedDrawable,
          getToolbarHeightActivityContext, getToolbarHeightAppContext, getToolbarHeightNull,
          getUserAgentString, imgDrawableResource, imgSetDrawable, imgSetFeedPartId,
          imgTintedDrawable, openSearchScreen, scrollView, searchTermAndType, setDrawable,
          setFeedPartId, setTypeFace, setTypeFace2, binding_toolbarActionbar, txtSetTypeFace);
    }
    // getResourceName returns the package:type/entry form, so a missing dpToPx gives a message
    // ending in id/dpToPx. If the id has no resource, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
