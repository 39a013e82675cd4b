/*
 * Keeps the caption screen's views in step with a CaptionViewModel. The constructor finds the
 * layout's views. After that, setViewModel and the model's three observables set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and rereads only the model values whose bits are set. It then re-registers the observables
 * it read and pushes caption text and visibilities into the views. Each bit stands for one source,
 * as the flag mapping at the end lists. Bit 0x20 means a full refresh.
 */
package com.lorrevik.android.party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.party.R;

import unnamed.BR;
import unnamed.EmptyViewBindingAdapter;

public class FragmentCaptionBindingImpl extends FragmentCaptionBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view id dummy_focus_text to slot 4 of the bindings array, so mapBindings can
        // place that view by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dummy_focus_text, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;


    public FragmentCaptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4, that mapBindings fills from the root
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCaptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots, matching cases 0 to 2 in onFieldChange. Slots 4, 2
        // and 3 go to the superclass as the dummy focus text, the caption editor and the empty
        // view.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.lorrevik.android.common.custom.EmptyView) bindings[3]
            );
        // Clears the tags on the found views once mapBindings has used them.
        this.editCaption.setTag(null);
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings reads every value and sets every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits are replaced by 0x20 alone, which is
                // enough because 0x20 is part of every mask that executeBindings tests (0x37,
                // 0x31, 0x32, 0x34 and 0x20).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first bind, while mDirtyFlags still holds its all-ones start
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, which tells the caller this binding has no such
        // variable.
        if (BR.viewType == variableId) {
            setViewType((com.lorrevik.android.common.custom.EmptyView.EmptyViewType) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lorrevik.android.party.ui.caption.CaptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewType(@Nullable com.lorrevik.android.common.custom.EmptyView.EmptyViewType ViewType) {
        // Only stores the value: it sets no dirty bit and asks for no rebind, and executeBindings
        // does not read mViewType.
        this.mViewType = ViewType;
    }
    @Override
    public void setViewModel(@Nullable com.lorrevik.android.party.ui.caption.CaptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is inside the masks 0x31, 0x32 and 0x34, so a new model makes all three
            // observables be reread and registered again in place of the old model's.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // captionViewVisible, 1 is emptyViewVisible and 2 is caption.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCaptionViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCaptionViewVisible(androidx.databinding.ObservableBoolean ViewModelCaptionViewVisible, int fieldId) {
        // Only the whole-object change id counts. Any other field id returns false and so triggers
        // no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelEmptyViewVisible(androidx.databinding.ObservableBoolean ViewModelEmptyViewVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelCaption(androidx.databinding.ObservableField<java.lang.String> ViewModelCaption, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelCaptionViewVisible = null;
        int viewModelCaptionViewVisibleViewVisible = 0;
        boolean viewModelCaptionViewVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelEmptyViewVisible = null;
        int viewModelEmptyViewVisibleViewVisible = 0;
        boolean viewModelEmptyViewVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCaption = null;
        com.lorrevik.android.party.ui.caption.CaptionViewModel viewModel = mViewModel;
        java.lang.String viewModelCaptionGet = null;

        // 0x37 joins bits 0x1, 0x2, 0x4, 0x10 and 0x20. If none of them is set, the model is not
        // read at all.
        if ((dirtyFlags & 0x37L) != 0) {


            // Example: a change to captionViewVisible sets only 0x1. Since 0x1 & 0x31 is not 0,
            // this block and the scroll view visibility write run, but the caption text is left
            // alone.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captionViewVisible
                        viewModelCaptionViewVisible = viewModel.getCaptionViewVisible();
                    }
                    // Runs even with a null observable, so the listener on the previous observable
                    // in slot 0 is dropped.
                    updateRegistration(0, viewModelCaptionViewVisible);


                    // A null model or a null observable leaves the flag false, which maps to
                    // View.GONE below.
                    if (viewModelCaptionViewVisible != null) {
                        // read viewModel.captionViewVisible.get()
                        viewModelCaptionViewVisibleGet = viewModelCaptionViewVisible.get();
                    }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelCaptionViewVisibleGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read viewModel.captionViewVisible.get() ? View.VISIBLE : View.GONE
                    viewModelCaptionViewVisibleViewVisible = ((viewModelCaptionViewVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern as above for the empty view, using slot 1 and bit 0x2.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyViewVisible
                        viewModelEmptyViewVisible = viewModel.getEmptyViewVisible();
                    }
                    updateRegistration(1, viewModelEmptyViewVisible);


                    if (viewModelEmptyViewVisible != null) {
                        // read viewModel.emptyViewVisible.get()
                        viewModelEmptyViewVisibleGet = viewModelEmptyViewVisible.get();
                    }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelEmptyViewVisibleGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read viewModel.emptyViewVisible.get() ? View.VISIBLE : View.GONE
                    viewModelEmptyViewVisibleViewVisible = ((viewModelEmptyViewVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The caption text stays null when the model or its caption field is null.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.caption
                        viewModelCaption = viewModel.getCaption();
                    }
                    updateRegistration(2, viewModelCaption);


                    if (viewModelCaption != null) {
                        // read viewModel.caption.get()
                        viewModelCaptionGet = viewModelCaption.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Writes the caption text into the editor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCaption, viewModelCaptionGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.emptyView.setVisibility(viewModelEmptyViewVisibleViewVisible);
        }
        // Only a full refresh sets 0x20, so the view type is applied only after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            // Always NO_CAPTION, whatever is stored in mViewType.
            EmptyViewBindingAdapter.setViewType(this.emptyView, com.lorrevik.android.common.custom.EmptyView.EmptyViewType.NO_CAPTION);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The scroll view is shown or removed from layout according to captionViewVisible.
            this.mboundView1.setVisibility(viewModelCaptionViewVisibleViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.captionViewVisible
        flag 1 (0x2L): viewModel.emptyViewVisible
        flag 2 (0x4L): viewModel.caption
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.emptyViewVisible.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.emptyViewVisible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.captionViewVisible.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.captionViewVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
