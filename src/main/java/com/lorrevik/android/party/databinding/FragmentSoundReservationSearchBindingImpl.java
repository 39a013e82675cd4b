/*
 * Binds a SoundReservationSearchViewModel to the search screen layout: a root ConstraintLayout, a
 * toolbar, a search-history view, a suggestion RecyclerView and an included search-box layout.
 * Setting the view model, or a change on one of its three ObservableBoolean fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits are set. The view model is also passed to the
 * included search-box binding, and toolbar navigation clicks reach the view model through a reused
 * ViewmodelClickListener.
 */
package com.lorrevik.android.party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.party.R;
import com.lorrevik.android.party.ui.soundreservation.search.SoundReservationSearchViewModel;

import unnamed.BR;
import unnamed.RecyclerViewBindingsKt;
import unnamed.ToolbarBindings;

public class FragmentSoundReservationSearchBindingImpl extends FragmentSoundReservationSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots (indices 0 to 5). Slot 0 is the root, which includes the search-box
        // layout at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_sound_reservation_search_box"},
            new int[] {4},
            new int[] {R.layout.view_sound_reservation_search_box});
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has an id but no binding expression, so it gets slot 5 from this id map
        // rather than from a tag.
        sViewsWithIds.put(R.id.toolbar_divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private ViewmodelClickListener mViewmodelNavigationOnClickListener;

    public FragmentSoundReservationSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six-element array by index, and the private constructor below
        // picks the views out of it by those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSoundReservationSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots: 0 for the included search box and 1 to 3 for the view model's
        // observables, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.lorrevik.android.party.databinding.ViewSoundReservationSearchBoxBinding) bindings[4]
            , (com.lorrevik.android.common.custom.SearchSoundHistoryView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate these views leaves them free for other
        // use once the binding is built.
        this.mboundView0.setTag(null);
        setContainedBinding(this.searchBox);
        this.searchHistoryView.setTag(null);
        this.suggestList.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the view model state, even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: it replaces the all-ones start value with just
                // the invalidateAll bit. executeBindings treats that bit as covering every group,
                // because each mask it tests includes 0x20.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
        searchBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included search box also counts, even when this binding's own flags
        // are clear.
        if (searchBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((SoundReservationSearchViewModel) variable);
        }
        else {
            // Unknown variable ids are ignored, and the false return tells the caller the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable SoundReservationSearchViewModel Viewmodel) {
        // The field is stored before the flag is set, so a bind triggered by this call reads the
        // new view model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout is given the same lifecycle owner, so its LiveData-based expressions
        // follow the same lifecycle.
        searchBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBox((com.lorrevik.android.party.databinding.ViewSoundReservationSearchBoxBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelIsHistoryViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelIsRecyclerViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelShouldStopScroll((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBox(com.lorrevik.android.party.databinding.ViewSoundReservationSearchBoxBinding SearchBox, int fieldId) {
        // Only BR._all counts as a change. Any other field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsHistoryViewVisible(androidx.databinding.ObservableBoolean ViewmodelIsHistoryViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsRecyclerViewVisible(androidx.databinding.ObservableBoolean ViewmodelIsRecyclerViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShouldStopScroll(androidx.databinding.ObservableBoolean ViewmodelShouldStopScroll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelIsHistoryViewVisibleViewVISIBLEViewGONE = 0;
        int viewmodelIsRecyclerViewVisibleViewVISIBLEViewGONE = 0;
        com.lorrevik.android.party.ui.soundreservation.search.SoundReservationSearchViewModel viewmodel = mViewmodel;
        boolean viewmodelShouldStopScrollGet = false;
        ViewmodelClickListener viewmodelHandler = null;
        androidx.databinding.ObservableBoolean viewmodelIsHistoryViewVisible = null;
        boolean viewmodelIsHistoryViewVisibleGet = false;
        androidx.databinding.ObservableBoolean viewmodelIsRecyclerViewVisible = null;
        boolean viewmodelIsRecyclerViewVisibleGet = false;
        androidx.databinding.ObservableBoolean viewmodelShouldStopScroll = null;

        // 0x3e is every source bit except searchBox (0x1). A pass caused only by the search box
        // skips all view-model reads and reaches only executeBindingsOn at the end.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x32 = invalidateAll 0x20 + viewmodel 0x10 + isHistoryViewVisible 0x2. The
            // observable is re-read whenever the view model itself changes or the boolean flips.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isHistoryViewVisible
                        viewmodelIsHistoryViewVisible = viewmodel.isHistoryViewVisible();
                    }
                    // Moves the listener in slot 1 to the current observable, which is null when
                    // the view model is null, so later flips arrive through onFieldChange case 1.
                    updateRegistration(1, viewmodelIsHistoryViewVisible);


                    // With no view model the value stays false, so the history view is set to
                    // GONE.
                    if (viewmodelIsHistoryViewVisible != null) {
                        // read viewmodel.isHistoryViewVisible.get()
                        viewmodelIsHistoryViewVisibleGet = viewmodelIsHistoryViewVisible.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    // These extra bits go only into the local copy of the flags and are never
                    // written back to mDirtyFlags.
                    if(viewmodelIsHistoryViewVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewmodel.isHistoryViewVisible.get() ? View.VISIBLE : View.GONE
                    viewmodelIsHistoryViewVisibleViewVISIBLEViewGONE = viewmodelIsHistoryViewVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x34 = 0x20 + 0x10 + isRecyclerViewVisible 0x4, the same pattern as the history
            // view, using slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isRecyclerViewVisible
                        viewmodelIsRecyclerViewVisible = viewmodel.isRecyclerViewVisible();
                    }
                    updateRegistration(2, viewmodelIsRecyclerViewVisible);


                    if (viewmodelIsRecyclerViewVisible != null) {
                        // read viewmodel.isRecyclerViewVisible.get()
                        viewmodelIsRecyclerViewVisibleGet = viewmodelIsRecyclerViewVisible.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewmodelIsRecyclerViewVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewmodel.isRecyclerViewVisible.get() ? View.VISIBLE : View.GONE
                    viewmodelIsRecyclerViewVisibleViewVISIBLEViewGONE = viewmodelIsRecyclerViewVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x38 = 0x20 + 0x10 + shouldStopScroll 0x8. A null view model yields false here.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.shouldStopScroll
                        viewmodelShouldStopScroll = viewmodel.getShouldStopScroll();
                    }
                    updateRegistration(3, viewmodelShouldStopScroll);


                    if (viewmodelShouldStopScroll != null) {
                        // read viewmodel.shouldStopScroll.get()
                        viewmodelShouldStopScrollGet = viewmodelShouldStopScroll.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                // A single listener instance is created lazily and kept across passes. setValue
                // points it at the current view model and returns null when there is none.
                if (viewmodel != null) {
                    // read viewmodel::navigationOnClick
                    viewmodelHandler = (((mViewmodelNavigationOnClickListener == null) ? (mViewmodelNavigationOnClickListener = new ViewmodelClickListener()) : mViewmodelNavigationOnClickListener).setValue(viewmodel));
                }
            }
        }

        // 0x30 fires only on a new view model or a full invalidation, because neither target below
        // depends on the observable fields.
        if ((dirtyFlags & 0x30L) != 0) {

            this.searchBox.setViewmodel(viewmodel);
            ToolbarBindings.setNavigationOnClick(this.toolbar, viewmodelHandler);
        }
        // Each view is touched only when its own group bit or 0x30 is set, so one boolean flipping
        // leaves the other views alone.
        if ((dirtyFlags & 0x32L) != 0) {

            this.searchHistoryView.setVisibility(viewmodelIsHistoryViewVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.suggestList.setVisibility(viewmodelIsRecyclerViewVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The current shouldStopScroll value is passed on every rebind of this group, whether
            // it is true or false.
            RecyclerViewBindingsKt.stopScrolling(this.suggestList, viewmodelShouldStopScrollGet);
        }
        // Runs on every pass, so changes inside the included layout that set only flag 0x1 are
        // still applied here.
        executeBindingsOn(searchBox);
    }
    // Forwards toolbar navigation clicks to the bound view model
    public static class ViewmodelClickListener implements android.view.View.OnClickListener{
        /**
         * Replaced by setValue on each rebind that sees a new view model.
         */
        public com.lorrevik.android.party.ui.soundreservation.search.SoundReservationSearchViewModel viewmodel;
        
        public ViewmodelClickListener setValue(com.lorrevik.android.party.ui.soundreservation.search.SoundReservationSearchViewModel viewmodel) {
            this.viewmodel = viewmodel;
            // Returning null for a null view model means the toolbar receives no listener, rather
            // than one holding nothing.
            return viewmodel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The view model is read at click time, so a click always reaches whichever view model
            // the latest setValue stored.
            this.viewmodel.navigationOnClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBox
        flag 1 (0x2L): viewmodel.isHistoryViewVisible
        flag 2 (0x4L): viewmodel.isRecyclerViewVisible
        flag 3 (0x8L): viewmodel.shouldStopScroll
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewmodel.isHistoryViewVisible.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewmodel.isHistoryViewVisible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewmodel.isRecyclerViewVisible.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewmodel.isRecyclerViewVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
