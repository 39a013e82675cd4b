/*
 * Implements the collaborator binding for a layout whose only dynamic part is an included
 * drop-shadow layout. The constructor calls mapBindings to walk the root view into a nine-slot
 * array. It then passes the typed slots to the base class, registers the included binding as a
 * child, and marks everything dirty. After that, invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each act on this object's own dirty flag and then forward
 * to the included binding. No expressions of its own are evaluated.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amazon.device.ads.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.common.databinding.DropShadowViewBinding;

public class FragmentCollaboratorBindingImpl extends FragmentCollaboratorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root coordinator, 1 is the frame holding the include, 2 is the
        // included binding, and 3 to 8 are views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 contains one include, named drop_shadow_view. Its binding goes into
        // slot 2 and is inflated from the matching layout.
        sIncludes.setIncludes(1, 
            new String[] {"drop_shadow_view"},
            new int[] {2},
            new int[] {R.layout.drop_shadow_view});
        // Maps view ids to slots, so mapBindings can place, for example, the toolbar in slot 5 and
        // the swipe-refresh layout in slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.status_bar_view, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(androidx.preference.ktx.R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.network_error_view, 8);
    }
    @NonNull
    private final FrameLayout mboundView1;
    /**
     * Binding of the included shadow layout. It must follow this binding's invalidation, lifecycle
     * owner and execution.
     */
    @Nullable
    private final DropShadowViewBinding mboundView11;

    public FragmentCollaboratorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor can read from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCollaboratorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0, because this layout observes no fields.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (NetworkErrorView) bindings[8]
            , (RecyclerView) bindings[7]
            , (StatusBarView) bindings[4]
            , (SwipeRefreshLayout) bindings[6]
            , (Toolbar) bindings[5]
            );
        // Clears the tags that mapBindings used to locate the root and the frame, so they do not
        // linger on the views.
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (DropShadowViewBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // The field initializer has already set every flag bit. Here one bit is kept, and a rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since the only state this binding tracks is "needs a
                // pass".
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child too, so its views refresh along with this one.
        mboundView11.invalidateAll();
        // Schedules executeBindings to run instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which invalidateAll and executeBindings also change under
        // the same monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout also counts as pending for this binding.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is accepted and reported as set, and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags before any work, so an invalidation arriving during the pass is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        // The child's pending work is the only binding done here.
        executeBindingsOn(mboundView11);
    }

    /**
     * Starts with all bits set. The constructor's call to invalidateAll then reduces this to 0x1.
     */
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
