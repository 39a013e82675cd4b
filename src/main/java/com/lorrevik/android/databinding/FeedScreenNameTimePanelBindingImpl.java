/*
 * Concrete binding for the name and time panel that records which variables changed in a bitmask
 * and pushes them into the text views on the next rebind. Each setter stores its value, sets its
 * dirty bit under the object lock, notifies observers and requests a rebind. executeBindings takes
 * and clears the mask in one locked step, then writes only the text views whose inputs changed.
 * The constructor maps the root's views into an array, so the slot indexes it casts must match
 * sViewsWithIds and the layout.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

public class FeedScreenNameTimePanelBindingImpl extends FeedScreenNameTimePanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id; the root and text view slots are filled from binding tags
        // in the layout, which the constructor later clears.
        sViewsWithIds.put(R.id.icon_timeline, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FeedScreenNameTimePanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 4 for slots 0 to 3: root, user name text, timeline text and icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeedScreenNameTimePanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing these tags removes the markers mapBindings used to find the views, leaving the
        // tag slot free for other use.
        this.mboundView0.setTag(null);
        this.textTimeline.setTag(null);
        this.textUserName.setTag(null);
        setRootTag(root);
        // Starting with the invalidate-all bit set means the first executeBindings writes both
        // texts even if no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because the 0x4 bit alone satisfies both update tests
                // in executeBindings.
                mDirtyFlags = 0x4L;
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
        // variable ids: 18 is userName, 17 is timeline
        if (18 == variableId) {
            setUserName((String) variable);
        }
        else if (17 == variableId) {
            setTimeline((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setTimeline(@Nullable String Timeline) {
        this.mTimeline = Timeline;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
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
            // Reading and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and requests another rebind instead of having its change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = mUserName;
        java.lang.String timeline = mTimeline;

        // 0x6 covers timeline plus invalidate-all; for example, after only setUserName the mask is
        // 0x1, this test fails, and only the user name text is written.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTimeline, timeline);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserName, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userName
        flag 1 (0x2L): timeline
        flag 2 (0x4L): null
    flag mapping end*/
}
