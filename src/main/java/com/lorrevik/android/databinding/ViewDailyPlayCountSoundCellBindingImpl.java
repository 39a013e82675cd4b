/*
 * Finds the cell's views once through mapBindings, passes eight of them to the parent constructor
 * and keeps the root RelativeLayout privately. Pending-rebind state is one dirty-flag word, set by
 * invalidateAll and cleared by executeBindings. The layout has no variables or observable fields,
 * so executing the bindings only resets that word.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lorrevik.android.R;

public class ViewDailyPlayCountSoundCellBindingImpl extends ViewDailyPlayCountSoundCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Covers slots 1 to 8. The root is not listed because mapBindings places it in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_post_detail, 1);
        sViewsWithIds.put(R.id.text_song_title, 2);
        sViewsWithIds.put(R.id.text_artist, 3);
        sViewsWithIds.put(R.id.layout_timeline, 4);
        sViewsWithIds.put(R.id.icon_timeline, 5);
        sViewsWithIds.put(R.id.text_timeline, 6);
        sViewsWithIds.put(R.id.icon_play_count, 7);
        sViewsWithIds.put(R.id.text_play_count, 8);
    }
    /**
     * The root view from slot 0. It is kept only so that its tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public ViewDailyPlayCountSoundCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, slots 0 to 8. For example, R.id.text_play_count is in slot 8 and
        // becomes textPlayCount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewDailyPlayCountSoundCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes are chosen per parameter, not in ascending order. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that let mapBindings find the root, so the tag holds no lookup marker
        // after binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run at this point, so this reset to 1 is the value
        // every other method first sees.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, because the layout declares no variables, yet any id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the flags completes the bind.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor calls invalidateAll, which sets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
