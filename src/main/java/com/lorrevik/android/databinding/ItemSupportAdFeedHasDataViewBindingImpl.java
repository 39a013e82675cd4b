/*
 * Binds a ConstraintLayout item that embeds an ItemBaseFeedViewBinding and a text view, keeping
 * both in step with a SupportAdViewModel. setViewmodel and onFieldChange only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the viewmodel's supportersInfoText field into textInfo, hands the viewmodel
 * to the included base view and then runs that child's bindings. invalidateAll marks everything
 * dirty here and in the child, and the constructor calls it so the first pass binds every value.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorrevik.android.BR;
import com.lorrevik.android.R;

public class ItemSupportAdFeedHasDataViewBindingImpl extends ItemSupportAdFeedHasDataViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit set of pending work: 0x1 the included base view reported a change, 0x2 the
     * supportersInfoText field changed, 0x4 a new viewmodel was set, 0x8 full invalidation. All
     * access goes through synchronized(this) so a bit set while a pass runs is not lost between
     * the read and the reset.
     */
    private long mDirtyFlags = -1L;

    static {
        // Layout 0, the root, includes item_base_feed_view, whose binding lands in slot 2 of the
        // six-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[] {"item_base_feed_view"}, new int[] {2}, new int[] {R.layout.item_base_feed_view});
        // Slots 3 to 5 are views found by id; slot 1, textInfo, has no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.support_ad_view, 3);
        sViewsWithIds.put(R.id.img_info, 4);
        sViewsWithIds.put(R.id.card_shadow, 5);
    }

    public ItemSupportAdFeedHasDataViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns six entries indexed as set up in the static block;
        // the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemSupportAdFeedHasDataViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the two cases of onFieldChange; the slots
        // must follow the super constructor's parameter order: include, card_shadow, img_info,
        // support_ad_view, textInfo.
        super(bindingComponent, root, 2
            , (com.lorrevik.android.databinding.ItemBaseFeedViewBinding) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Makes this binding the container of the included binding, so the child's rebind requests
        // go through this binding.
        setContainedBinding(this.baseFeedView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInfo.setTag(null);
        setRootTag(root);
        // Sets flag 0x8 so the first executeBindings pass fills every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, since it is only rebound through executeBindingsOn at the
        // end of this binding's pass.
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
        // Pending work in the included child counts as pending here, so anyone checking this
        // binding also waits for the base view.
        if (baseFeedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the only variable id this layout accepts; any other id returns false and leaves
        // state unchanged.
        if (22 == variableId) {
            setViewmodel((unnamed.SupportAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable unnamed.SupportAdViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x4 falls in both masks 0xe and 0xc, so the next pass re-reads the text and
            // re-hands the viewmodel to the child.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseFeedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included base view and slot 1 the viewmodel's supportersInfoText field; a
        // true return tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseFeedView((com.lorrevik.android.databinding.ItemBaseFeedViewBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelSupportersInfoText((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseFeedView(com.lorrevik.android.databinding.ItemBaseFeedViewBinding BaseFeedView, int fieldId) {
        // Only a change reported as BR._all marks the flag; a change for one specific property id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSupportersInfoText(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewmodelSupportersInfoText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset in one locked step, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewmodelSupportersInfoText = null;
        android.text.SpannableStringBuilder viewmodelSupportersInfoTextGet = null;
        unnamed.SupportAdViewModel viewmodel = mViewmodel;

        // Mask 0xe covers a text field change, a new viewmodel and full invalidation; a bare 0x1
        // from the child skips the re-read. Example: setViewmodel leaves 0x4, 0x4 & 0xe = 0x4, so
        // the text is read.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewmodel != null) {
                // read viewmodel.supportersInfoText
                viewmodelSupportersInfoText = viewmodel.getSupportersInfoText();
            }
            // Runs even when the field is null, so slot 1 follows whatever field the current
            // viewmodel returns and its later changes come back through onFieldChange.
            updateRegistration(1, viewmodelSupportersInfoText);


            // A null viewmodel or field leaves the value null, and that null is what setText
            // receives.
            if (viewmodelSupportersInfoText != null) {
                // read viewmodel.supportersInfoText.get()
                viewmodelSupportersInfoTextGet = viewmodelSupportersInfoText.get();
            }
        }
        // Mask 0xc is a new viewmodel or full invalidation only, so a text change alone (0x2) does
        // not re-hand the viewmodel to the base view.
        if ((dirtyFlags & 0xcL) != 0) {
            this.baseFeedView.setViewmodel(viewmodel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInfo, viewmodelSupportersInfoTextGet);
        }
        // Runs the child's pending bindings last, after it has received the viewmodel above.
        executeBindingsOn(baseFeedView);
    }
}
