package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lorrevik.android.R;

/**
 * Binds the skip dialog's beginning, position and image-collab views to click handlers on the view
 * model. The icon and text of each action share one handler.
 */
public class DialogFragmentSkipSoundBindingImpl extends DialogFragmentSkipSoundBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 10 are filled from these ids, not from binding tags. They hold the title text
        // and three guidelines, which get no tag reset and no listener.
        sViewsWithIds.put(R.id.text_title, 7);
        sViewsWithIds.put(R.id.vertical_guideline_left, 8);
        sViewsWithIds.put(R.id.vertical_guideline_recording_right, 9);
        sViewsWithIds.put(R.id.vertical_guideline_image_collab, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private com.lorrevik.android.databinding.DialogFragmentSkipSoundBindingImpl.BeginningClickListener mViewModelOnClickBeginningButtonAndroidViewViewOnClickListener;
    private com.lorrevik.android.databinding.DialogFragmentSkipSoundBindingImpl.ImageCollabClickListener mViewModelOnClickImageCollabButtonAndroidViewViewOnClickListener;
    private com.lorrevik.android.databinding.DialogFragmentSkipSoundBindingImpl.PositionClickListener mViewModelOnClickPositionButtonAndroidViewViewOnClickListener;

    public DialogFragmentSkipSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, slots 0 to 10, matching the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogFragmentSkipSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow parameter order. The image-collab guideline is passed first but sits
        // in slot 10, after left in slot 8 and recording-right in slot 9.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        // The tags were used only to find views while mapping. Clearing them leaves getTag() free
        // for other use.
        this.beginningText.setTag(null);
        this.icBeginning.setTag(null);
        this.icImageCollab.setTag(null);
        this.icPosition.setTag(null);
        this.imageCollabText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.positionText.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so listeners are attached, possibly as null, even if
        // no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind. It alone meets the 0x3 mask, so any bits it
                // overwrites are not needed.
                mDirtyFlags = 0x2L;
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
        // 20 is the viewModel variable id, the same one passed to notifyPropertyChanged. A value
        // of another type throws ClassCastException.
        if (20 == variableId) {
            setViewModel((com.lorrevik.android.skipsound.SkipSoundBottomSheetDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrevik.android.skipsound.SkipSoundBottomSheetDialogViewModel ViewModel) {
        // The field is set before the dirty bit, so a pass that sees bit 0x1 reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count is 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps a concurrent setViewModel from being
        // lost. Its new bit triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrevik.android.skipsound.SkipSoundBottomSheetDialogViewModel viewModel = mViewModel;
        com.lorrevik.android.databinding.DialogFragmentSkipSoundBindingImpl.BeginningClickListener viewModelOnClickBeginningButtonAndroidViewViewOnClickListener = null;
        com.lorrevik.android.databinding.DialogFragmentSkipSoundBindingImpl.PositionClickListener viewModelOnClickPositionButtonAndroidViewViewOnClickListener = null;
        com.lorrevik.android.databinding.DialogFragmentSkipSoundBindingImpl.ImageCollabClickListener viewModelOnClickImageCollabButtonAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves all three locals null, so the views below lose their earlier
                // listeners.
                if (viewModel != null) {
                    // listeners are created once and reused for later bindings
                    if (this.mViewModelOnClickBeginningButtonAndroidViewViewOnClickListener == null) {
                        this.mViewModelOnClickBeginningButtonAndroidViewViewOnClickListener = new com.lorrevik.android.databinding.DialogFragmentSkipSoundBindingImpl.BeginningClickListener();
                    }
                    // This is the listener's own setter, not this class's setViewModel. It
                    // repoints the reused listener at the current model.
                    viewModelOnClickBeginningButtonAndroidViewViewOnClickListener = this.mViewModelOnClickBeginningButtonAndroidViewViewOnClickListener.setViewModel(viewModel);
                    if (this.mViewModelOnClickPositionButtonAndroidViewViewOnClickListener == null) {
                        this.mViewModelOnClickPositionButtonAndroidViewViewOnClickListener = new com.lorrevik.android.databinding.DialogFragmentSkipSoundBindingImpl.PositionClickListener();
                    }
                    viewModelOnClickPositionButtonAndroidViewViewOnClickListener = this.mViewModelOnClickPositionButtonAndroidViewViewOnClickListener.setViewModel(viewModel);
                    if (this.mViewModelOnClickImageCollabButtonAndroidViewViewOnClickListener == null) {
                        this.mViewModelOnClickImageCollabButtonAndroidViewViewOnClickListener = new com.lorrevik.android.databinding.DialogFragmentSkipSoundBindingImpl.ImageCollabClickListener();
                    }
                    viewModelOnClickImageCollabButtonAndroidViewViewOnClickListener = this.mViewModelOnClickImageCollabButtonAndroidViewViewOnClickListener.setViewModel(viewModel);
                }
        }
        // The title and guidelines get no listener. Only the six action views are bound.
        if ((dirtyFlags & 0x3L) != 0) {

            this.beginningText.setOnClickListener(viewModelOnClickBeginningButtonAndroidViewViewOnClickListener);
            this.icBeginning.setOnClickListener(viewModelOnClickBeginningButtonAndroidViewViewOnClickListener);
            this.icImageCollab.setOnClickListener(viewModelOnClickImageCollabButtonAndroidViewViewOnClickListener);
            this.icPosition.setOnClickListener(viewModelOnClickPositionButtonAndroidViewViewOnClickListener);
            this.imageCollabText.setOnClickListener(viewModelOnClickImageCollabButtonAndroidViewViewOnClickListener);
            this.positionText.setOnClickListener(viewModelOnClickPositionButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
        public static class PositionClickListener implements android.view.View.OnClickListener{
                public com.lorrevik.android.skipsound.SkipSoundBottomSheetDialogViewModel value;
            /**
             * Returns null for a null model, so no listener is installed. Otherwise it returns
             * this, updated in place.
             */
            public PositionClickListener setViewModel(com.lorrevik.android.skipsound.SkipSoundBottomSheetDialogViewModel value) {
                    this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                this.value.onClickPositionButton(arg0);
            }
        }
        public static class ImageCollabClickListener implements android.view.View.OnClickListener{
                public com.lorrevik.android.skipsound.SkipSoundBottomSheetDialogViewModel value;
            public ImageCollabClickListener setViewModel(com.lorrevik.android.skipsound.SkipSoundBottomSheetDialogViewModel value) {
                    this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                this.value.onClickImageCollabButton(arg0);
            }
        }
        public static class BeginningClickListener implements android.view.View.OnClickListener{
                public com.lorrevik.android.skipsound.SkipSoundBottomSheetDialogViewModel value;
            public BeginningClickListener setViewModel(com.lorrevik.android.skipsound.SkipSoundBottomSheetDialogViewModel value) {
                    this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                this.value.onClickBeginningButton(arg0);
            }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
