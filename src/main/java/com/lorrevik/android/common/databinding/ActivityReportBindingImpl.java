/*
 * Concrete binding for the report layout, which nests a separate binding for an included
 * drop-shadow layout. The static tables place the root at slot 0, a FrameLayout at slot 1 that
 * hosts the include at slot 2, and six id-mapped views at slots 3 to 8. Lifecycle owner,
 * invalidation, pending checks and execution are each passed on to the nested binding, so the two
 * stay in step. The binding itself holds no variables, so its own pass only clears a dirty flag.
 */
package com.lorrevik.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.common.R;

public class ActivityReportBindingImpl extends ActivityReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are nine slots. The include declared on slot 1 is named drop_shadow_view, occupies
    // slot 2 and comes from the drop_shadow_view layout, so mapBindings stores a binding object at
    // slot 2 instead of a view.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
            new String[] {"drop_shadow_view"},
            new int[] {2},
            new int[] {R.layout.drop_shadow_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar_view, 3);
    sViewsWithIds.put(R.id.app_bar_layout, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.web_view, 6);
    sViewsWithIds.put(R.id.no_internet_container, 7);
    sViewsWithIds.put(R.id.progress_bar, 8);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout boundView1;
  @Nullable
  private final DropShadowViewBinding dropShadowView;

  public ActivityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array length mapBindings fills, matching the slot count given to sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (com.lorrevik.android.common.custom.NetworkErrorView) bindings[7]
        , (com.lorrevik.android.common.custom.NanaProgressBar) bindings[8]
        , (com.lorrevik.android.common.custom.StatusBarView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (com.lorrevik.android.common.custom.NestedWebView) bindings[6]
        );
    // allview is slot 0, the root passed to the base constructor.
    this.allview.setTag(null);
    this.boundView1 = (android.widget.FrameLayout) bindings[1];
    this.boundView1.setTag(null);
    this.dropShadowView = (DropShadowViewBinding) bindings[2];
    // Registers the included binding as a child of this one within the base type.
    setContainedBinding(this.dropShadowView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Invalidates the nested binding as well, so a full rebind also refreshes the included layout.
    dropShadowView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock: pending work in the included layout counts as pending here too.
    if (dropShadowView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included layout follows the same lifecycle.
    dropShadowView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs any pending bindings in the included layout after this binding's own flag is cleared.
    executeBindingsOn(dropShadowView);
  }
  // dirty flag
  private long mDirtyFlags = -1L;

}
