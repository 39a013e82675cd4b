/*
 * Binds the playlist dialog's name and description fields from its inflated view and clears them
 * on unbind, which throws if called a second time.
 */
package com.lorrevik.android.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.R;
import unnamed.ViewBindingUtils;

public class CreatePlaylistDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  public CreatePlaylistDialogFragment target;

  @UiThread
  public CreatePlaylistDialogFragment_ViewBinding(CreatePlaylistDialogFragment target, View source) {
    this.target = target;

    // Each field is looked up by id as a required EditText.
    target.mEditPlaylistName = ViewBindingUtils.findRequiredViewAsType(source, R.id.edit_playlist_name, "field 'mEditPlaylistName'", EditText.class);
    target.mEditPlaylistDescription = ViewBindingUtils.findRequiredViewAsType(source, R.id.edit_playlist_description, "field 'mEditPlaylistDescription'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatePlaylistDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditPlaylistName = null;
    target.mEditPlaylistDescription = null;
  }
}
