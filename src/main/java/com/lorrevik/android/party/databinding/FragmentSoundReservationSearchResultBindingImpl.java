/*
 * Keeps the views of the sound reservation search result screen in step with a
 * SoundReservationSearchResultViewModel. Setting the view model, or a change in any of its seven
 * observables, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits, reads only the view model values whose bits are set, re-registers for their
 * changes, and pushes them into the visibility, refreshing, text, scroll and listener setters. A
 * one-time setup pass, marked by bit 0x100, installs the empty view type, the swipe styling and
 * two refresh callbacks. Both callbacks come back through _internalCallbackOnRefresh to the view
 * model's onRefresh, and the included drop shadow binding is invalidated, queried and executed
 * together with this one.
 */
package com.lorrevik.android.party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.party.generated.callback.OnRefreshListener;

import unnamed.BR;
import unnamed.EmptyViewBindingAdapter;
import unnamed.NetworkErrorViewBinder;
import unnamed.RecyclerViewBindingsKt;
import unnamed.SwipeRefreshBindingAdapter;

/**
 * Implements RefreshCallback so that both OnRefreshListener instances report to
 * _internalCallbackOnRefresh, each with its own source id.
 */
public class FragmentSoundReservationSearchResultBindingImpl extends FragmentSoundReservationSearchResultBinding implements OnRefreshListener.RefreshCallback {

    /**
     * Describes the single include in the root layout: slot 8 of the ten-entry bindings array
     * receives a DropShadowViewBinding for the drop_shadow_view layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the toolbar id to slot 9 of the bindings array so that mapBindings can place it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The count 10 matches the size of the array that mapBindings returns, which has indices 0
        // through 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"drop_shadow_view"}, new int[]{8}, new int[]{com.lorrevik.android.common.R.layout.drop_shadow_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrevik.android.party.R.id.toolbar, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Child binding: every invalidate, pending check, lifecycle owner change and execute on this
     * binding is also forwarded to it.
     */
    @Nullable
    private final com.lorrevik.android.common.databinding.DropShadowViewBinding dropShadowBinding;
    /**
     * Source id 2, installed on swipeEmptyRefresh during the 0x100 setup pass.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mEmptyRefreshCallback;
    /**
     * Source id 1, installed on swipeRefresh during the 0x100 setup pass.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mRefreshCallback;
    /**
     * Created the first time a pass runs with a non-null view model and reused after that; a later
     * model only changes its target.
     */
    private NetworkErrorRetryListener mNetworkErrorRetryListener;
    private KeywordClickListener mKeywordClickListener;
    /**
     * Bits 0x1 to 0x40 stand for the seven observables in registration slots 0 to 6, 0x80 for the
     * view model itself and 0x100 for a full invalidate. The field starts as all ones until
     * invalidateAll in the constructor sets it to 0x100.
     */
    private long mDirtyFlags = -1L;

    public FragmentSoundReservationSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns an array of ten views or bindings,
        // indexed by the slots that the private constructor casts into place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentSoundReservationSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding can register, matching the localFieldId
        // values 0 to 6 handled in onFieldChange.
        super(bindingComponent, root, 7
                , (com.lorrevik.android.common.custom.EmptyView) bindings[7]
                , (android.widget.FrameLayout) bindings[2]
                , (com.lorrevik.android.common.custom.NetworkErrorView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
        );
        // Each bound view's tag is reset to null once the view has been located.
        this.emptyView.setTag(null);
        this.headerLayoutContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dropShadowBinding = (com.lorrevik.android.common.databinding.DropShadowViewBinding) bindings[8];
        // Makes this binding the parent of the included drop shadow binding.
        setContainedBinding(this.dropShadowBinding);
        this.networkErrorView.setTag(null);
        this.recyclerView.setTag(null);
        this.searchedText.setTag(null);
        this.swipeEmptyRefresh.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mEmptyRefreshCallback = new OnRefreshListener(this, 2);
        mRefreshCallback = new OnRefreshListener(this, 1);
        // Comes after both callbacks are built, because the 0x100 pass it schedules hands them to
        // the swipe layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because 0x100 is part of every mask in executeBindings,
            // so all blocks run on the next pass; for example 0x100 & 0x181 is non-zero.
            mDirtyFlags = 0x100L;
        }
        dropShadowBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock, and the child binding is asked
            // only when none are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dropShadowBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewmodel, and that variable is then left
        // unset.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.lorrevik.android.party.ui.soundreservation.searchresult.SoundReservationSearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorrevik.android.party.ui.soundreservation.searchresult.SoundReservationSearchResultViewModel Viewmodel) {
        // Only bit 0x80 is set, but every property mask contains it. All seven observables are
        // therefore re-read and re-registered against the new model, while the 0x100 setup is not
        // repeated.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dropShadowBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // casts to the type of observable stored in that slot. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShouldStopScroll((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelIsSwipeRefreshLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelIsSwipeEmptyRefreshLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelSearchedText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsNetworkErrorViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelIsSwipeRefreshLayoutRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelIsSwipeEmptyRefreshLayoutRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShouldStopScroll(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit, and ObservableBoolean and
        // ObservableField send that on set. Returning true tells the base class that a rebind is
        // needed. The other handlers follow the same pattern with bits 0x2 through 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSwipeRefreshLayoutVisible(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSwipeEmptyRefreshLayoutVisible(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSearchedText(androidx.databinding.ObservableField<String> Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsNetworkErrorViewVisible(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSwipeRefreshLayoutRefreshing(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSwipeEmptyRefreshLayoutRefreshing(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the bits under the lock means that a change arriving during the pass
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a concurrent setViewmodel cannot switch models partway
        // through the pass.
        com.lorrevik.android.party.ui.soundreservation.searchresult.SoundReservationSearchResultViewModel Viewmodel = mViewmodel;
        java.lang.String viewmodelSearchedTextGet = null;
        boolean viewmodelIsSwipeRefreshLayoutRefreshingGet = false;
        boolean viewmodelShouldStopScrollGet = false;
        int viewmodelIsSwipeRefreshLayoutVisibleViewVISIBLEViewGONE = 0;
        boolean viewmodelIsSwipeEmptyRefreshLayoutRefreshingGet = false;
        int viewmodelIsNetworkErrorViewVisibleViewVISIBLEViewGONE = 0;
        int viewmodelIsSwipeEmptyRefreshLayoutVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewmodelIsSwipeEmptyRefreshLayoutVisible = null;
        androidx.databinding.ObservableBoolean viewmodelIsSwipeRefreshLayoutVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSearchedText = null;
        androidx.databinding.ObservableBoolean viewmodelIsSwipeRefreshLayoutRefreshing = null;
        com.lorrevik.android.common.custom.NetworkErrorView.RetryListener viewmodelNetworkErrorRetryListenerAndViewmodelNetworkErrorRetryListener = null;
        androidx.databinding.ObservableBoolean viewmodelIsNetworkErrorViewVisible = null;
        androidx.databinding.ObservableBoolean viewmodelIsSwipeEmptyRefreshLayoutRefreshing = null;
        boolean viewmodelIsNetworkErrorViewVisibleGet = false;
        boolean viewmodelIsSwipeRefreshLayoutVisibleGet = false;
        androidx.databinding.ObservableBoolean viewmodelShouldStopScroll = null;
        android.view.View.OnClickListener viewmodelKeywordClickListenerAndViewmodelKeywordClickListener = null;
        boolean viewmodelIsSwipeEmptyRefreshLayoutVisibleGet = false;

        // 0x1ff is the union of all nine input bits, so the view model is read only when at least
        // one of them is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines this observable's bit 0x1, the view model bit 0x80 and the full
            // invalidate bit 0x100. Each block below uses the same pattern with its own bit, for
            // example 0x1a0 for 0x20.
            if (((dirtyFlags & 0x181L) != 0)) {

                    if (Viewmodel != null) {
                        // read viewmodel.shouldStopScroll
                        viewmodelShouldStopScroll = Viewmodel.getShouldStopScroll();
                    }
                    // Called even when the observable is null, so a replaced or missing observable
                    // stops reporting to slot 0.
                    updateRegistration(0, viewmodelShouldStopScroll);


                    // With a null view model or a null observable, the value stays false.
                    if (viewmodelShouldStopScroll != null) {
                        // read viewmodel.shouldStopScroll.get()
                        viewmodelShouldStopScrollGet = viewmodelShouldStopScroll.get();
                    }
            }
            if (((dirtyFlags & 0x182L) != 0)) {

                    if (Viewmodel != null) {
                        // read viewmodel.isSwipeRefreshLayoutVisible
                        viewmodelIsSwipeRefreshLayoutVisible = Viewmodel.isSwipeRefreshLayoutVisible();
                    }
                    updateRegistration(1, viewmodelIsSwipeRefreshLayoutVisible);


                    if (viewmodelIsSwipeRefreshLayoutVisible != null) {
                        // read viewmodel.isSwipeRefreshLayoutVisible.get()
                        viewmodelIsSwipeRefreshLayoutVisibleGet = viewmodelIsSwipeRefreshLayoutVisible.get();
                    }
                // The chosen branch is recorded in bit 0x4000 or 0x2000 of the local copy only,
                // above the 0x1ff input range.
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewmodelIsSwipeRefreshLayoutVisibleGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewmodel.isSwipeRefreshLayoutVisible.get() ? View.VISIBLE : View.GONE
                    viewmodelIsSwipeRefreshLayoutVisibleViewVISIBLEViewGONE = ((viewmodelIsSwipeRefreshLayoutVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x184L) != 0)) {

                    if (Viewmodel != null) {
                        // read viewmodel.isSwipeEmptyRefreshLayoutVisible
                        viewmodelIsSwipeEmptyRefreshLayoutVisible = Viewmodel.isSwipeEmptyRefreshLayoutVisible();
                    }
                    updateRegistration(2, viewmodelIsSwipeEmptyRefreshLayoutVisible);


                    // With no view model this stays false, so the ternary below yields GONE and
                    // the empty layout is hidden.
                    if (viewmodelIsSwipeEmptyRefreshLayoutVisible != null) {
                        // read viewmodel.isSwipeEmptyRefreshLayoutVisible.get()
                        viewmodelIsSwipeEmptyRefreshLayoutVisibleGet = viewmodelIsSwipeEmptyRefreshLayoutVisible.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewmodelIsSwipeEmptyRefreshLayoutVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewmodel.isSwipeEmptyRefreshLayoutVisible.get() ? View.VISIBLE : View.GONE
                    viewmodelIsSwipeEmptyRefreshLayoutVisibleViewVISIBLEViewGONE = ((viewmodelIsSwipeEmptyRefreshLayoutVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Without a view model or observable, the text stays null and is passed to setText as
            // null.
            if (((dirtyFlags & 0x188L) != 0)) {

                    if (Viewmodel != null) {
                        // read viewmodel.searchedText
                        viewmodelSearchedText = Viewmodel.getSearchedText();
                    }
                    updateRegistration(3, viewmodelSearchedText);


                    if (viewmodelSearchedText != null) {
                        // read viewmodel.searchedText.get()
                        viewmodelSearchedTextGet = viewmodelSearchedText.get();
                    }
            }
            if (((dirtyFlags & 0x190L) != 0)) {

                    if (Viewmodel != null) {
                        // read viewmodel.isNetworkErrorViewVisible
                        viewmodelIsNetworkErrorViewVisible = Viewmodel.isNetworkErrorViewVisible();
                    }
                    updateRegistration(4, viewmodelIsNetworkErrorViewVisible);


                    if (viewmodelIsNetworkErrorViewVisible != null) {
                        // read viewmodel.isNetworkErrorViewVisible.get()
                        viewmodelIsNetworkErrorViewVisibleGet = viewmodelIsNetworkErrorViewVisible.get();
                    }
                // Same branch recording as above, using bit 0x400 for visible and 0x200 for gone.
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewmodelIsNetworkErrorViewVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewmodel.isNetworkErrorViewVisible.get() ? View.VISIBLE : View.GONE
                    viewmodelIsNetworkErrorViewVisibleViewVISIBLEViewGONE = ((viewmodelIsNetworkErrorViewVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x1a0L) != 0)) {

                    if (Viewmodel != null) {
                        // read viewmodel.isSwipeRefreshLayoutRefreshing
                        viewmodelIsSwipeRefreshLayoutRefreshing = Viewmodel.isSwipeRefreshLayoutRefreshing();
                    }
                    updateRegistration(5, viewmodelIsSwipeRefreshLayoutRefreshing);


                    if (viewmodelIsSwipeRefreshLayoutRefreshing != null) {
                        // read viewmodel.isSwipeRefreshLayoutRefreshing.get()
                        viewmodelIsSwipeRefreshLayoutRefreshingGet = viewmodelIsSwipeRefreshLayoutRefreshing.get();
                    }
            }
            if (((dirtyFlags & 0x1c0L) != 0)) {

                    if (Viewmodel != null) {
                        // read viewmodel.isSwipeEmptyRefreshLayoutRefreshing
                        viewmodelIsSwipeEmptyRefreshLayoutRefreshing = Viewmodel.isSwipeEmptyRefreshLayoutRefreshing();
                    }
                    updateRegistration(6, viewmodelIsSwipeEmptyRefreshLayoutRefreshing);


                    if (viewmodelIsSwipeEmptyRefreshLayoutRefreshing != null) {
                        // read viewmodel.isSwipeEmptyRefreshLayoutRefreshing.get()
                        viewmodelIsSwipeEmptyRefreshLayoutRefreshingGet = viewmodelIsSwipeEmptyRefreshLayoutRefreshing.get();
                    }
            }
            // Listeners are bound only when a view model exists. With a null model, both listener
            // locals stay null, so the header click listener and the retry listener are cleared
            // below.
            if (((dirtyFlags & 0x180L) != 0) && (Viewmodel != null)) {

                    if (mNetworkErrorRetryListener == null) {
                        mNetworkErrorRetryListener = new NetworkErrorRetryListener();
                    }
                    // bindViewModel points the reused instance at the current model and returns
                    // it, so changing models never allocates a new listener.
                    viewmodelNetworkErrorRetryListenerAndViewmodelNetworkErrorRetryListener = mNetworkErrorRetryListener

                    .bindViewModel(Viewmodel);

                    if (mKeywordClickListener == null) {
                        mKeywordClickListener = new KeywordClickListener();
                    }
                    viewmodelKeywordClickListenerAndViewmodelKeywordClickListener = mKeywordClickListener

                    .bindViewModel(Viewmodel);
            }
        }
        // One-time setup, reached only through invalidateAll: it sets the empty view type, applies
        // default swipe styling and attaches the two refresh callbacks.
        if ((dirtyFlags & 0x100L) != 0) {

            EmptyViewBindingAdapter.setEmptyViewType(this.emptyView, com.lorrevik.android.common.custom.EmptyView.EmptyViewType.SEARCH_NO_RESULT);
            SwipeRefreshBindingAdapter.setDefaultStyle(this.swipeEmptyRefresh, true);
            this.swipeEmptyRefresh.setOnRefreshListener(mEmptyRefreshCallback);
            SwipeRefreshBindingAdapter.setDefaultStyle(this.swipeRefresh, true);
            this.swipeRefresh.setOnRefreshListener(mRefreshCallback);
        }
        // Listener targets depend only on which model is set, so they are rewritten only when the
        // model changes or on a full invalidate.
        if ((dirtyFlags & 0x180L) != 0) {

            this.headerLayoutContainer.setOnClickListener(viewmodelKeywordClickListenerAndViewmodelKeywordClickListener);
            NetworkErrorViewBinder.setRetryListener(this.networkErrorView, viewmodelNetworkErrorRetryListenerAndViewmodelNetworkErrorRetryListener);
        }
        // Each remaining block writes only the views whose inputs changed, using the value
        // computed above under the same mask.
        if ((dirtyFlags & 0x190L) != 0) {

            this.networkErrorView.setVisibility(viewmodelIsNetworkErrorViewVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Applied whenever shouldStopScroll changes, whether it became true or false.
            RecyclerViewBindingsKt.stopScrolling(this.recyclerView, viewmodelShouldStopScrollGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchedText, viewmodelSearchedTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.swipeEmptyRefresh.setVisibility(viewmodelIsSwipeEmptyRefreshLayoutVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Refreshing state goes through the adapter rather than directly onto the view.
            SwipeRefreshBindingAdapter.setRefreshing(this.swipeEmptyRefresh, viewmodelIsSwipeEmptyRefreshLayoutRefreshingGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.swipeRefresh.setVisibility(viewmodelIsSwipeRefreshLayoutVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            SwipeRefreshBindingAdapter.setRefreshing(this.swipeRefresh, viewmodelIsSwipeRefreshLayoutRefreshingGet);
        }
        // The included drop shadow binding runs its own pending bindings last, after this layout's
        // views are updated.
        executeBindingsOn(dropShadowBinding);
    }
    /**
     * Adapts NetworkErrorView.RetryListener to the view model's onNetworkErrorViewRetryClick.
     * value is whichever model bindViewModel last received.
     */
    public static class NetworkErrorRetryListener implements com.lorrevik.android.common.custom.NetworkErrorView.RetryListener{
        public com.lorrevik.android.party.ui.soundreservation.searchresult.SoundReservationSearchResultViewModel value;
        @Override
        public void onRetry() {
            this.value.onNetworkErrorViewRetryClick();
        }
        /**
         * Returns null for a null model, so the caller then installs no listener at all.
         */
        public NetworkErrorRetryListener bindViewModel (com.lorrevik.android.party.ui.soundreservation.searchresult.SoundReservationSearchResultViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
    }
    /**
     * Forwards header clicks, together with the clicked view, to onKeywordClick on the bound view
     * model.
     */
    public static class KeywordClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.party.ui.soundreservation.searchresult.SoundReservationSearchResultViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onKeywordClick(arg0); 
        }
        public KeywordClickListener bindViewModel (com.lorrevik.android.party.ui.soundreservation.searchresult.SoundReservationSearchResultViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
    }
    /**
     * Whichever swipe layout was pulled, the same view model onRefresh runs. A refresh that
     * arrives while no view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // only the two swipe refresh callbacks (ids 1 and 2) trigger a refresh
        if (sourceId == 1 || sourceId == 2) {
        // localize variables for thread safety
        com.lorrevik.android.party.ui.soundreservation.searchresult.SoundReservationSearchResultViewModel Viewmodel = mViewmodel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (Viewmodel) != (null);
        if (viewModelJavaLangObjectNull) {


            Viewmodel.onRefresh();
        }
        }
    }
}
