/*
 * View binding for setting_preference_user_info: a LinearLayout root holding two TextViews,
 * user_id_info and version_info. inflate builds the tree and delegates to bind. bind looks up both
 * views in that order and fails on the first one that is absent.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorrevik.android.R;

public final class SettingPreferenceUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userIdInfo;

  @NonNull
  public final TextView versionInfo;

  private SettingPreferenceUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userIdInfo, @NonNull TextView versionInfo) {
    this.rootView = rootView;
    this.userIdInfo = userIdInfo;
    this.versionInfo = versionInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingPreferenceUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingPreferenceUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides layout parameters; a null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.setting_preference_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingPreferenceUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. For example, if user_id_info is found but version_info is
    // not, the message names version_info.
    missingId: {
      id = R.id.user_id_info;
      TextView userIdInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userIdInfo == null) {
        break missingId;
      }

      id = R.id.version_info;
      TextView versionInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new SettingPreferenceUserInfoBinding((LinearLayout) rootView, userIdInfo, versionInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message ends with the resource name of the missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
