/*
 * Connects the share-live layout to a ShareLiveBottomSheetDialogViewModel. Three click handlers
 * (Facebook, Twitter and other) are each attached to an icon and to its text label, so both views
 * of a pair call the same view-model method. No observable fields are watched. mDirtyFlags uses
 * bit 0x1 for a new view model and bit 0x2 for a full refresh, and either bit re-runs all listener
 * assignments. setViewModel and invalidateAll set bits and request a rebind. executeBindings then
 * takes and clears the bits under the object lock.
 */
package com.lorrevik.android.liveimprove.databinding;

import com.lorrevik.android.liveimprove.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import unnamed.BR;

public class DialogFragmentShareLiveBindingImpl extends DialogFragmentShareLiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // text_share and snackbar_layout have ids but no bound expressions; mapBindings places
        // them in slots 7 and 8.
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

    public DialogFragmentShareLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size: slots 0 to 6 hold tagged views and slots 7 and 8 hold the
        // id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFragmentShareLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why onFieldChange has no cases. The cast order must match
        // the superclass constructor's parameter order.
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
        // Clears the tags that mapBindings used to locate each view.
        this.facebookText.setTag(null);
        this.icFacebook.setTag(null);
        this.icOther.setTag(null);
        this.icTwitter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otherText.setTag(null);
        this.twitterText.setTag(null);
        setRootTag(root);
        // Queues the first pass so listeners are applied, or cleared, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so a full refresh re-runs every listener
                // assignment.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrevik.android.liveimprove.room.share.ShareLiveBottomSheetDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrevik.android.liveimprove.room.share.ShareLiveBottomSheetDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model; the rebind requested below re-attaches all three
            // handlers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields, every change notification is ignored and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so changes made during the pass set
            // fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        com.lorrevik.android.liveimprove.room.share.ShareLiveBottomSheetDialogViewModel viewModel = mViewModel;
        com.lorrevik.android.liveimprove.databinding.DialogFragmentShareLiveBindingImpl.FacebookClickListener viewModelOnClickFacebookButtonAndroidViewViewOnClickListener = null;
        com.lorrevik.android.liveimprove.databinding.DialogFragmentShareLiveBindingImpl.OtherClickListener viewModelOnClickOtherButtonAndroidViewViewOnClickListener = null;
        com.lorrevik.android.liveimprove.databinding.DialogFragmentShareLiveBindingImpl.TwitterClickListener viewModelOnClickTwitterButtonAndroidViewViewOnClickListener = null;

        // Both bits share the single mask 0x3, because every binding depends only on the view
        // model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all three listeners stay null, which removes click
                // handling from all six views. Otherwise the cached listener objects are reused
                // and only their target changes.
                if (viewModel != null) {
                    // read viewModel::onClickOtherButton
                    viewModelOnClickOtherButtonAndroidViewViewOnClickListener = (((mViewModelOnClickOtherButtonAndroidViewViewOnClickListener == null) ? (mViewModelOnClickOtherButtonAndroidViewViewOnClickListener = new OtherClickListener()) : mViewModelOnClickOtherButtonAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::onClickFacebookButton
                    viewModelOnClickFacebookButtonAndroidViewViewOnClickListener = (((mViewModelOnClickFacebookButtonAndroidViewViewOnClickListener == null) ? (mViewModelOnClickFacebookButtonAndroidViewViewOnClickListener = new FacebookClickListener()) : mViewModelOnClickFacebookButtonAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::onClickTwitterButton
                    viewModelOnClickTwitterButtonAndroidViewViewOnClickListener = (((mViewModelOnClickTwitterButtonAndroidViewViewOnClickListener == null) ? (mViewModelOnClickTwitterButtonAndroidViewViewOnClickListener = new TwitterClickListener()) : mViewModelOnClickTwitterButtonAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Each handler goes on two views: Facebook on its text and icon, Twitter on its icon and
        // text, and other on its icon and text.
        if ((dirtyFlags & 0x3L) != 0) {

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
        public com.lorrevik.android.liveimprove.room.share.ShareLiveBottomSheetDialogViewModel value;
        /**
         * Returns null for a null view model, so the views are given no listener rather than one
         * that would dereference null on a click.
         */
        public OtherClickListener setValue(com.lorrevik.android.liveimprove.room.share.ShareLiveBottomSheetDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, either the icon or the label, to the view model.
            this.value.onClickOtherButton(arg0); 
        }
    }
    public static class FacebookClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.liveimprove.room.share.ShareLiveBottomSheetDialogViewModel value;
        /**
         * Same null rule as OtherClickListener.setValue.
         */
        public FacebookClickListener setValue(com.lorrevik.android.liveimprove.room.share.ShareLiveBottomSheetDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, either the icon or the label, to the view model's Facebook
            // handler.
            this.value.onClickFacebookButton(arg0); 
        }
    }
    public static class TwitterClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.liveimprove.room.share.ShareLiveBottomSheetDialogViewModel value;
        /**
         * Same null rule as OtherClickListener.setValue.
         */
        public TwitterClickListener setValue(com.lorrevik.android.liveimprove.room.share.ShareLiveBottomSheetDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, either the icon or the label, to the view model's Twitter
            // handler.
            this.value.onClickTwitterButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
