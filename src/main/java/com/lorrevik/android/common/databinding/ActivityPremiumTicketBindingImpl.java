/*
 * Concrete binding for the premium-ticket layout. A static table gives each of twelve view ids a
 * slot from 1 to 12. mapBindings fills a 13-element array from the view tree, with slot 0 holding
 * the root ConstraintLayout, and the private constructor hands the slots to the base type. No
 * variables or observed fields exist, so a binding pass only updates the dirty flag: invalidateAll
 * sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.lorrevik.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.common.R;

public class ActivityPremiumTicketBindingImpl extends ActivityPremiumTicketBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must match the indexes the private constructor reads. Adding a view needs a new
    // slot here, a larger count passed to mapBindings and a new argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.ticket_background, 3);
    sViewsWithIds.put(R.id.guideline, 4);
    sViewsWithIds.put(R.id.use_premium_ticket_button, 5);
    sViewsWithIds.put(R.id.button_use, 6);
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.subtitle, 8);
    sViewsWithIds.put(R.id.label, 9);
    sViewsWithIds.put(R.id.premium_ticket_image, 10);
    sViewsWithIds.put(R.id.cross, 11);
    sViewsWithIds.put(R.id.premium_ticket_count, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

  public ActivityPremiumTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the array length, one more than the highest slot, 12, so that index 0 can hold the
    // root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityPremiumTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: slot 6 (button_use)
    // comes first and slot 1 (container) second. The 0 is the local field count, since nothing is
    // observed.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[5]
        );
    this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    // Records this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    // Schedules the first binding pass through requestRebind.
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
    // With no variables declared, any id is reported as handled and nothing is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a field change never triggers a rebind.
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to apply. Clearing the flag makes hasPendingBindings return false until
      // the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = -1L;

}
