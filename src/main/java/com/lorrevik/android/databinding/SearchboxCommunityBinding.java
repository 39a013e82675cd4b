/*
 * Abstract data-binding holder for the searchbox_community layout, exposing its clear button,
 * up-navigation image, search text field and background view as final fields. Every static inflate
 * and bind factory passes the searchbox_community layout id to ViewDataBinding's inflateInternal
 * or bind. The data-binding library then returns the concrete binding for that layout, typed as
 * this class. Overloads without a component argument pass the default component from
 * DataBindingUtil.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorrevik.android.R;

public abstract class SearchboxCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView navUp;

  @NonNull
  public final EditText search;

  @NonNull
  public final View searchBackground;

  /**
   * Subclasses pass in the views they have already located, and each field is assigned exactly
   * once here.
   */
  public SearchboxCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearButton, ImageView navUp, EditText search, View searchBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.navUp = navUp;
    this.search = search;
    this.searchBackground = searchBackground;
  }

  @NonNull
  public static SearchboxCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchboxCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchboxCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. The generic call casts the
    // result to this type.
    return ViewDataBinding.<SearchboxCommunityBinding>inflateInternal(inflater, R.layout.searchbox_community, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchboxCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<SearchboxCommunityBinding>inflateInternal(inflater, R.layout.searchbox_community, null, false, component);
  }

  public static SearchboxCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchboxCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the given view tree using the searchbox_community layout id.
    return (SearchboxCommunityBinding)bind(component, view, R.layout.searchbox_community);
  }
}
