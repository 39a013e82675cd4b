/*
 * Binds a CaptionDialogViewModel to the caption dialog layout. It fills the song title, artist and
 * user name texts and a profile image, sets the cancel-reservation button's visibility and click
 * handler, sets a background click handler on the root, and passes page selections from the
 * ViewPager back to the view model. Changes to the view model's observable fields, or to the view
 * model itself, set bits in mDirtyFlags. executeBindings snapshots and clears those bits, re-reads
 * only the values they cover and pushes them to the views. An included drop-shadow binding is
 * carried along, so invalidation, pending checks, the lifecycle owner and execution all reach it
 * too.
 */
package com.lorrevik.android.party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorrevik.android.common.databinding.ViewPagerBindingAdapterKt;
import com.lorrevik.android.party.ui.caption.dialog.CaptionDialogViewModel;

import unnamed.BR;
import unnamed.ClickableBindingAdapter;
import unnamed.ImageBindingAdapters;
import unnamed.PageChangeListener;
import unnamed.PageSelectedListener;

public class DialogFragmentCaptionBindingImpl extends DialogFragmentCaptionBinding implements PageSelectedListener.Callback {

    /**
     * Slot 1 of the 10-slot binding array (contentView) includes the drop_shadow_view layout, and
     * that layout's binding is stored in slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; tab_layout is mapped to slot 9 so the
     * constructor can pass it to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[]{"drop_shadow_view"},
                new int[]{8},
                new int[]{com.lorrevik.android.common.R.layout.drop_shadow_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrevik.android.party.R.id.tab_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included drop-shadow layout; invalidation, pending checks, the lifecycle
     * owner and execution are each forwarded to it.
     */
    @Nullable
    private final com.lorrevik.android.common.databinding.DropShadowViewBinding mboundView1;
    /**
     * Installed on the ViewPager during a full invalidation; its page selections arrive in
     * _internalCallbackOnPageSelected.
     */
    @Nullable
    private final PageChangeListener pageChangeListener;
    // listeners
    private BackgroundClickListener mBackgroundClickListener;
    /**
     * Created on first use in executeBindings and reused on every later rebind; only the view
     * model it points at changes.
     */
    private ReservationCancelClickListener mReservationCancelClickListener;

    public DialogFragmentCaptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 10-element array whose indexes must match the
        // casts in the private constructor, using the same sIncludes and sViewsWithIds tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogFragmentCaptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observables this binding can watch, local ids 0 to 4, matching the
        // cases in onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Tags that the layout set on bound views are cleared now that those views are held in
        // fields.
        this.cancelReservationButton.setTag(null);
        this.contentView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lorrevik.android.common.databinding.DropShadowViewBinding) bindings[8];
        // Registers the included binding as a child so it is driven by this binding's rebinds.
        setContainedBinding(this.mboundView1);
        this.textArtist.setTag(null);
        this.textSongTitle.setTag(null);
        this.textUserName.setTag(null);
        this.userImageView.setTag(null);
        this.viewPager.setTag(null);
        // Ties this binding to its root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        pageChangeListener = new PageSelectedListener(this, 1);
        // Marks everything dirty so the first executeBindings pushes every value and also does the
        // one-time pager and clickable setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 6 (0x40) is set, but that bit is part of every mask checked in
                // executeBindings, so a full invalidation still re-evaluates every expression; it
                // also replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, since executeBindingsOn below is what
        // pushes its values.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any local bit is set or while the included binding still has
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the viewModel variable is accepted; any other id returns false, so the caller learns
     * that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrevik.android.party.ui.caption.dialog.CaptionDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 5 (0x20), which is in every mask that depends on the view model but not in the
     * 0x40-only setup step. Swapping the view model therefore re-reads all of its fields and
     * listeners without reinstalling the pager listener or the clickable state.
     */
    @Override
    public void setViewModel(@Nullable com.lorrevik.android.party.ui.caption.dialog.CaptionDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Lets anything observing this binding's viewModel property see the new value before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that lifecycle-aware work in the included layout follows the same owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration, and each handler sets only its own
     * bit. For example, a change to the artist label (slot 2) sets 0x4, which only the 0x64 checks
     * in executeBindings react to. Returning true asks the base class to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSongTitleLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProfileUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelArtistLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCancelReservationButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelUserNameLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSongTitleLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelSongTitleLabel, int fieldId) {
        // ObservableField and ObservableBoolean report a set() as a whole-object change (BR._all),
        // so that is the only field id that marks this value dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArtistLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelArtistLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCancelReservationButtonVisible(androidx.databinding.ObservableBoolean ViewModelIsCancelReservationButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNameLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelUserNameLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads mViewModel once into a local, so a concurrent setViewModel cannot replace it between
     * the null check and the call; with no view model the selected position is dropped.
     */
    @Override
    public final void _internalCallbackOnPageSelected(int sourceId , int position) {
        com.lorrevik.android.party.ui.caption.dialog.CaptionDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onPageSelected(position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSongTitleLabelGet = null;
        java.lang.String viewModelProfileUrlGet = null;
        java.lang.String viewModelArtistLabelGet = null;
        com.lorrevik.android.party.ui.caption.dialog.CaptionDialogViewModel viewModel = mViewModel;
        boolean viewModelIsCancelReservationButtonVisibleGet = false;
        int viewModelIsCancelReservationButtonVisibleViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnClickReservationCancelAndroidMaterialBindingAdapterOnClick = null;
        android.view.View.OnClickListener viewModelOnBackgroundClickAndroidMaterialBindingAdapterOnClick = null;
        java.lang.String viewModelUserNameLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSongTitleLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfileUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelArtistLabel = null;
        androidx.databinding.ObservableBoolean viewModelIsCancelReservationButtonVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserNameLabel = null;

        // 0x7f covers flags 0 to 6, which are all the inputs this binding reads.
        boolean dirtyFlagsAny = (dirtyFlags & 0x7fL) != 0;
        if (dirtyFlagsAny) {
                // 0x61 is the song title field (0x1), the view model (0x20) and full invalidation
                // (0x40); each block below follows the same pattern with its own field bit.
                // Example: if only the artist label changed, dirtyFlags is 0x4, so only the 0x64
                // block and the artist setText run.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.songTitleLabel
                            viewModelSongTitleLabel = viewModel.getSongTitleLabel();
                        }
                        // Points watch slot 0 at the current field, or drops the watch when the
                        // view model or field is null, so set() on a field that is no longer
                        // current stops dirtying this binding.
                        updateRegistration(0, viewModelSongTitleLabel);


                        // A null field leaves the text null, which clears the view.
                        if (viewModelSongTitleLabel != null) {
                            // read viewModel.songTitleLabel.get()
                            viewModelSongTitleLabelGet = viewModelSongTitleLabel.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.profileUrl
                            viewModelProfileUrl = viewModel.getProfileUrl();
                        }
                        updateRegistration(1, viewModelProfileUrl);


                        if (viewModelProfileUrl != null) {
                            // read viewModel.profileUrl.get()
                            viewModelProfileUrlGet = viewModelProfileUrl.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.artistLabel
                            viewModelArtistLabel = viewModel.getArtistLabel();
                        }
                        updateRegistration(2, viewModelArtistLabel);


                        if (viewModelArtistLabel != null) {
                            // read viewModel.artistLabel.get()
                            viewModelArtistLabelGet = viewModelArtistLabel.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isCancelReservationButtonVisible
                            viewModelIsCancelReservationButtonVisible = viewModel.isCancelReservationButtonVisible();
                        }
                        updateRegistration(3, viewModelIsCancelReservationButtonVisible);


                        // A missing view model or field leaves the value false, which maps to
                        // View.GONE, so the button stays hidden until a true value arrives.
                        if (viewModelIsCancelReservationButtonVisible != null) {
                            // read viewModel.isCancelReservationButtonVisible.get()
                            viewModelIsCancelReservationButtonVisibleGet = viewModelIsCancelReservationButtonVisible.get();
                        }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelIsCancelReservationButtonVisibleGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModel.isCancelReservationButtonVisible.get() ? View.VISIBLE : View.GONE
                        viewModelIsCancelReservationButtonVisibleViewVISIBLEViewGONE = ((viewModelIsCancelReservationButtonVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The listener objects are reused, and setValue returns null for a null view
                // model, so in that case both views get their click listener cleared.
                if ((dirtyFlags & 0x60L) != 0) {
                        if (viewModel != null) {
                            // read viewModel::onClickReservationCancel
                            viewModelOnClickReservationCancelAndroidMaterialBindingAdapterOnClick = (((mReservationCancelClickListener == null) ? (mReservationCancelClickListener = new ReservationCancelClickListener()) : mReservationCancelClickListener).setValue(viewModel));
                            // read viewModel::onBackgroundClick
                            viewModelOnBackgroundClickAndroidMaterialBindingAdapterOnClick = (((mBackgroundClickListener == null) ? (mBackgroundClickListener = new BackgroundClickListener()) : mBackgroundClickListener).setValue(viewModel));
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userNameLabel
                            viewModelUserNameLabel = viewModel.getUserNameLabel();
                        }
                        // Watch slot 4 follows the current user name field in the same way as the
                        // other fields.
                        updateRegistration(4, viewModelUserNameLabel);


                        if (viewModelUserNameLabel != null) {
                            // read viewModel.userNameLabel.get()
                            viewModelUserNameLabelGet = viewModelUserNameLabel.get();
                        }
                }
        }
        // Both click listeners are set together because they depend only on the view model itself.
        if ((dirtyFlags & 0x60L) != 0) {

            this.cancelReservationButton.setOnClickListener(viewModelOnClickReservationCancelAndroidMaterialBindingAdapterOnClick);
            this.mboundView0.setOnClickListener(viewModelOnBackgroundClickAndroidMaterialBindingAdapterOnClick);
        }
        // Applies the VISIBLE or GONE value computed above whenever the visibility field or the
        // view model changes.
        if ((dirtyFlags & 0x68L) != 0) {

            this.cancelReservationButton.setVisibility(viewModelIsCancelReservationButtonVisibleViewVISIBLEViewGONE);
        }
        // Runs only on a full invalidation: neither call reads the view model, so they run once
        // after construction and again on each invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            ClickableBindingAdapter.setClickable(this.contentView, true);
            ViewPagerBindingAdapterKt.bindPageChangeListeners(this.viewPager, null, pageChangeListener, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textArtist, viewModelArtistLabelGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSongTitle, viewModelSongTitleLabelGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserName, viewModelUserNameLabelGet);
        }
        // The profile URL goes through the app's image adapter rather than setText; a null URL is
        // passed on unchanged.
        if ((dirtyFlags & 0x62L) != 0) {

            ImageBindingAdapters.setUserImageResourceSmall(this.userImageView, viewModelProfileUrlGet);
        }
        // Pushes the included layout's pending changes after this layout's own views are updated.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    public static class BackgroundClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that receives clicks; it is replaced on each rebind that covers the view
         * model.
         */
        public CaptionDialogViewModel value;
        /**
         * Returning null for a null view model lets executeBindings install no listener at all.
         */
        public BackgroundClickListener setValue(CaptionDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's background click handler.
            this.value.onBackgroundClick(arg0);
        }
    }
    /**
     * Same shape as BackgroundClickListener, but forwards to onClickReservationCancel and is set
     * on the cancel button.
     */
    public static class ReservationCancelClickListener implements android.view.View.OnClickListener{
        public CaptionDialogViewModel value;
        public ReservationCancelClickListener setValue(CaptionDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickReservationCancel(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.songTitleLabel
        flag 1 (0x2L): viewModel.profileUrl
        flag 2 (0x4L): viewModel.artistLabel
        flag 3 (0x8L): viewModel.isCancelReservationButtonVisible
        flag 4 (0x10L): viewModel.userNameLabel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isCancelReservationButtonVisible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isCancelReservationButtonVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
