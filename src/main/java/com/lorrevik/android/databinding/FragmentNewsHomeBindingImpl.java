/*
 * Maps the inflated news home view tree into a slot array, hands the views to the abstract base,
 * and connects the all and custom buttons and the filter frame to click handlers on
 * NewsHomeViewModel. setViewmodel and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock and, if either
 * bit is set, rebuilds the listeners from the current view model. Each listener is a small cached
 * object that holds the view model and forwards onClick to one of its methods, so repeated rebinds
 * reuse the same three instances.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.ui.R;

public class FragmentNewsHomeBindingImpl extends FragmentNewsHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 7 are filled by looking up these ids; slots 1 to 3 are the tagged views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.dummy_view_for_tooltip, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private com.lorrevik.android.databinding.FragmentNewsHomeBindingImpl.NewsAllClickListener mViewmodelOnClickNewsAllAndroidViewViewOnClickListener;
    /**
     * Each listener field is created lazily on the first pass with a non-null view model and
     * afterwards only gets a new value through setValue.
     */
    private com.lorrevik.android.databinding.FragmentNewsHomeBindingImpl.NewsFilterClickListener mViewmodelOnClickNewsFilterAndroidViewViewOnClickListener;
    private com.lorrevik.android.databinding.FragmentNewsHomeBindingImpl.FilterClickListener mViewmodelOnClickFilterAndroidViewViewOnClickListener;

    public FragmentNewsHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array: slot 0 for the root plus slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNewsHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange never reports
        // a change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Removes the tags mapBindings used to locate these views.
        this.all.setTag(null);
        this.custom.setTag(null);
        this.filter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil can retrieve it from that view later.
        setRootTag(root);
        // Forces a first pass even if setViewmodel is never called, which leaves the three views
        // with null click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so a pending 0x1 is dropped; executeBindings tests both
                // bits with the same 0x3 mask, so either bit leads to the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is handled, the same id setViewmodel passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (22 == variableId) {
            setViewmodel((com.lorrevik.android.news.NewsHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorrevik.android.news.NewsHomeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR-ed in so an invalidateAll bit set earlier is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the property are notified before the rebind is scheduled; requestRebind
        // defers executeBindings instead of running it immediately.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the view model never cause a rebind
        // here; rebinds come from setViewmodel and invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setViewmodel racing with this pass
            // either is seen now or sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses a single view model even if the field
        // changes meanwhile.
        com.lorrevik.android.news.NewsHomeViewModel viewmodel = mViewmodel;
        com.lorrevik.android.databinding.FragmentNewsHomeBindingImpl.NewsAllClickListener viewmodelOnClickNewsAllAndroidViewViewOnClickListener = null;
        com.lorrevik.android.databinding.FragmentNewsHomeBindingImpl.NewsFilterClickListener viewmodelOnClickNewsFilterAndroidViewViewOnClickListener = null;
        com.lorrevik.android.databinding.FragmentNewsHomeBindingImpl.FilterClickListener viewmodelOnClickFilterAndroidViewViewOnClickListener = null;

        // Example: after setViewmodel, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so listeners are
        // rebuilt; with 0 the method does nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the three locals stay null, so the block below removes
                // the views' click listeners.
                if (viewmodel != null) {
                    // read viewmodel::onClickNewsFilter
                    viewmodelOnClickNewsFilterAndroidViewViewOnClickListener = (((mViewmodelOnClickNewsFilterAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickNewsFilterAndroidViewViewOnClickListener = new com.lorrevik.android.databinding.FragmentNewsHomeBindingImpl.NewsFilterClickListener()) : mViewmodelOnClickNewsFilterAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onClickNewsAll
                    viewmodelOnClickNewsAllAndroidViewViewOnClickListener = (((mViewmodelOnClickNewsAllAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickNewsAllAndroidViewViewOnClickListener = new com.lorrevik.android.databinding.FragmentNewsHomeBindingImpl.NewsAllClickListener()) : mViewmodelOnClickNewsAllAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onClickFilter
                    viewmodelOnClickFilterAndroidViewViewOnClickListener = (((mViewmodelOnClickFilterAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickFilterAndroidViewViewOnClickListener = new com.lorrevik.android.databinding.FragmentNewsHomeBindingImpl.FilterClickListener()) : mViewmodelOnClickFilterAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // all calls onClickNewsAll, custom calls onClickNewsFilter, and filter calls
            // onClickFilter.
            this.all.setOnClickListener(viewmodelOnClickNewsAllAndroidViewViewOnClickListener);
            this.custom.setOnClickListener(viewmodelOnClickNewsFilterAndroidViewViewOnClickListener);
            this.filter.setOnClickListener(viewmodelOnClickFilterAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class NewsAllClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.news.NewsHomeViewModel value;
        public NewsAllClickListener setValue(com.lorrevik.android.news.NewsHomeViewModel value) {
            this.value = value;
            // Returns null for a null value so the caller can pass the result straight to
            // setOnClickListener; the field is overwritten either way.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings attaches this listener, because it calls
            // setValue only with a non-null view model.
            this.value.onClickNewsAll(arg0); 
        }
    }
    public static class NewsFilterClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.news.NewsHomeViewModel value;
        public NewsFilterClickListener setValue(com.lorrevik.android.news.NewsHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding as NewsAllClickListener, to onClickNewsFilter.
            this.value.onClickNewsFilter(arg0); 
        }
    }
    public static class FilterClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.news.NewsHomeViewModel value;
        public FilterClickListener setValue(com.lorrevik.android.news.NewsHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding, to onClickFilter.
            this.value.onClickFilter(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
