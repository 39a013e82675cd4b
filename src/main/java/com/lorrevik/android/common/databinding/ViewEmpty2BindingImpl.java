/*
 * Fills an empty-state layout's icon, title and subtitle from a view type. setVariable or
 * setViewType store the type, set dirty bit 0x1 and request a rebind, while invalidateAll sets bit
 * 0x2 instead. executeBindings takes and clears the flags under the lock. Then, if any bit was set
 * and a type is present, it reads the image, title and subtitle resource ids from that type.
 */
package com.lorrevik.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.common.R;

public class ViewEmpty2BindingImpl extends ViewEmpty2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_icon, 1);
        sViewsWithIds.put(R.id.empty_subtitle, 2);
        sViewsWithIds.put(R.id.empty_title, 3);
    }

    // views
    @NonNull
    private final android.view.View mboundView0;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2, which is
     * enough for the first bind to run.
     */
    private long mDirtyFlags = -1L;

    public ViewEmpty2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewEmpty2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is set here and 0x1 by setViewType; executeBindings treats any non-zero value
            // the same way.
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
        // Only the view type id is accepted. Its value is cast to the view type class, so an
        // object of another class fails with ClassCastException, while null passes.
        if (unnamed.BindingIds.viewType == variableId) {
            setViewType((com.lorrevik.android.common.custom.EmptyView2.EmptyView2Type) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewType(@Nullable com.lorrevik.android.common.custom.EmptyView2.EmptyView2Type viewType) {
        this.mViewType = viewType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this property before scheduling the rebind that applies it.
        notifyPropertyChanged(unnamed.BindingIds.viewType);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view type picks the picture and the texts; no view type leaves the views as they are.
        if (dirtyFlags != 0 && mViewType != null) {
            com.lorrevik.android.common.custom.EmptyView2.EmptyView2Type viewType = mViewType;
            emptyIcon.setImageResource(viewType.getImageResId());
            emptyTitle.setText(viewType.getTitleId());
            emptySubtitle.setText(viewType.getSubtitleId());
        }
    }
}
