/*
 * Concrete point-purchase item binding. mapBindings gathers four slots: the root ConstraintLayout
 * at 0, the title at 1, the purchase button at 2 and the border at 3. The bound menu drives the
 * title and button text. setMenu, or setVariable with the menu id, stores the menu, raises dirty
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings copies and clears the
 * flags under the lock, then reads the menu's point and price and writes both texts when either
 * bit is set.
 */
package com.lorrevik.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.common.R;

import unnamed.BindingIds;

public class ItemPointPurchaseBindingImpl extends ItemPointPurchaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the border, slot 3, is located through this id table.
        sViewsWithIds.put(R.id.border, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public ItemPointPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPointPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        // Clears the tags on the two text views that executeBindings writes to.
        this.purchaseButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation replaces the flags with bit 0x2, which the 0x3 test in
                // executeBindings still catches.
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
        // BindingIds.menu is the only id accepted. Any other id returns false, so a caller can
        // tell the value was not used.
        if (BindingIds.menu == variableId) {
            // A non-null value that is not a PointPurchase throws ClassCastException here; null is
            // accepted and clears the menu.
            setMenu((com.lorrevik.android.model.PointPurchase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable com.lorrevik.android.model.PointPurchase Menu) {
        // The field is written before the flag, so the pass that the flag triggers reads the new
        // menu.
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the menu property are told first, then the rebind is scheduled.
        notifyPropertyChanged(BindingIds.menu);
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
            // Copy-and-clear under the lock: a setMenu during this pass sets its bit on the fresh
            // zero, which leaves another pass pending instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrevik.android.model.PointPurchase menu = mMenu;
        int menuPoint = 0;
        java.lang.String menuPointAndroidJavaLangStringTag = null;
        java.lang.String menuPrice = null;

        // 0x3 covers both the menu bit and the invalidate-all bit. After setMenu the flags are
        // 0x1, and 0x1 & 0x3 is nonzero, so the texts refresh.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null menu, point stays 0 and price stays null, so the title shows "0" and
                // the button gets a null price.
                if (menu != null) {
                    // read menu.point
                    menuPoint = menu.getPoint();
                    // read menu.price
                    menuPrice = menu.getPrice();
                }

                // read String.valueOf(menu.point)
                menuPointAndroidJavaLangStringTag = java.lang.String.valueOf(menuPoint);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseButton, menuPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, menuPointAndroidJavaLangStringTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): null
    flag mapping end*/
}
