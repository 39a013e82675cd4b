/*
 * Concrete home binding that wires SoundReservationHomeViewModel to the search header's click and
 * the view pager's page-selected event, and that hosts an included drop-shadow binding. Bit 0x1
 * marks a new model and bit 0x2 a full invalidate. The class registers no observable fields, so
 * views change only when the model is replaced. Page selections return through
 * PageSelectedListener to _internalCallbackOnPageSelected, which forwards the position to the
 * model.
 */
package com.lorrevik.android.party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;
import unnamed.PageChangeListener;
import unnamed.PageSelectedListener;

public class FragmentSoundReservationHomeBindingImpl extends FragmentSoundReservationHomeBinding implements PageSelectedListener.Callback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight view slots. drop_shadow_view is included at slot 3 under the root at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"drop_shadow_view"}
            , new int[] {3}
            , new int[] {com.lorrevik.android.common.R.layout.drop_shadow_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions take slots 4–7, which lets the constructor cast them
        // by index.
        sViewsWithIds.put(com.lorrevik.android.party.R.id.search_image, 4);
        sViewsWithIds.put(com.lorrevik.android.party.R.id.search_label, 5);
        sViewsWithIds.put(com.lorrevik.android.party.R.id.toolbar_divider, 6);
        sViewsWithIds.put(com.lorrevik.android.party.R.id.tab_layout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.lorrevik.android.common.databinding.DropShadowViewBinding mboundView01;
    // variables
    private KeywordSearchClickListener mKeywordSearchClickListener;
    // listeners
    @Nullable
    private final PageChangeListener mCallback4;

    public FragmentSoundReservationHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSoundReservationHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.headerLayoutContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lorrevik.android.common.databinding.DropShadowViewBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new PageSelectedListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both this binding and the child are invalidated, so a full rebind also redraws
                // the drop shadow.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.lorrevik.android.party.ui.soundreservation.home.SoundReservationHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorrevik.android.party.ui.soundreservation.home.SoundReservationHomeViewModel Viewmodel) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewmodelKeywordSearchClickListenerKotlinJvmFunctionsUnitViewmodelViewNull = null;
        com.lorrevik.android.party.ui.soundreservation.home.SoundReservationHomeViewModel viewmodel = mViewmodel;

        // 0x3 means either a new model or a full invalidate rebuilds the click listener. One
        // KeywordSearchClickListener is reused, and a null model yields null.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                    // read viewmodel != null
                    boolean viewmodelNull = (viewmodel) != null;


                // read viewmodelNull ? (viewmodel::onKeywordSearchClick) : (KotlinJvmFunctionsUnitViewmodelViewNull)
                viewmodelKeywordSearchClickListenerKotlinJvmFunctionsUnitViewmodelViewNull = ((viewmodelNull) ? (((this.mKeywordSearchClickListener == null) ? (this.mKeywordSearchClickListener = new KeywordSearchClickListener()) : this.mKeywordSearchClickListener).setValue(viewmodel)) : (null));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // A null listener removes click handling from the header.
                this.headerLayoutContainer.setOnClickListener(viewmodelKeywordSearchClickListenerKotlinJvmFunctionsUnitViewmodelViewNull);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // Installed only under bit 0x2, meaning the first bind or invalidateAll. The
                // callback reads mViewmodel at selection time, so replacing the model needs no
                // re-registration. The three nulls leave the other pager listener slots empty.
                com.lorrevik.android.common.databinding.ViewPagerBindingAdapterKt.bindPageChangeListeners(this.viewPager, null, mCallback4, null, null);
        }
        // The child's bindings run after this binding's own view writes.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnPageSelected(int sourceId , int position) {
        // viewmodel
        com.lorrevik.android.party.ui.soundreservation.home.SoundReservationHomeViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != null;
        // A page selection while no model is set is dropped.
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onPageSelected(position);
        }
    }
    // Listener Stub Implementations
    public static class KeywordSearchClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.party.ui.soundreservation.home.SoundReservationHomeViewModel value;
        /**
         * Returns null for a null model so the result can be handed straight to
         * setOnClickListener.
         */
        public KeywordSearchClickListener setValue(com.lorrevik.android.party.ui.soundreservation.home.SoundReservationHomeViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model.
            this.value.onKeywordSearchClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
