/*
 * Maps the rater layout's views into slots and tracks pending work in a dirty bit mask. Setting
 * the view model or calling invalidateAll sets a bit and requests a rebind. executeBindings later
 * snapshots and clears the bits under the lock and wires both buttons to the current model.
 * Listener objects are created once and re-pointed at each new model.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.R;

import unnamed.RateUsViewModel;

/**
 * Binds the RateUsViewModel click handlers to negativeButton and ositiveButton.
 */
public class DialogAppRaterBindingImpl extends DialogAppRaterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to fixed slots 3 to 5. Slots 0 to 2 hold the root and the two buttons,
        // which mapBindings locates by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_root_container, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.txtMessage, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private NegativeButtonClickListener mViewmodelOnNegativeButtonClickAndroidViewViewOnClickListener;
    private PositiveButtonClickListener mViewmodelOnPositiveButtonClickAndroidViewViewOnClickListener;

    public DialogAppRaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, the two buttons and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAppRaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: 3 is the root container, 1 and 2 are the
        // buttons, 5 is the message and 4 is the title. Zero observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.negativeButton.setTag(null);
        this.ositiveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones mask with just the
                // full-rebind bit, which falls inside the 0x3 mask tested in executeBindings.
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
        // 22 is the only variable id this binding accepts; any other id returns false so the
        // caller knows nothing was applied.
        if (22 == variableId) {
            setViewmodel((RateUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable RateUsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0 marks the view model as changed; the lock keeps this OR from racing the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a change made during this pass sets fresh
            // bits and triggers its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RateUsViewModel viewmodel = mViewmodel;
        android.view.View.OnClickListener viewmodelOnNegativeButtonClickAndroidViewViewOnClickListener = null;
        PositiveButtonClickListener viewmodelOnPositiveButtonClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model both listener variables stay null, so the buttons below
                // have their click listeners removed.
                if (viewmodel != null) {
                    // read viewmodel::onNegativeButtonClick
                    viewmodelOnNegativeButtonClickAndroidViewViewOnClickListener = (((mViewmodelOnNegativeButtonClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnNegativeButtonClickAndroidViewViewOnClickListener = new NegativeButtonClickListener()) : mViewmodelOnNegativeButtonClickAndroidViewViewOnClickListener).init(viewmodel));
                }
                if (viewmodel != null) {
                    // read viewmodel::onPositiveButtonClick
                    viewmodelOnPositiveButtonClickAndroidViewViewOnClickListener = (((mViewmodelOnPositiveButtonClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnPositiveButtonClickAndroidViewViewOnClickListener = new PositiveButtonClickListener()) : mViewmodelOnPositiveButtonClickAndroidViewViewOnClickListener).init(viewmodel));
                }
        }
        // Either dirty bit reapplies both listeners, for example 0x1 after setViewmodel or 0x2
        // after invalidateAll. With no bits set, the buttons are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.negativeButton.setOnClickListener(viewmodelOnNegativeButtonClickAndroidViewViewOnClickListener);
            this.ositiveButton.setOnClickListener(viewmodelOnPositiveButtonClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class NegativeButtonClickListener implements android.view.View.OnClickListener{
        public RateUsViewModel value;
        public NegativeButtonClickListener init(RateUsViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the button's listener instead
            // of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNegativeButtonClick(arg0);
        }
    }
    public static class PositiveButtonClickListener implements android.view.View.OnClickListener{
        public RateUsViewModel value;
        public PositiveButtonClickListener init(RateUsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPositiveButtonClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
