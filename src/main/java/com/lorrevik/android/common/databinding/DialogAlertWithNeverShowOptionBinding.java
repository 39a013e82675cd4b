/*
 * Wraps the dialog_alert_with_never_show_option layout, exposing its RelativeLayout root and the
 * required never-show-again checkbox. inflate builds the view tree and then delegates to bind.
 * bind finds the checkbox by id and throws a NullPointerException naming that id's resource when
 * it is absent.
 */
package com.lorrevik.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.common.R;

public final class DialogAlertWithNeverShowOptionBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox neverShowAgainCheckbox;

  private DialogAlertWithNeverShowOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox neverShowAgainCheckbox) {
    this.rootView = rootView;
    this.neverShowAgainCheckbox = neverShowAgainCheckbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertWithNeverShowOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertWithNeverShowOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the parent only supplies layout parameters. A true
    // attachToParent with a null parent makes the addView below throw.
    View root = inflater.inflate(R.layout.dialog_alert_with_never_show_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertWithNeverShowOptionBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    // The labeled block lets a failed lookup jump past the return to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.never_show_again_checkbox;
      CheckBox neverShowAgainCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (neverShowAgainCheckbox == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogAlertWithNeverShowOptionBinding((RelativeLayout) rootView,
          neverShowAgainCheckbox);
    }
    // getResourceName turns the numeric id into its full package:type/name string, which is the
    // only identifying detail in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
