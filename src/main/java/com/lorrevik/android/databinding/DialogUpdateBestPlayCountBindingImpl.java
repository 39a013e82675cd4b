/*
 * Binds the best-play-count dialog, with its RelativeLayout root, to sixteen child views, and
 * keeps one dirty flag. mapBindings walks the inflated tree into a seventeen-slot array, with the
 * root at slot 0 and each view at the slot that sViewsWithIds gives its id. The private
 * constructor then reorders those slots into the superclass's argument order. No variables or
 * observable fields are bound, so executeBindings only clears the flag.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.R;

public class DialogUpdateBestPlayCountBindingImpl extends DialogUpdateBestPlayCountBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 16 follow the order listed here. Adding a view needs a new slot here, a
        // larger count passed to mapBindings and a matching cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.view_confetti, 2);
        sViewsWithIds.put(R.id.popup_element, 3);
        sViewsWithIds.put(R.id.popup_title, 4);
        sViewsWithIds.put(R.id.popup_message, 5);
        sViewsWithIds.put(R.id.layout_selected_date, 6);
        sViewsWithIds.put(R.id.text_selected_date, 7);
        sViewsWithIds.put(R.id.text_selected_week, 8);
        sViewsWithIds.put(R.id.label_all_play_count, 9);
        sViewsWithIds.put(R.id.layout_all_play_count, 10);
        sViewsWithIds.put(R.id.icon_all_play_count, 11);
        sViewsWithIds.put(R.id.text_all_play_count, 12);
        sViewsWithIds.put(R.id.text_increment_count, 13);
        sViewsWithIds.put(R.id.ok_layout, 14);
        sViewsWithIds.put(R.id.button_ok, 15);
        sViewsWithIds.put(R.id.title_ok_button, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogUpdateBestPlayCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogUpdateBestPlayCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical order, not slot order. For example,
        // button_ok sits in slot 15 but goes first as buttonOk, and view_confetti in slot 2 goes
        // last as viewConfetti.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.lorrevik.android.common.custom.StatusBarView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (nl.dionsegijn.konfetti.KonfettiView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 1, and then a
        // rebind is requested.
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
            // True from construction or invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
