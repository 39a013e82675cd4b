/*
 * Keeps the login screen's views in step with a FirstRunLoginFragmentViewModel and sends edits in
 * the two text inputs back to it. A new view model, or a change in any of its five observed
 * fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock and refreshes only the views whose inputs changed. Clicks go through
 * small holder classes that forward to view-model methods; they are cached in fields and pointed
 * at the current view model on each rebind. Typed text reaches the view model both through inverse
 * listeners that set its observable fields and through _internalCallbackOnChanged.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.data.R;

/**
 * Implements unnamed.TextCallbackImpl.Listener so that the two text callbacks built in the
 * constructor report back into _internalCallbackOnChanged, tagged with source ids 1 and 2.
 */
@SuppressWarnings({"deprecation", "unchecked"})
public class FragmentFirstRunLoginBindingImpl extends FragmentFirstRunLoginBinding implements unnamed.TextCallbackImpl.Listener {

    // This layout has no included layouts, so mapBindings receives null for them.
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // Maps the resource ids of the views that carry no binding expressions to their slots, indexes
    // 9 to 15; the bound views in slots 0 to 8 are located by their binding tags instead.
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_login, 9);
        sViewsWithIds.put(R.id.label_mail_address, 10);
        sViewsWithIds.put(R.id.mail_divider, 11);
        sViewsWithIds.put(R.id.label_password, 12);
        sViewsWithIds.put(R.id.password_divider, 13);
        sViewsWithIds.put(R.id.label_login_with_sns, 14);
        sViewsWithIds.put(R.id.ic_guidline, 15);
    }
    // variables
    private FacebookClickListener mViewModelOnFacebookClickAndroidViewViewOnClickListener;
    // These cached click holders are created on the first rebind that has a non-null view model
    // and are reused afterwards, so only their target changes between passes.
    private BackPressedClickListener mViewModelOnBackPressedAndroidViewViewOnClickListener;
    private SignInClickListener mViewModelOnSignInClickAndroidViewViewOnClickListener;
    private TwitterClickListener mViewModelOnTwitterClickAndroidViewViewOnClickListener;
    private ForgetPasswordClickListener mViewModelOnForgetPasswordAndroidViewViewOnClickListener;
    // listeners
    @Nullable
    private final unnamed.TextCallback mCallback3;
    @Nullable
    private final unnamed.TextCallback mCallback4;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    // mapBindings walks the root's view tree into a 16-slot array, one slot per view this binding
    // keeps, before the private constructor casts each slot to its view type.
    public FragmentFirstRunLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFirstRunLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count because onFieldChange handles the ids 0 to 4.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that mapBindings used to find the bound views; the guideline and the
        // other views found by id never carried such tags.
        this.container.setTag(null);
        this.icArrowContainer.setTag(null);
        this.icFacebook.setTag(null);
        this.icTwitter.setTag(null);
        this.icVisibility.setTag(null);
        this.inputMailAddress.setTag(null);
        this.inputPassword.setTag(null);
        this.labelForgetYourPassword.setTag(null);
        this.loginButton.setTag(null);
        // Attaches this binding to the root view so that the data-binding library can find it
        // again from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new unnamed.TextCallbackImpl(this, 2);
        mCallback3 = new unnamed.TextCallbackImpl(this, 1);
        // Schedules the first full binding pass; no view-model state reaches the views until
        // executeBindings runs.
        invalidateAll();
    }

    // Replaces any pending flags with 0x40 instead of OR-ing into them. This still forces a full
    // refresh because every mask that executeBindings tests includes 0x40: for example, 0x40 &
    // 0x61 and 0x40 & 0x70 are both non-zero.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true whenever any dirty bit is set, including right after construction, because
        // invalidateAll leaves 0x40.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 20 is the binding id of the viewModel variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than 20, so the caller can tell that the value
        // was ignored.
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((com.lorrevik.android.fragments.viewmodel.FirstRunLoginFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrevik.android.fragments.viewmodel.FirstRunLoginFragmentViewModel ViewModel) {
        // The view model is stored outside the lock, and only the dirty bit 0x20 is set under it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every section mask in executeBindings except the text-watcher one includes 0x20, so
            // a new view model re-reads all five observable fields and rebuilds the click
            // listeners. With null, those reads fall back to null, false or 0, and the listeners
            // are cleared.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of the view-model property (id 20) before the rebind is requested.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 are the slots passed to updateRegistration in executeBindings. Each
        // handler sets its own bit (0x1, 0x2, 0x4, 0x8 or 0x10) and returns true, which tells the
        // base class to rebind; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHidePassword((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBackgroundResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelEmailInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means that the whole observable changed
    private boolean onChangeViewModelLoginButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoginButtonEnabled, int fieldId) {
        // Any other field id is ignored and returns false, because this binding reads only each
        // field's whole value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHidePassword(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHidePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInputText(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundResId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBackgroundResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailInputText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and zeroes them in one locked step, so a change that arrives while this
        // method runs sets fresh bits and causes another pass instead of being lost. All reads go
        // into locals first, and then the view writes follow, each gated by its own mask.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordInputTextGet = null;
        java.lang.String viewModelEmailInputTextGet = null;
        boolean viewModelLoginButtonEnabledGet = false;
        android.graphics.drawable.Drawable viewModelHidePasswordAndroidxAppcompatContentResAppCompatResourcesGetDrawableIcVisibilityContextViewModelHidePasswordGetViewModelHidePasswordGetR = null;
        // Reads the view model once, so every section below works with the same instance even if
        // setViewModel runs in the meantime.
        com.lorrevik.android.fragments.viewmodel.FirstRunLoginFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoginButtonEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordInputText = null;
        java.lang.Integer viewModelBackgroundResIdGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHidePassword = null;
        java.lang.Boolean viewModelHidePasswordGet = null;
        boolean viewModelHidePasswordGetBoolean = false;
        int viewModelHidePasswordGetBooleanAndroidDrawableIcBtnVisibilityOffAndroidDrawableIcBtnVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailInputText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBackgroundResId = null;
        FacebookClickListener viewModelOnFacebookClickAndroidViewViewOnClickListener = null;
        BackPressedClickListener viewModelOnBackPressedAndroidViewViewOnClickListener = null;
        int viewModelBackgroundResIdGetInt = 0;
        FacebookClickListener viewModelOnFacebookClickAndroidViewViewOnClickListener1 = null;
        SignInClickListener viewModelOnSignInClickAndroidViewViewOnClickListener = null;
        SignInClickListener viewModelOnSignInClickAndroidViewViewOnClickListener1 = null;
        TwitterClickListener viewModelOnTwitterClickAndroidViewViewOnClickListener = null;
        TwitterClickListener viewModelOnTwitterClickAndroidViewViewOnClickListener1 = null;
        BackPressedClickListener viewModelOnBackPressedAndroidViewViewOnClickListener1 = null;
        ForgetPasswordClickListener viewModelOnForgetPasswordAndroidViewViewOnClickListener = null;
        ForgetPasswordClickListener viewModelOnForgetPasswordAndroidViewViewOnClickListener1 = null;

        // 0x7f covers the bits 0x1 through 0x40, so the read phase is skipped entirely when
        // nothing that feeds a view has changed.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs when the loginButtonEnabled field changed (0x1), the view model changed (0x20),
            // or everything was invalidated (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loginButtonEnabled
                        viewModelLoginButtonEnabled = viewModel.getLoginButtonEnabled();
                    }
                    // Moves observation slot 0 to whatever field object is current, so a replaced
                    // field stops driving this binding and the new one starts; with a null view
                    // model, the slot is given null.
                    updateRegistration(0, viewModelLoginButtonEnabled);


                    // A null field or a null value leaves the enabled flag false, because
                    // safeUnbox turns a null Boolean into false.
                    if (viewModelLoginButtonEnabled != null) {
                        // read safeUnbox(ViewModel.loginButtonEnabled.get())
                        viewModelLoginButtonEnabledGet = ViewDataBinding.safeUnbox(viewModelLoginButtonEnabled.get());
                    }
            }
            // The hidePassword section also resolves the eye drawable here, so the later view
            // write only has to apply it.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.hidePassword
                        viewModelHidePassword = viewModel.getHidePassword();
                    }
                    updateRegistration(1, viewModelHidePassword);


                    if (viewModelHidePassword != null) {
                        // read ViewModel.hidePassword.get()
                        viewModelHidePasswordGet = viewModelHidePassword.get();
                    }


                    // read safeUnbox(ViewModel.hidePassword.get())
                    viewModelHidePasswordGetBoolean = false;
                    // A null hidePassword value counts as false and picks ic_btn_visibility; true
                    // picks ic_btn_visibility_off.
                    if (viewModelHidePasswordGet != null) {
                        viewModelHidePasswordGetBoolean = viewModelHidePasswordGet;
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelHidePasswordGetBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read safeUnbox(ViewModel.hidePassword.get()) ? @drawable/ic_btn_visibility_off : @drawable/ic_btn_visibility
                    viewModelHidePasswordGetBooleanAndroidDrawableIcBtnVisibilityOffAndroidDrawableIcBtnVisibility = ((viewModelHidePasswordGetBoolean) ? (R.drawable.ic_btn_visibility_off) : (R.drawable.ic_btn_visibility));

                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(icVisibility.getContext(), safeUnbox(ViewModel.hidePassword.get()) ? @drawable/ic_btn_visibility_off : @drawable/ic_btn_visibility)
                    viewModelHidePasswordAndroidxAppcompatContentResAppCompatResourcesGetDrawableIcVisibilityContextViewModelHidePasswordGetViewModelHidePasswordGetR = androidx.appcompat.content.res.AppCompatResources.getDrawable(icVisibility.getContext(), viewModelHidePasswordGetBooleanAndroidDrawableIcBtnVisibilityOffAndroidDrawableIcBtnVisibility);
            }
            // Password text is read only when 0x4, 0x20 or 0x40 is set; a missing field leaves the
            // text null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.passwordInputText
                        viewModelPasswordInputText = viewModel.getPasswordInputText();
                    }
                    // Each updateRegistration index must match the onFieldChange case for that
                    // field; for example, slot 2 is passwordInputText and maps to bit 0x4.
                    updateRegistration(2, viewModelPasswordInputText);


                    if (viewModelPasswordInputText != null) {
                        // read ViewModel.passwordInputText.get()
                        viewModelPasswordInputTextGet = viewModelPasswordInputText.get();
                    }
            }
            // A missing backgroundResId field or value falls back to resource id 0, and that 0 is
            // what setBackgroundDrawableRes receives.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.backgroundResId
                        viewModelBackgroundResId = viewModel.getBackgroundResId();
                    }
                    updateRegistration(3, viewModelBackgroundResId);


                    if (viewModelBackgroundResId != null) {
                        // read ViewModel.backgroundResId.get()
                        viewModelBackgroundResIdGet = viewModelBackgroundResId.get();
                    }


                    // read safeUnbox(ViewModel.backgroundResId.get())
                    viewModelBackgroundResIdGetInt = 0;
                    if (viewModelBackgroundResIdGet != null) {
                        viewModelBackgroundResIdGetInt = viewModelBackgroundResIdGet;
                    }
            }
            // The emailInputText section uses slot 4 and bit 0x10; a missing field leaves the mail
            // text null.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.emailInputText
                        viewModelEmailInputText = viewModel.getEmailInputText();
                    }
                    updateRegistration(4, viewModelEmailInputText);


                    if (viewModelEmailInputText != null) {
                        // read ViewModel.emailInputText.get()
                        viewModelEmailInputTextGet = viewModelEmailInputText.get();
                    }
            }
            // The listener section depends only on the view model itself (0x20) or on a full
            // invalidation (0x40), never on an observable field.
            if ((dirtyFlags & 0x60L) != 0) {



                    // With a null view model, all five listener locals stay null, so the writes
                    // below remove the click listeners.
                    if (viewModel != null) {
                        // read (ViewModel::onFacebookClick)
                        viewModelOnFacebookClickAndroidViewViewOnClickListener = mViewModelOnFacebookClickAndroidViewViewOnClickListener;
                        // The holder is built only once and kept in the field; setValue then
                        // points it at the current view model and returns it.
                        if (mViewModelOnFacebookClickAndroidViewViewOnClickListener == null) {
                            viewModelOnFacebookClickAndroidViewViewOnClickListener = new FacebookClickListener();
                            mViewModelOnFacebookClickAndroidViewViewOnClickListener = viewModelOnFacebookClickAndroidViewViewOnClickListener;
                        }
                        viewModelOnFacebookClickAndroidViewViewOnClickListener1 = viewModelOnFacebookClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }

                    if (viewModel != null) {
                        // read (ViewModel::onBackPressed)
                        viewModelOnBackPressedAndroidViewViewOnClickListener = mViewModelOnBackPressedAndroidViewViewOnClickListener;
                        if (mViewModelOnBackPressedAndroidViewViewOnClickListener == null) {
                            viewModelOnBackPressedAndroidViewViewOnClickListener = new BackPressedClickListener();
                            mViewModelOnBackPressedAndroidViewViewOnClickListener = viewModelOnBackPressedAndroidViewViewOnClickListener;
                        }
                        viewModelOnBackPressedAndroidViewViewOnClickListener1 = viewModelOnBackPressedAndroidViewViewOnClickListener.setValue(viewModel);
                    }

                    if (viewModel != null) {
                        // read (ViewModel::onSignInClick)
                        viewModelOnSignInClickAndroidViewViewOnClickListener = mViewModelOnSignInClickAndroidViewViewOnClickListener;
                        if (mViewModelOnSignInClickAndroidViewViewOnClickListener == null) {
                            viewModelOnSignInClickAndroidViewViewOnClickListener = new SignInClickListener();
                            mViewModelOnSignInClickAndroidViewViewOnClickListener = viewModelOnSignInClickAndroidViewViewOnClickListener;
                        }
                        viewModelOnSignInClickAndroidViewViewOnClickListener1 = viewModelOnSignInClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }

                    if (viewModel != null) {
                        // read (ViewModel::onTwitterClick)
                        viewModelOnTwitterClickAndroidViewViewOnClickListener = mViewModelOnTwitterClickAndroidViewViewOnClickListener;
                        if (mViewModelOnTwitterClickAndroidViewViewOnClickListener == null) {
                            viewModelOnTwitterClickAndroidViewViewOnClickListener = new TwitterClickListener();
                            mViewModelOnTwitterClickAndroidViewViewOnClickListener = viewModelOnTwitterClickAndroidViewViewOnClickListener;
                        }
                        viewModelOnTwitterClickAndroidViewViewOnClickListener1 = viewModelOnTwitterClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }

                    if (viewModel != null) {
                        // read (ViewModel::onForgetPassword)
                        viewModelOnForgetPasswordAndroidViewViewOnClickListener = mViewModelOnForgetPasswordAndroidViewViewOnClickListener;
                        if (mViewModelOnForgetPasswordAndroidViewViewOnClickListener == null) {
                            viewModelOnForgetPasswordAndroidViewViewOnClickListener = new ForgetPasswordClickListener();
                            mViewModelOnForgetPasswordAndroidViewViewOnClickListener = viewModelOnForgetPasswordAndroidViewViewOnClickListener;
                        }
                        viewModelOnForgetPasswordAndroidViewViewOnClickListener1 = viewModelOnForgetPasswordAndroidViewViewOnClickListener.setValue(viewModel);
                    }

            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // The arrow container goes to onBackPressed, the icFacebook and icTwitter icons to
            // their own handlers, the forget label to onForgetPassword, and loginButton to
            // onSignInClick.
            this.icArrowContainer.setOnClickListener(viewModelOnBackPressedAndroidViewViewOnClickListener1);
            this.icFacebook.setOnClickListener(viewModelOnFacebookClickAndroidViewViewOnClickListener1);
            this.icTwitter.setOnClickListener(viewModelOnTwitterClickAndroidViewViewOnClickListener1);
            this.labelForgetYourPassword.setOnClickListener(viewModelOnForgetPasswordAndroidViewViewOnClickListener1);
            this.loginButton.setOnClickListener(viewModelOnSignInClickAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Sets the eye icon as the checkbox background, so it swaps whenever hidePassword
            // changes.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.icVisibility, viewModelHidePasswordAndroidxAppcompatContentResAppCompatResourcesGetDrawableIcVisibilityContextViewModelHidePasswordGetViewModelHidePasswordGetR);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Mail text is pushed into the view only when 0x10, 0x20 or 0x40 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputMailAddress, viewModelEmailInputTextGet);
        }
        // Text listeners are installed only on a full invalidation, that is, once after
        // construction and again on any later invalidateAll. They do not depend on the view model,
        // because they read mViewModel when they fire.
        if ((dirtyFlags & 0x40L) != 0) {

            // For each input, the unnamed text callback goes on first and then the framework text
            // watcher carrying the inverse listener; no before-change or during-change handlers
            // are set.
            unnamed.TextBindingAdapter.setTextAttrChanged(this.inputMailAddress, mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputMailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputMailAddressandroidTextAttrChanged);
            unnamed.TextBindingAdapter.setTextAttrChanged(this.inputPassword, mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Password text is written only when 0x4, 0x20 or 0x40 is set, in the same way as the
            // mail text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPassword, viewModelPasswordInputTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Disables the login button whenever the observed value is false or missing.
            this.loginButton.setEnabled(viewModelLoginButtonEnabledGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Applies the background resource read from backgroundResId, which is 0 when that
            // field or its value is missing.
            unnamed.TextViewBindingAdaptersKt.setBackgroundDrawableRes(this.loginButton, viewModelBackgroundResIdGetInt);
        }
    }
    @Override
    public final void _internalCallbackOnChanged(int sourceId , java.lang.String text) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // ViewModel
                com.lorrevik.android.fragments.viewmodel.FirstRunLoginFragmentViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.onAfterTextChanged(text);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // ViewModel
                com.lorrevik.android.fragments.viewmodel.FirstRunLoginFragmentViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.onAfterTextChanged(text);
                }
                break;
            }
        }
    }
        // Inverse binding for the mail input: reads the view's current text and writes it into the
        // view model's emailInputText. That write reaches onFieldChange slot 4, sets 0x10 and
        // schedules a rebind that writes the same text back; TextViewBindingAdapter.setText skips
        // unchanged text, so the round trip stops there.
        private androidx.databinding.InverseBindingListener inputMailAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of ViewModel.emailInputText.get()
                //         is ViewModel.emailInputText.set((java.lang.String) text)
                java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputMailAddress);
                // localize variables for thread safety
                // ViewModel.emailInputText
                androidx.databinding.ObservableField<java.lang.String> ViewModelEmailInputText = null;
                // ViewModel.emailInputText != null
                boolean ViewModelEmailInputTextJavaLangObjectNull = false;
                // ViewModel
                com.lorrevik.android.fragments.viewmodel.FirstRunLoginFragmentViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                // Each step is null-checked, so an edit made while there is no view model or no
                // emailInputText field is dropped without error.
                if (ViewModelJavaLangObjectNull) {


                    ViewModelEmailInputText = ViewModel.getEmailInputText();

                    ViewModelEmailInputTextJavaLangObjectNull = (ViewModelEmailInputText) != (null);
                    if (ViewModelEmailInputTextJavaLangObjectNull) {




                        ViewModelEmailInputText.set(((java.lang.String) (text)));
                    }
                }
            }
        };
        // Works like the mail listener but for the password input, writing into passwordInputText,
        // which is slot 2 and bit 0x4.
        private androidx.databinding.InverseBindingListener inputPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of ViewModel.passwordInputText.get()
                //         is ViewModel.passwordInputText.set((java.lang.String) text)
                java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPassword);
                // localize variables for thread safety
                // ViewModel
                com.lorrevik.android.fragments.viewmodel.FirstRunLoginFragmentViewModel ViewModel = mViewModel;
                // ViewModel.passwordInputText
                androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordInputText = null;
                // ViewModel.passwordInputText != null
                boolean ViewModelPasswordInputTextJavaLangObjectNull = false;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                // As with the mail input, an edit made with no view model or no passwordInputText
                // field is dropped.
                if (ViewModelJavaLangObjectNull) {


                    ViewModelPasswordInputText = ViewModel.getPasswordInputText();

                    ViewModelPasswordInputTextJavaLangObjectNull = (ViewModelPasswordInputText) != (null);
                    if (ViewModelPasswordInputTextJavaLangObjectNull) {




                        ViewModelPasswordInputText.set(((java.lang.String) (text)));
                    }
                }
            }
        };
    // Listener Stub Implementations
    public static class BackPressedClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.fragments.viewmodel.FirstRunLoginFragmentViewModel value;
        /**
         * Returns null for a null view model, so setOnClickListener removes the listener instead
         * of installing one whose onClick would have no target.
         */
        public BackPressedClickListener setValue(com.lorrevik.android.fragments.viewmodel.FirstRunLoginFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // onClick calls value without a null check; the holder is installed only when setValue
            // returned it, which happens only for a non-null view model.
            this.value.onBackPressed(view); 
        }
    }
    // Same pattern as BackPressedClickListener; clicks on icFacebook go to onFacebookClick.
    public static class FacebookClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.fragments.viewmodel.FirstRunLoginFragmentViewModel value;
        public FacebookClickListener setValue(com.lorrevik.android.fragments.viewmodel.FirstRunLoginFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFacebookClick(view); 
        }
    }
    // Same pattern; clicks on labelForgetYourPassword go to onForgetPassword.
    public static class ForgetPasswordClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.fragments.viewmodel.FirstRunLoginFragmentViewModel value;
        public ForgetPasswordClickListener setValue(com.lorrevik.android.fragments.viewmodel.FirstRunLoginFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onForgetPassword(view); 
        }
    }
    // Same pattern; clicks on loginButton go to onSignInClick, and loginButton may also be
    // disabled through loginButtonEnabled.
    public static class SignInClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.fragments.viewmodel.FirstRunLoginFragmentViewModel value;
        public SignInClickListener setValue(com.lorrevik.android.fragments.viewmodel.FirstRunLoginFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSignInClick(view); 
        }
    }
    // Same pattern; clicks on icTwitter go to onTwitterClick.
    public static class TwitterClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.fragments.viewmodel.FirstRunLoginFragmentViewModel value;
        public TwitterClickListener setValue(com.lorrevik.android.fragments.viewmodel.FirstRunLoginFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view through unchanged, as every holder here does.
            this.value.onTwitterClick(view); 
        }
    }
}
