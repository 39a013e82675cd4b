/*
 * Binds the share dialog's layout to a ShareLiveBottomSheetDialogViewModel so that tapping either
 * the icon or the text of each share option calls the matching view model method. The public
 * constructor maps the inflated views into an array, and the private one hands them to the base
 * class and marks everything dirty. setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then reads and clears those bits under the object lock and,
 * when bit 0x1 or 0x2 is set, rebuilds the three click listeners, each a reused wrapper forwarding
 * onClick to the current view model.
 */
package com.lorrevik.android.party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.party.R;

import unnamed.BR;

public class DialogFragmentSharePartyBindingImpl extends DialogFragmentSharePartyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression get fixed slots past the tagged ones:
        // slots 7 and 8 in the nine-slot array built by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_share, 7);
        sViewsWithIds.put(R.id.snackbar_layout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private FacebookClickListener mViewModelOnClickFacebookButtonAndroidViewViewOnClickListener;
    private OtherClickListener mViewModelOnClickOtherButtonAndroidViewViewOnClickListener;
    private TwitterClickListener mViewModelOnClickTwitterButtonAndroidViewViewOnClickListener;

    public DialogFragmentSharePartyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root ConstraintLayout, 1 to 6 are the views located by their
        // binding tags, and 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFragmentSharePartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the binding tags that mapBindings used to locate each view, now that every view
        // is held in a field.
        this.facebookText.setTag(null);
        this.icFacebook.setTag(null);
        this.icOther.setTag(null);
        this.icTwitter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otherText.setTag(null);
        this.twitterText.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass sees all six views; it replaces
        // the all-ones initial dirty value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 means rebind everything; executeBindings tests it together with bit 0x1 through
        // the 0x3 mask.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setViewModel or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; a value of the wrong type fails the cast with
        // ClassCastException, and any other id returns false with nothing changed.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrevik.android.party.ui.share.ShareLiveBottomSheetDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrevik.android.party.ui.share.ShareLiveBottomSheetDialogViewModel ViewModel) {
        // The field is written before the dirty bit, so the pass triggered by requestRebind reads
        // the new view model; bit 0x1 records that it changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setViewModel arriving during this
        // pass sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrevik.android.party.ui.share.ShareLiveBottomSheetDialogViewModel viewModel = mViewModel;
        FacebookClickListener viewModelOnClickFacebookButtonAndroidViewViewOnClickListener = null;
        OtherClickListener viewModelOnClickOtherButtonAndroidViewViewOnClickListener = null;
        TwitterClickListener viewModelOnClickTwitterButtonAndroidViewViewOnClickListener = null;

        // Example: after setViewModel alone dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the
        // listeners are rebuilt; after invalidateAll it is 0x2, which is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the three locals stay null, so the block below passes
                // null to every setOnClickListener and the views stop forwarding clicks.
                if (viewModel != null) {
                    // read viewModel::onClickOtherButton
                    viewModelOnClickOtherButtonAndroidViewViewOnClickListener = (((mViewModelOnClickOtherButtonAndroidViewViewOnClickListener == null) ? (mViewModelOnClickOtherButtonAndroidViewViewOnClickListener = new OtherClickListener()) : mViewModelOnClickOtherButtonAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onClickFacebookButton
                    viewModelOnClickFacebookButtonAndroidViewViewOnClickListener = (((mViewModelOnClickFacebookButtonAndroidViewViewOnClickListener == null) ? (mViewModelOnClickFacebookButtonAndroidViewViewOnClickListener = new FacebookClickListener()) : mViewModelOnClickFacebookButtonAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onClickTwitterButton
                    viewModelOnClickTwitterButtonAndroidViewViewOnClickListener = (((mViewModelOnClickTwitterButtonAndroidViewViewOnClickListener == null) ? (mViewModelOnClickTwitterButtonAndroidViewViewOnClickListener = new TwitterClickListener()) : mViewModelOnClickTwitterButtonAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon and the text of each option share one listener: facebookText and icFacebook
            // both reach onClickFacebookButton, and the same pairing holds for Other and Twitter.
            this.facebookText.setOnClickListener(viewModelOnClickFacebookButtonAndroidViewViewOnClickListener);
            this.icFacebook.setOnClickListener(viewModelOnClickFacebookButtonAndroidViewViewOnClickListener);
            this.icOther.setOnClickListener(viewModelOnClickOtherButtonAndroidViewViewOnClickListener);
            this.icTwitter.setOnClickListener(viewModelOnClickTwitterButtonAndroidViewViewOnClickListener);
            this.otherText.setOnClickListener(viewModelOnClickOtherButtonAndroidViewViewOnClickListener);
            this.twitterText.setOnClickListener(viewModelOnClickTwitterButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OtherClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that onClick forwards to; it is replaced on each binding pass instead of
         * a new listener being created.
         */
        public com.lorrevik.android.party.ui.share.ShareLiveBottomSheetDialogViewModel value;
        /**
         * Returns null for a null view model, so the result can go straight to setOnClickListener
         * and clear the handler.
         */
        public OtherClickListener setValue(com.lorrevik.android.party.ui.share.ShareLiveBottomSheetDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOtherButton(arg0); 
        }
    }
    /**
     * Same pattern as OtherClickListener, forwarding to onClickFacebookButton.
     */
    public static class FacebookClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.party.ui.share.ShareLiveBottomSheetDialogViewModel value;
        public FacebookClickListener setValue(com.lorrevik.android.party.ui.share.ShareLiveBottomSheetDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFacebookButton(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding to onClickTwitterButton.
     */
    public static class TwitterClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.party.ui.share.ShareLiveBottomSheetDialogViewModel value;
        public TwitterClickListener setValue(com.lorrevik.android.party.ui.share.ShareLiveBottomSheetDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTwitterButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
