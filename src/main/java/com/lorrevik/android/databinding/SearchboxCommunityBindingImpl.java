/*
 * Concrete binding for the search box layout, which declares no bound variables. The constructor
 * locates four views, clears their tags and schedules a rebind. After that, executeBindings only
 * resets the dirty flags. mDirtyFlags is the only mutable state, and every read and write of it
 * happens under the instance lock.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchboxCommunityBindingImpl extends SearchboxCommunityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, so hasPendingBindings returns true until the first executeBindings
   * runs.
   */
  private long mDirtyFlags = -1L;

  public SearchboxCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] root) {
    // mapBindings fills a four-slot array from the view tree, and the casts in the next
    // constructor depend on its index order. Only root[0] becomes the binding root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SearchboxCommunityBindingImpl(DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    // Slot 0 is the background, 1 the up button, 2 the text field and 3 the clear button.
    // Reordering these arguments needs matching indices.
    super(bindingComponent, root[0], 0, (ImageView) bindings[3], (ImageView) bindings[1], (EditText) bindings[2], (View) bindings[0]
        );
    this.clearButton.setTag(null);
    this.navUp.setTag(null);
    this.search.setTag(null);
    this.searchBackground.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones value with a single dirty bit and asks for a rebind; the
    // rebind reaches executeBindings, which clears the bit again.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing to bind, executing only zeroes the flags, which makes hasPendingBindings
      // return false.
      mDirtyFlags = 0;
    }
  }
}
