/*
 * Binds the music-key screen list item: a FrameLayout root, also exposed as rootLayout, holding a
 * RadioButton and a title TextView found by id. bind looks up the radio button first and then the
 * title. The first one it cannot find ends the labelled block, and its id becomes the resource
 * name in the thrown NullPointerException.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import butterknife.R;

public final class AdapterSelectItemListMusicKeyScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  /**
   * Refers to the root view itself, not a separate child.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView title;

  private AdapterSelectItemListMusicKeyScreenBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton radioButton, @NonNull FrameLayout rootLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectItemListMusicKeyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectItemListMusicKeyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent only on request; attachToParent true with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.adapter_select_item_list_music_key_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectItemListMusicKeyScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the root cast, so a missing radio_button is reported even when the root
      // type would also be wrong.
      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdapterSelectItemListMusicKeyScreenBinding((FrameLayout) rootView, radioButton,
          rootLayout, title);
    }
    // Example: if radio_button is found but title is not, id holds R.id.title and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
