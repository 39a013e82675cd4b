/*
 * Fills the drawer binding's view fields once, through mapBindings, and hands them to the parent
 * constructor. It tracks whether a rebind is pending in a single dirty-flag word. The layout
 * declares no variables and no observable fields, so setting a variable, a field change and
 * executing the bindings do nothing beyond reading or resetting that word. It is built from an
 * array of root views and uses the first root as the binding's root.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lorrevik.android.R;

public class ViewCommunityDetailDrawerBindingImpl extends ViewCommunityDetailDrawerBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 2 to 17. Slots 0 and
        // 1 are absent: mapBindings finds those two views by their tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ripple_open_button, 2);
        sViewsWithIds.put(R.id.open_button, 3);
        sViewsWithIds.put(R.id.edit_text_chat, 4);
        sViewsWithIds.put(R.id.ripple_send_button, 5);
        sViewsWithIds.put(R.id.send_button, 6);
        sViewsWithIds.put(R.id.join_text, 7);
        sViewsWithIds.put(R.id.join_button, 8);
        sViewsWithIds.put(R.id.applaused_layout, 9);
        sViewsWithIds.put(R.id.applause_sound, 10);
        sViewsWithIds.put(R.id.applause_sound_text, 11);
        sViewsWithIds.put(R.id.playlist_layout, 12);
        sViewsWithIds.put(R.id.playlist, 13);
        sViewsWithIds.put(R.id.playlist_text, 14);
        sViewsWithIds.put(R.id.my_sound_layout, 15);
        sViewsWithIds.put(R.id.my_sound, 16);
        sViewsWithIds.put(R.id.my_sound_text, 17);
    }

    public ViewCommunityDetailDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 18 is the length of the bindings array, slots 0 to 17. For example, R.id.applause_sound
        // lands in slot 10, which the private constructor passes on as applauseSound.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
    }
    private ViewCommunityDetailDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slot indexes do not follow the parent's parameter order, so each cast picks the slot
        // whose id matches its parameter. The 0 means no observable fields are tracked.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags that were used to locate these two views, so those tags no longer hold
        // lookup markers after binding.
        this.postLayout.setTag(null);
        this.visibleLayout.setTag(null);
        // Attaches this binding to the root views, so a later lookup from a view can find it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used. The field initializer runs before the constructor body
                // calls this method, so the initial all-ones value is replaced by 1 here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings, because only those two
            // methods write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored, yet every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole work, since there are no expressions to evaluate;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
