/*
 * Data binding of the live latency setting screen. It maps the layout's views into the base
 * class's fields, and setting a view model or invalidating everything marks dirty bits and
 * requests a rebind. executeBindings then reads and clears those bits under the lock. It points
 * the next button and the toolbar's navigation at two reusable listener objects, which forward
 * clicks to the current view model.
 */
package com.lorrevik.android.party.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.party.R;

public class FragmentSettingLiveLatencyBindingImpl extends FragmentSettingLiveLatencyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives the four views with ids slots 1 to 4 in the bindings array; slot 0 is the root,
        // which is why mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.next_button, 1);
        sViewsWithIds.put(R.id.next_button_text, 2);
        sViewsWithIds.put(R.id.status_bar_view, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    // views
    @NonNull
    private final android.view.View mboundView0;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation. The starting -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingLiveLatencyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSettingLiveLatencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.lorrevik.android.common.custom.StatusBarView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x2 alone already selects every binding, since
            // executeBindings tests against 0x3.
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
        // Only the viewModel variable is declared here; for any other id the method returns false
        // and changes nothing.
        if (unnamed.BR.viewModel == variableId) {
            setViewModel((com.lorrevik.android.party.ui.settinglatency.SettingLiveLatencyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.lorrevik.android.party.ui.settinglatency.SettingLiveLatencyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORed in so that a pending full invalidation survives. notifyPropertyChanged then
            // tells observers of this binding that the model changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(unnamed.BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared together under the lock, so a change made during this pass
        // sets them again and schedules another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrevik.android.party.ui.settinglatency.SettingLiveLatencyViewModel viewModel = mViewModel;
        CalculateButtonClickListener viewModelOnCalculateButtonClickListener = null;
        NavigationClickListener viewModelNavigationOnClickListener = null;
        // The listeners depend only on the model: a new model (or invalidateAll) rebinds both.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel::onCalculateButtonClick and viewModel::navigationOnClick
                viewModelOnCalculateButtonClickListener = (mViewModelOnCalculateButtonClickListener == null
                        ? (mViewModelOnCalculateButtonClickListener = new CalculateButtonClickListener())
                        : mViewModelOnCalculateButtonClickListener).setValue(viewModel);
                viewModelNavigationOnClickListener = (mViewModelNavigationOnClickListener == null
                        ? (mViewModelNavigationOnClickListener = new NavigationClickListener())
                        : mViewModelNavigationOnClickListener).setValue(viewModel);
            }
            // Reached with a null model as well: both listeners stay null, so the button and the
            // toolbar lose their click handlers.
            this.nextButton.setOnClickListener(viewModelOnCalculateButtonClickListener);
            unnamed.ToolbarBindings.setNavigationOnClick(this.toolbar, viewModelNavigationOnClickListener);
        }
    }

    /**
     * Created on first need and then reused, so each rebind only swaps the model that they hold.
     */
    private CalculateButtonClickListener mViewModelOnCalculateButtonClickListener;
    private NavigationClickListener mViewModelNavigationOnClickListener;

    public static class CalculateButtonClickListener implements android.view.View.OnClickListener {
        private com.lorrevik.android.party.ui.settinglatency.SettingLiveLatencyViewModel value;

        public CalculateButtonClickListener setValue(com.lorrevik.android.party.ui.settinglatency.SettingLiveLatencyViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view gets no listener instead of one whose
            // click would throw on a null value.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever model was set last, because executeBindings updates this same
            // instance in place.
            this.value.onCalculateButtonClick(arg0);
        }
    }

    public static class NavigationClickListener implements android.view.View.OnClickListener {
        private com.lorrevik.android.party.ui.settinglatency.SettingLiveLatencyViewModel value;

        public NavigationClickListener setValue(com.lorrevik.android.party.ui.settinglatency.SettingLiveLatencyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.navigationOnClick(arg0);
        }
    }
}
