/*
 * Pushes a CollaboratorViewModel's timeline, part icon, user name, title and profile URL into the
 * collaboration list item's views. setViewmodel stores the model, sets a dirty bit and requests a
 * rebind. executeBindings later reads and clears the dirty bits under the object lock, copies the
 * model's values and applies them through binding adapters. The constructor maps the views into an
 * array by index, clears their tags and calls invalidateAll, so the first pass writes every view
 * even before any model is set.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.BR;
import com.lorrevik.android.R;

public class CollaborationListBindingImpl extends CollaborationListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives item_layout_container slot 6 and time_icon slot 7 in the array that mapBindings
        // fills; the constructor below reads them back at those indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_layout_container, 6);
        sViewsWithIds.put(R.id.time_icon, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CollaborationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7, matching the highest index read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CollaborationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root card; it has no public field in the parent class, so it is kept here.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears each bound view's tag once its reference is held; setRootTag below then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.partId.setTag(null);
        this.profilePic.setTag(null);
        this.songTile.setTag(null);
        this.timeline.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Sets a dirty bit so the first executeBindings writes all views, even with mViewmodel
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, leaving only flag 1; because
                // executeBindings masks with 0x3, this alone triggers a full write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; any other ID is left alone and reported with false, and a
        // value of the wrong type fails the cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.lorrevik.android.collaborator.CollaboratorAdapter.CollaboratorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorrevik.android.collaborator.CollaboratorAdapter.CollaboratorViewModel Viewmodel) {
        // The field is written before taking the lock; only the flag update is synchronized.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        // notifyPropertyChanged informs listeners of the new model, and requestRebind schedules
        // executeBindings instead of running it now.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, matching the local field count
        // of 0 passed to the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a setViewmodel arriving during the
            // write sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTimeline = null;
        int viewmodelPartIdRes = 0;
        java.lang.String viewmodelUserName = null;
        java.lang.String viewmodelTitle = null;
        // Read once into a local so all five values come from the same model even if the field
        // changes meanwhile.
        com.lorrevik.android.collaborator.CollaboratorAdapter.CollaboratorViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelProfileUrl = null;

        // 0x3 covers both the viewmodel bit and the invalidate bit, so either one causes a full
        // reread. With a null model the defaults above stay: texts become null and the icon
        // resource is 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.timeline
                    viewmodelTimeline = viewmodel.getTimeline();
                    // read viewmodel.partIdRes
                    viewmodelPartIdRes = viewmodel.getPartIdRes();
                    // read viewmodel.userName
                    viewmodelUserName = viewmodel.getUserName();
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                    // read viewmodel.profileUrl
                    viewmodelProfileUrl = viewmodel.getProfileUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are written together whenever either bit was set; there is no
            // separate dirty bit per property.
            unnamed.ImageBindingAdapters.setSrcCompat(this.partId, viewmodelPartIdRes);
            unnamed.ImageBindingAdapters.setCircleUserImageLarge(this.profilePic, viewmodelProfileUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songTile, viewmodelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeline, viewmodelTimeline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewmodelUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
