/*
 * Holds typed references to the views of the screen-name entry layout. inflate loads the layout
 * detached, attaches it to the parent only on request, and passes the root to bind. bind resolves
 * each required child by id in a fixed order. A missing view aborts with a NullPointerException
 * naming that id.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amazon.device.ads.R;
import com.lorrevik.android.common.custom.StatusBarView;

public final class FragmentInputScreenNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView nanaLogo;

  @NonNull
  public final EditText screenName;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after all six children were found.
   */
  private FragmentInputScreenNameBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmButton, @NonNull RelativeLayout contentLayout,
      @NonNull ImageView nanaLogo, @NonNull EditText screenName,
      @NonNull StatusBarView statusBarView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.nanaLogo = nanaLogo;
    this.screenName = screenName;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputScreenNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputScreenNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is passed as false here; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_input_screen_name, parent, false);
    // Requesting attachment while passing a null parent fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputScreenNameBinding bind(@NonNull View rootView) {
    // Updated before each lookup so a failure reports the id being sought at that moment.
    int id;
    // Every failed lookup breaks out of this block, so reaching the constructor means every view
    // was found.
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.nana_logo;
      ImageView nanaLogo = ViewBindings.findChildViewById(rootView, id);
      if (nanaLogo == null) {
        break missingId;
      }

      id = R.id.screen_name;
      EditText screenName = ViewBindings.findChildViewById(rootView, id);
      if (screenName == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException if the layout's root is
      // another type.
      return new FragmentInputScreenNameBinding((RelativeLayout) rootView, confirmButton,
          contentLayout, nanaLogo, screenName, statusBarView, toolbar);
    }
    // Example: a layout lacking screen_name stops at that lookup, so the message names
    // screen_name's resource, and the status bar and toolbar are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
