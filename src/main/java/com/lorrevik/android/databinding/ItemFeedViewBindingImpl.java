/*
 * Binds a feed item whose root ConstraintLayout wraps an included base feed binding and two shadow
 * views. Construction maps the view tree into a bindings array, passes the included binding and
 * shadow views to the superclass, and marks everything dirty. Setting the view model, or the
 * included binding reporting a full change, sets bits in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, hands the view model to the included binding when needed, then
 * runs that binding's pending work. invalidateAll and hasPendingBindings also pass through to the
 * included binding.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.BR;
import com.lorrevik.android.R;

public class ItemFeedViewBindingImpl extends ItemFeedViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in total. Slot 0, the root, includes item_base_feed_view, whose
        // binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_base_feed_view"},
            new int[] {1},
            new int[] {com.lorrevik.android.R.layout.item_base_feed_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The shadow views carry no expressions, so they are found by id and placed in slots 2 and
        // 3.
        sViewsWithIds.put(R.id.card_shadow_reverse, 2);
        sViewsWithIds.put(R.id.card_shadow, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFeedViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFeedViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included binding, handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.lorrevik.android.databinding.ItemBaseFeedViewBinding) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Registers the included binding as a child of this one, so it follows this binding's
        // rebinds.
        setContainedBinding(this.baseFeedView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It satisfies the 0x6 test in executeBindings, so
                // the view model is forwarded again.
                mDirtyFlags = 0x4L;
        }
        baseFeedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so the included binding's own state is not read while holding
        // this object's monitor.
        if (baseFeedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the view model id; the same id is passed to notifyPropertyChanged. Any other id
        // returns false, so callers can tell it was not handled.
        if (22 == variableId) {
            setViewmodel((unnamed.FeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable unnamed.FeedViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseFeedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseFeedView((com.lorrevik.android.databinding.ItemBaseFeedViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseFeedView(com.lorrevik.android.databinding.ItemBaseFeedViewBinding BaseFeedView, int fieldId) {
        // Only a whole-object change (BR._all) marks the included binding dirty. A change to any
        // single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and clearing them in one locked step means a setter that runs during
        // binding sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.FeedViewModel viewmodel = mViewmodel;
        // 0x6 is the view model bit 0x2 or the invalidate bit 0x4. For example, if only 0x1 is set
        // by onChangeBaseFeedView, 0x1 & 0x6 = 0, so forwarding is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.baseFeedView.setViewmodel(viewmodel);
        }
        // Runs on every pass, whatever bits were set.
        executeBindingsOn(baseFeedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseFeedView
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
