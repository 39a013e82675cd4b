/*
 * Concrete binding for the community creation layout. mapBindings fills a 20-slot array from the
 * inflated tree: a static table maps 17 view ids to slots 3 to 19, slot 0 is the root and slot 1
 * wraps an included drop_shadow_view whose binding lands in slot 2. The private constructor casts
 * each slot into the parent's fields. It then registers the include as a contained binding, so
 * invalidation, pending checks, lifecycle owner and execution are each forwarded to it. The
 * binding handles no variables or observed fields, so its dirty flag only records that a rebind
 * was asked for.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.amazon.device.ads.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.common.databinding.DropShadowViewBinding;

public class FragmentCommunityCreateBindingImpl extends FragmentCommunityCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 is the total slot count and must equal the count passed to mapBindings.
        // setIncludes(1, ...) says the view in slot 1 holds one drop_shadow_view include, whose
        // binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"drop_shadow_view"},
            new int[] {2},
            new int[] {R.layout.drop_shadow_view});
        // Each entry maps a view id to its slot index. Slots 0 and 1 have no entry because those
        // views are found by their binding tags, which is why the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 3);
        sViewsWithIds.put(R.id.coordinator_layout, 4);
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.constraint_layout, 7);
        sViewsWithIds.put(R.id.text_view_community_name, 8);
        sViewsWithIds.put(R.id.edit_text_community_name, 9);
        sViewsWithIds.put(R.id.edit_text_community_name_border, 10);
        sViewsWithIds.put(R.id.text_view_community_image, 11);
        sViewsWithIds.put(R.id.image_profile, 12);
        sViewsWithIds.put(com.applovin.mediation.R.id.image_view, 13);
        sViewsWithIds.put(R.id.image_view_border, 14);
        sViewsWithIds.put(R.id.text_view_category, 15);
        sViewsWithIds.put(R.id.spinner_category, 16);
        sViewsWithIds.put(R.id.relative_layout_category_border, 17);
        sViewsWithIds.put(R.id.text_view_description, 18);
        sViewsWithIds.put(R.id.edit_text_description, 19);
    }
    /**
     * The FrameLayout from slot 1 that wraps the included layout; it has no public field.
     */
    @NonNull
    private final FrameLayout dropShadowContainer;
    /**
     * Binding of the included drop_shadow_view from slot 2. The overrides below forward to it.
     */
    @Nullable
    private final DropShadowViewBinding mboundView11;

    public FragmentCommunityCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, using the include and id tables, and returns the filled
        // 20-entry array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed. relativeLayout receives slot 0, the
        // root view.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (CoordinatorLayout) bindings[4]
            , (EditText) bindings[9]
            , (View) bindings[10]
            , (EditText) bindings[19]
            , (ImageView) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (RelativeLayout) bindings[0]
            , (View) bindings[17]
            , (Spinner) bindings[16]
            , (StatusBarView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (Toolbar) bindings[6]
            );
        this.dropShadowContainer = (FrameLayout) bindings[1];
        // The binding marker tags on slots 1 and 0 have served their purpose after mapping, so
        // they are cleared and the views' tags are left free.
        this.dropShadowContainer.setTag(null);
        this.mboundView11 = (DropShadowViewBinding) bindings[2];
        // Registering the include makes it a child of this binding for the library's rebind
        // scheduling.
        setContainedBinding(this.mboundView11);
        this.relativeLayout.setTag(null);
        // Stores this binding on the root so a later bind call on the same view finds it.
        setRootTag(root);
        // Marks the binding dirty at construction so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single flag 0x1 rather than OR-ing it in, since one bit covers the
                // whole layout.
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated as well; without this its own bindings would not run again.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's flag is set or the include has pending work. The flag is
            // read under the same lock that writes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount 0), so a change callback never
        // marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag first. With no expressions, the only work is running the include's
            // pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
