/*
 * Binds a MuteUserViewModel to a list row that shows a profile image, a user name and a
 * mute/unmute button pair. Setting the view model, or a change in any of its three observables,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the object lock, rereads only the view model values those bits cover, re-registers
 * observers on the observables and pushes the results to the views. Two reusable click listener
 * objects hold the current view model, so a tap forwards to its mute or unmute method. The
 * constructor ends by invalidating everything, so the first pass fills every view.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ImageBindingAdapters;
import unnamed.MuteUserViewModel;

public class ItemMuteUserViewBindingImpl extends ItemMuteUserViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // view_border has no binding expression, but giving its id index 5 lets mapBindings place
        // it in bindings[5], which the constructor casts to FrameLayout.
        sViewsWithIds.put(com.lorrevik.android.R.id.view_border, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private com.lorrevik.android.databinding.ItemMuteUserViewBindingImpl.MuteClickListener mViewmodelOnClickMuteAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on the first pass that has a non-null view model and are
     * reused afterwards; later passes only replace the view model they hold.
     */
    private com.lorrevik.android.databinding.ItemMuteUserViewBindingImpl.UnMuteClickListener mViewmodelOnClickUnMuteAndroidViewViewOnClickListener;

    public ItemMuteUserViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 6-slot array: index 0 is the root, 1 to 4 are
        // the views with expressions, and 5 is view_border from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMuteUserViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding watches (0 userName, 1 isMute, 2
        // profileUrl), matching the ids used by onFieldChange and updateRegistration below.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // The layout tags used to locate the bound views are cleared once the views are captured.
        this.imgProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.muteButton.setTag(null);
        this.txtName.setTag(null);
        this.unmuteButton.setTag(null);
        // Links this binding to the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidateAll bit, and every mask tested in executeBindings (0x1f,
                // 0x19, 0x18, 0x1a, 0x1c) contains it, so the next pass refreshes all views; plain
                // assignment is enough because this bit already covers the others.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a rebind has been requested but executeBindings has not yet
            // consumed the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22: id of the viewmodel binding variable
        if (22 == variableId) {
            // Any non-null value of another type makes the cast throw; null is accepted and clears
            // the view model.
            setViewmodel((MuteUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable MuteUserViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 lies in every mask tested in executeBindings, so a new view model, or null,
            // refreshes the name, image, buttons and listeners together.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding's viewmodel property are told the reference changed.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class the change dirtied this binding, so it schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsMute((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelProfileUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUserName(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 appears only in masks 0x19 and 0x1f, so a name change reruns just the
                    // name read and setText; 0x2 and 0x4 likewise narrow a pass to the buttons or
                    // the image.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsMute(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProfileUrl(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUserNameGet = null;
        boolean viewmodelIsMuteGet = false;
        boolean safeUnboxViewmodelIsMuteGet = false;
        java.lang.String viewmodelProfileUrlGet = null;
        MuteUserViewModel viewmodel = mViewmodel;
        int viewmodelIsMuteViewVISIBLEViewGONE = 0;
        com.lorrevik.android.databinding.ItemMuteUserViewBindingImpl.MuteClickListener viewmodelOnClickMuteAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewmodelIsMute = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelProfileUrl = null;
        com.lorrevik.android.databinding.ItemMuteUserViewBindingImpl.UnMuteClickListener viewmodelOnClickUnMuteAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserName = null;
        int viewmodelIsMuteViewGONEViewVISIBLE = 0;

        // 0x1f is the union of all five flag bits, so nothing below runs on an empty snapshot.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.userName
                        viewmodelUserName = viewmodel.getUserName();
                    }
                // Registering the current observable in slot 0 replaces any earlier one, and a
                // null value unregisters it, so only the current view model's userName triggers
                // onFieldChange.
                updateRegistration(0, viewmodelUserName);


                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelUserName != null) {
                        // read viewmodel.userName.get()
                        viewmodelUserNameGet = viewmodelUserName.get();
                    }
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    // With a null view model both listener locals stay null, so the later
                    // setOnClickListener calls clear the buttons' listeners.
                    if (viewmodel != null) {
                        // read viewmodel::mute
                        viewmodelOnClickMuteAndroidViewViewOnClickListener = (mViewmodelOnClickMuteAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickMuteAndroidViewViewOnClickListener = new com.lorrevik.android.databinding.ItemMuteUserViewBindingImpl.MuteClickListener()) : mViewmodelOnClickMuteAndroidViewViewOnClickListener;
                        // setValue returns the listener itself for a non-null view model, so the
                        // local is never null here.
                        viewmodelOnClickMuteAndroidViewViewOnClickListener = viewmodelOnClickMuteAndroidViewViewOnClickListener.setValue(viewmodel);
                        // read viewmodel::unmute
                        viewmodelOnClickUnMuteAndroidViewViewOnClickListener = (mViewmodelOnClickUnMuteAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickUnMuteAndroidViewViewOnClickListener = new com.lorrevik.android.databinding.ItemMuteUserViewBindingImpl.UnMuteClickListener()) : mViewmodelOnClickUnMuteAndroidViewViewOnClickListener;
                        viewmodelOnClickUnMuteAndroidViewViewOnClickListener = viewmodelOnClickUnMuteAndroidViewViewOnClickListener.setValue(viewmodel);
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isMute
                        viewmodelIsMute = viewmodel.isMute();
                    }
                // Slot 1 now tracks isMute of the current view model; a null observable leaves
                // viewmodelIsMuteGet false.
                updateRegistration(1, viewmodelIsMute);


                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelIsMute != null) {
                        // read viewmodel.isMute.get()
                        viewmodelIsMuteGet = viewmodelIsMute.get();
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isMute.get())
                safeUnboxViewmodelIsMuteGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsMuteGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(safeUnboxViewmodelIsMuteGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isMute.get()) ? View.VISIBLE : View.GONE
                    viewmodelIsMuteViewVISIBLEViewGONE = ((safeUnboxViewmodelIsMuteGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewmodel.isMute.get() ? View.GONE : View.VISIBLE
                    viewmodelIsMuteViewGONEViewVISIBLE = ((safeUnboxViewmodelIsMuteGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.profileUrl
                        viewmodelProfileUrl = viewmodel.getProfileUrl();
                    }
                // Slot 2 follows profileUrl the same way userName uses slot 0.
                updateRegistration(2, viewmodelProfileUrl);


                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewmodelProfileUrl != null) {
                        // read viewmodel.profileUrl.get()
                        viewmodelProfileUrlGet = viewmodelProfileUrl.get();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs for a profileUrl change (0x4), a new view model (0x8) or a full invalidate
            // (0x10); a missing view model or observable passes a null URL.
            ImageBindingAdapters.setCircleUserImageSmall(this.imgProfile, viewmodelProfileUrlGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Buttons receive the listeners only when the view model reference changes or on a
            // full invalidate; an isMute change alone keeps the same listeners.
            this.muteButton.setOnClickListener(viewmodelOnClickMuteAndroidViewViewOnClickListener);
            this.unmuteButton.setOnClickListener(viewmodelOnClickUnMuteAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.muteButton.setVisibility(viewmodelIsMuteViewGONEViewVISIBLE);
            this.unmuteButton.setVisibility(viewmodelIsMuteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A missing view model or observable sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, viewmodelUserNameGet);
        }
    }
    // Listener Stub Implementations
    public static class MuteClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the view model that the mute button forwards taps to.
         */
        public MuteUserViewModel value;
        public MuteClickListener setValue(MuteUserViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller attach no listener instead of
            // one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is always non-null when this runs through the binding, because the listener is
            // only attached after setValue received a non-null view model.
            value.mute(arg0);
        }
    }
    public static class UnMuteClickListener implements android.view.View.OnClickListener{
        public MuteUserViewModel value;
        public UnMuteClickListener setValue(MuteUserViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to unmute on the same view model the mute listener holds.
            value.unmute(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.userName
        flag 1 (0x2L): viewmodel.isMute
        flag 2 (0x4L): viewmodel.profileUrl
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
