/*
 * Binds the create-live-room screen's views to a CreateLiveRoomViewModel, with values flowing into
 * the views and user actions flowing back to the viewmodel. The static tables and the constructor
 * place every view in a slot and hand the slots to the base class. Each observable on the
 * viewmodel is registered under a local id from 0 to 6, and a change to it sets a matching bit in
 * mDirtyFlags; setViewmodel sets 0x80 and invalidateAll sets 0x100. executeBindings takes and
 * clears those bits, then re-reads and re-applies only the values whose masks overlap them. Clicks
 * and text edits reach the viewmodel through small listener classes, and the inverse text listener
 * copies edits in channelNameTextView back into roomInputText.
 */
package com.lorrevik.android.liveimprove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;

/**
 * Bits of mDirtyFlags: 0x1 switchTwitterChecked, 0x2 disableButton, 0x4
 * customeBackgroundImageChecked, 0x8 roomInputText, 0x10 progressBarVisibility, 0x20
 * defaultBackgroundImageChecked, 0x40 switchFacebookChecked, 0x80 the viewmodel itself, 0x100 a
 * full invalidation. Every mask in executeBindings is one observable's bit plus 0x180, so a new
 * viewmodel or a full invalidation refreshes every view.
 */
public class FragmentCreateLiveRoomBindingImpl extends FragmentCreateLiveRoomBinding  {

    /**
     * Describes the one included layout; its size of 33 matches the slot count that the
     * constructor passes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; each is given a slot from 14 to 32 so the
     * constructor can pass it to the base class, while slots 0 to 12 are filled from views tagged
     * for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The include sits inside the view at slot 1 and its binding is stored at slot 13, which
        // is why the constructor reads bindings[13] as a DropShadowViewBinding.
        sIncludes.setIncludes(1, 
            new String[] {"drop_shadow_view"},
            new int[] {13},
            new int[] {com.lorrevik.android.common.R.layout.drop_shadow_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrevik.android.liveimprove.R.id.status_bar_view, 14);
        sViewsWithIds.put(com.lorrevik.android.liveimprove.R.id.app_bar_layout, 15);
        sViewsWithIds.put(com.lorrevik.android.liveimprove.R.id.toolbar, 16);
        sViewsWithIds.put(com.lorrevik.android.liveimprove.R.id.scrollview, 17);
        sViewsWithIds.put(com.lorrevik.android.liveimprove.R.id.set_title_text_view, 18);
        sViewsWithIds.put(com.lorrevik.android.liveimprove.R.id.default_background_image_layout, 19);
        sViewsWithIds.put(com.lorrevik.android.liveimprove.R.id.select_background_image_layout, 20);
        sViewsWithIds.put(com.lorrevik.android.liveimprove.R.id.select_background_image, 21);
        sViewsWithIds.put(com.lorrevik.android.liveimprove.R.id.camera_image, 22);
        sViewsWithIds.put(com.lorrevik.android.liveimprove.R.id.background_image_text, 23);
        sViewsWithIds.put(com.lorrevik.android.liveimprove.R.id.sns_share_text, 24);
        sViewsWithIds.put(com.lorrevik.android.liveimprove.R.id.twitter_icon, 25);
        sViewsWithIds.put(com.lorrevik.android.liveimprove.R.id.twitter_text, 26);
        sViewsWithIds.put(com.lorrevik.android.liveimprove.R.id.facebook_layout_inside, 27);
        sViewsWithIds.put(com.lorrevik.android.liveimprove.R.id.facebook_icon, 28);
        sViewsWithIds.put(com.lorrevik.android.liveimprove.R.id.facebook_text, 29);
        sViewsWithIds.put(com.lorrevik.android.liveimprove.R.id.start_button_text_view, 30);
        sViewsWithIds.put(com.lorrevik.android.liveimprove.R.id.start_button_live_icon_image_view, 31);
        sViewsWithIds.put(com.lorrevik.android.liveimprove.R.id.snackbar_layout, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * ConstraintLayout at slot 1, the parent of the included drop-shadow layout; slot 0 is the
     * root LinearLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding of the included layout, taken from slot 13; it is invalidated, given the lifecycle
     * owner and executed together with this binding.
     */
    @Nullable
    private final com.lorrevik.android.common.databinding.DropShadowViewBinding mboundView11;
    // variables
    private DefaultBackgroundImageClickListener mViewmodelOnClickDefaultBackgroundImageAndroidViewViewOnClickListener;
    /**
     * Each listener is created the first time a non-null viewmodel is bound and is then re-pointed
     * at later viewmodels by setValue, so rebinding reuses the same instances.
     */
    private SelectBackgroundImageClickListener mViewmodelOnClickSelectBackgroundImageAndroidViewViewOnClickListener;
    private StartDeliveryClickListener mViewmodelOnClickStartDeliveryButtonAndroidViewViewOnClickListener;
    private TwitterSwitchClickListener mViewmodelOnClickTwitterSwitchLayoutAndroidViewViewOnClickListener;
    private OnTextChangedImpl mViewmodelOnMessageTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private FacebookSwitchClickListener mViewmodelOnClickFacebookSwitchLayoutAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces the value with
     * the 0x100 bit alone.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 33-slot array: tagged views go to their slot, id-only
     * views go to the slots from sViewsWithIds, and the include's binding goes to slot 13.
     */
    public FragmentCreateLiveRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to the base class is the number of observable local fields, matching ids 0 to 6
     * in the updateRegistration calls and in onFieldChange.
     */
    private FragmentCreateLiveRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.EditText) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (com.lorrevik.android.common.custom.NanaProgressBar) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (com.lorrevik.android.common.custom.StatusBarView) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tag that each tagged view carried from the layout, now that the view is held
        // in a field.
        this.channelNameTextView.setTag(null);
        this.defaultBackgroundImageCardLayout.setTag(null);
        this.defaultCheckImage.setTag(null);
        this.facebookLayoutRipple.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.lorrevik.android.common.databinding.DropShadowViewBinding) bindings[13];
        // Links the include to this binding so that it is handled as a child of this binding.
        setContainedBinding(this.mboundView11);
        this.progressBar.setTag(null);
        this.selectBackgroundImageCardLayout.setTag(null);
        this.selectCheckImage.setTag(null);
        this.startButton.setTag(null);
        this.switchFacebook.setTag(null);
        this.switchTwitter.setTag(null);
        this.twitterLayoutRipple.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full pass; no viewmodel value appears in the views until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit instead of ORing it in, which loses nothing: every mask in
                // executeBindings contains 0x100, so the full pass covers any bits that were
                // already pending.
                mDirtyFlags = 0x100L;
        }
        // The include is invalidated as well, and executeBindings runs its pass at the end of this
        // binding's pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any bit is set here, or else when the include has pending work of
     * its own; the lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; any other id changes nothing and returns false, telling
        // the caller the variable is not in this layout. A value of the wrong type fails the cast
        // with ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.lorrevik.android.liveimprove.room.create.CreateLiveRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorrevik.android.liveimprove.room.create.CreateLiveRoomViewModel Viewmodel) {
        // Stores the viewmodel in the base class field that executeBindings and the inverse
        // listener read. A null value is allowed: the next pass then unregisters all seven
        // observables and removes the listeners.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x80 is part of every mask, so the next pass re-reads every value from the new
            // viewmodel.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewmodel);
        // Schedules a pass instead of running it now, so several changes made close together can
        // be applied in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so that both bindings follow one lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered under localFieldId changes, and routes the call to
        // the handler that sets that observable's bit. Each case number must match the id used in
        // the updateRegistration call for the same observable, or the wrong views would refresh.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSwitchTwitterChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelDisableButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelCustomeBackgroundImageChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelRoomInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelDefaultBackgroundImageChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelSwitchFacebookChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSwitchTwitterChecked(androidx.databinding.ObservableBoolean ViewmodelSwitchTwitterChecked, int fieldId) {
        // Marks bit 0x1 only when the change arrives as BR._all, the id these observables report
        // when their value is set; any other fieldId returns false and marks nothing. The six
        // handlers below have the same shape with bits 0x2 to 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is read under mask 0x182 and drives the enabled state of startButton.
     */
    private boolean onChangeViewmodelDisableButton(androidx.databinding.ObservableBoolean ViewmodelDisableButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is read under mask 0x184 and drives the visibility of selectCheckImage.
     */
    private boolean onChangeViewmodelCustomeBackgroundImageChecked(androidx.databinding.ObservableBoolean ViewmodelCustomeBackgroundImageChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is read under mask 0x188 and drives the text of channelNameTextView.
     */
    private boolean onChangeViewmodelRoomInputText(androidx.databinding.ObservableField<java.lang.String> ViewmodelRoomInputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is read under mask 0x190 and drives the visibility of progressBar.
     */
    private boolean onChangeViewmodelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewmodelProgressBarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is read under mask 0x1a0 and drives the visibility of defaultCheckImage.
     */
    private boolean onChangeViewmodelDefaultBackgroundImageChecked(androidx.databinding.ObservableBoolean ViewmodelDefaultBackgroundImageChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is read under mask 0x1c0 and drives the checked state of switchFacebook.
     */
    private boolean onChangeViewmodelSwitchFacebookChecked(androidx.databinding.ObservableBoolean ViewmodelSwitchFacebookChecked, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives while this pass runs
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local is applied to a view only when its mask matches, and the matching block below
        // always assigns it first. Booleans start false and strings and listeners start null,
        // which is what a null viewmodel or observable leaves in them.
        int viewmodelProgressBarVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewmodelSwitchTwitterChecked = null;
        boolean viewmodelDisableButtonBoolean$false = false;
        androidx.databinding.ObservableBoolean viewmodelDisableButton = null;
        DefaultBackgroundImageClickListener viewmodelOnClickDefaultBackgroundImageAndroidViewViewOnClickListener = null;
        boolean viewmodelSwitchTwitterCheckedBoolean$true = false;
        androidx.databinding.ObservableBoolean viewmodelCustomeBackgroundImageChecked = null;
        SelectBackgroundImageClickListener viewmodelOnClickSelectBackgroundImageAndroidViewViewOnClickListener = null;
        java.lang.String viewmodelRoomInputTextGet = null;
        StartDeliveryClickListener viewmodelOnClickStartDeliveryButtonAndroidViewViewOnClickListener = null;
        OnTextChangedImpl viewmodelOnMessageTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        FacebookSwitchClickListener viewmodelOnClickFacebookSwitchLayoutAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewmodelProgressBarVisibility = null;
        androidx.databinding.ObservableBoolean viewmodelDefaultBackgroundImageChecked = null;
        TwitterSwitchClickListener viewmodelOnClickTwitterSwitchLayoutAndroidViewViewOnClickListener = null;
        boolean viewmodelSwitchFacebookCheckedBoolean$true = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelRoomInputText = null;
        boolean viewmodelDefaultBackgroundImageCheckedBoolean$true = false;
        androidx.databinding.ObservableBoolean viewmodelSwitchFacebookChecked = null;
        boolean viewmodelProgressBarVisibleBoolean$false = false;
        com.lorrevik.android.liveimprove.room.create.CreateLiveRoomViewModel viewmodel = mViewmodel;
        boolean viewmodelCustomeBackgroundImageCheckedBoolean$true = false;
        int viewmodelSelectCheckVisibilityViewVISIBLEViewGONE1 = 0;
        int viewmodelDefaultBackgroundImageCheckedViewVISIBLEViewGONE2 = 0;

        // 0x1ff covers all nine bits; when none is set there is nothing to read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodel != null) {
                        // read ViewmodelSwitchTwitterChecked
                        viewmodelSwitchTwitterChecked = viewmodel.getSwitchTwitterChecked();
                    }
                    // Moves the listener for local id 0 to this observable, or removes it when the
                    // viewmodel or its field is null, so a later set() on an observable that is no
                    // longer bound does not mark this binding.
                    updateRegistration(0, viewmodelSwitchTwitterChecked);


                    // A null observable leaves the value false, so switchTwitter is shown
                    // unchecked.
                    if (viewmodelSwitchTwitterChecked != null) {
                        // read ViewmodelSwitchTwitterChecked.get()
                        viewmodelSwitchTwitterCheckedBoolean$true = viewmodelSwitchTwitterChecked.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodel != null) {
                        // read ViewmodelDisableButton
                        viewmodelDisableButton = viewmodel.getDisableButton();
                    }
                    updateRegistration(1, viewmodelDisableButton);


                    // The view takes an enabled flag, so the value read here is negated below:
                    // disableButton true gives enabled false. With a null viewmodel the read stays
                    // false and the negation enables startButton.
                    if (viewmodelDisableButton != null) {
                        // read ViewmodelDisableButton.get()
                        viewmodelDisableButtonBoolean$false = viewmodelDisableButton.get();
                    }
                    // read !ViewmodelDisableButton.get()
                    viewmodelDisableButtonBoolean$false = !viewmodelDisableButtonBoolean$false;
            }
            // true gives VISIBLE for selectCheckImage, while false or a null viewmodel gives GONE.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewmodel != null) {
                        // read ViewmodelCustomeBackgroundImageChecked
                        viewmodelCustomeBackgroundImageChecked = viewmodel.getCustomeBackgroundImageChecked();
                    }
                    updateRegistration(2, viewmodelCustomeBackgroundImageChecked);


                    if (viewmodelCustomeBackgroundImageChecked != null) {
                        // read ViewmodelCustomeBackgroundImageChecked.get()
                        viewmodelCustomeBackgroundImageCheckedBoolean$true = viewmodelCustomeBackgroundImageChecked.get();
                    }
                // The chosen branch is recorded only in the local copy of the flags; mDirtyFlags
                // is not changed.
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewmodelCustomeBackgroundImageCheckedBoolean$true) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read ViewmodelCustomeBackgroundImageChecked.get() ? android.view.View.VISIBLE : android.view.View.GONE
                    viewmodelSelectCheckVisibilityViewVISIBLEViewGONE1 = ((viewmodelCustomeBackgroundImageCheckedBoolean$true) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null viewmodel or field leaves the string null, and that null is what setText
            // receives below.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewmodel != null) {
                        // read ViewmodelRoomInputText
                        viewmodelRoomInputText = viewmodel.getRoomInputText();
                    }
                    updateRegistration(3, viewmodelRoomInputText);


                    if (viewmodelRoomInputText != null) {
                        // read ViewmodelRoomInputText.get()
                        viewmodelRoomInputTextGet = viewmodelRoomInputText.get();
                    }
            }
            // true shows progressBar as VISIBLE, while false or a null viewmodel gives GONE.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodel != null) {
                        // read ViewmodelProgressBarVisibility
                        viewmodelProgressBarVisibility = viewmodel.getProgressBarVisibility();
                    }
                    updateRegistration(4, viewmodelProgressBarVisibility);


                    if (viewmodelProgressBarVisibility != null) {
                        // read ViewmodelProgressBarVisibility.get()
                        viewmodelProgressBarVisibleBoolean$false = viewmodelProgressBarVisibility.get();
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewmodelProgressBarVisibleBoolean$false) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewmodelProgressBarVisibility.get() ? android.view.View.VISIBLE : android.view.View.GONE
                    viewmodelProgressBarVisibleViewVISIBLEViewGONE = ((viewmodelProgressBarVisibleBoolean$false) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // true shows defaultCheckImage as VISIBLE, while false or a null viewmodel gives GONE.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewmodel != null) {
                        // read ViewmodelDefaultBackgroundImageChecked
                        viewmodelDefaultBackgroundImageChecked = viewmodel.getDefaultBackgroundImageChecked();
                    }
                    updateRegistration(5, viewmodelDefaultBackgroundImageChecked);


                    if (viewmodelDefaultBackgroundImageChecked != null) {
                        // read ViewmodelDefaultBackgroundImageChecked.get()
                        viewmodelDefaultBackgroundImageCheckedBoolean$true = viewmodelDefaultBackgroundImageChecked.get();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewmodelDefaultBackgroundImageCheckedBoolean$true) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewmodelDefaultBackgroundImageChecked.get() ? android.view.View.VISIBLE : android.view.View.GONE
                    viewmodelDefaultBackgroundImageCheckedViewVISIBLEViewGONE2 = ((viewmodelDefaultBackgroundImageCheckedBoolean$true) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listeners depend only on the viewmodel, so they are rebuilt only for bit 0x80 or
            // 0x100. For a non-null viewmodel, setValue points the cached listener at it and
            // returns that listener. For a null viewmodel these branches are skipped, the locals
            // stay null, and the setters below remove the listeners from the views.
            if ((dirtyFlags & 0x180L) != 0) {


                    if (viewmodel != null) {
                        // read ViewmodelOnClickDefaultBackgroundImageAndroidViewViewOnClickListener
                        viewmodelOnClickDefaultBackgroundImageAndroidViewViewOnClickListener = ((mViewmodelOnClickDefaultBackgroundImageAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickDefaultBackgroundImageAndroidViewViewOnClickListener = new DefaultBackgroundImageClickListener()) : mViewmodelOnClickDefaultBackgroundImageAndroidViewViewOnClickListener).setValue(viewmodel);
                    }


                    if (viewmodel != null) {
                        // read ViewmodelOnClickSelectBackgroundImageAndroidViewViewOnClickListener
                        viewmodelOnClickSelectBackgroundImageAndroidViewViewOnClickListener = ((mViewmodelOnClickSelectBackgroundImageAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickSelectBackgroundImageAndroidViewViewOnClickListener = new SelectBackgroundImageClickListener()) : mViewmodelOnClickSelectBackgroundImageAndroidViewViewOnClickListener).setValue(viewmodel);
                    }


                    if (viewmodel != null) {
                        // read ViewmodelOnClickStartDeliveryButtonAndroidViewViewOnClickListener
                        viewmodelOnClickStartDeliveryButtonAndroidViewViewOnClickListener = ((mViewmodelOnClickStartDeliveryButtonAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickStartDeliveryButtonAndroidViewViewOnClickListener = new StartDeliveryClickListener()) : mViewmodelOnClickStartDeliveryButtonAndroidViewViewOnClickListener).setValue(viewmodel);
                    }


                    if (viewmodel != null) {
                        // read ViewmodelOnClickFacebookSwitchLayoutAndroidViewViewOnClickListener
                        viewmodelOnClickFacebookSwitchLayoutAndroidViewViewOnClickListener = ((mViewmodelOnClickFacebookSwitchLayoutAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickFacebookSwitchLayoutAndroidViewViewOnClickListener = new FacebookSwitchClickListener()) : mViewmodelOnClickFacebookSwitchLayoutAndroidViewViewOnClickListener).setValue(viewmodel);
                    }


                    if (viewmodel != null) {
                        // read ViewmodelOnMessageTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged
                        viewmodelOnMessageTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = ((mViewmodelOnMessageTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewmodelOnMessageTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewmodelOnMessageTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewmodel);
                    }


                    if (viewmodel != null) {
                        // read ViewmodelOnClickTwitterSwitchLayoutAndroidViewViewOnClickListener
                        viewmodelOnClickTwitterSwitchLayoutAndroidViewViewOnClickListener = ((mViewmodelOnClickTwitterSwitchLayoutAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickTwitterSwitchLayoutAndroidViewViewOnClickListener = new TwitterSwitchClickListener()) : mViewmodelOnClickTwitterSwitchLayoutAndroidViewViewOnClickListener).setValue(viewmodel);
                    }
            }
            // A null observable leaves switchFacebook unchecked, as with switchTwitter.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewmodel != null) {
                        // read ViewmodelSwitchFacebookChecked
                        viewmodelSwitchFacebookChecked = viewmodel.getSwitchFacebookChecked();
                    }
                    updateRegistration(6, viewmodelSwitchFacebookChecked);


                    if (viewmodelSwitchFacebookChecked != null) {
                        // read ViewmodelSwitchFacebookChecked.get()
                        viewmodelSwitchFacebookCheckedBoolean$true = viewmodelSwitchFacebookChecked.get();
                    }
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The library adapter skips the write when the view already shows the same characters.
            // That check stops the two-way link from looping after the inverse listener has just
            // pushed this same string into roomInputText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelNameTextView, viewmodelRoomInputTextGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Installs one watcher whose onTextChanged forwards to the viewmodel and which then
            // calls channelNameTextViewandroidTextAttrChanged so the edit reaches roomInputText;
            // the before and after callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.channelNameTextView, null, viewmodelOnMessageTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, null, channelNameTextViewandroidTextAttrChanged);
            // Listeners are set even when null, which clears a listener left from an earlier
            // viewmodel.
            this.defaultBackgroundImageCardLayout.setOnClickListener(viewmodelOnClickDefaultBackgroundImageAndroidViewViewOnClickListener);
            this.facebookLayoutRipple.setOnClickListener(viewmodelOnClickFacebookSwitchLayoutAndroidViewViewOnClickListener);
            this.selectBackgroundImageCardLayout.setOnClickListener(viewmodelOnClickSelectBackgroundImageAndroidViewViewOnClickListener);
            this.startButton.setOnClickListener(viewmodelOnClickStartDeliveryButtonAndroidViewViewOnClickListener);
            this.twitterLayoutRipple.setOnClickListener(viewmodelOnClickTwitterSwitchLayoutAndroidViewViewOnClickListener);
        }
        // Each view is updated only when its own bit or 0x180 is set.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.defaultCheckImage.setVisibility(viewmodelDefaultBackgroundImageCheckedViewVISIBLEViewGONE2);
        }
        // Example: a set() on progressBarVisibility marks 0x10; 0x10 & 0x190 is non-zero while
        // 0x10 & 0x188 is zero, so only progressBar changes and the text stays as it is.
        if ((dirtyFlags & 0x190L) != 0) {

            this.progressBar.setVisibility(viewmodelProgressBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.selectCheckImage.setVisibility(viewmodelSelectCheckVisibilityViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Receives the negated disableButton value computed earlier.
            this.startButton.setEnabled(viewmodelDisableButtonBoolean$false);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The library adapter changes the switch only when its checked state differs from the
            // value given.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFacebook, viewmodelSwitchFacebookCheckedBoolean$true);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTwitter, viewmodelSwitchTwitterCheckedBoolean$true);
        }
        // Runs the include's pending bindings after this binding's own views are updated.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    // callback impls
    public static class DefaultBackgroundImageClickListener implements android.view.View.OnClickListener{
        /**
         * Set by setValue; onClick calls through it, and the listener is attached to a view only
         * while this is non-null, because setValue returns null otherwise.
         */
        public com.lorrevik.android.liveimprove.room.create.CreateLiveRoomViewModel viewmodel;
        /**
         * Returning null for a null viewmodel lets the caller pass the result straight to
         * setOnClickListener, which removes the listener.
         */
        public DefaultBackgroundImageClickListener setValue(com.lorrevik.android.liveimprove.room.create.CreateLiveRoomViewModel viewmodel) {
            this.viewmodel = viewmodel;
            return viewmodel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, defaultBackgroundImageCardLayout, to the viewmodel.
            this.viewmodel.onClickDefaultBackgroundImage(arg0); 
        }
    }
    /**
     * Forwards clicks on selectBackgroundImageCardLayout to onClickSelectBackgroundImage; setValue
     * works as in the listener above.
     */
    public static class SelectBackgroundImageClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.liveimprove.room.create.CreateLiveRoomViewModel viewmodel;
        public SelectBackgroundImageClickListener setValue(com.lorrevik.android.liveimprove.room.create.CreateLiveRoomViewModel viewmodel) {
            this.viewmodel = viewmodel;
            return viewmodel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewmodel.onClickSelectBackgroundImage(arg0); 
        }
    }
    /**
     * Forwards clicks on startButton to onClickStartDeliveryButton; setValue works as in the
     * listeners above.
     */
    public static class StartDeliveryClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.liveimprove.room.create.CreateLiveRoomViewModel viewmodel;
        public StartDeliveryClickListener setValue(com.lorrevik.android.liveimprove.room.create.CreateLiveRoomViewModel viewmodel) {
            this.viewmodel = viewmodel;
            return viewmodel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewmodel.onClickStartDeliveryButton(arg0); 
        }
    }
    /**
     * Forwards clicks on facebookLayoutRipple to onClickFacebookSwitchLayout; switchFacebook
     * itself is updated only through switchFacebookChecked.
     */
    public static class FacebookSwitchClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.liveimprove.room.create.CreateLiveRoomViewModel viewmodel;
        public FacebookSwitchClickListener setValue(com.lorrevik.android.liveimprove.room.create.CreateLiveRoomViewModel viewmodel) {
            this.viewmodel = viewmodel;
            return viewmodel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewmodel.onClickFacebookSwitchLayout(arg0); 
        }
    }
    /**
     * Forwards clicks on twitterLayoutRipple to onClickTwitterSwitchLayout; switchTwitter is
     * updated only through switchTwitterChecked.
     */
    public static class TwitterSwitchClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.liveimprove.room.create.CreateLiveRoomViewModel viewmodel;
        public TwitterSwitchClickListener setValue(com.lorrevik.android.liveimprove.room.create.CreateLiveRoomViewModel viewmodel) {
            this.viewmodel = viewmodel;
            return viewmodel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewmodel.onClickTwitterSwitchLayout(arg0); 
        }
    }
    /**
     * Receives onTextChanged from the watcher installed on channelNameTextView and passes the
     * text, start, before and count arguments unchanged to onMessageTextChanged.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.lorrevik.android.liveimprove.room.create.CreateLiveRoomViewModel value;
        /**
         * Returns null for a null viewmodel, so in that case the watcher gets no onTextChanged
         * callback.
         */
        public OnTextChangedImpl setValue(com.lorrevik.android.liveimprove.room.create.CreateLiveRoomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0 , int arg1, int arg2, int arg3) {
            this.value.onMessageTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener channelNameTextViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the view's current text as a String and writes it into roomInputText. That set()
        // marks bit 0x8, and the pass it schedules calls setText with the same string, which the
        // adapter then skips.
        @Override
        public void onChange() {
            // Inverse of viewmodel.ViewmodelRoomInputText.get()
            //         is viewmodel.getRoomInputText().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(channelNameTextView);
            // viewmodel.ViewmodelRoomInputText != null
            boolean viewmodelRoomInputTextJavaLangObjectNull = false;
            // viewmodel.ViewmodelRoomInputText
            androidx.databinding.ObservableField<java.lang.String> viewmodelRoomInputText = null;
            // viewmodel
            com.lorrevik.android.liveimprove.room.create.CreateLiveRoomViewModel viewmodel = mViewmodel;


            // One boolean serves both null checks, first for the viewmodel and then for its field;
            // if either is null the edit stays only in the view.
            viewmodelRoomInputTextJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelRoomInputTextJavaLangObjectNull) {


                viewmodelRoomInputText = viewmodel.getRoomInputText();

                viewmodelRoomInputTextJavaLangObjectNull = (viewmodelRoomInputText) != (null);
                if (viewmodelRoomInputTextJavaLangObjectNull) {




                    // Writing through the observable notifies the viewmodel's other observers as
                    // well as this binding.
                    viewmodelRoomInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
