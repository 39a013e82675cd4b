/*
 * Concrete binding for the search sound history layout, built from an array of root views rather
 * than a single root. It has no variables or observable fields. The constructor maps views into
 * one slot, tags the roots and calls invalidateAll, whose single dirty bit executeBindings simply
 * clears.
 */
package com.lorrevik.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ViewSearchSoundHistoryBindingImpl extends ViewSearchSoundHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // A null id table means views are found only by their binding tags, not by id.
    sViewsWithIds = null;
  }

  private long mDirtyFlags;

  public ViewSearchSoundHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // One slot, holding the RecyclerView.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }
  private ViewSearchSoundHistoryBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Only the first root becomes the binding's root view; the list is taken from slot 0.
    super(bindingComponent, roots[0], 0
        , (RecyclerView) bindings[0]
        );
    this.mDirtyFlags = -1L;
    // Clears the binding tag left on the list by inflation.
    this.searchHistoryList.setTag(null);
    // Tags every root in the array with this binding, not only roots[0].
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough, since no variable or observable could set any other.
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

    // Any id is reported as set, and the value is discarded.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields means no observable is ever registered here.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags completes the pass, as no expressions exist.
      mDirtyFlags = 0;
    }
  }
}
