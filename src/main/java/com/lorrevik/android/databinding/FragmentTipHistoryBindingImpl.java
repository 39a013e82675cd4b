/*
 * Connects a TipHistoryViewModel to the tip history screen's views through a bit set of dirty
 * flags. Replacing the view model, calling invalidateAll, or a change in one of the model's eight
 * observable fields each sets bits. executeBindings then re-reads only the flagged inputs and
 * pushes them into the views. Observables are registered under local ids 0–7 via
 * updateRegistration, and onFieldChange maps each id back to its own flag. Clicks and load-more
 * events go through reusable listener holders that forward to the view model, and swipe-to-refresh
 * reaches it through _internalCallbackOnRefresh. The included drop-shadow binding is invalidated,
 * given the lifecycle owner and executed along with this one.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.data.R;

import unnamed.EndlessScrollBindingsKt;
import unnamed.OnLoadMoreListener;
import unnamed.RecyclerViewBindingsKt;
import unnamed.SwipeRefreshBindingAdapter;
import unnamed.TextViewBindingAdaptersKt;
import unnamed.ToolbarBindings;

/**
 * Implements RefreshCallback so that the OnRefreshListener built in the constructor can call back
 * into _internalCallbackOnRefresh on this instance.
 */
public class FragmentTipHistoryBindingImpl extends FragmentTipHistoryBinding implements com.lorrevik.android.generated.callback.OnRefreshListener.RefreshCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16 matches the slot count handed to mapBindings. Slot 2 hosts an included
        // drop_shadow_view layout, and that layout's binding is stored in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, 
            new String[] {"drop_shadow_view"},
            new int[] {10},
            new int[] {com.lorrevik.android.data.R.layout.drop_shadow_view});
        // These views are located by resource id instead of by binding tag, each placed at its own
        // slot. Slots 11 to 15 are passed to the superclass, but executeBindings never updates
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrevik.android.data.R.id.status_bar_view, 11);
        sViewsWithIds.put(com.lorrevik.android.data.R.id.coordinator, 12);
        sViewsWithIds.put(com.lorrevik.android.data.R.id.app_bar_layout, 13);
        sViewsWithIds.put(com.lorrevik.android.data.R.id.bottom_dummy_view, 14);
        sViewsWithIds.put(com.lorrevik.android.data.R.id.empty_view, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Binding of the included drop-shadow layout from slot 10. Because it is registered as a
     * contained binding, pending state, invalidation, lifecycle owner and execution are all
     * forwarded to it from this class.
     */
    @Nullable
    private final com.lorrevik.android.common.databinding.DropShadowViewBinding mboundView21;
    // cached listeners bound to the view model
    private FragmentTipHistoryBindingImpl.NavigationClickListener mViewModelNavigationOnClickAndroidViewViewOnClickListener;
    private FragmentTipHistoryBindingImpl.PointExchangeClickListener mViewModelNavigateToPointExchangeAndroidViewViewOnClickListener;
    private FragmentTipHistoryBindingImpl.GiftCodeExchangeClickListener mViewModelNavigateToGiftCodeExchangeAndroidViewViewOnClickListener;
    private FragmentTipHistoryBindingImpl.ScrollLoadMoreListener mViewModelOnScrollLoadMoreComLorrevikAndroidCommonCustomOnLoadMoreListener;
    /**
     * Created once in the constructor, but attached to swipeRefresh only when the 0x200 bit is
     * processed.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback15;

    /**
     * One bit per input, as listed in the flag mapping at the end of the class, and always
     * accessed while synchronized on this. The initial -1 (every bit set) is overwritten with
     * exactly 0x200 by the invalidateAll call at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills 16 slots, using sIncludes for the included
     * layout and sViewsWithIds for the id-mapped views.
     */
    public FragmentTipHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to super is the number of local observable registrations, matching ids 0–7 used
     * with updateRegistration in executeBindings. The slot indexes must line up with the parameter
     * order of the superclass constructor.
     */
    private FragmentTipHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (com.lorrevik.android.common.custom.NanaProgressBar) bindings[5]
            , (com.lorrevik.android.common.custom.EndlessScrollRecyclerView) bindings[4]
            , (com.lorrevik.android.common.custom.StatusBarView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tags of views that were located by tag, once they have been resolved into
        // fields.
        this.bottomGiftCodeView.setTag(null);
        this.bottomPointView.setTag(null);
        this.bottomViewContainer.setTag(null);
        this.container.setTag(null);
        this.exchangeMessage.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.lorrevik.android.common.databinding.DropShadowViewBinding) bindings[10];
        // Links the included binding to this one so that it is treated as a child binding.
        setContainedBinding(this.mboundView21);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.lorrevik.android.generated.callback.OnRefreshListener(this, 1);
        // Sets 0x200, and every mask tested in executeBindings includes that bit. The first run
        // therefore reads and applies every value, including the one-time swipe refresh setup.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is checked under the lock. The included binding's pending state is consulted
        // outside it, so either source of pending work reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x200 alone is enough to rerun every block in
        // executeBindings. Any bits that were pending are simply subsumed.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    /**
     * Each of the eight change handlers sets one bit and returns true, but only when the reported
     * field id is 0. Any other id leaves the flags untouched and returns false, so no rebind is
     * scheduled. This bit (0x1) drives only the refreshing state of swipeRefresh.
     */
    private boolean onChangeViewModelSwipeRefreshLayoutIsRefreshing(androidx.databinding.ObservableBoolean ViewModelSwipeRefreshLayoutIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only bindResetScrollListener on recyclerView.
     */
    private boolean onChangeViewModelResetScrollListener(androidx.databinding.ObservableField<com.lorrevik.android.common.custom.EndlessScrollRecyclerView.ResetScrollListener> ViewModelResetScrollListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the enabled state of bottomGiftCodeView.
     */
    private boolean onChangeViewModelButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only the visibility of progressBar.
     */
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only the background resource of bottomGiftCodeView.
     */
    private boolean onChangeViewModelBackgroundResId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBackgroundResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds only bindUpdateScrollListener on recyclerView.
     */
    private boolean onChangeViewModelUpdateScrollListener(androidx.databinding.ObservableField<com.lorrevik.android.common.custom.EndlessScrollRecyclerView.UpdateScrollListener> ViewModelUpdateScrollListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds two outputs: the visibility of bottomViewContainer and the text of
     * exchangeMessage.
     */
    private boolean onChangeViewModelTip(androidx.databinding.ObservableInt ViewModelTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds only stopScrolling on recyclerView.
     */
    private boolean onChangeViewModelShouldStopScroll(androidx.databinding.ObservableBoolean ViewModelShouldStopScroll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so that the included drop-shadow binding observes with the same lifecycle
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 20 is handled, and it is cast to TipHistoryViewModel, so an object of
     * another type throws ClassCastException. Any other id returns false to tell the caller the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((com.lorrevik.android.tiphistory.TipHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 appears in every per-field mask except the lone 0x200 check. A new view model
     * therefore re-reads all eight observables and re-points the four listener holders.
     */
    @Override
    public void setViewModel(@Nullable com.lorrevik.android.tiphistory.TipHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateRegistration in executeBindings. The result is true
     * only when a flag was set, and ids outside 0–7 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSwipeRefreshLayoutIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelResetScrollListener((androidx.databinding.ObservableField<com.lorrevik.android.common.custom.EndlessScrollRecyclerView.ResetScrollListener>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelBackgroundResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelUpdateScrollListener((androidx.databinding.ObservableField<com.lorrevik.android.common.custom.EndlessScrollRecyclerView.UpdateScrollListener>) object, fieldId);
            case 6 :
                return onChangeViewModelTip((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelShouldStopScroll((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * sourceId is not inspected, since the only refresh listener is created with id 1. When no
     * view model is set, the refresh gesture is dropped without any call.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorrevik.android.tiphistory.TipHistoryViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onRefresh();
        }
    }

    /**
     * Copies the flags and zeroes them in one locked step. A change that arrives while this method
     * runs therefore sets a fresh bit for the next pass instead of being cleared with this one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrevik.android.tiphistory.TipHistoryViewModel viewModel = mViewModel;
        boolean viewModelTipMoreThan119 = false;
        java.lang.String exchangeMessageAndroidStringLblTipHistoryGiftCodeExchangeMessagePointersLblTipHistoryPointExchangeMessage = null;
        androidx.databinding.ObservableBoolean viewModelSwipeRefreshLayoutIsRefreshing = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelButtonEnabled = null;
        boolean viewModelButtonEnabledJavaLangObjectNullGetViewModelButtonEnabledBoolean0 = false;
        android.view.View.OnClickListener viewModelNavigateToGiftCodeExchangeAndroidViewViewOnClickListener = null;
        int viewModelTipGet = 0;
        com.lorrevik.android.common.custom.EndlessScrollRecyclerView.UpdateScrollListener viewModelUpdateScrollListenerGet = null;
        android.view.View.OnClickListener viewModelNavigationOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<com.lorrevik.android.common.custom.EndlessScrollRecyclerView.ResetScrollListener> viewModelResetScrollListener = null;
        com.lorrevik.android.common.custom.EndlessScrollRecyclerView.ResetScrollListener viewModelResetScrollListenerGet = null;
        int viewModelBackgroundResIdGetViewModelBackgroundResIdInt0 = 0;
        androidx.databinding.ObservableInt viewModelTip = null;
        int viewModelProgressBarVisibilityViewVISIBLEViewGONE = 0;
        int viewModelTipMoreThan119ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBackgroundResId = null;
        boolean viewModelShouldStopScrollGet = false;
        androidx.databinding.ObservableBoolean viewModelShouldStopScroll = null;
        android.view.View.OnClickListener viewModelNavigateToPointExchangeAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<com.lorrevik.android.common.custom.EndlessScrollRecyclerView.UpdateScrollListener> viewModelUpdateScrollListener = null;
        OnLoadMoreListener viewModelOnScrollLoadMoreComLorrevikAndroidCommonCustomOnLoadMoreListener = null;
        boolean viewModelSwipeRefreshLayoutIsRefreshingGet = false;
        boolean viewModelProgressBarVisibilityBooleanGet = false;

        // 0x3ff covers bits 0 to 9, which are all the inputs. Bits 10 to 15 are only ever ORed
        // into the local copy inside this method.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // The listener holders depend only on the view model itself. With a null view model,
            // the locals stay null and the views later receive null listeners, while the cached
            // holders keep the model they last held.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::navigationOnClick
                        viewModelNavigationOnClickAndroidViewViewOnClickListener = (((mViewModelNavigationOnClickAndroidViewViewOnClickListener == null) ? (mViewModelNavigationOnClickAndroidViewViewOnClickListener = new NavigationClickListener()) : mViewModelNavigationOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::navigateToPointExchange
                        viewModelNavigateToPointExchangeAndroidViewViewOnClickListener = (((mViewModelNavigateToPointExchangeAndroidViewViewOnClickListener == null) ? (mViewModelNavigateToPointExchangeAndroidViewViewOnClickListener = new PointExchangeClickListener()) : mViewModelNavigateToPointExchangeAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::navigateToGiftCodeExchange
                        viewModelNavigateToGiftCodeExchangeAndroidViewViewOnClickListener = (((mViewModelNavigateToGiftCodeExchangeAndroidViewViewOnClickListener == null) ? (mViewModelNavigateToGiftCodeExchangeAndroidViewViewOnClickListener = new GiftCodeExchangeClickListener()) : mViewModelNavigateToGiftCodeExchangeAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onScrollLoadMore
                        viewModelOnScrollLoadMoreComLorrevikAndroidCommonCustomOnLoadMoreListener = (((mViewModelOnScrollLoadMoreComLorrevikAndroidCommonCustomOnLoadMoreListener == null) ? (mViewModelOnScrollLoadMoreComLorrevikAndroidCommonCustomOnLoadMoreListener = new ScrollLoadMoreListener()) : mViewModelOnScrollLoadMoreComLorrevikAndroidCommonCustomOnLoadMoreListener).setValue(viewModel));
                    }
            }
            // Each per-field block has the same shape. It re-fetches the observable from the view
            // model, re-registers it under its id (a null observable drops the registration), and
            // then reads its value. A missing observable leaves the default false, null or 0.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.swipeRefreshLayoutIsRefreshing
                        viewModelSwipeRefreshLayoutIsRefreshing = viewModel.getSwipeRefreshLayoutIsRefreshing();
                    }
                    // After this call, any later change to this observable arrives in
                    // onFieldChange with local id 0.
                    updateRegistration(0, viewModelSwipeRefreshLayoutIsRefreshing);


                    if (viewModelSwipeRefreshLayoutIsRefreshing != null) {
                        // read viewModel.swipeRefreshLayoutIsRefreshing.get()
                        viewModelSwipeRefreshLayoutIsRefreshingGet = viewModelSwipeRefreshLayoutIsRefreshing.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resetScrollListener
                        viewModelResetScrollListener = viewModel.getResetScrollListener();
                    }
                    updateRegistration(1, viewModelResetScrollListener);


                    if (viewModelResetScrollListener != null) {
                        // read viewModel.resetScrollListener.get()
                        viewModelResetScrollListenerGet = viewModelResetScrollListener.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelButtonEnabled = viewModel.getButtonEnabled();
                    }
                    // safeUnbox maps a null field, or a null Boolean inside it, to false. In that
                    // case bottomGiftCodeView ends up disabled.
                    updateRegistration(2, viewModelButtonEnabled);


                    // read viewModel.buttonEnabled.get()
                    viewModelButtonEnabledJavaLangObjectNullGetViewModelButtonEnabledBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnabled != null ? viewModelButtonEnabled.get() : null);
            }
            // true gives VISIBLE. false, or a missing observable, gives GONE rather than
            // INVISIBLE, so progressBar takes up no layout space.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    updateRegistration(3, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        viewModelProgressBarVisibilityBooleanGet = viewModelProgressBarVisibility.get();
                    }
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelProgressBarVisibilityBooleanGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.progressBarVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelProgressBarVisibilityViewVISIBLEViewGONE = ((viewModelProgressBarVisibilityBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A missing field or a null Integer unboxes to 0, and that 0 is what
            // setBackgroundDrawableRes receives.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundResId
                        viewModelBackgroundResId = viewModel.getBackgroundResId();
                    }
                    updateRegistration(4, viewModelBackgroundResId);


                    // read viewModel.backgroundResId.get()
                    viewModelBackgroundResIdGetViewModelBackgroundResIdInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackgroundResId != null ? viewModelBackgroundResId.get() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateScrollListener
                        viewModelUpdateScrollListener = viewModel.getUpdateScrollListener();
                    }
                    updateRegistration(5, viewModelUpdateScrollListener);


                    if (viewModelUpdateScrollListener != null) {
                        // read viewModel.updateScrollListener.get()
                        viewModelUpdateScrollListenerGet = viewModelUpdateScrollListener.get();
                    }
            }
            // The threshold is strict. With tip 120, bottomViewContainer is VISIBLE and the
            // gift-code message is chosen. With tip 119, or 0 from a missing observable, the
            // container is GONE and the point-exchange message is used. Both strings are resolved
            // through exchangeMessage's own Resources.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tip
                        viewModelTip = viewModel.getTip();
                    }
                    updateRegistration(6, viewModelTip);


                    if (viewModelTip != null) {
                        // read viewModel.tip.get()
                        viewModelTipGet = viewModelTip.get();
                    }


                    // read viewModel.tip.get() > 119
                    viewModelTipMoreThan119 = viewModelTipGet > 119;
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelTipMoreThan119) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.tip.get() > 119 ? @string/lbl_tip_history_gift_code_exchange_message : @string/lbl_tip_history_point_exchange_message
                    exchangeMessageAndroidStringLblTipHistoryGiftCodeExchangeMessagePointersLblTipHistoryPointExchangeMessage = ((viewModelTipMoreThan119) ? (exchangeMessage.getResources().getString(R.string.lbl_tip_history_gift_code_exchange_message)) : (exchangeMessage.getResources().getString(R.string.lbl_tip_history_point_exchange_message)));
                    // read viewModel.tip.get() > 119 ? View.VISIBLE : View.GONE
                    viewModelTipMoreThan119ViewVISIBLEViewGONE = ((viewModelTipMoreThan119) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A missing observable yields false, which is what stopScrolling then receives.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldStopScroll
                        viewModelShouldStopScroll = viewModel.getShouldStopScroll();
                    }
                    updateRegistration(7, viewModelShouldStopScroll);


                    if (viewModelShouldStopScroll != null) {
                        // read viewModel.shouldStopScroll.get()
                        viewModelShouldStopScrollGet = viewModelShouldStopScroll.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x304L) != 0) {
            // The apply phase runs only after every value has been computed. Each view update is
            // guarded by the same mask that guarded its read.
            this.bottomGiftCodeView.setEnabled(viewModelButtonEnabledJavaLangObjectNullGetViewModelButtonEnabledBoolean0);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // These listeners may be null when no view model is set, which detaches any previous
            // click handlers.
            this.bottomGiftCodeView.setOnClickListener(viewModelNavigateToGiftCodeExchangeAndroidViewViewOnClickListener);
            this.bottomPointView.setOnClickListener(viewModelNavigateToPointExchangeAndroidViewViewOnClickListener);
            // The load-more holder is handed to recyclerView through a binding adapter rather than
            // a direct setter.
            EndlessScrollBindingsKt.bindScrollLoadMore(this.recyclerView, viewModelOnScrollLoadMoreComLorrevikAndroidCommonCustomOnLoadMoreListener);
            ToolbarBindings.setNavigationOnClickListener(this.toolbar, viewModelNavigationOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdaptersKt.setBackgroundDrawableRes(this.bottomGiftCodeView, viewModelBackgroundResIdGetViewModelBackgroundResIdInt0);
        }
        // Both outputs come from the single tip > 119 decision, so the container visibility and
        // the message text always change together.
        if ((dirtyFlags & 0x340L) != 0) {
            this.bottomViewContainer.setVisibility(viewModelTipMoreThan119ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exchangeMessage, exchangeMessageAndroidStringLblTipHistoryGiftCodeExchangeMessagePointersLblTipHistoryPointExchangeMessage);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.progressBar.setVisibility(viewModelProgressBarVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            EndlessScrollBindingsKt.bindResetScrollListener(this.recyclerView, viewModelResetScrollListenerGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            EndlessScrollBindingsKt.bindUpdateScrollListener(this.recyclerView, viewModelUpdateScrollListenerGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            RecyclerViewBindingsKt.stopScrolling(this.recyclerView, viewModelShouldStopScrollGet);
        }
        // Only the 0x200 bit reaches this block, so the theming and the refresh listener are
        // applied after construction and after any later invalidateAll, but not on ordinary field
        // changes.
        if ((dirtyFlags & 0x200L) != 0) {
            SwipeRefreshBindingAdapter.setThemed(this.swipeRefresh, true);
            this.swipeRefresh.setOnRefreshListener(mCallback15);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            SwipeRefreshBindingAdapter.setRefreshing(this.swipeRefresh, viewModelSwipeRefreshLayoutIsRefreshingGet);
        }
        // The included binding runs last, after all of this binding's own views have been updated.
        executeBindingsOn(mboundView21);
    }
    // Listener Stub Implementations
    public static class NavigationClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.tiphistory.TipHistoryViewModel value;
        /**
         * Returns null for a null view model so that the view receives no listener at all, rather
         * than one whose onClick would dereference null.
         */
        public NavigationClickListener setValue(com.lorrevik.android.tiphistory.TipHistoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight through to the view model.
            value.navigationOnClick(arg0);
        }
    }
    /**
     * Holder for the point exchange click, re-pointed through setValue on each rebind. It forwards
     * the clicked view to navigateToPointExchange.
     */
    public static class PointExchangeClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.tiphistory.TipHistoryViewModel value;
        public PointExchangeClickListener setValue(com.lorrevik.android.tiphistory.TipHistoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.navigateToPointExchange(arg0);
        }
    }
    /**
     * Holder for the gift-code exchange click. It follows the same null-returning setValue pattern
     * and forwards to navigateToGiftCodeExchange.
     */
    public static class GiftCodeExchangeClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.tiphistory.TipHistoryViewModel value;
        public GiftCodeExchangeClickListener setValue(com.lorrevik.android.tiphistory.TipHistoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.navigateToGiftCodeExchange(arg0);
        }
    }
    /**
     * Holder for the recycler view's load-more event. It forwards to onScrollLoadMore, and
     * setValue returns null for a missing view model.
     */
    public static class ScrollLoadMoreListener implements OnLoadMoreListener{
        public com.lorrevik.android.tiphistory.TipHistoryViewModel value;
        public ScrollLoadMoreListener setValue(com.lorrevik.android.tiphistory.TipHistoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onLoadMore() {
            value.onScrollLoadMore();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.swipeRefreshLayoutIsRefreshing
        flag 1 (0x2L): viewModel.resetScrollListener
        flag 2 (0x4L): viewModel.buttonEnabled
        flag 3 (0x8L): viewModel.progressBarVisibility
        flag 4 (0x10L): viewModel.backgroundResId
        flag 5 (0x20L): viewModel.updateScrollListener
        flag 6 (0x40L): viewModel.tip
        flag 7 (0x80L): viewModel.shouldStopScroll
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all (swipeRefresh setup)
        flag 10 (0x400L): viewModel.tip.get() > 119 ? @string/lbl_tip_history_gift_code_exchange_message : @string/lbl_tip_history_point_exchange_message
        flag 11 (0x800L): viewModel.tip.get() > 119 ? @string/lbl_tip_history_gift_code_exchange_message : @string/lbl_tip_history_point_exchange_message
        flag 12 (0x1000L): viewModel.progressBarVisibility.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.progressBarVisibility.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.tip.get() > 119 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.tip.get() > 119 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
