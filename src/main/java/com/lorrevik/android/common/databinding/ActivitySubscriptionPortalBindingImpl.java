/*
 * Concrete binding for the subscription-portal layout. The static table assigns eight view ids to
 * slots 1 through 8. mapBindings fills a 9-element array from the view tree, with the root
 * ConstraintLayout at slot 0. The private constructor passes the slots to the base type in its
 * parameter order. With no variables or observed fields, each binding pass only sets, reports or
 * clears the dirty flag.
 */
package com.lorrevik.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.common.R;

public class ActivitySubscriptionPortalBindingImpl extends ActivitySubscriptionPortalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots here must agree with the indexes the private constructor reads and with the array
    // length of 9 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.register_root_layout, 2);
    sViewsWithIds.put(R.id.button_register, 3);
    sViewsWithIds.put(R.id.title_register_button, 4);
    sViewsWithIds.put(R.id.price_label, 5);
    sViewsWithIds.put(R.id.cancel_subscription, 6);
    sViewsWithIds.put(R.id.cancel_subscription_text, 7);
    sViewsWithIds.put(R.id.progress_bar, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

  public ActivitySubscriptionPortalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivitySubscriptionPortalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order differs from slot order: buttonRegister comes first but reads slot 3, and
    // container reads slot 1.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (com.lorrevik.android.common.custom.NanaProgressBar) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    // Tags the root with this binding so it can be retrieved from the view later.
    setRootTag(root);
    // Marks everything dirty and requests the first binding pass.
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
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so every id is treated as handled and nothing is kept.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, this never requests a rebind.
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass. hasPendingBindings returns false until invalidateAll
      // runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = -1L;

}
