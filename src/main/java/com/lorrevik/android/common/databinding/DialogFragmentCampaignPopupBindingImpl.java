/*
 * Implements the campaign popup binding by recording changed inputs as bits in mDirtyFlags and
 * rewriting only the affected views when executeBindings runs. Bits are set by setViewModel, by
 * invalidateAll, and by changes reported from the view model's explainText and buttonText
 * observable fields. executeBindings takes and clears the bits under the lock, reads the view
 * model, moves its observable registrations to the current fields, and then applies the texts, the
 * click listeners and the clickable flag. The two listener classes forward clicks to the view
 * model's onButtonClick and onClose, and they are reused across passes by swapping their target.
 */
package com.lorrevik.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorrevik.android.common.R;

import unnamed.BindingIds;
import unnamed.ClickableBindingAdapter;

public class DialogFragmentCampaignPopupBindingImpl extends DialogFragmentCampaignPopupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are found by id and stored at these
        // indices of the bindings array. The constructor reads index 6 as dialogImage and index 7
        // as dialogButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_image, 6);
        sViewsWithIds.put(R.id.dialog_button, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on first need in executeBindings and then kept, so later passes only retarget it
     * with setValue.
     */
    private DialogFragmentCampaignPopupBindingImpl.ButtonClickListener buttonClickListener;
    private DialogFragmentCampaignPopupBindingImpl.CloseClickListener closeClickListener;
    // Dirty Flags
    private long mDirtyFlags = -1L;
    public DialogFragmentCampaignPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots from the view tree; the constructor below reads
        // slots 0 to 7 by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFragmentCampaignPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: explainText registers in slot 0 and buttonText
        // in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // Clearing these tags leaves the views' tags free once the views have been located.
        this.close.setTag(null);
        this.dialogButtonLayout.setTag(null);
        this.dialogButtonTitle.setTag(null);
        this.dialogSubtitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.popupElement.setTag(null);
        // setRootTag stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask executeBindings tests (0xc, 0xd, 0xe and 0x8).
                // This makes the next pass reapply every view: listeners, both texts and the
                // clickable flag.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work to do. The read holds the same lock the
            // writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is recognised. Returning false for any other id tells the
        // caller the variable is not part of this layout.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.lorrevik.android.common.campaignpopup.CampaignPopupDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrevik.android.common.campaignpopup.CampaignPopupDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies within masks 0xc, 0xd and 0xe, so a new view model refreshes the
            // listeners and both texts. It is outside 0x8, so the clickable flag is not reapplied.
            mDirtyFlags |= 0x4L;
        }
        // requestRebind only schedules executeBindings; the views are not touched inside this
        // call.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // explainText and 1 for buttonText. A true return means the change marked the binding
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExplainText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExplainText(androidx.databinding.ObservableField<java.lang.String> ViewModelExplainText, int fieldId) {
        // Only a notification whose field id equals BindingIds._all sets bit 0x1; any other field
        // id is ignored and returns false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        // Same rule as for explainText, but it sets bit 0x2, which falls only within masks 0xe and
        // 0xf.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExplainTextGet = null;
        com.lorrevik.android.common.campaignpopup.CampaignPopupDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExplainText = null;
        com.lorrevik.android.common.databinding.DialogFragmentCampaignPopupBindingImpl.ButtonClickListener viewModelOnButtonClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        com.lorrevik.android.common.databinding.DialogFragmentCampaignPopupBindingImpl.CloseClickListener viewModelOnCloseListener = null;

        // Mask 0xf covers all four bits, so the reads below run whenever anything is dirty. Each
        // nested mask then limits which values are recomputed.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                    // With a null view model both listeners stay null, and the setOnClickListener
                    // calls below then remove any earlier listeners.
                    if (viewModel != null) {
                        // read viewModel::onButtonClick
                        viewModelOnButtonClickListener = (((buttonClickListener == null) ? (buttonClickListener = new com.lorrevik.android.common.databinding.DialogFragmentCampaignPopupBindingImpl.ButtonClickListener()) : buttonClickListener).setValue(viewModel));
                        // read viewModel::onClose
                        viewModelOnCloseListener = (((closeClickListener == null) ? (closeClickListener = new com.lorrevik.android.common.databinding.DialogFragmentCampaignPopupBindingImpl.CloseClickListener()) : closeClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.explainText
                        viewModelExplainText = viewModel.getExplainText();
                    }
                    // updateRegistration points slot 0 at the current explainText field, or clears
                    // it when that field is null. Changes from a replaced view model's field then
                    // stop marking this binding dirty.
                    updateRegistration(0, viewModelExplainText);


                    // A null view model or a null field leaves the text null, and that null is
                    // what gets passed to setText.
                    if (viewModelExplainText != null) {
                        // read viewModel.explainText.get()
                        viewModelExplainTextGet = viewModelExplainText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    // Slot 1 follows buttonText in the same way that slot 0 follows explainText.
                    updateRegistration(1, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same close listener goes on both the close button and the root view mboundView0,
            // so a tap on either calls the view model's onClose.
            this.close.setOnClickListener(viewModelOnCloseListener);
            this.dialogButtonLayout.setOnClickListener(viewModelOnButtonClickListener);
            this.mboundView0.setOnClickListener(viewModelOnCloseListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogButtonTitle, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogSubtitle, viewModelExplainTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only bit 0x8 reapplies this. A clickable view consumes its own taps, so taps on the
            // card do not reach the root's close listener.
            ClickableBindingAdapter.setClickable(this.popupElement, true);
        }
    }
    // Listener Stub Implementations
    public static class ButtonClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.common.campaignpopup.CampaignPopupDialogViewModel value;
        public DialogFragmentCampaignPopupBindingImpl.ButtonClickListener setValue(com.lorrevik.android.common.campaignpopup.CampaignPopupDialogViewModel value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings clear the click listener.
            // Otherwise it would install one whose onClick dereferences null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the view model from the latest setValue; the clicked view is passed through
            // unchanged.
            this.value.onButtonClick(arg0);
        }
    }
    public static class CloseClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.common.campaignpopup.CampaignPopupDialogViewModel value;
        public DialogFragmentCampaignPopupBindingImpl.CloseClickListener setValue(com.lorrevik.android.common.campaignpopup.CampaignPopupDialogViewModel value) {
            this.value = value;
            // Same null rule as ButtonClickListener: no listener is returned without a view model
            // to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClose(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.explainText
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
