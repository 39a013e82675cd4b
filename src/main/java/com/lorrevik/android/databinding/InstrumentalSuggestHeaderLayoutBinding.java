/*
 * Holds a typed reference to the single section_text TextView of the
 * instrumental_suggest_header_layout layout, under a RelativeLayout root. inflate creates the root
 * and passes it to bind. bind either returns the binding or throws a NullPointerException naming
 * section_text when that view is absent.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;

public final class InstrumentalSuggestHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sectionText;

  private InstrumentalSuggestHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView sectionText) {
    this.rootView = rootView;
    this.sectionText = sectionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller must attach getRoot() itself.
   */
  @NonNull
  public static InstrumentalSuggestHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentalSuggestHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root, not parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.instrumental_suggest_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentalSuggestHeaderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.section_text;
      TextView sectionText = ViewBindings.findChildViewById(rootView, id);
      if (sectionText == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new InstrumentalSuggestHeaderLayoutBinding((RelativeLayout) rootView, sectionText);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
