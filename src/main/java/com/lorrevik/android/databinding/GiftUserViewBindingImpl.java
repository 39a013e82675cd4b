/*
 * Watches six observable fields of the profile view model, the has-supporters flag and five
 * picture URLs, and redraws the whole view whenever the model or any of those fields changes.
 * executeBindings re-registers each field under its own slot, toggles the root's visibility and
 * click handler, then shows or hides each of the five pictures by whether its URL is present.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

public class GiftUserViewBindingImpl extends GiftUserViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }

    // views
    @NonNull
    private final android.view.View mboundView0;
    // the pictures of the gold, silver and bronze supporters, then the fourth and fifth
    @NonNull
    private final android.widget.ImageView[] mPictures = new android.widget.ImageView[5];

    private long mDirtyFlags = -1L;

    /**
     * Six slots: the root at index 0 and the five pictures at 1 to 5.
     */
    public GiftUserViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GiftUserViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per observable the bindings register.
        super(bindingComponent, root, 6);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Picture i comes from slot i + 1, so the gold supporter's picture is slot 1 and the fifth
        // supporter's slot 5.
        for (int i = 0; i < mPictures.length; i++) {
            mPictures[i] = (android.widget.ImageView) bindings[i + 1];
            mPictures[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation; executeBindings does not look at which bit is set and
            // rebuilds everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.lorrevik.android.BR.viewmodel == variableId) {
            setViewmodel((unnamed.ProfileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable unnamed.ProfileViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lorrevik.android.BR.viewmodel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the profile sets its supporters after the view model is bound
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells ViewDataBinding the change matters, so it schedules a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        unnamed.ProfileViewModel viewmodel = mViewmodel;
        // Slot 0 follows the has-supporters flag and slots 1 to 5 the five URLs; passing null
        // drops that slot's listener, so a cleared model stops delivering changes.
        updateRegistration(0, viewmodel == null ? null : viewmodel.getHasSupporters());
        updateRegistration(1, viewmodel == null ? null : viewmodel.getGoldPicUrl());
        updateRegistration(2, viewmodel == null ? null : viewmodel.getSilverPicUrl());
        updateRegistration(3, viewmodel == null ? null : viewmodel.getBronzePicUrl());
        updateRegistration(4, viewmodel == null ? null : viewmodel.getSupporter4PicUrl());
        updateRegistration(5, viewmodel == null ? null : viewmodel.getSupporter5PicUrl());
        // shown while the user has supporters; a tap opens the list of them
        boolean hasSupporters = viewmodel != null && viewmodel.getHasSupporters().get();
        // Without a model, or while the flag is false, the root is GONE and takes no space.
        mboundView0.setVisibility(hasSupporters ? View.VISIBLE : View.GONE);
        mboundView0.setOnClickListener(viewmodel == null ? null : viewmodel::onSupporterViewClick);
        // Without a model the pictures keep whatever they last showed, since the loop below is
        // skipped.
        if (viewmodel == null) return;
        String[] urls = {viewmodel.getGoldPicUrl().get(), viewmodel.getSilverPicUrl().get(), viewmodel.getBronzePicUrl().get(),
                viewmodel.getSupporter4PicUrl().get(), viewmodel.getSupporter5PicUrl().get()};
        // urls is in the same order as mPictures, so index 0 is the gold picture; a null URL hides
        // that picture but is still passed to the adapter.
        for (int i = 0; i < mPictures.length; i++) {
            mPictures[i].setVisibility(urls[i] != null ? View.VISIBLE : View.GONE);
            unnamed.ImageBindingAdapters.setCircleUserImageSmall(mPictures[i], urls[i]);
        }
    }
}
