/*
 * Drives the premium dialog from a PremiumDialogViewModel. Five observable fields of the view
 * model feed the title, subtitle, button label, header image and image visibility. Its onClose and
 * onButtonClick handlers are wired to the close button, the root layout and the button card. Each
 * observable is watched in its own local slot 0–4, and a change there sets one bit in mDirtyFlags;
 * setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings takes and clears the bits
 * under the lock, re-reads and re-registers only the observables whose bits are set, then writes
 * to the views.
 */
package com.lorrevik.android.common.databinding;

import com.lorrevik.android.common.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrevik.android.common.premiumdialog.PremiumDialogViewModel;

import unnamed.BindingIds;
import unnamed.ClickableBindingAdapter;
import unnamed.ImageBindingAdapters;

public class DialogFragmentPremiumBindingImpl extends DialogFragmentPremiumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the register button and its title are matched by id here. The other slots up to 7
        // are not listed.
        sViewsWithIds.put(R.id.button_register_premium, 8);
        sViewsWithIds.put(R.id.title_register_premium, 9);
    }

    /**
     * Created on first use in executeBindings and reused afterwards. Each pass only swaps the view
     * model the listener forwards to.
     */
    private ButtonClickListener mViewModelOnButtonClickAndroidViewViewOnClickListener;

    private CloseClickListener mViewModelOnCloseAndroidViewViewOnClickListener;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bit map: 0x1 headerImageResId, 0x2 title, 0x4 description, 0x8 buttonLabel, 0x10
     * isHeaderImageVisible (these are slots 0–4), 0x20 viewModel, 0x40 full invalidation. The
     * starting value -1 is replaced with 0x40 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentPremiumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, matching indices 0–9 in the private constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogFragmentPremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 gives the slots 0–4 used by updateRegistration and
        // onFieldChange. The casts map bindings slots to superclass fields, for example slot 8 to
        // buttonRegisterPremium and slot 1 to popupElement.
        super(bindingComponent, root, 5
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[7]
            , (CardView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (CardView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            );
        this.close.setTag(null);
        this.dialogButtonLayout.setTag(null);
        this.dialogImage.setTag(null);
        this.dialogSubtitle.setTag(null);
        this.dialogTitle.setTag(null);
        // rootLayout is slot 0 and is not exposed by the superclass; it receives the close
        // listener.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.popupElement.setTag(null);
        this.subtitleRegisterPremium.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask that executeBindings tests (0x60, 0x61, 0x62, 0x64, 0x68, 0x70, 0x40)
                // contains 0x40, so one invalidation refreshes every view and listener.
                mDirtyFlags = 0x40L;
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
        // Only BindingIds.viewModel is accepted, and any other id returns false without changing
        // state. A value that is not a PremiumDialogViewModel makes the cast throw
        // ClassCastException.
        if (BindingIds.viewModel == variableId) {
            setViewModel((PremiumDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PremiumDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask from 0x60 to 0x70 contains 0x20, so a new view model rebuilds the
            // listeners and re-reads all five observables on the next pass.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that viewModel changed before the rebind is scheduled.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, so each case
        // casts to the observable type registered in that slot. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderImageResId((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonLabel((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsHeaderImageVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderImageResId(ObservableInt ViewModelHeaderImageResId, int fieldId) {
        // Only a change reported with BindingIds._all marks bit 0x1 dirty. Returning true asks the
        // framework to schedule a rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler below follows the same rule with its own bit: title 0x2, description 0x4,
     * buttonLabel 0x8, isHeaderImageVisible 0x10.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonLabel(ObservableField<String> ViewModelButtonLabel, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHeaderImageVisible(ObservableBoolean ViewModelIsHeaderImageVisible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The locals keep these defaults when viewModel or an observable is null. The views then
        // receive null text, image resource 0 and GONE.
        int viewModelHeaderImageResIdGet = 0;
        String viewModelDescriptionGet = null;
        ObservableBoolean viewModelIsHeaderImageVisible = null;
        ObservableInt viewModelHeaderImageResId = null;
        String viewModelTitleGet = null;
        int viewModelIsHeaderImageVisibleViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelButtonLabel = null;
        boolean viewModelIsHeaderImageVisibleGet = false;
        String viewModelButtonLabelGet = null;
        ObservableField<String> viewModelDescription = null;
        View.OnClickListener viewModelButtonClickButtonClassViewModel = null;
        View.OnClickListener viewModelCloseClickCloseClassViewModel = null;
        ObservableField<String> viewModelTitle = null;

        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works with the same view model reference.
        PremiumDialogViewModel viewModel = mViewModel;
        // 0x7f is the union of all the data bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // When viewModel is null both listeners stay null, and the writes below clear the
            // click handlers.
            if (((dirtyFlags & 0x60L) != 0) && (viewModel != null)) {
                // read viewModel::onButtonClick
                viewModelButtonClickButtonClassViewModel = (((mViewModelOnButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnButtonClickAndroidViewViewOnClickListener = new ButtonClickListener()) : mViewModelOnButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onClose
                viewModelCloseClickCloseClassViewModel = (((mViewModelOnCloseAndroidViewViewOnClickListener == null) ? (mViewModelOnCloseAndroidViewViewOnClickListener = new CloseClickListener()) : mViewModelOnCloseAndroidViewViewOnClickListener).setValue(viewModel));
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerImageResId
                    viewModelHeaderImageResId = viewModel.getHeaderImageResId();
                }
                // Called even when the observable is null, so the listener on a previous view
                // model's observable is dropped. Later changes in slot 0 reach
                // onChangeViewModelHeaderImageResId.
                updateRegistration(0, viewModelHeaderImageResId);

                if (viewModelHeaderImageResId != null) {
                    // read viewModel.headerImageResId.get()
                    viewModelHeaderImageResIdGet = viewModelHeaderImageResId.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateRegistration(2, viewModelDescription);

                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buttonLabel
                    viewModelButtonLabel = viewModel.getButtonLabel();
                }
                updateRegistration(3, viewModelButtonLabel);

                if (viewModelButtonLabel != null) {
                    // read viewModel.buttonLabel.get()
                    viewModelButtonLabelGet = viewModelButtonLabel.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isHeaderImageVisible
                    viewModelIsHeaderImageVisible = viewModel.isHeaderImageVisible();
                }
                updateRegistration(4, viewModelIsHeaderImageVisible);

                if (viewModelIsHeaderImageVisible != null) {
                    // read viewModel.isHeaderImageVisible.get()
                    viewModelIsHeaderImageVisibleGet = viewModelIsHeaderImageVisible.get();
                }
            if((dirtyFlags & 0x70L) != 0) {
                if(viewModelIsHeaderImageVisibleGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // Example: get() returning true gives View.VISIBLE, while false or a null
                // observable gives View.GONE.
                viewModelIsHeaderImageVisibleViewVISIBLEViewGONE = ((viewModelIsHeaderImageVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // 0x60 means the listeners change only for a new view model or an invalidation.
        if ((dirtyFlags & 0x60L) != 0) {
            this.close.setOnClickListener(viewModelCloseClickCloseClassViewModel);
            this.dialogButtonLayout.setOnClickListener(viewModelButtonClickButtonClassViewModel);
            // Tapping the root layout triggers the same close handler as the close button.
            this.rootLayout.setOnClickListener(viewModelCloseClickCloseClassViewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Each text write runs only when its own bit, 0x20 or 0x40 is set. For example, flags
            // of 0x4 update only dialogSubtitle.
            TextViewBindingAdapter.setText(this.dialogTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.dialogSubtitle, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleRegisterPremium, viewModelButtonLabelGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Runs on 0x61, separately from the visibility write on 0x70, so a change of resource
            // id does not touch visibility and the reverse also holds.
            ImageBindingAdapters.setSrcCompat(this.dialogImage, viewModelHeaderImageResIdGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.dialogImage.setVisibility(viewModelIsHeaderImageVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full invalidation, meaning the first pass and explicit invalidateAll
            // calls; setViewModel alone does not repeat it.
            ClickableBindingAdapter.setClickable(this.popupElement, true);
        }
    }
    // Listener Stub Implementations
    public static class CloseClickListener implements View.OnClickListener{
        public PremiumDialogViewModel value;
        /**
         * Stores the view model and returns this listener, or null when the view model is null, so
         * the caller has no listener to install.
         */
        public CloseClickListener setValue(PremiumDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tapped view to onClose.
            value.onClose(arg0);
        }
    }
    /**
     * Same pattern as CloseClickListener, but forwards to onButtonClick; executeBindings installs
     * it on dialogButtonLayout.
     */
    public static class ButtonClickListener implements View.OnClickListener{
        public PremiumDialogViewModel value;
        public ButtonClickListener setValue(PremiumDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.onButtonClick(arg0);
        }
    }
}
