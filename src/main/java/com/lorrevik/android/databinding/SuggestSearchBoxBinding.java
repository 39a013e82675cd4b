/*
 * View binding for suggest_search_box, whose root is a RevealFrameLayout exposed both as the root
 * and as searchBox. bind looks up clear_button, dummy_view, search_text and transition_layout in
 * that order. It stops at the first missing id and otherwise builds the holder. inflate only
 * creates the tree and delegates to bind.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.RevealFrameLayout;

public final class SuggestSearchBoxBinding implements ViewBinding {
  @NonNull
  private final RevealFrameLayout rootView;

  @NonNull
  public final FrameLayout clearButton;

  @NonNull
  public final View dummyView;

  @NonNull
  public final RevealFrameLayout searchBox;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final RelativeLayout transitionLayout;

  private SuggestSearchBoxBinding(@NonNull RevealFrameLayout rootView,
      @NonNull FrameLayout clearButton, @NonNull View dummyView,
      @NonNull RevealFrameLayout searchBox, @NonNull EditText searchText,
      @NonNull RelativeLayout transitionLayout) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.dummyView = dummyView;
    this.searchBox = searchBox;
    this.searchText = searchText;
    this.transitionLayout = transitionLayout;
  }

  @Override
  @NonNull
  public RevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the view is added afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.suggest_search_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestSearchBoxBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding the id just searched, so the thrown message
    // names the exact missing view.
    missingId: {
      id = R.id.clear_button;
      // The clear button is a FrameLayout, not an image view; the cast throws if the layout uses
      // another type for this id.
      FrameLayout clearButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.dummy_view;
      // Kept as a plain View, so a view of any type with this id is accepted.
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      // The root view itself is the search box.
      RevealFrameLayout searchBox = (RevealFrameLayout) rootView;

      id = R.id.search_text;
      // The text field is searched after searchBox is taken from the root, so a
      // non-RevealFrameLayout root fails before this lookup.
      EditText searchText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.transition_layout;
      RelativeLayout transitionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (transitionLayout == null) {
        break missingId;
      }

      // searchBox and the root field refer to the same object, since both come from casting
      // rootView.
      return new SuggestSearchBoxBinding((RevealFrameLayout) rootView, clearButton, dummyView,
          searchBox, searchText, transitionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the failing id into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
