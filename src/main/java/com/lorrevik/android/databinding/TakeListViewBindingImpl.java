/*
 * Concrete binding for take_list_view that shows the bound take's title in takeName. setTake
 * stores the take and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings swaps
 * the flags to zero under the lock and, if either bit was set, writes the title, or null when no
 * take is bound. The duration, timestamp and container views are only located, never written.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrevik.android.R;
import com.lorrevik.android.model.TakeList;

public class TakeListViewBindingImpl extends TakeListViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The duration and timestamp views are found by id and stored in slots 2 and 3; mapBindings
    // fills the other slots without this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.take_duration, 2);
    sViewsWithIds.put(R.id.take_timestamp, 3);
  }

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;

  public TakeListViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TakeListViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order is 0 container, 1 name, 2 duration, 3 timestamp, and the casts depend on it.
    super(bindingComponent, root, 0, (FrameLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]
        );
    this.itemContainer.setTag(null);
    this.takeName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 from setTake is replaced. The 0x3 mask in
        // executeBindings still triggers the same title update.
        mDirtyFlags = 0x2L;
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
    // Only variable id 16 is recognised. Any other id returns false and leaves the binding
    // unchanged.
    if (16 == variableId) {
      setTake((TakeList.Take) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTake(@Nullable TakeList.Take take) {
    this.mTake = take;
    synchronized(this) {
        // Bit 0x1 marks the take as changed. It is set under the lock because executeBindings
        // reads and clears the flags under the same lock.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    // Listeners for property 16 are notified before the rebind is requested.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Because the flags are copied and then cleared, a setTake that runs during the update sets
      // a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TakeList.Take take = mTake;
    String takeTitle = null;

    // The mask 0x3 covers both the take bit and the invalidate bit. For example, flags 0x2 after
    // construction give 0x2 & 0x3 = 2, so the title is written.
    if ((dirtyFlags & 0x3L) != 0) {
        if (take != null) {
            takeTitle = take.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // If no take is bound, takeTitle stays null, and that null is passed through as the text.
        TextViewBindingAdapter.setText(this.takeName, takeTitle);
    }
  }
}
