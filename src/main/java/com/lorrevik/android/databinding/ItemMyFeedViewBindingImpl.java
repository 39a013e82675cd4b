/*
 * Binds a FeedItemViewModel to a feed card built from two included child bindings, a plain feed
 * view and an image/collab view, and shows exactly one of them according to the view model's image
 * flag. The same view model goes to both children. The parent forwards invalidation,
 * pending-binding checks, the lifecycle owner and each binding pass to the children so they stay
 * in step. As in the other bindings, changes set bits in mDirtyFlags that executeBindings consumes
 * under the object lock.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.FeedItemViewModel;

public class ItemMyFeedViewBindingImpl extends ItemMyFeedViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 5 binding slots; setIncludes marks the root (index 0) as holding two
        // include tags, whose bindings go into slots 1 and 2 with their matching layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_base_my_feed_view", "item_base_image_collab_feed_view"},
            new int[] {1, 2},
            new int[] {com.lorrevik.android.R.layout.item_base_my_feed_view, com.lorrevik.android.R.layout.item_base_image_collab_feed_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The shadow views have ids but no expressions; they take slots 3 and 4, which the
        // constructor casts to View.
        sViewsWithIds.put(com.lorrevik.android.R.id.card_shadow_reverse, 3);
        sViewsWithIds.put(com.lorrevik.android.R.id.card_shadow, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMyFeedViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyFeedViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for hasImageUrl and 1 and 2 for the two child bindings, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (com.lorrevik.android.databinding.ItemBaseImageCollabFeedViewBinding) bindings[2]
            , (com.lorrevik.android.databinding.ItemBaseMyFeedViewBinding) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Making each child a contained binding sends its rebind requests through this parent, so
        // the children update during the parent's pass.
        setContainedBinding(this.baseMyFeedImageCollabView);
        setContainedBinding(this.baseMyFeedView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so a full rebind also redraws the views inside the
        // included layouts.
        baseMyFeedView.invalidateAll();
        baseMyFeedImageCollabView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding, even when the parent's
        // own flags are clear.
        if (baseMyFeedView.hasPendingBindings()) {
            return true;
        }
        if (baseMyFeedImageCollabView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22: id of the viewmodel binding variable
        if (22 == variableId) {
            setViewmodel((FeedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable FeedItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 is in masks 0x19 and 0x18, so a new view model reruns the visibility switch and
            // is passed to both children.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseMyFeedView.setLifecycleOwner(lifecycleOwner);
        baseMyFeedImageCollabView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHasImageUrl((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBaseMyFeedView((com.lorrevik.android.databinding.ItemBaseMyFeedViewBinding) object, fieldId);
            case 2 :
                return onChangeBaseMyFeedImageCollabView((com.lorrevik.android.databinding.ItemBaseImageCollabFeedViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHasImageUrl(androidx.databinding.ObservableField<java.lang.Boolean> Viewmodel, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is tested only by mask 0x19, so a hasImageUrl change reruns just the
                    // visibility switch.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseMyFeedView(com.lorrevik.android.databinding.ItemBaseMyFeedViewBinding BaseMyFeedView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseMyFeedImageCollabView(com.lorrevik.android.databinding.ItemBaseImageCollabFeedViewBinding BaseMyFeedImageCollabView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets changes made during the pass set new
            // bits and request another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelHasImageUrl = null;
        FeedItemViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelHasImageUrlGet = null;
        boolean safeUnboxViewmodelHasImageUrlGet = false;
        int viewmodelHasImageUrlViewVISIBLEViewGONE = 0;
        int viewmodelHasImageUrlViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x19L) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.hasImageUrl
                        viewmodelHasImageUrl = viewmodel.getHasImageFlag();
                    }
                // Slot 0 now follows the current view model's image flag; a null observable
                // removes any earlier registration.
                updateRegistration(0, viewmodelHasImageUrl);


                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelHasImageUrl != null) {
                        // read viewmodel.hasImageUrl.get()
                        viewmodelHasImageUrlGet = viewmodelHasImageUrl.get();
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.hasImageUrl.get())
                safeUnboxViewmodelHasImageUrlGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHasImageUrlGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(safeUnboxViewmodelHasImageUrlGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.hasImageUrl.get()) ? View.VISIBLE : View.GONE
                    viewmodelHasImageUrlViewVISIBLEViewGONE = ((safeUnboxViewmodelHasImageUrlGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.hasImageUrl.get()) ? View.GONE : View.VISIBLE
                    viewmodelHasImageUrlViewGONEViewVISIBLE = ((safeUnboxViewmodelHasImageUrlGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.baseMyFeedImageCollabView.getRoot().setVisibility(viewmodelHasImageUrlViewVISIBLEViewGONE);
            this.baseMyFeedView.getRoot().setVisibility(viewmodelHasImageUrlViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both children receive the view model whether or not they are visible, so switching
            // visibility later needs no new assignment.
            this.baseMyFeedImageCollabView.setViewmodel(viewmodel);
            this.baseMyFeedView.setViewmodel(viewmodel);
        }
        // Each child's pending bindings run inside this pass instead of waiting for separate
        // scheduling, after the parent has set their visibility and view model.
        executeBindingsOn(baseMyFeedView);
        executeBindingsOn(baseMyFeedImageCollabView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.hasImageUrl
        flag 1 (0x2L): baseMyFeedView
        flag 2 (0x4L): baseMyFeedImageCollabView
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
