/*
 * Gives typed access to the views of the fragment_set_up_latency_dialog layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which finds six required child views by id
 * in a fixed order and either builds the binding or throws NullPointerException naming the first
 * absent id. The binding only holds references; it attaches no listeners and reads no values.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.R;

public final class FragmentSetUpLatencyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView latencyNumber;

  @NonNull
  public final SeekBar latencySeekBar;

  @NonNull
  public final TextView okButton;

  /**
   * Typed as LinearLayout, so the view under reset_button must be one; a view of another class
   * makes bind throw ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final LinearLayout resetButton;

  @NonNull
  public final TextView title;

  private FragmentSetUpLatencyDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView latencyNumber,
      @NonNull SeekBar latencySeekBar, @NonNull TextView okButton,
      @NonNull LinearLayout resetButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.latencyNumber = latencyNumber;
    this.latencySeekBar = latencySeekBar;
    this.okButton = okButton;
    this.resetButton = resetButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetUpLatencyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetUpLatencyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_set_up_latency_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetUpLatencyDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup so that a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.latency_number;
      TextView latencyNumber = ViewBindings.findChildViewById(rootView, id);
      if (latencyNumber == null) {
        break missingId;
      }

      id = R.id.latency_seek_bar;
      SeekBar latencySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (latencySeekBar == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.reset_button;
      LinearLayout resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new FragmentSetUpLatencyDialogBinding((RelativeLayout) rootView, cancelButton,
          latencyNumber, latencySeekBar, okButton, resetButton, title);
    }
    // For example, with latency_seek_bar absent, the first two lookups succeed, the third breaks,
    // and id still holds R.id.latency_seek_bar for this name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
