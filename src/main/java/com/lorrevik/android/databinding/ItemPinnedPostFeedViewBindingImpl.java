/*
 * Binds a PinnedPostViewModel to a card whose content comes from an included item_base_feed_view
 * layout. The model is not read here; it is handed to the included binding, which shows it.
 * Pending work is tracked in three bits of mDirtyFlags: 0x1 for a change in the included binding,
 * 0x2 for a replaced viewmodel and 0x4 for full invalidation. Invalidation, pending-work checks
 * and the lifecycle owner are all passed on to the included binding, so parent and child stay in
 * step.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorrevik.android.R;
import unnamed.PinnedPostViewModel;

public class ItemPinnedPostFeedViewBindingImpl extends ItemPinnedPostFeedViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in total. Slot 0, the root, includes item_base_feed_view, and that
        // layout's binding is placed at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_base_feed_view"},
            new int[] {1},
            new int[] {com.lorrevik.android.R.layout.item_base_feed_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_shadow_reverse, 2);
        sViewsWithIds.put(R.id.img_info, 3);
        sViewsWithIds.put(R.id.text_info, 4);
        sViewsWithIds.put(R.id.card_shadow, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The constructor's invalidateAll replaces this with 0x4 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemPinnedPostFeedViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPinnedPostFeedViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot count of 1, because the included binding is the only observable watched, in slot
        // 0.
        super(bindingComponent, root, 1
            , (ItemBaseFeedViewBinding) bindings[1]
            , (View) bindings[5]
            , (View) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child binding with this one, so a rebind the child asks for goes through
        // this binding.
        setContainedBinding(this.baseFeedView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too; otherwise its own views would keep stale values after a
        // full refresh.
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
        // Also reports pending work that only the included binding holds.
        if (baseFeedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the viewmodel's variable id, the same id notified in setViewmodel.
        if (22 == variableId) {
            setViewmodel((PinnedPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable PinnedPostViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle as this one.
        baseFeedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseFeedView((ItemBaseFeedViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseFeedView(ItemBaseFeedViewBinding BaseFeedView, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PinnedPostViewModel viewmodel = mViewmodel;
        // 0x6 covers a replaced viewmodel and a full invalidation. A change reported only by the
        // child (0x1) skips passing the model again, since the child already holds it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.baseFeedView.setViewmodel(viewmodel);
        }
        // Runs the child's pending bindings on every pass, including passes started only by the
        // child.
        executeBindingsOn(baseFeedView);
    }
}
