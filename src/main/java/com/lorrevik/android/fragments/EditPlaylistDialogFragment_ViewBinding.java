/*
 * Fills the dialog fragment's two EditText fields from an inflated view and clears them again on
 * unbind.
 */
package com.lorrevik.android.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.R;
import unnamed.ViewBindingUtils;

public class EditPlaylistDialogFragment_ViewBinding implements Unbinder {
  public EditPlaylistDialogFragment target;

  @UiThread
  public EditPlaylistDialogFragment_ViewBinding(EditPlaylistDialogFragment target, View source) {
    this.target = target;

    // Each lookup is required; the quoted field name is only the label used to describe the field
    // if the view is missing or has the wrong type.
    target.mEditPlaylistName = ViewBindingUtils.findRequiredViewAsType(source, R.id.edit_playlist_name, "field 'mEditPlaylistName'", EditText.class);
    target.mEditPlaylistDescription = ViewBindingUtils.findRequiredViewAsType(source, R.id.edit_playlist_description, "field 'mEditPlaylistDescription'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPlaylistDialogFragment target = this.target;
    // A second unbind throws rather than silently doing nothing, because target has already been
    // nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditPlaylistName = null;
    target.mEditPlaylistDescription = null;
  }
}
