/*
 * Concrete binding for view_player_gift that locates the layout's views once and hands them to the
 * parent constructor. mapBindings fills a 31-slot array from the static id-to-slot table: slot 0
 * is the root, slot 1 an untagged CardView, and slots 2 to 30 are views with ids. The constructor
 * picks each field's view from its slot. The layout declares no variables or observed fields, so
 * the binding lifecycle only sets and clears a single dirty flag.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorrevik.android.R;

public class ViewPlayerGiftBindingImpl extends ViewPlayerGiftBinding {

  /**
   * No layouts are included, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its index in the bindings array; the constructor reads the same indices
   * back, so the two must be changed together.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gift_icon, 2);
    sViewsWithIds.put(R.id.gift_label_text, 3);
    sViewsWithIds.put(R.id.gift_btn_layout, 4);
    sViewsWithIds.put(R.id.gift_btn_icon, 5);
    sViewsWithIds.put(R.id.gift_btn_lbl, 6);
    sViewsWithIds.put(R.id.gift_root_layout, 7);
    sViewsWithIds.put(R.id.gift_empty_view, 8);
    sViewsWithIds.put(R.id.gift_user_view1_container, 9);
    sViewsWithIds.put(R.id.gift_user_view1, 10);
    sViewsWithIds.put(R.id.gift_user_view1_first_gift, 11);
    sViewsWithIds.put(R.id.support_ad_sender_view1, 12);
    sViewsWithIds.put(R.id.gift_user_view2_container, 13);
    sViewsWithIds.put(R.id.gift_user_view2, 14);
    sViewsWithIds.put(R.id.gift_user_view2_first_gift, 15);
    sViewsWithIds.put(R.id.support_ad_sender_view2, 16);
    sViewsWithIds.put(R.id.gift_user_view3_container, 17);
    sViewsWithIds.put(R.id.gift_user_view3, 18);
    sViewsWithIds.put(R.id.gift_user_view3_first_gift, 19);
    sViewsWithIds.put(R.id.support_ad_sender_view3, 20);
    sViewsWithIds.put(R.id.gift_user_view4, 21);
    sViewsWithIds.put(R.id.gift_user_view4_first_gift, 22);
    sViewsWithIds.put(R.id.support_ad_sender_view4, 23);
    sViewsWithIds.put(R.id.gift_user_view5, 24);
    sViewsWithIds.put(R.id.gift_user_view5_first_gift, 25);
    sViewsWithIds.put(R.id.support_ad_sender_view5, 26);
    sViewsWithIds.put(R.id.gift_user_view6, 27);
    sViewsWithIds.put(R.id.gift_user_view6_first_gift, 28);
    sViewsWithIds.put(R.id.support_ad_sender_view6, 29);
    sViewsWithIds.put(R.id.gift_see_more_view, 30);
  }

  /**
   * Nonzero means a rebind is pending. It starts at -1, invalidateAll sets it to 1 and
   * executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  /**
   * The CardView in slot 1 has no id in sViewsWithIds and no public field; it is held only so its
   * tag can be cleared.
   */
  @NonNull
  private final CardView mboundView1;

  public ViewPlayerGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
    // 31 is the array size, covering slots 0 through 30; adding a view with a higher slot means
    // raising this count.
    this(bindingComponent, views, mapBindings(bindingComponent, views, 31, sIncludes, sViewsWithIds));
  }

  private ViewPlayerGiftBindingImpl(DataBindingComponent bindingComponent, View[] views,
      Object[] bindings) {
    // The argument order must match the parent constructor's field order, not slot order. For
    // example, giftLabelLayout comes from slot 0, the root, while giftBtnIcon, the first argument,
    // comes from slot 5.
    super(bindingComponent, views[0], 0
        , (ImageView) bindings[5]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[7]
        , (ImageView) bindings[30]
        , (ImageView) bindings[10]
        , (FrameLayout) bindings[9]
        , (ImageView) bindings[11]
        , (ImageView) bindings[14]
        , (FrameLayout) bindings[13]
        , (ImageView) bindings[15]
        , (ImageView) bindings[18]
        , (FrameLayout) bindings[17]
        , (ImageView) bindings[19]
        , (ImageView) bindings[21]
        , (ImageView) bindings[22]
        , (ImageView) bindings[24]
        , (ImageView) bindings[25]
        , (ImageView) bindings[27]
        , (ImageView) bindings[28]
        , (ImageView) bindings[12]
        , (ImageView) bindings[16]
        , (ImageView) bindings[20]
        , (ImageView) bindings[23]
        , (ImageView) bindings[26]
        , (ImageView) bindings[29]
        );
    // mapBindings found the root and the CardView through their tags, so the tags are cleared once
    // the references are held.
    this.giftLabelLayout.setTag(null);
    this.mboundView1 = (CardView) bindings[1];
    this.mboundView1.setTag(null);
    // Associates this binding with the root view so a later bind on the same view can return it.
    setRootTag(views);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there are no variables whose changes would need separate
        // tracking.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the initial -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so nothing is stored and every variableId gets true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate; executing only clears the pending state that
        // hasPendingBindings reports.
        mDirtyFlags = 0;
    }
  }
}
