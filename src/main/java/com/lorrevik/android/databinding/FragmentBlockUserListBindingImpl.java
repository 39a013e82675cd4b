/*
 * Binds a blocked-user list screen to a BlockUserListViewModel by turning the model's observable
 * flags into visibility and refresh state for a progress bar, a network error view, two
 * swipe-refresh layouts and a scrolling list. It also hands the list its scroll listeners and
 * routes retry, load-more, navigation clicks and pull-to-refresh back to the model. State is
 * shared through the mDirtyFlags bitmask: setters and observable change handlers set bits under
 * the object lock, and executeBindings takes a snapshot, clears it, then reads and applies only
 * the parts whose bits are set. Construction maps the views, then calls invalidateAll, which marks
 * everything dirty and requests the first rebind. The included drop-shadow binding is invalidated,
 * given the lifecycle owner, checked for pending work and executed together with this one.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.R;
import com.lorrevik.android.blockuserlist.BlockUserListViewModel;
import com.lorrevik.android.common.custom.EmptyView2;
import com.lorrevik.android.common.custom.EndlessScrollRecyclerView;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.common.databinding.DropShadowViewBinding;
import com.lorrevik.android.generated.callback.OnRefreshListener;

import unnamed.EndlessScrollBindingsKt;
import unnamed.NetworkErrorViewBinder;
import unnamed.OnLoadMoreListener;
import unnamed.RecyclerViewBindingsKt;
import unnamed.SwipeRefreshBindingAdapter;
import unnamed.ToolbarBindings;

/**
 * Implements RefreshCallback so both swipe-refresh layouts report their refresh gesture through
 * the single _internalCallbackOnRefresh method, told apart by the source id each OnRefreshListener
 * was built with.
 */
public class FragmentBlockUserListBindingImpl extends FragmentBlockUserListBinding implements OnRefreshListener.RefreshCallback {

    /**
     * Describes which layout is included into which slot of the 12-slot bindings array; it is
     * filled in the static block below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots in the bindings array, so
     * mapBindings can still find those views by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout linearLayout;
    /**
     * The FrameLayout in slot 3, which is the parent into which the drop-shadow layout is
     * included.
     */
    @NonNull
    private final FrameLayout frameLayout;
    /**
     * Child binding for the included layout in slot 9. Invalidation, the lifecycle owner, pending
     * checks and execution are all passed on to it.
     */
    @Nullable
    private final DropShadowViewBinding dropShadowBinding;
    // listener holders
    private ScrollLoadMoreListener scrollLoadMoreListener;
    /**
     * Listener holders are created lazily in executeBindings and then reused on every later
     * rebind; only the view model they point at is replaced.
     */
    private NetworkErrorRetryListener networkErrorRetryListener;
    private NavigationClickListener navigationClickListener;
    // refresh callbacks
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener swipeEmptyRefreshCallback;
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener swipeRefreshCallback;

    static {
        // 12 is the total number of slots, 0 to 11, that mapBindings fills for this layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 3 is the parent view, and the include named drop_shadow_view is bound into slot 9
        // using that layout resource.
        sIncludes.setIncludes(3, 
            new String[] {"drop_shadow_view"},
            new int[] {9},
            new int[] {R.layout.drop_shadow_view});
        // Slots 10 and 11 are the two views located by id, which the base constructor receives as
        // bindings[10] and bindings[11].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar_view, 10);
        sViewsWithIds.put(R.id.app_bar_layout, 11);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view once and fills a 12-element array, finding each view either
     * by its binding tag or through sIncludes and sViewsWithIds.
     */
    public FragmentBlockUserListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBlockUserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, 0 to 8, that match the cases in onFieldChange and
        // the updateRegistration calls. The other arguments hand the array slots to the base class
        // fields.
        super(bindingComponent, root, 9
            , (AppBarLayout) bindings[11]
            , (EmptyView2) bindings[8]
            , (NetworkErrorView) bindings[4]
            , (NanaProgressBar) bindings[2]
            , (EndlessScrollRecyclerView) bindings[6]
            , (StatusBarView) bindings[10]
            , (SwipeRefreshLayout) bindings[7]
            , (SwipeRefreshLayout) bindings[5]
            , (Toolbar) bindings[1]
            );
        // Clearing the tag removes the marker mapBindings used to locate each view once the view
        // has been captured; the same is done for every bound view below.
        this.emptyView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[3];
        this.frameLayout.setTag(null);
        // Registering the included binding with setContainedBinding ties it to this parent
        // binding.
        this.dropShadowBinding = (DropShadowViewBinding) bindings[9];
        setContainedBinding(this.dropShadowBinding);
        this.networkErrorView.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeEmptyRefresh.setTag(null);
        this.swipeRefresh.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.swipeEmptyRefreshCallback = new OnRefreshListener(this, 2);
        this.swipeRefreshCallback = new OnRefreshListener(this, 1);
        // Called last, after every field is set, so the first executeBindings pass applies the
        // one-time setup and reads every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x800 is flag 11, and every mask tested in executeBindings includes it. This one bit
        // forces every read and apply block, including the setup gated on 0x800 alone. Plain
        // assignment is enough because 0x800 already covers any bits it overwrites.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The included binding is invalidated as well, then requestRebind schedules
        // executeBindings.
        dropShadowBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the setters and change handlers use when they add bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included drop-shadow binding also counts as pending for this
        // binding.
        if (dropShadowBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids to setters: 21 is the empty-view type and 22 the view model, which is
        // also the property id setViewmodel passes to notifyPropertyChanged. Any other id returns
        // false, so callers can tell the variable is not part of this layout.
        if (21 == variableId) {
            setViewType((EmptyView2.EmptyView2Type) variable);
        }
        else if (22 == variableId) {
            setViewmodel((BlockUserListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewType(@Nullable EmptyView2.EmptyView2Type ViewType) {
        // Only stores the value. It sets no dirty bit and requests no rebind, and the empty view's
        // type is applied from a constant in executeBindings rather than from this field.
        this.mViewType = ViewType;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on so the included binding uses the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        dropShadowBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewmodel(@Nullable BlockUserListViewModel Viewmodel) {
        // 0x400 (flag 10) is part of every view-model mask from 0xc01 to 0xd00. Setting a new view
        // model, or null, therefore re-reads every observable, re-registers each one and rebinds
        // all listeners.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that property 22 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler turns its slot n
        // into dirty bit 1 << n; for example, slot 3 sets 0x8. Any slot not listed returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelProgressBarVisibility((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelUpdateScrollListener((ObservableField<EndlessScrollRecyclerView.UpdateScrollListener>) object, fieldId);
            case 2 :
                return onChangeViewmodelNetworkErrorViewVisibility((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelSwipeRefreshLayoutIsRefreshing((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelShouldStopScroll((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelResetScrollListener((ObservableField<EndlessScrollRecyclerView.ResetScrollListener>) object, fieldId);
            case 6 :
                return onChangeViewmodelSwipeEmptyRefreshLayoutVisibility((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewmodelSwipeRefreshLayoutVisibility((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewmodelSwipeEmptyRefreshLayoutIsRefreshing((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that an ObservableBoolean or ObservableField reports
     * when set. Returning true asks for a rebind, and any other field id is ignored.
     */
    private boolean onChangeViewmodelProgressBarVisibility(ObservableBoolean ViewmodelProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2. A new listener object placed in the field is handed to the list view on the
     * next pass.
     */
    private boolean onChangeViewmodelUpdateScrollListener(ObservableField<EndlessScrollRecyclerView.UpdateScrollListener> ViewmodelUpdateScrollListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which gates only the network error view's visibility.
     */
    private boolean onChangeViewmodelNetworkErrorViewVisibility(ObservableBoolean ViewmodelNetworkErrorViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which gates the refreshing state of the main swipe layout.
     */
    private boolean onChangeViewmodelSwipeRefreshLayoutIsRefreshing(ObservableBoolean ViewmodelSwipeRefreshLayoutIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which gates the stopScrolling call on the list.
     */
    private boolean onChangeViewmodelShouldStopScroll(ObservableBoolean ViewmodelShouldStopScroll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which gates only the reset-scroll listener binding.
     */
    private boolean onChangeViewmodelResetScrollListener(ObservableField<EndlessScrollRecyclerView.ResetScrollListener> ViewmodelResetScrollListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which gates the empty-state swipe layout's visibility.
     */
    private boolean onChangeViewmodelSwipeEmptyRefreshLayoutVisibility(ObservableBoolean ViewmodelSwipeEmptyRefreshLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which gates the main swipe layout's visibility.
     */
    private boolean onChangeViewmodelSwipeRefreshLayoutVisibility(ObservableBoolean ViewmodelSwipeRefreshLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which is tested together with 0x400 and 0x800 as mask 0xd00.
     */
    private boolean onChangeViewmodelSwipeEmptyRefreshLayoutIsRefreshing(ObservableBoolean ViewmodelSwipeEmptyRefreshLayoutIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot is taken and the field cleared under the lock. A change that arrives while
        // binding is in progress then sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelProgressBarVisibilityViewVISIBLEViewGONE = 0;
        int viewmodelNetworkErrorViewVisibilityViewVISIBLEViewGONE = 0;
        EndlessScrollRecyclerView.UpdateScrollListener viewmodelUpdateScrollListenerGet = null;
        EndlessScrollRecyclerView.ResetScrollListener viewmodelResetScrollListenerGet = null;
        // Read once into a local so every block in this pass works with the same view model
        // instance.
        BlockUserListViewModel viewmodel = mViewmodel;
        // These defaults are what reach the views when the view model is null: every visibility
        // reads false and becomes View.GONE, refresh and stop-scroll states are false, and all
        // listener arguments are null.
        boolean viewmodelSwipeEmptyRefreshLayoutIsRefreshingGet = false;
        boolean viewmodelSwipeRefreshLayoutIsRefreshingGet = false;
        int viewmodelSwipeEmptyRefreshLayoutVisibilityViewVISIBLEViewGONE = 0;
        int viewmodelSwipeRefreshLayoutVisibilityViewVISIBLEViewGONE = 0;
        boolean viewmodelShouldStopScrollGet = false;
        ScrollLoadMoreListener viewmodelOnScrollLoadMoreListener = null;
        NetworkErrorRetryListener viewmodelOnNetworkErrorViewRetryClickListener = null;
        NavigationClickListener viewmodelNavigationOnClickListener = null;

        // 0xdff covers bits 0 to 8, 10 and 11. For example, with only 0x4 dirty, this test passes
        // but only the 0xc04 block below matches, so just the network error visibility is read and
        // applied.
        if ((dirtyFlags & 0xdffL) != 0) {

            // 0xc01 combines this field's own bit 0x1 with the view-model bit 0x400 and the
            // full-invalidation bit 0x800.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableBoolean viewmodelProgressBarVisibility = null;
                if (viewmodel != null) {
                    // read viewmodel.progressBarVisibility
                    viewmodelProgressBarVisibility = viewmodel.getProgressBarVisibility();
                }
                // Watches this observable under slot 0 so its changes reach onFieldChange. Passing
                // null drops any earlier watch, so a replaced view model's fields stop triggering
                // rebinds.
                updateRegistration(0, viewmodelProgressBarVisibility);

                boolean viewmodelProgressBarVisibilityGet = false;
                if (viewmodelProgressBarVisibility != null) {
                    // read viewmodel.progressBarVisibility.get()
                    viewmodelProgressBarVisibilityGet = viewmodelProgressBarVisibility.get();
                }
                // For example, true produces View.VISIBLE and false, including a missing
                // observable, produces View.GONE. The branch taken is also recorded as a bit on
                // the local snapshot.
                if(viewmodelProgressBarVisibilityGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }

                // read viewmodel.progressBarVisibility.get() ? View.VISIBLE : View.GONE
                viewmodelProgressBarVisibilityViewVISIBLEViewGONE = ((viewmodelProgressBarVisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }

            // The listener object inside the field is passed on as it is, or null when the field
            // or the view model is missing.
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<EndlessScrollRecyclerView.UpdateScrollListener> viewmodelUpdateScrollListener = null;
                if (viewmodel != null) {
                    // read viewmodel.updateScrollListener
                    viewmodelUpdateScrollListener = viewmodel.getUpdateScrollListener();
                }
                updateRegistration(1, viewmodelUpdateScrollListener);

                if (viewmodelUpdateScrollListener != null) {
                    // read viewmodel.updateScrollListener.get()
                    viewmodelUpdateScrollListenerGet = viewmodelUpdateScrollListener.get();
                }
            }

            // Same pattern as the progress bar block, using slot 2 and bit 0x4.
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableBoolean viewmodelNetworkErrorViewVisibility = null;
                if (viewmodel != null) {
                    // read viewmodel.networkErrorViewVisibility
                    viewmodelNetworkErrorViewVisibility = viewmodel.getNetworkErrorViewVisibility();
                }
                updateRegistration(2, viewmodelNetworkErrorViewVisibility);

                boolean viewmodelNetworkErrorViewVisibilityGet = false;
                if (viewmodelNetworkErrorViewVisibility != null) {
                    // read viewmodel.networkErrorViewVisibility.get()
                    viewmodelNetworkErrorViewVisibilityGet = viewmodelNetworkErrorViewVisibility.get();
                }
                if(viewmodelNetworkErrorViewVisibilityGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // read viewmodel.networkErrorViewVisibility.get() ? View.VISIBLE : View.GONE
                viewmodelNetworkErrorViewVisibilityViewVISIBLEViewGONE = ((viewmodelNetworkErrorViewVisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }

            // Refreshing state for the main swipe layout, read from slot 3; it stays false when
            // the observable is missing.
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableBoolean viewmodelSwipeRefreshLayoutIsRefreshing = null;
                if (viewmodel != null) {
                    // read viewmodel.swipeRefreshLayoutIsRefreshing
                    viewmodelSwipeRefreshLayoutIsRefreshing = viewmodel.getSwipeRefreshLayoutIsRefreshing();
                }
                updateRegistration(3, viewmodelSwipeRefreshLayoutIsRefreshing);

                if (viewmodelSwipeRefreshLayoutIsRefreshing != null) {
                    // read viewmodel.swipeRefreshLayoutIsRefreshing.get()
                    viewmodelSwipeRefreshLayoutIsRefreshingGet = viewmodelSwipeRefreshLayoutIsRefreshing.get();
                }
            }

            // Slot 4, bit 0x10: the boolean is passed to stopScrolling on the list.
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableBoolean viewmodelShouldStopScroll = null;
                if (viewmodel != null) {
                    // read viewmodel.shouldStopScroll
                    viewmodelShouldStopScroll = viewmodel.getShouldStopScroll();
                }
                updateRegistration(4, viewmodelShouldStopScroll);

                if (viewmodelShouldStopScroll != null) {
                    // read viewmodel.shouldStopScroll.get()
                    viewmodelShouldStopScrollGet = viewmodelShouldStopScroll.get();
                }
            }

            // These method-reference listeners depend only on the view model, so only 0x400 or
            // 0x800 triggers them. With a null view model the locals stay null and the adapters
            // below receive null. Otherwise the reused holders are pointed at the current model.
            if ((dirtyFlags & 0xc00L) != 0 && viewmodel != null) {
                // read viewmodel::onScrollLoadMore
                viewmodelOnScrollLoadMoreListener = (((scrollLoadMoreListener == null) ? (scrollLoadMoreListener = new ScrollLoadMoreListener()) : scrollLoadMoreListener).setValue(viewmodel));
                // read viewmodel::onNetworkErrorViewRetryClick
                viewmodelOnNetworkErrorViewRetryClickListener = (((networkErrorRetryListener == null) ? (networkErrorRetryListener = new NetworkErrorRetryListener()) : networkErrorRetryListener).setValue(viewmodel));
                // read viewmodel::navigationOnClick
                viewmodelNavigationOnClickListener = (((navigationClickListener == null) ? (navigationClickListener = new NavigationClickListener()) : navigationClickListener).setValue(viewmodel));
            }

            // Slot 5, bit 0x20: the reset listener from the field, or null.
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<EndlessScrollRecyclerView.ResetScrollListener> viewmodelResetScrollListener = null;
                if (viewmodel != null) {
                    // read viewmodel.resetScrollListener
                    viewmodelResetScrollListener = viewmodel.getResetScrollListener();
                }
                updateRegistration(5, viewmodelResetScrollListener);

                if (viewmodelResetScrollListener != null) {
                    // read viewmodel.resetScrollListener.get()
                    viewmodelResetScrollListenerGet = viewmodelResetScrollListener.get();
                }
            }

            // Visibility of the empty-state swipe layout, derived the same way as the other
            // visibility blocks, using slot 6.
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableBoolean viewmodelSwipeEmptyRefreshLayoutVisibility = null;
                if (viewmodel != null) {
                    // read viewmodel.swipeEmptyRefreshLayoutVisibility
                    viewmodelSwipeEmptyRefreshLayoutVisibility = viewmodel.getSwipeEmptyRefreshLayoutVisibility();
                }
                updateRegistration(6, viewmodelSwipeEmptyRefreshLayoutVisibility);

                boolean viewmodelSwipeEmptyRefreshLayoutVisibilityGet = false;
                if (viewmodelSwipeEmptyRefreshLayoutVisibility != null) {
                    // read viewmodel.swipeEmptyRefreshLayoutVisibility.get()
                    viewmodelSwipeEmptyRefreshLayoutVisibilityGet = viewmodelSwipeEmptyRefreshLayoutVisibility.get();
                }
                if(viewmodelSwipeEmptyRefreshLayoutVisibilityGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                // read viewmodel.swipeEmptyRefreshLayoutVisibility.get() ? View.VISIBLE : View.GONE
                viewmodelSwipeEmptyRefreshLayoutVisibilityViewVISIBLEViewGONE = ((viewmodelSwipeEmptyRefreshLayoutVisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }

            // Visibility of the main swipe layout from slot 7; false or missing gives View.GONE.
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableBoolean viewmodelSwipeRefreshLayoutVisibility = null;
                if (viewmodel != null) {
                    // read viewmodel.swipeRefreshLayoutVisibility
                    viewmodelSwipeRefreshLayoutVisibility = viewmodel.getSwipeRefreshLayoutVisibility();
                }
                updateRegistration(7, viewmodelSwipeRefreshLayoutVisibility);

                boolean viewmodelSwipeRefreshLayoutVisibilityGet = false;
                if (viewmodelSwipeRefreshLayoutVisibility != null) {
                    // read viewmodel.swipeRefreshLayoutVisibility.get()
                    viewmodelSwipeRefreshLayoutVisibilityGet = viewmodelSwipeRefreshLayoutVisibility.get();
                }
                if(viewmodelSwipeRefreshLayoutVisibilityGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                // read viewmodel.swipeRefreshLayoutVisibility.get() ? View.VISIBLE : View.GONE
                viewmodelSwipeRefreshLayoutVisibilityViewVISIBLEViewGONE = ((viewmodelSwipeRefreshLayoutVisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }

            // 0xd00 is bit 0x100 plus 0x400 and 0x800; this reads the empty-state layout's
            // refreshing state from slot 8.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableBoolean viewmodelSwipeEmptyRefreshLayoutIsRefreshing = null;
                if (viewmodel != null) {
                    // read viewmodel.swipeEmptyRefreshLayoutIsRefreshing
                    viewmodelSwipeEmptyRefreshLayoutIsRefreshing = viewmodel.getSwipeEmptyRefreshLayoutIsRefreshing();
                }
                updateRegistration(8, viewmodelSwipeEmptyRefreshLayoutIsRefreshing);

                if (viewmodelSwipeEmptyRefreshLayoutIsRefreshing != null) {
                    // read viewmodel.swipeEmptyRefreshLayoutIsRefreshing.get()
                    viewmodelSwipeEmptyRefreshLayoutIsRefreshingGet = viewmodelSwipeEmptyRefreshLayoutIsRefreshing.get();
                }
            }
        }
        // constant bindings, applied once after invalidateAll()
        if ((dirtyFlags & 0x800L) != 0) {
            // Runs only on full invalidation. The empty view type, color schemes and refresh
            // listeners do not depend on the view model, because the refresh callbacks read
            // mViewmodel only when the gesture happens.
            this.emptyView.setViewType(EmptyView2.EmptyView2Type.BLOCK_USER);
            SwipeRefreshBindingAdapter.setColorScheme(this.swipeEmptyRefresh, true);
            this.swipeEmptyRefresh.setOnRefreshListener(swipeEmptyRefreshCallback);
            SwipeRefreshBindingAdapter.setColorScheme(this.swipeRefresh, true);
            this.swipeRefresh.setOnRefreshListener(swipeRefreshCallback);
        }
        // Each view is updated under the same mask as its read block, so the local it uses was
        // computed in this same pass.
        if ((dirtyFlags & 0xc04L) != 0) {
            this.networkErrorView.setVisibility(viewmodelNetworkErrorViewVisibilityViewVISIBLEViewGONE);
        }
        // Passing null, when there is no view model, gives the error view, list and toolbar no
        // listener.
        if ((dirtyFlags & 0xc00L) != 0) {
            NetworkErrorViewBinder.setRetryListener(this.networkErrorView, viewmodelOnNetworkErrorViewRetryClickListener);
            EndlessScrollBindingsKt.bindScrollLoadMore(this.recyclerView, viewmodelOnScrollLoadMoreListener);
            ToolbarBindings.onNavigationClick(this.toolbar, viewmodelNavigationOnClickListener);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Applies the VISIBLE or GONE value computed in the 0xc01 block.
            this.progressBar.setVisibility(viewmodelProgressBarVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // Receives null when the view model or its field is missing.
            EndlessScrollBindingsKt.bindUpdateScrollListener(this.recyclerView, viewmodelUpdateScrollListenerGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            EndlessScrollBindingsKt.bindResetScrollListener(this.recyclerView, viewmodelResetScrollListenerGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // Uses the current stop-scroll flag, which is false when the observable is missing.
            RecyclerViewBindingsKt.stopScrolling(this.recyclerView, viewmodelShouldStopScrollGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.swipeEmptyRefresh.setVisibility(viewmodelSwipeEmptyRefreshLayoutVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // Applies the empty-state layout's refreshing state; the main layout's state is
            // applied separately under 0xc08.
            SwipeRefreshBindingAdapter.bindSwipeRefreshLayoutRefreshing(this.swipeEmptyRefresh, viewmodelSwipeEmptyRefreshLayoutIsRefreshingGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.swipeRefresh.setVisibility(viewmodelSwipeRefreshLayoutVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            SwipeRefreshBindingAdapter.bindSwipeRefreshLayoutRefreshing(this.swipeRefresh, viewmodelSwipeRefreshLayoutIsRefreshingGet);
        }
        // The included binding runs its own pending bindings as part of this same pass, after this
        // binding's views are updated.
        executeBindingsOn(dropShadowBinding);
    }
    // Listener Stub Implementations
    public static class ScrollLoadMoreListener implements OnLoadMoreListener {
        /**
         * Holds the view model that load-more events are sent to, calling onScrollLoadMore. It is
         * replaced on each rebind through setValue.
         */
        public BlockUserListViewModel value;
        /**
         * Returns this for a non-null model and null otherwise, so the caller can pass the result
         * straight on as the listener or as no listener.
         */
        public ScrollLoadMoreListener setValue(BlockUserListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onLoadMore() { 
            this.value.onScrollLoadMore();
        }
    }
    /**
     * Sends the error view's retry event to onNetworkErrorViewRetryClick on the held view model;
     * setValue follows the same null rule as above.
     */
    public static class NetworkErrorRetryListener implements NetworkErrorView.RetryListener {
        public BlockUserListViewModel value;
        public NetworkErrorRetryListener setValue(BlockUserListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRetry() { 
            this.value.onNetworkErrorViewRetryClick();
        }
    }
    /**
     * Sends toolbar navigation clicks, together with the clicked view, to navigationOnClick on the
     * held view model.
     */
    public static class NavigationClickListener implements View.OnClickListener {
        public BlockUserListViewModel value;
        public NavigationClickListener setValue(BlockUserListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
            this.value.navigationOnClick(arg0);
        }
    }
    // Callback Stub
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // Source id 2 comes from swipeEmptyRefresh and 1 from swipeRefresh, and both call
        // onRefresh. mViewmodel is copied to a local so the null check and the call use the same
        // reference, and nothing happens when no view model is set.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel.onRefresh()
                BlockUserListViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onRefresh();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel.onRefresh()
                BlockUserListViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onRefresh();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.progressBarVisibility
        flag 1 (0x2L): viewmodel.updateScrollListener
        flag 2 (0x4L): viewmodel.networkErrorViewVisibility
        flag 3 (0x8L): viewmodel.swipeRefreshLayoutIsRefreshing
        flag 4 (0x10L): viewmodel.shouldStopScroll
        flag 5 (0x20L): viewmodel.resetScrollListener
        flag 6 (0x40L): viewmodel.swipeEmptyRefreshLayoutVisibility
        flag 7 (0x80L): viewmodel.swipeRefreshLayoutVisibility
        flag 8 (0x100L): viewmodel.swipeEmptyRefreshLayoutIsRefreshing
        flag 9 (0x200L): viewType
        flag 10 (0x400L): viewmodel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewmodel.swipeRefreshLayoutVisibility.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewmodel.swipeRefreshLayoutVisibility.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewmodel.networkErrorViewVisibility.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewmodel.networkErrorViewVisibility.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewmodel.swipeEmptyRefreshLayoutVisibility.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewmodel.swipeEmptyRefreshLayoutVisibility.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewmodel.progressBarVisibility.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewmodel.progressBarVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
