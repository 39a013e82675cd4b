/*
 * Implements the community search result binding. It keeps the sliding tabs' indicator color, the
 * pager's offscreen page limit and the tab click handler in step with the current view model, and
 * it forwards page selections from the pager and the tabs back to that view model. setViewmodel,
 * invalidateAll and the observable-field callbacks in onFieldChange record changes as bits in
 * mDirtyFlags. executeBindings then snapshots and clears those bits and reapplies only the values
 * whose masks they touch. An included drop shadow binding is invalidated, executed and given the
 * lifecycle owner together with this one.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.amazon.device.ads.R;

import unnamed.OnTabClick;
import unnamed.PageChangeListener;
import unnamed.PageSelectionForwarder;
import unnamed.SlidingTabLayoutBindingAdapterKt;

/**
 * Acts as the Callback for both page selection forwarders built in the constructor, so one method
 * handles events from both the pager and the tabs.
 */
public class FragmentCommunityResultBindingImpl extends FragmentCommunityResultBinding implements PageSelectionForwarder.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots. Slot 2, the FrameLayout, hosts the drop_shadow_view
        // include, whose binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2
            , new String[] {"drop_shadow_view"}
            , new int[] {4}
            , new int[] {R.layout.drop_shadow_view});
        // Slots 5 to 9 are views found only by id. Slots 0 to 3 are the bound views whose tags are
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 5);
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.toolbar_container, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.linear_container_main, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Binding of the included drop shadow layout. Invalidation, pending checks, the lifecycle
     * owner and executeBindings passes are all passed on to it.
     */
    @Nullable
    private final com.lorrevik.android.common.databinding.DropShadowViewBinding mboundView21;
    // variables
    private TabClickListener mViewmodelOnTabClickComLorrevikAndroidCommonDatabindingSlidingTabLayoutBindingAdapterOnTabClick;
    // listeners
    @Nullable
    private final PageChangeListener mCallback5;
    /**
     * mCallback5 is attached to the sliding tabs and mCallback6 to the pager. Both read mViewmodel
     * when an event fires, so they keep working after the view model changes without being
     * reattached.
     */
    @Nullable
    private final PageChangeListener mCallback6;

    public FragmentCommunityResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 is the number of observed fields: slot 0 for indicatorColor and slot 1
        // for offscreenPageLimit, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.lorrevik.android.common.custom.SlidingTabLayout) bindings[1]
            , (com.lorrevik.android.common.custom.StatusBarView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the binding tags the layout placed on bound views, now that mapBindings has put
        // those views in slots.
        this.allView.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.lorrevik.android.common.databinding.DropShadowViewBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.pager.setTag(null);
        this.slidingTabs.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new PageSelectionForwarder(this, 1);
        mCallback6 = new PageSelectionForwarder(this, 2);
        // lazy binding flush dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initial value with flag 3 alone. That flag is inside
                // every mask used in executeBindings (0xd, 0xc, 0xe and 0x8), so the next pass
                // recomputes every value and reattaches the page listeners.
                mDirtyFlags = 0x8L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings also count as pending while the included shadow binding still has work.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the same property id that setViewmodel notifies. Any other id returns false and
        // leaves the binding unchanged.
        if (22 == variableId) {
            setViewmodel((com.lorrevik.android.communitysearchresult.CommunitySearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorrevik.android.communitysearchresult.CommunitySearchResultViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 2 (0x4) falls inside the 0xd, 0xc and 0xe masks, so a new view model rereads
            // the color, the click handler and the page limit. It does not reattach the listeners
            // guarded by 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding shares this binding's lifecycle owner.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the indicator color field
        // and 1 for the offscreen page limit field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIndicatorColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelOffscreenPageLimit((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIndicatorColor(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelIndicatorColor, int fieldId) {
        // Only fieldId 0 marks the value dirty and returns true, which asks for a rebind; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOffscreenPageLimit(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelOffscreenPageLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives while views
            // are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelIndicatorColorGet = 0;
        java.lang.Integer viewmodelIndicatorColor = null;
        com.lorrevik.android.communitysearchresult.CommunitySearchResultViewModel viewmodel = mViewmodel;
        int viewmodelOffscreenPageLimitGet = 0;
        java.lang.Integer viewmodelOffscreenPageLimitValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewmodelOffscreenPageLimit = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewmodelIndicatorColorInt = null;
        TabClickListener viewmodelOnTabClickComLorrevikAndroidCommonDatabindingSlidingTabLayoutBindingAdapterOnTabClick = null;

        // 0xf covers all four flags. With none set, nothing is read and every view update below is
        // skipped as well.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: if only indicatorColor changed, dirtyFlags is 0x1. Since 0x1 & 0xd is
            // nonzero, the color is reread, while 0x1 & 0xc and 0x1 & 0xe are zero, so the click
            // handler and the page limit are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.indicatorColor
                        viewmodelIndicatorColorInt = viewmodel.getIndicatorColor();
                    }
                    // Points slot 0 at the current field, or at nothing when the view model is
                    // null, so later color changes reach onFieldChange with localFieldId 0.
                    updateRegistration(0, viewmodelIndicatorColorInt);


                    // safeUnbox below turns a null Integer into 0, so a missing view model or an
                    // empty field gives color 0.
                    if (viewmodelIndicatorColorInt != null) {
                        // read viewmodel.indicatorColor.get()
                        viewmodelIndicatorColor = viewmodelIndicatorColorInt.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewmodel.indicatorColor.get())
                    viewmodelIndicatorColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIndicatorColor);
            }
            if ((dirtyFlags & 0xcL) != 0) {



                    // A single TabClickListener is created on first use and then retargeted at
                    // each new view model. With no view model, the handler stays null.
                    if (viewmodel != null) {
                        // read viewmodel::onTabClick
                        viewmodelOnTabClickComLorrevikAndroidCommonDatabindingSlidingTabLayoutBindingAdapterOnTabClick = ((mViewmodelOnTabClickComLorrevikAndroidCommonDatabindingSlidingTabLayoutBindingAdapterOnTabClick == null) ? (mViewmodelOnTabClickComLorrevikAndroidCommonDatabindingSlidingTabLayoutBindingAdapterOnTabClick = new TabClickListener()) : mViewmodelOnTabClickComLorrevikAndroidCommonDatabindingSlidingTabLayoutBindingAdapterOnTabClick).setValue(viewmodel);
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.offscreenPageLimit
                        viewmodelOffscreenPageLimit = viewmodel.getOffscreenPageLimit();
                    }
                    // Slot 1 is re-pointed the same way, so page limit changes reach onFieldChange
                    // with localFieldId 1.
                    updateRegistration(1, viewmodelOffscreenPageLimit);


                    if (viewmodelOffscreenPageLimit != null) {
                        // read viewmodel.offscreenPageLimit.get()
                        viewmodelOffscreenPageLimitValue = viewmodelOffscreenPageLimit.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewmodel.offscreenPageLimit.get())
                    viewmodelOffscreenPageLimitGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOffscreenPageLimitValue);
            }
        }
        // With a null view model or an unset field, safeUnbox makes the limit passed here 0.
        if ((dirtyFlags & 0xeL) != 0) {

            com.lorrevik.android.common.databinding.ViewPagerBindingAdapterKt.bindOffscreenPageLimit(this.pager, viewmodelOffscreenPageLimitGet);
        }
        // Of the shown writers, only invalidateAll sets flag 3. The page listeners are therefore
        // attached after construction and again on each full invalidation, never on a view model
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.lorrevik.android.common.databinding.ViewPagerBindingAdapterKt.bindPageChangeListeners(this.pager, null, mCallback6, null, null);
            com.lorrevik.android.common.databinding.ViewPagerBindingAdapterKt.bindPageChangeListeners(this.slidingTabs, null, mCallback5, null, null);
        }
        // Receives null when there is no view model, so the tabs then get no click handler.
        if ((dirtyFlags & 0xcL) != 0) {

            SlidingTabLayoutBindingAdapterKt.bindTabClickListener(this.slidingTabs, viewmodelOnTabClickComLorrevikAndroidCommonDatabindingSlidingTabLayoutBindingAdapterOnTabClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            SlidingTabLayoutBindingAdapterKt.bindIndicatorColor(this.slidingTabs, viewmodelIndicatorColorGet, 0);
        }
        // The included shadow binding is executed last, after this binding's own views are
        // updated.
        executeBindingsOn(mboundView21);
    }

    @Override
    public final void _internalCallbackOnPageSelected(int sourceId , int position) {
        // sourceId tells which forwarder fired. Id 2 belongs to the pager and passes the position
        // on; id 1 belongs to the tabs and drops the position.
        switch(sourceId) {
            case 2: {
                com.lorrevik.android.communitysearchresult.CommunitySearchResultViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // Page events that arrive while no view model is set are ignored.
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onPageSelected(position);
                }
                break;
            }
            case 1: {
                com.lorrevik.android.communitysearchresult.CommunitySearchResultViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onTabsPageSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.indicatorColor
        flag 1 (0x2L): viewmodel.offscreenPageLimit
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/

    // Forwards tab clicks to the bound view model; setValue returns null when there is none.
    public static class TabClickListener implements OnTabClick {
        /**
         * onTabClick reads this without a null check. In the shown code, executeBindings calls
         * setValue only with a non-null view model.
         */
        public com.lorrevik.android.communitysearchresult.CommunitySearchResultViewModel value;

        @Override
        public void onTabClick() {
            value.onTabClick();
        }

        /**
         * Returning this lets the create-or-reuse expression in executeBindings retarget the
         * cached listener and use it in a single step.
         */
        public TabClickListener setValue(com.lorrevik.android.communitysearchresult.CommunitySearchResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
