/*
 * Binds the layout R.layout.item_live_temp, whose only required child is the room-name text view.
 * inflate creates the tree and passes its root to bind, which returns the binding or throws when
 * room_name is absent.
 */
package com.lorrevik.android.liveimprove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.liveimprove.R;

public final class ItemLiveTempBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView roomName;

  private ItemLiveTempBinding(@NonNull FrameLayout rootView, @NonNull TextView roomName) {
    this.rootView = rootView;
    this.roomName = roomName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's own root; the manual addView
    // afterwards attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTempBinding bind(@NonNull View rootView) {
    // With a single required view no labelled block is needed, so the id is checked and reported
    // directly.
    int id = R.id.room_name;
    TextView roomName = ViewBindings.findChildViewById(rootView, id);
    if (roomName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemLiveTempBinding((FrameLayout) rootView, roomName);
  }
}
