/*
 * Applies a HeaderViewModel to the header: its enabled flag sets the card's enabled state and
 * picks the title color, and its header title sets the text. setViewmodel marks a dirty bit and
 * requests a rebind. executeBindings then snapshots and clears the bits under the lock before
 * writing all three view properties. The constructor clears the bound views' tags and invalidates,
 * so the first pass runs even with no model.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.BR;
import com.lorrevik.android.data.R;

public class CollaborationListHeaderBindingImpl extends CollaborationListHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // header_layout is the only view reached through this ID map, at slot 2; the card is slot
        // 0 and the title slot 1.
        sViewsWithIds.put(com.lorrevik.android.R.id.header_layout, 2);
    }

    public CollaborationListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size, for slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CollaborationListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags of the two bound views are cleared once their references are held.
        this.cardView.setTag(null);
        this.headerTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the invalidate bit, which the 0x3 mask in executeBindings still
                // catches.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable ID is refused with false; a value of the wrong type fails the cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.lorrevik.android.collaborator.CollaboratorAdapter.HeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorrevik.android.collaborator.CollaboratorAdapter.HeaderViewModel Viewmodel) {
        // The field is stored before the lock is taken; listeners are notified and a rebind is
        // scheduled, not run.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set by a concurrent setViewmodel lead to
            // another pass.
            mDirtyFlags = 0;
        }
        boolean viewmodelEnabled = false;
        java.lang.String viewmodelHeaderTitle = null;
        // Holds a resolved color int, not a resource ID. It is looked up through headerTitle from
        // the colors in the imported com.lorrevik.android.data.R.
        int headerTitleAndroidColorColorLorrevikDataRRedEf4d5fColorLorrevikDataRGreyBdbdbd = 0;
        // Read once so the flag and the title come from the same model.
        com.lorrevik.android.collaborator.CollaboratorAdapter.HeaderViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, enabled stays false and the title null, so the card is
                // disabled, the title text cleared and its color set to grey.
                if (viewmodel != null) {
                    // read viewmodel.enabled
                    viewmodelEnabled = viewmodel.getEnabled();
                    // read viewmodel.headerTitle
                    viewmodelHeaderTitle = viewmodel.getHeaderTitle();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewmodelEnabled) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // viewmodel.enabled ? R.color.red_ef4d5f : R.color.grey_bdbdbd
                headerTitleAndroidColorColorLorrevikDataRRedEf4d5fColorLorrevikDataRGreyBdbdbd = ((viewmodelEnabled) ? (getColorFromResource(headerTitle, R.color.red_ef4d5f)) : (getColorFromResource(headerTitle, R.color.grey_bdbdbd)));
        }
        // Written together whenever either bit was set: enabled state first, then text color, then
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

            // Sets the enabled state of the card alone; ViewGroup.setEnabled does not pass it on
            // to the children.
            this.cardView.setEnabled(viewmodelEnabled);
            this.headerTitle.setTextColor(headerTitleAndroidColorColorLorrevikDataRRedEf4d5fColorLorrevikDataRGreyBdbdbd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, viewmodelHeaderTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
