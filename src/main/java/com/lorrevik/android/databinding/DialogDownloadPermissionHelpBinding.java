/*
 * Binds the download permission help dialog, exposing its ok container under the LinearLayout
 * root; bind throws if that container is absent.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class DialogDownloadPermissionHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout okLayout;

  private DialogDownloadPermissionHelpBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout okLayout) {
    this.rootView = rootView;
    this.okLayout = okLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadPermissionHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadPermissionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only on request, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_download_permission_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadPermissionHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ok_layout;
      // This is the only lookup, so when it fails, id already names ok_layout for the exception
      // below.
      FrameLayout okLayout = ViewBindings.findChildViewById(rootView, R.id.ok_layout);
      if (okLayout == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other type throws ClassCastException.
      return new DialogDownloadPermissionHelpBinding((LinearLayout) rootView, okLayout);
    }
    // Produces a message like "Missing required view with ID: com.lorrevik.android:id/ok_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
