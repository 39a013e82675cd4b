/*
 * Binds a create-channel screen's inflated layout to a CreateChannelViewModel and keeps the two in
 * step. The constructor collects the layout's views into 33 indexed slots, hands them to the
 * superclass, and schedules a first full bind. Changes are recorded as bits in mDirtyFlags:
 * setViewmodel sets one bit, invalidateAll sets another, and each of seven registered observables
 * sets its own bit through onFieldChange. executeBindings then takes and clears that mask and
 * pushes fresh values into the views: text, visibility, enabled state, switch state and click
 * listeners. Edits typed into channelNameTextView flow back into the view model's channelInputText
 * through an inverse listener, and small listener classes forward view events to view-model
 * methods.
 */
package com.lorrevik.android.party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.party.R;

import unnamed.BR;

/**
 * Every view field it fills (channelNameTextView, startButton, switchTwitter and so on) and
 * mViewmodel are inherited from FragmentCreateChannelBinding. They are assigned through the super
 * constructor and setViewmodel, and this class supplies only the change tracking and the binding
 * logic.
 */
public class FragmentCreateChannelBindingImpl extends FragmentCreateChannelBinding  {

    /**
     * Describes the single include in the layout. The ViewGroup in slot 1 hosts a drop_shadow_view
     * layout, whose binding object is stored in slot 13 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to binding slots 14 through 32. mapBindings uses this table to place each
     * view that has one of these ids into its slot, so the constructor can cast it and pass it on.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 is the total slot count: indices 0 to 32. It must agree with the 33 passed to
        // mapBindings and with the highest index used in both tables.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The arrays run in parallel: include tag name, destination slot 13, and the layout
        // resource to inflate. The first argument, 1, is the slot of the parent view holding the
        // include.
        sIncludes.setIncludes(1, 
            new String[] {"drop_shadow_view"},
            new int[] {13},
            new int[] {com.lorrevik.android.common.R.layout.drop_shadow_view});
        // Each put below places a view found by id at a fixed index, and the super constructor
        // call reads those exact indices. Renumbering one here means changing the matching
        // bindings[...] cast as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 14);
        sViewsWithIds.put(R.id.app_bar_layout, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.scrollview, 17);
        sViewsWithIds.put(R.id.set_title_text_view, 18);
        sViewsWithIds.put(R.id.default_background_image_layout, 19);
        sViewsWithIds.put(R.id.select_background_image_layout, 20);
        sViewsWithIds.put(R.id.select_background_image, 21);
        sViewsWithIds.put(R.id.camera_image, 22);
        sViewsWithIds.put(R.id.background_image_text, 23);
        sViewsWithIds.put(R.id.sns_share_text, 24);
        sViewsWithIds.put(R.id.twitter_icon, 25);
        sViewsWithIds.put(R.id.twitter_text, 26);
        sViewsWithIds.put(R.id.facebook_layout_inside, 27);
        sViewsWithIds.put(R.id.facebook_icon, 28);
        sViewsWithIds.put(R.id.facebook_text, 29);
        sViewsWithIds.put(R.id.start_button_text_view, 30);
        sViewsWithIds.put(R.id.start_button_live_icon_image_view, 31);
        sViewsWithIds.put(R.id.snackbar_layout, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Root-level ConstraintLayout from slot 1, kept only so its tag can be cleared; no value is
     * ever bound to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding of the included drop-shadow layout from slot 13. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all pass their work on to it, so its state stays in
     * step with this binding.
     */
    @Nullable
    private final com.lorrevik.android.common.databinding.DropShadowViewBinding mboundView11;
    // listeners
    private com.lorrevik.android.party.databinding.FragmentCreateChannelBindingImpl.DefaultBackgroundImageClickListener mViewmodelOnClickDefaultBackgroundImageAndroidViewViewOnClickListener;
    /**
     * These listener fields are cached across rebinds. executeBindings creates each one lazily the
     * first time a non-null view model is bound, then reuses the same object and only swaps the
     * view model it points to.
     */
    private com.lorrevik.android.party.databinding.FragmentCreateChannelBindingImpl.FacebookSwitchLayoutClickListener mViewmodelOnClickFacebookSwitchLayoutAndroidViewViewOnClickListener;
    private com.lorrevik.android.party.databinding.FragmentCreateChannelBindingImpl.SelectBackgroundImageClickListener mViewmodelOnClickSelectBackgroundImageAndroidViewViewOnClickListener;
    private com.lorrevik.android.party.databinding.FragmentCreateChannelBindingImpl.StartDeliveryButtonClickListener mViewmodelOnClickStartDeliveryButtonAndroidViewViewOnClickListener;
    private com.lorrevik.android.party.databinding.FragmentCreateChannelBindingImpl.TwitterSwitchLayoutClickListener mViewmodelOnClickTwitterSwitchLayoutAndroidViewViewOnClickListener;
    private com.lorrevik.android.party.databinding.FragmentCreateChannelBindingImpl.OnTextChangedImpl mViewmodelOnMessageTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Handles view-to-model sync for the channel name field. When the EditText text changes, it
     * copies the current text into viewmodel.channelInputText. It is installed on the EditText by
     * the setTextWatcher call in executeBindings.
     */
    private androidx.databinding.InverseBindingListener channelNameTextViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.channelInputText.get()
            //         is viewmodel.channelInputText.set((java.lang.String) inputText)
            java.lang.String inputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(channelNameTextView);
            // viewmodel.channelInputText.set((java.lang.String) inputText)
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.channelInputText
            androidx.databinding.ObservableField<java.lang.String> viewmodelChannelInputText = null;
            // viewmodel
            com.lorrevik.android.party.ui.createchannel.CreateChannelViewModel viewmodel = mViewmodel;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // If there is no view model, or it has no channelInputText field, the typed text is
            // simply not stored anywhere. The EditText keeps it on screen regardless.
            if (viewmodelJavaLangObjectNull) {

                viewmodelChannelInputText = viewmodel.getChannelInputText();

                boolean viewmodelChannelInputTextJavaLangObjectNull = (viewmodelChannelInputText) != (null);
                if (viewmodelChannelInputTextJavaLangObjectNull) {

                    // Setting the field notifies its registered callback. That arrives at
                    // onFieldChange case 3, which sets bit 0x8, so the next pass writes the value
                    // back into the EditText.
                    viewmodelChannelInputText.set(((java.lang.String) (inputText)));
                }
            }
        }
    };

    // State field.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 33-element array, using the include
     * and id tables above to decide which object lands in which slot.
     */
    public FragmentCreateChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 given to the superclass is the number of observable registrations tracked, ids 0 to 6.
     * These are the ids used in updateRegistration and in the switch of onFieldChange, and adding
     * a bound observable means raising this count.
     */
    private FragmentCreateChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Each bound view has its tag cleared after lookup, leaving the view's tag free once its
        // slot has been resolved.
        this.channelNameTextView.setTag(null);
        this.defaultBackgroundImageCardLayout.setTag(null);
        this.defaultCheckImage.setTag(null);
        this.facebookLayoutRipple.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The included layout's binding object comes straight from slot 13 and is not cast from a
        // view. setContainedBinding then links it to this binding as a child.
        this.mboundView11 = (com.lorrevik.android.common.databinding.DropShadowViewBinding) bindings[13];
        setContainedBinding(this.mboundView11);
        this.progressBar.setTag(null);
        this.selectBackgroundImageCardLayout.setTag(null);
        this.selectCheckImage.setTag(null);
        this.startButton.setTag(null);
        this.switchFacebook.setTag(null);
        this.switchTwitter.setTag(null);
        this.twitterLayoutRipple.setTag(null);
        // Marks the root view so the binding can later be recovered from it.
        setRootTag(root);
        // Schedules the first full bind. The views show nothing from the view model until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is replaced, not OR-ed, and that is enough: 0x100 belongs to every mask tested
        // in executeBindings (0x1ff, 0x180, 0x181 through 0x1c0), so this one bit makes every
        // section recompute and every view be rewritten.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The included binding is marked dirty too, so executeBindingsOn at the end of
        // executeBindings refreshes it.
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while any local bit is still set or the included binding still has work
     * pending. Both are checked because each keeps its own mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside the lock, since it queries the child's own state.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches the layout's variable ids. Only BR.viewmodel is recognised, and any other id
     * returns false without touching state. A value of the wrong type fails at the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.lorrevik.android.party.ui.createchannel.CreateChannelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and marks bit 0x80, which is also part of every section mask. The
     * next executeBindings pass therefore re-reads every observable from the new object and moves
     * all seven registrations to it.
     */
    @Override
    public void setViewmodel(@Nullable com.lorrevik.android.party.ui.createchannel.CreateChannelViewModel Viewmodel) {
        // The field is written before the lock is taken. The flag is then set under the lock so a
        // concurrent executeBindings either sees both the new object and the bit, or picks the bit
        // up on its next pass.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Passed on so the included layout observes the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id the observable was registered under in executeBindings. Mapping: 0
     * switchTwitterChecked to 0x1, 1 disableButton to 0x2, 2 customeBackgroundImageChecked to 0x4,
     * 3 channelInputText to 0x8, 4 progressBarVisibility to 0x10, 5 defaultBackgroundImageChecked
     * to 0x20, 6 switchFacebookChecked to 0x40. Unknown ids return false and change nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSwitchTwitterChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelDisableButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelCustomeBackgroundImageChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelChannelInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelDefaultBackgroundImageChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelSwitchFacebookChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Like the six handlers below, this counts only whole-object notifications (fieldId ==
     * BR._all), which is what ObservableBoolean and ObservableField send from set. It ORs in the
     * matching bit and returns true so the base class schedules a rebind.
     */
    private boolean onChangeViewmodelSwitchTwitterChecked(androidx.databinding.ObservableBoolean ViewmodelSwitchTwitterChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 also gets set when the inverse listener writes typed text into this field. A
     * keystroke therefore leads to one rebind that rewrites the EditText text.
     */
    private boolean onChangeViewmodelChannelInputText(androidx.databinding.ObservableField<java.lang.String> ViewmodelChannelInputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewmodelProgressBarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDefaultBackgroundImageChecked(androidx.databinding.ObservableBoolean ViewmodelDefaultBackgroundImageChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisableButton(androidx.databinding.ObservableBoolean ViewmodelDisableButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSwitchFacebookChecked(androidx.databinding.ObservableBoolean ViewmodelSwitchFacebookChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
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
     * The mask is copied and zeroed under the lock before any work starts. A change that arrives
     * while views are being updated sets a fresh bit and triggers another pass, instead of being
     * wiped out by the reset.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every section in this pass works against the same view model, even if
        // setViewmodel runs in the meantime.
        com.lorrevik.android.party.ui.createchannel.CreateChannelViewModel viewmodel = mViewmodel;
        android.view.View.OnClickListener viewmodelOnClickDefaultBackgroundImageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnClickSelectBackgroundImageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnClickStartDeliveryButtonAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnClickFacebookSwitchLayoutAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnClickTwitterSwitchLayoutAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewmodelOnMessageTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        boolean viewmodelSwitchTwitterCheckedGet = false;
        boolean viewmodelDisableButtonEnabled = false;
        int viewmodelCustomeBackgroundImageCheckedViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelChannelInputTextGet = null;
        int viewmodelProgressBarVisibilityViewVISIBLEViewGONE = 0;
        int viewmodelDefaultBackgroundImageCheckedViewVISIBLEViewGONE = 0;
        boolean viewmodelSwitchFacebookCheckedGet = false;

        // 0x1ff covers all nine input bits: seven observables, the view model and invalidate-all.
        // Each inner section then tests its own observable bit together with 0x180, so a new view
        // model or a full invalidate recomputes everything.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Listeners are rebuilt only when the view model itself changed or everything was
            // invalidated. With a null view model all six locals stay null, so the setters further
            // down remove the click handlers and the text-change callback.
            if ((dirtyFlags & 0x180L) != 0 && viewmodel != null) {
                // read viewmodel::onClickDefaultBackgroundImage
                com.lorrevik.android.party.databinding.FragmentCreateChannelBindingImpl.DefaultBackgroundImageClickListener oldViewmodelOnClickDefaultBackgroundImageAndroidViewViewOnClickListener = mViewmodelOnClickDefaultBackgroundImageAndroidViewViewOnClickListener;
                // Lazy creation: the first non-null bind allocates the stub and later binds reuse
                // it. setValue cannot return null here because viewmodel was checked just above.
                if (oldViewmodelOnClickDefaultBackgroundImageAndroidViewViewOnClickListener == null) {
                    oldViewmodelOnClickDefaultBackgroundImageAndroidViewViewOnClickListener = new com.lorrevik.android.party.databinding.FragmentCreateChannelBindingImpl.DefaultBackgroundImageClickListener();
                    mViewmodelOnClickDefaultBackgroundImageAndroidViewViewOnClickListener = oldViewmodelOnClickDefaultBackgroundImageAndroidViewViewOnClickListener;
                }
                viewmodelOnClickDefaultBackgroundImageAndroidViewViewOnClickListener = oldViewmodelOnClickDefaultBackgroundImageAndroidViewViewOnClickListener.setValue(viewmodel);
                // read viewmodel::onClickSelectBackgroundImage
                com.lorrevik.android.party.databinding.FragmentCreateChannelBindingImpl.SelectBackgroundImageClickListener oldViewmodelOnClickSelectBackgroundImageAndroidViewViewOnClickListener = mViewmodelOnClickSelectBackgroundImageAndroidViewViewOnClickListener;
                if (oldViewmodelOnClickSelectBackgroundImageAndroidViewViewOnClickListener == null) {
                    oldViewmodelOnClickSelectBackgroundImageAndroidViewViewOnClickListener = new com.lorrevik.android.party.databinding.FragmentCreateChannelBindingImpl.SelectBackgroundImageClickListener();
                    mViewmodelOnClickSelectBackgroundImageAndroidViewViewOnClickListener = oldViewmodelOnClickSelectBackgroundImageAndroidViewViewOnClickListener;
                }
                viewmodelOnClickSelectBackgroundImageAndroidViewViewOnClickListener = oldViewmodelOnClickSelectBackgroundImageAndroidViewViewOnClickListener.setValue(viewmodel);
                // read viewmodel::onClickStartDeliveryButton
                com.lorrevik.android.party.databinding.FragmentCreateChannelBindingImpl.StartDeliveryButtonClickListener oldViewmodelOnClickStartDeliveryButtonAndroidViewViewOnClickListener = mViewmodelOnClickStartDeliveryButtonAndroidViewViewOnClickListener;
                if (oldViewmodelOnClickStartDeliveryButtonAndroidViewViewOnClickListener == null) {
                    oldViewmodelOnClickStartDeliveryButtonAndroidViewViewOnClickListener = new com.lorrevik.android.party.databinding.FragmentCreateChannelBindingImpl.StartDeliveryButtonClickListener();
                    mViewmodelOnClickStartDeliveryButtonAndroidViewViewOnClickListener = oldViewmodelOnClickStartDeliveryButtonAndroidViewViewOnClickListener;
                }
                viewmodelOnClickStartDeliveryButtonAndroidViewViewOnClickListener = oldViewmodelOnClickStartDeliveryButtonAndroidViewViewOnClickListener.setValue(viewmodel);
                // read viewmodel::onClickFacebookSwitchLayout
                com.lorrevik.android.party.databinding.FragmentCreateChannelBindingImpl.FacebookSwitchLayoutClickListener oldViewmodelOnClickFacebookSwitchLayoutAndroidViewViewOnClickListener = mViewmodelOnClickFacebookSwitchLayoutAndroidViewViewOnClickListener;
                if (oldViewmodelOnClickFacebookSwitchLayoutAndroidViewViewOnClickListener == null) {
                    oldViewmodelOnClickFacebookSwitchLayoutAndroidViewViewOnClickListener = new com.lorrevik.android.party.databinding.FragmentCreateChannelBindingImpl.FacebookSwitchLayoutClickListener();
                    mViewmodelOnClickFacebookSwitchLayoutAndroidViewViewOnClickListener = oldViewmodelOnClickFacebookSwitchLayoutAndroidViewViewOnClickListener;
                }
                viewmodelOnClickFacebookSwitchLayoutAndroidViewViewOnClickListener = oldViewmodelOnClickFacebookSwitchLayoutAndroidViewViewOnClickListener.setValue(viewmodel);
                // read viewmodel::onMessageTextChanged
                com.lorrevik.android.party.databinding.FragmentCreateChannelBindingImpl.OnTextChangedImpl oldViewmodelOnMessageTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = mViewmodelOnMessageTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
                if (oldViewmodelOnMessageTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                    oldViewmodelOnMessageTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new com.lorrevik.android.party.databinding.FragmentCreateChannelBindingImpl.OnTextChangedImpl();
                    mViewmodelOnMessageTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = oldViewmodelOnMessageTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
                }
                viewmodelOnMessageTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = oldViewmodelOnMessageTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(viewmodel);
                // read viewmodel::onClickTwitterSwitchLayout
                com.lorrevik.android.party.databinding.FragmentCreateChannelBindingImpl.TwitterSwitchLayoutClickListener oldViewmodelOnClickTwitterSwitchLayoutAndroidViewViewOnClickListener = mViewmodelOnClickTwitterSwitchLayoutAndroidViewViewOnClickListener;
                if (oldViewmodelOnClickTwitterSwitchLayoutAndroidViewViewOnClickListener == null) {
                    oldViewmodelOnClickTwitterSwitchLayoutAndroidViewViewOnClickListener = new com.lorrevik.android.party.databinding.FragmentCreateChannelBindingImpl.TwitterSwitchLayoutClickListener();
                    mViewmodelOnClickTwitterSwitchLayoutAndroidViewViewOnClickListener = oldViewmodelOnClickTwitterSwitchLayoutAndroidViewViewOnClickListener;
                }
                viewmodelOnClickTwitterSwitchLayoutAndroidViewViewOnClickListener = oldViewmodelOnClickTwitterSwitchLayoutAndroidViewViewOnClickListener.setValue(viewmodel);
            }
            // Example trace. switchTwitterChecked.set(true) calls onFieldChange case 0, which sets
            // bit 0x1. 0x1 & 0x181 is non-zero, so this block reads true, and switchTwitter is
            // checked further down.
            if ((dirtyFlags & 0x181L) != 0) {
                    androidx.databinding.ObservableBoolean viewmodelSwitchTwitterChecked = null;

                    if (viewmodel != null) {
                        // read viewmodel.switchTwitterChecked
                        viewmodelSwitchTwitterChecked = viewmodel.getSwitchTwitterChecked();
                    }
                    // Registers id 0 on the current observable and drops any earlier one. Passing
                    // null, when there is no view model, only unregisters. The id must match case
                    // 0 in onFieldChange.
                    updateRegistration(0, viewmodelSwitchTwitterChecked);

                    if (viewmodelSwitchTwitterChecked != null) {
                        // read viewmodel.switchTwitterChecked.get()
                        viewmodelSwitchTwitterCheckedGet = viewmodelSwitchTwitterChecked.get();
                    }
            }
            // Bound inversely. disableButton true gives enabled false. If the view model or its
            // field is missing, the default false makes startButton enabled.
            if ((dirtyFlags & 0x182L) != 0) {
                    androidx.databinding.ObservableBoolean viewmodelDisableButton = null;
                    boolean viewmodelDisableButtonGet = false;

                    if (viewmodel != null) {
                        // read viewmodel.disableButton
                        viewmodelDisableButton = viewmodel.getDisableButton();
                    }
                    // Registration id 1, matching case 1 and bit 0x2.
                    updateRegistration(1, viewmodelDisableButton);

                    if (viewmodelDisableButton != null) {
                        // read viewmodel.disableButton.get()
                        viewmodelDisableButtonGet = viewmodelDisableButton.get();
                    }

                    viewmodelDisableButtonEnabled = !(viewmodelDisableButtonGet);
            }
            // Maps the flag to visibility. true gives VISIBLE, while false, a missing view model
            // or a missing field gives GONE. The same rule applies to the progress bar and the
            // default-image check below.
            if ((dirtyFlags & 0x184L) != 0) {
                    androidx.databinding.ObservableBoolean viewmodelCustomeBackgroundImageChecked = null;
                    boolean viewmodelCustomeBackgroundImageCheckedGet = false;

                    if (viewmodel != null) {
                        // read viewmodel.customeBackgroundImageChecked
                        viewmodelCustomeBackgroundImageChecked = viewmodel.getCustomeBackgroundImageChecked();
                    }
                    // Registration id 2, matching case 2 and bit 0x4.
                    updateRegistration(2, viewmodelCustomeBackgroundImageChecked);

                    if (viewmodelCustomeBackgroundImageChecked != null) {
                        // read viewmodel.customeBackgroundImageChecked.get()
                        viewmodelCustomeBackgroundImageCheckedGet = viewmodelCustomeBackgroundImageChecked.get();
                    }

                    if ((dirtyFlags & 0x184L) != 0) {
                        if (viewmodelCustomeBackgroundImageCheckedGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    // read viewmodel.customeBackgroundImageChecked.get() ? View.VISIBLE : View.GONE
                    viewmodelCustomeBackgroundImageCheckedViewVISIBLEViewGONE = ((viewmodelCustomeBackgroundImageCheckedGet) ? (View.VISIBLE) : (View.GONE));
            }
            // A missing view model or field leaves the text null, and that null is what setText
            // receives.
            if ((dirtyFlags & 0x188L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelChannelInputText = null;

                    if (viewmodel != null) {
                        // read viewmodel.channelInputText
                        viewmodelChannelInputText = viewmodel.getChannelInputText();
                    }
                    // Registration id 3, matching case 3 and bit 0x8. This field is also the
                    // target of the inverse listener.
                    updateRegistration(3, viewmodelChannelInputText);

                    if (viewmodelChannelInputText != null) {
                        // read viewmodel.channelInputText.get()
                        viewmodelChannelInputTextGet = viewmodelChannelInputText.get();
                    }
            }
            // progressBarVisibility true shows the progress bar, and any other outcome hides it
            // with GONE.
            if ((dirtyFlags & 0x190L) != 0) {
                    androidx.databinding.ObservableBoolean viewmodelProgressBarVisibility = null;
                    boolean viewmodelProgressBarVisibilityGet = false;

                    if (viewmodel != null) {
                        // read viewmodel.progressBarVisibility
                        viewmodelProgressBarVisibility = viewmodel.getProgressBarVisibility();
                    }
                    // Registration id 4, matching case 4 and bit 0x10.
                    updateRegistration(4, viewmodelProgressBarVisibility);

                    if (viewmodelProgressBarVisibility != null) {
                        // read viewmodel.progressBarVisibility.get()
                        viewmodelProgressBarVisibilityGet = viewmodelProgressBarVisibility.get();
                    }

                    if ((dirtyFlags & 0x190L) != 0) {
                        if (viewmodelProgressBarVisibilityGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // read viewmodel.progressBarVisibility.get() ? View.VISIBLE : View.GONE
                    viewmodelProgressBarVisibilityViewVISIBLEViewGONE = ((viewmodelProgressBarVisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Controls whether defaultCheckImage is shown, using the same true-to-VISIBLE rule.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    androidx.databinding.ObservableBoolean viewmodelDefaultBackgroundImageChecked = null;
                    boolean viewmodelDefaultBackgroundImageCheckedGet = false;

                    if (viewmodel != null) {
                        // read viewmodel.defaultBackgroundImageChecked
                        viewmodelDefaultBackgroundImageChecked = viewmodel.getDefaultBackgroundImageChecked();
                    }
                    // Registration id 5, matching case 5 and bit 0x20.
                    updateRegistration(5, viewmodelDefaultBackgroundImageChecked);

                    if (viewmodelDefaultBackgroundImageChecked != null) {
                        // read viewmodel.defaultBackgroundImageChecked.get()
                        viewmodelDefaultBackgroundImageCheckedGet = viewmodelDefaultBackgroundImageChecked.get();
                    }

                    if ((dirtyFlags & 0x1a0L) != 0) {
                        if (viewmodelDefaultBackgroundImageCheckedGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // read viewmodel.defaultBackgroundImageChecked.get() ? View.VISIBLE : View.GONE
                    viewmodelDefaultBackgroundImageCheckedViewVISIBLEViewGONE = ((viewmodelDefaultBackgroundImageCheckedGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Read as a plain boolean. A missing view model or field leaves switchFacebook
            // unchecked.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    androidx.databinding.ObservableBoolean viewmodelSwitchFacebookChecked = null;

                    if (viewmodel != null) {
                        // read viewmodel.switchFacebookChecked
                        viewmodelSwitchFacebookChecked = viewmodel.getSwitchFacebookChecked();
                    }
                    // Registration id 6, matching case 6 and bit 0x40.
                    updateRegistration(6, viewmodelSwitchFacebookChecked);

                    if (viewmodelSwitchFacebookChecked != null) {
                        // read viewmodel.switchFacebookChecked.get()
                        viewmodelSwitchFacebookCheckedGet = viewmodelSwitchFacebookChecked.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {
            // Runs only for bits 0x8, 0x80 or 0x100. Other changes never overwrite what is in the
            // EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelNameTextView, viewmodelChannelInputTextGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Installs the text watcher. It carries only the on-text-changed callback, forwarded
            // to the view model, plus the inverse listener that stores typed text. The before and
            // after callbacks are null, and it is redone only when the view model changes or
            // everything is invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.channelNameTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewmodelOnMessageTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)channelNameTextViewandroidTextAttrChanged);
            // These five click targets receive the listeners prepared above. Each one is null,
            // clearing the handler, whenever no view model is bound.
            this.defaultBackgroundImageCardLayout.setOnClickListener(viewmodelOnClickDefaultBackgroundImageAndroidViewViewOnClickListener);
            this.facebookLayoutRipple.setOnClickListener(viewmodelOnClickFacebookSwitchLayoutAndroidViewViewOnClickListener);
            this.selectBackgroundImageCardLayout.setOnClickListener(viewmodelOnClickSelectBackgroundImageAndroidViewViewOnClickListener);
            this.startButton.setOnClickListener(viewmodelOnClickStartDeliveryButtonAndroidViewViewOnClickListener);
            this.twitterLayoutRipple.setOnClickListener(viewmodelOnClickTwitterSwitchLayoutAndroidViewViewOnClickListener);
        }
        // Each view is written only when its own bit, the view model bit or the invalidate bit is
        // set, matching the section that computed its value.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.defaultCheckImage.setVisibility(viewmodelDefaultBackgroundImageCheckedViewVISIBLEViewGONE);
        }
        // Here progressBar takes its VISIBLE or GONE value.
        if ((dirtyFlags & 0x190L) != 0) {
            this.progressBar.setVisibility(viewmodelProgressBarVisibilityViewVISIBLEViewGONE);
        }
        // Visibility of selectCheckImage follows customeBackgroundImageChecked.
        if ((dirtyFlags & 0x184L) != 0) {
            this.selectCheckImage.setVisibility(viewmodelCustomeBackgroundImageCheckedViewVISIBLEViewGONE);
        }
        // Writes the enabled state already inverted from disableButton.
        if ((dirtyFlags & 0x182L) != 0) {
            this.startButton.setEnabled(viewmodelDisableButtonEnabled);
        }
        // Sets switchFacebook's checked state from the value read above.
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFacebook, viewmodelSwitchFacebookCheckedGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Likewise for switchTwitter, using the value read for bit 0x1.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTwitter, viewmodelSwitchTwitterCheckedGet);
        }
        // Runs the included layout's pending bindings last, after this binding's own views are
        // updated.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public static class TwitterSwitchLayoutClickListener implements android.view.View.OnClickListener{
        /**
         * Set through setValue on every rebind with a non-null view model. onClick reads it at
         * click time, so a replaced view model receives later clicks.
         */
        public com.lorrevik.android.party.ui.createchannel.CreateChannelViewModel viewmodel;
        /**
         * Returns this for a non-null view model and null otherwise, so a caller can pass the
         * result straight to setOnClickListener. The four click stubs below work the same way.
         */
        public TwitterSwitchLayoutClickListener setValue(com.lorrevik.android.party.ui.createchannel.CreateChannelViewModel viewmodel) {
            this.viewmodel = viewmodel;
            return ((viewmodel) == (null)) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view unchanged.
            this.viewmodel.onClickTwitterSwitchLayout(view);
        }
    }
    /**
     * Adapts the binding library's OnTextChanged callback to the view model's
     * onMessageTextChanged.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.lorrevik.android.party.ui.createchannel.CreateChannelViewModel value;
        public OnTextChangedImpl setValue(com.lorrevik.android.party.ui.createchannel.CreateChannelViewModel value) {
            this.value = value;
            return ((value) == (null)) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            // All four arguments are passed through as received: the text, start index, replaced
            // length and inserted count.
            this.value.onMessageTextChanged(text, start, before, count);
        }
    }
    /**
     * Routes clicks on facebookLayoutRipple to onClickFacebookSwitchLayout.
     */
    public static class FacebookSwitchLayoutClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.party.ui.createchannel.CreateChannelViewModel viewmodel;
        public FacebookSwitchLayoutClickListener setValue(com.lorrevik.android.party.ui.createchannel.CreateChannelViewModel viewmodel) {
            this.viewmodel = viewmodel;
            return ((viewmodel) == (null)) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.viewmodel.onClickFacebookSwitchLayout(view);
        }
    }
    /**
     * Routes clicks on startButton to onClickStartDeliveryButton. Whether the button can be
     * clicked at all depends on the disableButton binding.
     */
    public static class StartDeliveryButtonClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.party.ui.createchannel.CreateChannelViewModel viewmodel;
        public StartDeliveryButtonClickListener setValue(com.lorrevik.android.party.ui.createchannel.CreateChannelViewModel viewmodel) {
            this.viewmodel = viewmodel;
            return ((viewmodel) == (null)) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.viewmodel.onClickStartDeliveryButton(view);
        }
    }
    /**
     * Routes clicks on selectBackgroundImageCardLayout to onClickSelectBackgroundImage.
     */
    public static class SelectBackgroundImageClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.party.ui.createchannel.CreateChannelViewModel viewmodel;
        public SelectBackgroundImageClickListener setValue(com.lorrevik.android.party.ui.createchannel.CreateChannelViewModel viewmodel) {
            this.viewmodel = viewmodel;
            return ((viewmodel) == (null)) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.viewmodel.onClickSelectBackgroundImage(view);
        }
    }
    /**
     * Routes clicks on defaultBackgroundImageCardLayout to onClickDefaultBackgroundImage.
     */
    public static class DefaultBackgroundImageClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.party.ui.createchannel.CreateChannelViewModel viewmodel;
        public DefaultBackgroundImageClickListener setValue(com.lorrevik.android.party.ui.createchannel.CreateChannelViewModel viewmodel) {
            this.viewmodel = viewmodel;
            return ((viewmodel) == (null)) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.viewmodel.onClickDefaultBackgroundImage(view);
        }
    }
}
