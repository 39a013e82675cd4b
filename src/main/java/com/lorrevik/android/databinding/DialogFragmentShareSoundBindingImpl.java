package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lorrevik.android.R;

/**
 * Binds the share dialog's copy, line, other and twitter views to click handlers on the view
 * model. Each action has an icon and a text view, and both get the same handler.
 */
public class DialogFragmentShareSoundBindingImpl extends DialogFragmentShareSoundBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This view is found by its id, not by a binding tag, and stored in slot 9. It gets no tag
        // reset and no click listener below.
        sViewsWithIds.put(R.id.text_share, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private com.lorrevik.android.databinding.DialogFragmentShareSoundBindingImpl.CopyClickListener mViewModelOnClickCopyButtonAndroidViewViewOnClickListener;
    private com.lorrevik.android.databinding.DialogFragmentShareSoundBindingImpl.LineClickListener mViewModelOnClickLineButtonAndroidViewViewOnClickListener;
    private com.lorrevik.android.databinding.DialogFragmentShareSoundBindingImpl.OtherClickListener mViewModelOnClickOtherButtonAndroidViewViewOnClickListener;
    private com.lorrevik.android.databinding.DialogFragmentShareSoundBindingImpl.TwitterClickListener mViewModelOnClickTwitterButtonAndroidViewViewOnClickListener;

    public DialogFragmentShareSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 to 9. It must cover every index the
        // constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogFragmentShareSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // The tags were used only to find views while mapping. Clearing them leaves getTag() free
        // for other use.
        this.copyText.setTag(null);
        this.icCopy.setTag(null);
        this.icLine.setTag(null);
        this.icOther.setTag(null);
        this.icTwitter.setTag(null);
        this.lineText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otherText.setTag(null);
        this.twitterText.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so listeners are attached even if no view model is
        // ever set. In that case they are attached as null.
        invalidateAll();
    }

    /**
     * Bit 0x2 forces a full rebind. Assigning rather than OR-ing drops any other bits, which does
     * no harm because 0x2 alone meets the 0x3 mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, from construction or setViewModel until executeBindings
     * clears them.
     */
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
        // 20 is the variable id of viewModel, the same id passed to notifyPropertyChanged. Any
        // other id is reported as not set. A value of the wrong type throws ClassCastException.
        if (20 == variableId) {
            setViewModel((com.lorrevik.android.sharesound.ShareSoundBottomSheetDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is raised, so a pass that sees bit 0x1 also sees
     * the new model.
     */
    @Override
    public void setViewModel(@Nullable com.lorrevik.android.sharesound.ShareSoundBottomSheetDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count is 0), so this never handles a
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setViewModel during a pass raises
        // fresh bits and asks for another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrevik.android.sharesound.ShareSoundBottomSheetDialogViewModel viewModel = mViewModel;
        com.lorrevik.android.databinding.DialogFragmentShareSoundBindingImpl.CopyClickListener viewModelOnClickCopyButtonAndroidViewViewOnClickListener = null;
        com.lorrevik.android.databinding.DialogFragmentShareSoundBindingImpl.OtherClickListener viewModelOnClickOtherButtonAndroidViewViewOnClickListener = null;
        com.lorrevik.android.databinding.DialogFragmentShareSoundBindingImpl.LineClickListener viewModelOnClickLineButtonAndroidViewViewOnClickListener = null;
        com.lorrevik.android.databinding.DialogFragmentShareSoundBindingImpl.TwitterClickListener viewModelOnClickTwitterButtonAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model every local stays null. The views below then get null
                // listeners, which removes any earlier handlers.
                if (viewModel != null) {
                    // listeners are created once and reused for later bindings
                    if (this.mViewModelOnClickCopyButtonAndroidViewViewOnClickListener == null) {
                        this.mViewModelOnClickCopyButtonAndroidViewViewOnClickListener = new com.lorrevik.android.databinding.DialogFragmentShareSoundBindingImpl.CopyClickListener();
                    }
                    // setValue points the reused listener at the current model. A new model
                    // replaces the old one in the same object.
                    viewModelOnClickCopyButtonAndroidViewViewOnClickListener = this.mViewModelOnClickCopyButtonAndroidViewViewOnClickListener.setValue(viewModel);
                    if (this.mViewModelOnClickOtherButtonAndroidViewViewOnClickListener == null) {
                        this.mViewModelOnClickOtherButtonAndroidViewViewOnClickListener = new com.lorrevik.android.databinding.DialogFragmentShareSoundBindingImpl.OtherClickListener();
                    }
                    viewModelOnClickOtherButtonAndroidViewViewOnClickListener = this.mViewModelOnClickOtherButtonAndroidViewViewOnClickListener.setValue(viewModel);
                    if (this.mViewModelOnClickLineButtonAndroidViewViewOnClickListener == null) {
                        this.mViewModelOnClickLineButtonAndroidViewViewOnClickListener = new com.lorrevik.android.databinding.DialogFragmentShareSoundBindingImpl.LineClickListener();
                    }
                    viewModelOnClickLineButtonAndroidViewViewOnClickListener = this.mViewModelOnClickLineButtonAndroidViewViewOnClickListener.setValue(viewModel);
                    if (this.mViewModelOnClickTwitterButtonAndroidViewViewOnClickListener == null) {
                        this.mViewModelOnClickTwitterButtonAndroidViewViewOnClickListener = new com.lorrevik.android.databinding.DialogFragmentShareSoundBindingImpl.TwitterClickListener();
                    }
                    viewModelOnClickTwitterButtonAndroidViewViewOnClickListener = this.mViewModelOnClickTwitterButtonAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        // Both flag bits lead here, so a new model and a full rebind both reattach all eight
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.copyText.setOnClickListener(viewModelOnClickCopyButtonAndroidViewViewOnClickListener);
            this.icCopy.setOnClickListener(viewModelOnClickCopyButtonAndroidViewViewOnClickListener);
            this.icLine.setOnClickListener(viewModelOnClickLineButtonAndroidViewViewOnClickListener);
            this.icOther.setOnClickListener(viewModelOnClickOtherButtonAndroidViewViewOnClickListener);
            this.icTwitter.setOnClickListener(viewModelOnClickTwitterButtonAndroidViewViewOnClickListener);
            this.lineText.setOnClickListener(viewModelOnClickLineButtonAndroidViewViewOnClickListener);
            this.otherText.setOnClickListener(viewModelOnClickOtherButtonAndroidViewViewOnClickListener);
            this.twitterText.setOnClickListener(viewModelOnClickTwitterButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
        public static class TwitterClickListener implements android.view.View.OnClickListener{
                public com.lorrevik.android.sharesound.ShareSoundBottomSheetDialogViewModel value;
            /**
             * Returns null for a null model, so the caller installs no listener. Otherwise it
             * returns this, updated in place.
             */
            public TwitterClickListener setValue(com.lorrevik.android.sharesound.ShareSoundBottomSheetDialogViewModel value) {
                    this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                this.value.onClickTwitterButton(arg0);
            }
        }
        public static class LineClickListener implements android.view.View.OnClickListener{
                public com.lorrevik.android.sharesound.ShareSoundBottomSheetDialogViewModel value;
            public LineClickListener setValue(com.lorrevik.android.sharesound.ShareSoundBottomSheetDialogViewModel value) {
                    this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                this.value.onClickLineButton(arg0);
            }
        }
        public static class OtherClickListener implements android.view.View.OnClickListener{
                public com.lorrevik.android.sharesound.ShareSoundBottomSheetDialogViewModel value;
            public OtherClickListener setValue(com.lorrevik.android.sharesound.ShareSoundBottomSheetDialogViewModel value) {
                    this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                this.value.onClickOtherButton(arg0);
            }
        }
        public static class CopyClickListener implements android.view.View.OnClickListener{
                public com.lorrevik.android.sharesound.ShareSoundBottomSheetDialogViewModel value;
            public CopyClickListener setValue(com.lorrevik.android.sharesound.ShareSoundBottomSheetDialogViewModel value) {
                    this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                this.value.onClickCopyButton(arg0);
            }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
