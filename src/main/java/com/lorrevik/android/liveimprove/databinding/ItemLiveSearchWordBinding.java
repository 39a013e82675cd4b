/*
 * Holds direct references for the item_live_search_word row, a ConstraintLayout root and a keyword
 * TextView, with no data binding. inflate builds the view tree and hands it to bind, which looks
 * the TextView up by id and either returns the holder or throws when the view is absent.
 */
package com.lorrevik.android.liveimprove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.liveimprove.R;

public final class ItemLiveSearchWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView keywordTextview;

  private ItemLiveSearchWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView keywordTextview) {
    this.rootView = rootView;
    this.keywordTextview = keywordTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSearchWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSearchWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the row itself is returned, with parent still supplying layout
    // params; it is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_search_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSearchWordBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // error path, with id still set to the failed lookup.
    missingId: {
      id = R.id.keyword_textview;
      TextView keywordTextview = ViewBindings.findChildViewById(rootView, id);
      if (keywordTextview == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemLiveSearchWordBinding((ConstraintLayout) rootView, keywordTextview);
    }
    // Resolves the id to its resource name so that the exception names which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
