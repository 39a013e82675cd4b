/*
 * Binds the player item menu layout to a PlayerItemMenuViewModel. The constructor maps 28 views
 * from the root into the base binding's fields, and setViewModel stores the model and marks it
 * dirty. Each observable change reported through onFieldChange sets one dirty bit. executeBindings
 * then takes and clears those bits, reads only the model values whose bits are set, and
 * re-registers the three observables in slots 0 to 2. It pushes the results to the tab indicator's
 * visibility, the purchase button's text and the send button's enabled state. Each method that
 * changes mDirtyFlags does so inside synchronized(this).
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.device.ads.R;

public class FragmentPlayerItemMenuBindingImpl extends FragmentPlayerItemMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their index in the bindings array, filling slots 4 to 27. Slots 0 to 3
        // have no entry here; they are the four views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gift_list, 4);
        sViewsWithIds.put(R.id.support_ad_small_layout, 5);
        sViewsWithIds.put(R.id.support_ad_image, 6);
        sViewsWithIds.put(R.id.support_ad_text, 7);
        sViewsWithIds.put(R.id.support_help_image, 8);
        sViewsWithIds.put(R.id.support_ad_point_button, 9);
        sViewsWithIds.put(R.id.point_layout_close_button, 10);
        sViewsWithIds.put(R.id.dummy_view, 11);
        sViewsWithIds.put(R.id.large_layout, 12);
        sViewsWithIds.put(R.id.support_ad_expect_display_count_text, 13);
        sViewsWithIds.put(R.id.support_ad1_point_button, 14);
        sViewsWithIds.put(R.id.support_ad5_point_button, 15);
        sViewsWithIds.put(R.id.support_ad10_point_button, 16);
        sViewsWithIds.put(R.id.support_ad100_point_button, 17);
        sViewsWithIds.put(R.id.support_ad1000_point_button, 18);
        sViewsWithIds.put(R.id.point_line_view, 19);
        sViewsWithIds.put(R.id.support_ad_point_text, 20);
        sViewsWithIds.put(R.id.point_image, 21);
        sViewsWithIds.put(R.id.point_clear_button, 22);
        sViewsWithIds.put(R.id.get_point_button, 23);
        sViewsWithIds.put(R.id.display_status_layout, 24);
        sViewsWithIds.put(R.id.status_container, 25);
        sViewsWithIds.put(R.id.status_icon, 26);
        sViewsWithIds.put(R.id.status_text, 27);
    }

    public FragmentPlayerItemMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array, one more than the highest slot (27) used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three observable slots (0 to 2) that onFieldChange handles. The casts
        // must stay in the same order as the base constructor's parameters. Each cast throws
        // ClassCastException if the layout puts a view of another type at that slot.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.lorrevik.android.custom.PointButton) bindings[18]
            , (com.lorrevik.android.custom.PointButton) bindings[17]
            , (com.lorrevik.android.custom.PointButton) bindings[16]
            , (com.lorrevik.android.custom.PointButton) bindings[14]
            , (com.lorrevik.android.custom.PointButton) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        // The tags are cleared only after mapBindings has read them while filling the bindings
        // array.
        this.dotTab.setTag(null);
        this.motionLayout.setTag(null);
        this.purchasePointButton.setTag(null);
        this.sendItemButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c), so the next
                // pass refreshes all three bound views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this is true right after construction because of the 0x10
            // from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id returns false, telling the caller this layout has no such
        // variable. An object that is not a PlayerItemMenuViewModel passed with id 20 fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        // 20 is the binding id of the viewModel variable
        if (20 == variableId) {
            setViewModel((com.lorrevik.android.playeritem.PlayerItemMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrevik.android.playeritem.PlayerItemMenuViewModel ViewModel) {
        // Bit 0x8 is in every group mask, so a new model, or null, refreshes all three views on
        // the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that property 20 (viewModel) changed, before the rebind
        // is requested.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number executeBindings passes to updateLiveDataRegistration or
        // updateRegistration: 0 is the send-button LiveData, 1 the indicator ObservableBoolean, 2
        // the label ObservableField. Returning true asks for a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnableSendButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsIndicatorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentPointLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEnableSendButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEnableSendButton, int fieldId) {
        // Only fieldId 0 marks the bit; any other fieldId returns false and leaves mDirtyFlags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsIndicatorVisible(androidx.databinding.ObservableBoolean ViewModelIsIndicatorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPointLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentPointLabel, int fieldId) {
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
            // Bits are copied and cleared under the lock. A change arriving while the views are
            // being updated sets a bit in the fresh mDirtyFlags and is handled on the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEnableSendButton = null;
        boolean viewModelIsEnableSendButtonGetValue = false;
        // The model is read once. When it is null every value keeps its default here: send button
        // disabled, indicator GONE, label text null.
        com.lorrevik.android.playeritem.PlayerItemMenuViewModel viewModel = mViewModel;
        int viewModelIsIndicatorVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelIsIndicatorVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelIsIndicatorVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPointLabel = null;
        java.lang.String viewModelCurrentPointLabelGet = null;

        // 0x1f is the union of bits 0 to 4; with none of them set, nothing is read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers bits 0, 3 and 4. For example, a change to only the LiveData leaves
            // dirtyFlags at 0x1. That matches this mask but not 0x1a or 0x1c, so only
            // sendItemButton.setEnabled runs below.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.isEnableSendButton()
                    viewModelIsEnableSendButton = viewModel != null ? viewModel.isEnableSendButton() : null;
                    // Registers slot 0 on the LiveData the model returns now, so its later changes
                    // arrive in onFieldChange as slot 0. safeUnbox below turns a null value into
                    // false.
                    updateLiveDataRegistration(0, viewModelIsEnableSendButton);


                    // read viewModel.isEnableSendButton().getValue()
                    viewModelIsEnableSendButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnableSendButton != null ? viewModelIsEnableSendButton.getValue() : null);
            }
            // 0x1a covers bits 1, 3 and 4. A true value gives VISIBLE; false or a missing
            // observable gives GONE.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.isIndicatorVisible
                    viewModelIsIndicatorVisible = viewModel != null ? viewModel.isIndicatorVisible() : null;
                    updateRegistration(1, viewModelIsIndicatorVisible);


                    // read viewModel.isIndicatorVisible.get()
                    viewModelIsIndicatorVisibleGet = viewModelIsIndicatorVisible != null ? viewModelIsIndicatorVisible.get() : false;
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelIsIndicatorVisibleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isIndicatorVisible.get() ? View.VISIBLE : View.GONE
                    viewModelIsIndicatorVisibleViewGONEViewVISIBLE = ((viewModelIsIndicatorVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c covers bits 2, 3 and 4. A missing model or observable leaves the label null.
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.currentPointLabel
                    viewModelCurrentPointLabel = viewModel != null ? viewModel.getCurrentPointLabel() : null;
                    updateRegistration(2, viewModelCurrentPointLabel);


                    // read viewModel.currentPointLabel.get()
                    viewModelCurrentPointLabelGet = viewModelCurrentPointLabel != null ? viewModelCurrentPointLabel.get() : null;
            }
        }
        // Uses the same mask as the reading block, so visibility is applied only when it was
        // computed. Otherwise the default 0, which equals View.VISIBLE, would be written.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.dotTab.setVisibility(viewModelIsIndicatorVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null label is passed through as is when the model or its observable is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchasePointButton, viewModelCurrentPointLabelGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.sendItemButton.setEnabled(viewModelIsEnableSendButtonGetValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10
     * before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEnableSendButton()
        flag 1 (0x2L): viewModel.isIndicatorVisible
        flag 2 (0x4L): viewModel.currentPointLabel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): viewModel.isIndicatorVisible.get() is false
        flag 6 (0x40L): viewModel.isIndicatorVisible.get() is true
    flag mapping end*/
}
