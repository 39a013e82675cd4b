/*
 * Concrete binding for fragment_premium_ticket that also owns a nested DropShadowViewBinding for
 * the included drop_shadow_view layout. mapBindings fills ten slots: 0 is the root RelativeLayout,
 * 1 is the FrameLayout holding the include, 2 is the nested binding, and 3 to 9 are the views
 * tagged by id. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * handle this binding's own state and then pass the call to the nested binding. The parent and the
 * included layout are therefore dirtied, queried and rebound together.
 */
package com.lorrevik.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.common.R;

public class FragmentPremiumTicketBindingImpl extends FragmentPremiumTicketBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // setIncludes(1, ...) records that the view in slot 1 contains one include of
    // drop_shadow_view, whose binding goes into slot 2; the size 10 matches the slot count passed
    // to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
            new String[] {"drop_shadow_view"},
            new int[] {2},
            new int[] {R.layout.drop_shadow_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar_view, 3);
    sViewsWithIds.put(R.id.coordinator_layout, 4);
    sViewsWithIds.put(R.id.app_bar_layout, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.web_view, 7);
    sViewsWithIds.put(R.id.network_error_view, 8);
    sViewsWithIds.put(R.id.progress_bar, 9);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView1;
  @Nullable
  private final com.lorrevik.android.common.databinding.DropShadowViewBinding mboundView11;

  public FragmentPremiumTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentPremiumTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[5]
        , (CoordinatorLayout) bindings[4]
        , (com.lorrevik.android.common.custom.NetworkErrorView) bindings[8]
        , (com.lorrevik.android.common.custom.NanaProgressBar) bindings[9]
        , (com.lorrevik.android.common.custom.StatusBarView) bindings[3]
        , (Toolbar) bindings[6]
        , (com.lorrevik.android.common.custom.NestedWebView) bindings[7]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.lorrevik.android.common.databinding.DropShadowViewBinding) bindings[2];
    // Links the included binding to this one as its container.
    setContainedBinding(this.mboundView11);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The nested binding is invalidated too, so both report pending bindings until the next
    // executeBindings.
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // This binding's own flag is checked first; when it is clear, pending work in the included
    // drop shadow still makes the result true.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included layout shares this binding's lifecycle owner.
    mboundView11.setLifecycleOwner(lifecycleOwner);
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
    // Runs the nested binding's pending work in the same pass, after this binding's own flag has
    // been cleared.
    executeBindingsOn(mboundView11);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
