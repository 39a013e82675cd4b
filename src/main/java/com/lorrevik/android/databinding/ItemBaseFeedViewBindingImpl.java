/*
 * Concrete binding that decides which of the two included child layouts a feed item shows, and
 * passes the view model on to both children. Pending work is kept as bits in mDirtyFlags: 0x1
 * collab child, 0x2 the view model's image flag field, 0x4 default child, 0x8 view model replaced,
 * 0x10 full invalidate. setViewmodel, onFieldChange and invalidateAll set bits under the instance
 * lock and request a rebind. executeBindings then takes and clears the mask and applies only the
 * steps whose bits are set. Finally it runs the children's pending bindings in the same pass.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorrevik.android.BR;

import unnamed.FeedItemViewModel;

public class ItemBaseFeedViewBindingImpl extends ItemBaseFeedViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots. Slot 0, the root, holds the two includes, which land in
        // slots 1 and 2 with the layouts listed in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_base_default_feed_view", "item_base_image_collab_feed_view"},
            new int[] {1, 2},
            new int[] {com.lorrevik.android.R.layout.item_base_default_feed_view,
                com.lorrevik.android.R.layout.item_base_image_collab_feed_view});
        // No other view in this layout is looked up by id, so the root and the two includes cover
        // every slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemBaseFeedViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of three entries: index 0 is the root
        // ConstraintLayout, and indices 1 and 2 are the child bindings cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBaseFeedViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.lorrevik.android.databinding.ItemBaseDefaultFeedViewBinding) bindings[1]
            , (com.lorrevik.android.databinding.ItemBaseImageCollabFeedViewBinding) bindings[2]
            );
        // Each child is registered as a binding contained in this one. The children are then
        // passed to executeBindingsOn and hasPendingBindings below.
        setContainedBinding(this.baseDefaultFeedView);
        setContainedBinding(this.baseImageCollabFeedView);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets bit 0x10, so the first executeBindings computes visibility and forwards the
        // view model even if no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed. 0x10 lies inside both 0x1a and 0x18, so
                // the next pass runs every step regardless of the bits that were set before.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well, because this pass ends by executing their
        // bindings.
        baseDefaultFeedView.invalidateAll();
        baseImageCollabFeedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The method returns true as soon as this binding or either child has any bit pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseDefaultFeedView.hasPendingBindings()) {
            return true;
        }
        if (baseImageCollabFeedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the binding id of the viewmodel variable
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
        // The field is written before bit 0x8 is set. 0x8 is in both 0x1a and 0x18, so replacing
        // the view model recomputes visibility and re-forwards it to both children.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 22 is the same id that setVariable dispatches on, so observers of this binding's
        // viewmodel property are notified.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseDefaultFeedView.setLifecycleOwner(lifecycleOwner);
        baseImageCollabFeedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the registration slots. Slot 1 is the image flag field
        // registered in executeBindings, and slots 0 and 2 are the children. An unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseImageCollabFeedView((com.lorrevik.android.databinding.ItemBaseImageCollabFeedViewBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelHasImageUrl((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeBaseDefaultFeedView((com.lorrevik.android.databinding.ItemBaseDefaultFeedViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseImageCollabFeedView(com.lorrevik.android.databinding.ItemBaseImageCollabFeedViewBinding BaseImageCollabFeedView, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. Any other field id is
        // ignored and reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHasImageUrl(ObservableField<Boolean> ViewmodelHasImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseDefaultFeedView(com.lorrevik.android.databinding.ItemBaseDefaultFeedViewBinding BaseDefaultFeedView, int fieldId) {
        if (fieldId == BR._all) {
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
            // The mask is taken and zeroed inside the lock. A change that arrives while the views
            // are being updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int collabVisibility = 0;
        ObservableField<Boolean> viewmodelHasImageFlag = null;
        int defaultVisibility = 0;
        FeedItemViewModel viewmodel = mViewmodel;
        boolean viewmodelHasImageUrl = false;

        // 0x1a is 0x2, 0x8 and 0x10 together: the image flag changed, the view model was replaced,
        // or the whole binding was invalidated.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewmodel != null) {
                    viewmodelHasImageFlag = viewmodel.getHasImageFlag();
                }
                // Slot 1 is re-registered against the current view model's field, or against null
                // when there is no view model. A replaced view model therefore stops feeding
                // changes from its old field.
                updateRegistration(1, viewmodelHasImageFlag);

                if (viewmodelHasImageFlag != null) {
                    // safeUnbox turns a null Boolean into false. A missing view model, a missing
                    // field or an unset value all leave the flag false.
                    viewmodelHasImageUrl = safeUnbox(viewmodelHasImageFlag.get());
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewmodelHasImageUrl) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // Exactly one child is visible. For example, flag true gives collab VISIBLE and
                // default GONE, while flag false gives collab GONE and default VISIBLE.
                collabVisibility = ((viewmodelHasImageUrl) ? (View.VISIBLE) : (View.GONE));
                defaultVisibility = ((viewmodelHasImageUrl) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.baseDefaultFeedView.getRoot().setVisibility(defaultVisibility);

            this.baseImageCollabFeedView.getRoot().setVisibility(collabVisibility);
        }
        // 0x18 covers view model replaced or full invalidate. A change to the image flag alone
        // (0x2) updates visibility but does not re-forward the view model.
        if ((dirtyFlags & 0x18L) != 0) {

                this.baseDefaultFeedView.setViewmodel(viewmodel);

                this.baseImageCollabFeedView.setViewmodel(viewmodel);
        }
        // The children's pending bindings run now, so their views are current within the same pass
        // as the visibility change.
        executeBindingsOn(baseDefaultFeedView);
        executeBindingsOn(baseImageCollabFeedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
