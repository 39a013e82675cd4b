/*
 * Keeps a registration screen's email, confirm-email and password inputs, their labels and the
 * password container in step with a RegisterEmailViewModel, in both directions. When one of the
 * view model's ten observables changes, onFieldChange sets that observable's bit in mDirtyFlags
 * and the base class schedules a rebind. executeBindings then takes and clears the bits, reads
 * only the values those bits cover, re-registers the observables it read and pushes the results
 * into the views. Text the user types flows back through the three inverse listeners into the view
 * model's ObservableFields. The small listener classes at the end forward clicks, focus changes
 * and text changes to view model methods. mDirtyFlags is the only shared mutable state and is
 * always touched inside synchronized(this), while the included drop-shadow binding is invalidated,
 * given a lifecycle owner and executed alongside this one.
 */
package com.lorrevik.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.amazon.device.ads.R;
import com.lorrevik.android.registeremail.RegisterEmailViewModel;

import unnamed.FocusListenerBinder;

/**
 * Binding for a layout of twelve binding slots: slots 0 to 8 are tagged views, slot 9 is an
 * included layout, and slots 10 and 11 are views found only by id, which get no binding
 * expressions here.
 */
public class FragmentRegisterEmailBindingImpl extends FragmentRegisterEmailBinding  {

    /**
     * Describes which slots hold included layouts, so that mapBindings can build their child
     * bindings while it walks the view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers for views that are reached by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 matches the slot count passed to mapBindings, so every index from 0 to 11 used below
        // is in range.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The FrameLayout at slot 1 includes drop_shadow_view, and the binding for that include is
        // stored at slot 9, which the private constructor later casts to DropShadowViewBinding.
        sIncludes.setIncludes(1, 
            new String[] {"drop_shadow_view"},
            new int[] {9},
            new int[] {R.layout.drop_shadow_view});
        // status_bar and toolbar go to slots 10 and 11, the last two arguments of the super
        // constructor call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Child binding for the included drop shadow layout, taken from slot 9. invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings all pass their work on to it.
     */
    @Nullable
    private final com.lorrevik.android.common.databinding.DropShadowViewBinding mboundView11;
    // variables
    private EmailClickListener mViewmodelOnClickEmailAndroidViewViewOnClickListener;
    /**
     * This field and the other listener stub fields start null and are created the first time
     * executeBindings runs with a non-null view model. After that the same instance is reused, and
     * setValue points it at whichever view model is current.
     */
    private EmailConfirmClickListener mViewmodelOnClickEmailConfirmAndroidViewViewOnClickListener;
    private PasswordClickListener mViewmodelOnClickPasswordAndroidViewViewOnClickListener;
    private EmailConfirmTextChangedListener mViewmodelOnConfirmEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private EmailConfirmFocusListener mViewmodelOnEmailConfirmFocusChangeAndroidViewViewOnFocusChangeListener;
    private EmailFocusListener mViewmodelOnEmailFocusChangeAndroidViewViewOnFocusChangeListener;
    private EmailTextChangedListener mViewmodelOnEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private PasswordFocusListener mViewmodelOnPasswordFocusChangeAndroidViewViewOnFocusChangeListener;
    /**
     * Runs when the email field's text changes and copies the text into
     * viewmodel.getEmailInputText(). mViewmodel is read at call time rather than captured, so this
     * listener never needs rebinding when the view model is replaced.
     */
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.getEmailInputText()
            //         is viewmodelEmailInputText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // viewmodel
            RegisterEmailViewModel viewmodel = mViewmodel;
            // viewmodel.getEmailInputText()
            androidx.databinding.ObservableField<java.lang.String> viewmodelEmailInputText = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getEmailInputText() != null
            boolean viewmodelEmailInputTextJavaLangObjectNull = false;



            // If there is no view model, or it returns a null ObservableField, the typed text is
            // dropped and the view is left as it is.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEmailInputText = viewmodel.getEmailInputText();

                viewmodelEmailInputTextJavaLangObjectNull = (viewmodelEmailInputText) != (null);
                if (viewmodelEmailInputTextJavaLangObjectNull) {




                    // set() on the field reaches onFieldChange in slot 2, which sets bit 0x4, and
                    // the next executeBindings writes this same text back into email through
                    // TextViewBindingAdapter.setText.
                    viewmodelEmailInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the email listener, but for emailConfirm. It writes into
     * viewmodel.getEmailConfirmInputText(), which is registered in slot 7, so each write comes
     * back as dirty bit 0x80.
     */
    private androidx.databinding.InverseBindingListener emailConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.getEmailConfirmInputText()
            //         is viewmodelEmailConfirmInputText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailConfirm);
            // localize variables for thread safety
            // viewmodel
            RegisterEmailViewModel viewmodel = mViewmodel;
            // viewmodel.getEmailConfirmInputText()
            androidx.databinding.ObservableField<java.lang.String> viewmodelEmailConfirmInputText = null;
            // viewmodel.getEmailConfirmInputText() != null
            boolean viewmodelEmailConfirmInputTextJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            // A null view model or a null confirm field ends the callback without writing
            // anything.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEmailConfirmInputText = viewmodel.getEmailConfirmInputText();

                viewmodelEmailConfirmInputTextJavaLangObjectNull = (viewmodelEmailConfirmInputText) != (null);
                if (viewmodelEmailConfirmInputTextJavaLangObjectNull) {




                    // After this write, the value shown in emailConfirm and the value stored in
                    // the view model match until the next edit.
                    viewmodelEmailConfirmInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the password field. The value goes into viewmodel.getPasswordInputText(),
     * which is registered in slot 3 and dirty bit 0x8.
     */
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.getPasswordInputText()
            //         is viewmodelPasswordInputText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // viewmodel
            RegisterEmailViewModel viewmodel = mViewmodel;
            // viewmodel.getPasswordInputText()
            androidx.databinding.ObservableField<java.lang.String> viewmodelPasswordInputText = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getPasswordInputText() != null
            boolean viewmodelPasswordInputTextJavaLangObjectNull = false;



            // With no view model, or a null password field, the password text is not stored
            // anywhere.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPasswordInputText = viewmodel.getPasswordInputText();

                viewmodelPasswordInputTextJavaLangObjectNull = (viewmodelPasswordInputText) != (null);
                if (viewmodelPasswordInputTextJavaLangObjectNull) {




                    // The round trip is the same as for email: slot 3 is notified, bit 0x8 is set,
                    // and setText on password runs in the next pass.
                    viewmodelPasswordInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point. It walks root once and collects the twelve slots, then hands them to the
     * private constructor, which casts each slot to its view type.
     */
    public FragmentRegisterEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[12] by walking the view tree with the include table and the
        // id table built in the static block. The included binding ends up at index 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its expected type, so a layout that does not match these positions fails
     * here with a ClassCastException.
     */
    private FragmentRegisterEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots this binding can register, which are exactly the
        // ids 0 to 9 used with updateRegistration and onFieldChange. The views that follow are
        // passed to the superclass in the order its constructor expects them.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lorrevik.android.common.custom.StatusBarView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // The mapped views no longer need their binding tags, so each one is cleared once its view
        // has been located.
        this.container.setTag(null);
        this.email.setTag(null);
        this.emailConfirm.setTag(null);
        this.emailLabel.setTag(null);
        this.emailLabelConfirm.setTag(null);
        // The FrameLayout that hosts the include has no binding expressions of its own, so it is
        // kept only to clear its tag.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.lorrevik.android.common.databinding.DropShadowViewBinding) bindings[9];
        // Registers the include as a child binding of this one, so that the base class treats it
        // as part of this binding.
        setContainedBinding(this.mboundView11);
        this.password.setTag(null);
        this.passwordLabel.setTag(null);
        this.passwordLayout.setTag(null);
        // Stores this binding on the root view, so that the binding can later be looked up again
        // from that view.
        setRootTag(root);
        // Sets the full-refresh bit and requests a rebind, so the first executeBindings pass fills
        // every view even when no view model has been set yet.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x800 alone. Every mask tested in executeBindings includes
     * 0x800, so that single bit makes the next pass recompute and reapply everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Invalidates the include as well, so that its bindings are refreshed in the same pass.
        mboundView11.invalidateAll();
        // Requests a rebind without running it here; executeBindings runs later and reads the bits
        // set above.
        requestRebind();
    }

    /**
     * Reports true if either this binding or the include still has work queued. Checking the
     * lock-guarded flags first avoids calling into the child when this binding is already dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock, because its state is guarded by its own object
        // rather than this one.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter that the data binding framework calls with a variable id. The return value
     * tells the caller whether this layout declares that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the only variable id handled here, and it routes to setViewmodel. A value that is
        // not a RegisterEmailViewModel fails with a ClassCastException at the cast.
        if (22 == variableId) {
            setViewmodel((com.lorrevik.android.registeremail.RegisterEmailViewModel) variable);
        }
        else {
            // Any other id is reported as not set, and nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the view model and marks bit 0x400. Every view-model-dependent mask in executeBindings
     * includes 0x400, so the next pass re-reads all ten observables, re-registers them and
     * rebuilds all eight listeners.
     */
    @Override
    public void setViewmodel(@Nullable RegisterEmailViewModel Viewmodel) {
        // Null is accepted. The next pass then registers nothing in slots 0 to 9, clears every
        // listener and shows the default values: no text, no end drawables, grey labels, disabled
        // line drawables and a password container set to GONE.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding itself that property 22 changed, before the rebind is
        // requested.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the include as well, so that the include gets the same lifecycle
     * owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an observable registered in one of slots 0 to 9 reports a
     * change. localFieldId is the slot given to updateRegistration. For example, a set() on
     * getEmailInputText() arrives as slot 2 and sets bit 0x4. Returning true makes the base class
     * request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDrawableErrorEmail((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewmodelDrawableErrorPassword((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewmodelEmailInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelPasswordInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsPasswordLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelDrawableErrorEmailConfirm((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeViewmodelHasSelectionPassword((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewmodelEmailConfirmInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelHasSelectionEmailConfirm((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewmodelHasSelectionEmail((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // A slot outside 0 to 9 is ignored and causes no rebind.
        return false;
    }
    /**
     * fieldId 0 is what a whole-value change such as ObservableField.set() reports. Any other id
     * is ignored, so only full replacements of the error drawable set bit 0x1.
     */
    private boolean onChangeViewmodelDrawableErrorEmail(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewmodelDrawableErrorEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. A new password error drawable is reapplied as the end drawable of password.
     */
    private boolean onChangeViewmodelDrawableErrorPassword(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewmodelDrawableErrorPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4. This leads to setText on email in the next executeBindings pass.
     */
    private boolean onChangeViewmodelEmailInputText(androidx.databinding.ObservableField<java.lang.String> ViewmodelEmailInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8. This leads to setText on password.
     */
    private boolean onChangeViewmodelPasswordInputText(androidx.databinding.ObservableField<java.lang.String> ViewmodelPasswordInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10. This controls whether passwordLayout is VISIBLE or GONE.
     */
    private boolean onChangeViewmodelIsPasswordLayoutVisible(androidx.databinding.ObservableBoolean ViewmodelIsPasswordLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20. This sets the end drawable of emailConfirm.
     */
    private boolean onChangeViewmodelDrawableErrorEmailConfirm(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewmodelDrawableErrorEmailConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40. This selects passwordLabel's color and password's background line.
     */
    private boolean onChangeViewmodelHasSelectionPassword(androidx.databinding.ObservableBoolean ViewmodelHasSelectionPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80. This leads to setText on emailConfirm.
     */
    private boolean onChangeViewmodelEmailConfirmInputText(androidx.databinding.ObservableField<java.lang.String> ViewmodelEmailConfirmInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100. This selects emailLabelConfirm's color and emailConfirm's background
     * line.
     */
    private boolean onChangeViewmodelHasSelectionEmailConfirm(androidx.databinding.ObservableBoolean ViewmodelHasSelectionEmailConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200. This selects emailLabel's color and email's background line.
     */
    private boolean onChangeViewmodelHasSelectionEmail(androidx.databinding.ObservableBoolean ViewmodelHasSelectionEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. The first phase reads values from the view model only for the dirty
     * bits. The second phase writes to the views only for those same bits. A view is touched only
     * when something it depends on has changed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and reset together under the lock. A change that arrives while this
        // method is running therefore sets a fresh bit and causes another pass, instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int passwordLayoutJavaLangObjectNullViewGONEVISIBLE = 0;
        int passwordColorAndroidColorRed = 0;
        Drawable passwordLayoutPasswordLayoutCandroidDrawableRegisterEditTextLineEnabledCandroidDrawableRegisterEditTextLineDisabled = null;
        ObservableField<Drawable> viewmodelDrawableErrorEmail = null;
        Drawable viewmodelDrawableErrorEmailAndroidGraphicsDrawableDrawable = null;
        ObservableField<String> viewmodelEmailConfirmInputText = null;
        java.lang.String viewmodelEmailConfirmInputTextAndroidxDatabindingObservableFieldJavaLangString = null;
        ObservableField<String> viewmodelEmailInputText = null;
        java.lang.String viewmodelEmailInputTextAndroidxDatabindingObservableFieldJavaLangString = null;
        ObservableBoolean viewmodelHasSelectionEmailConfirm = null;
        ObservableBoolean viewmodelIsPasswordLayoutVisible = null;
        boolean viewmodelIsPasswordLayoutVisibleGet = false;
        int emailLabelConfirmColorAndroidColorRed = 0;
        android.view.View.OnFocusChangeListener viewmodelOnEmailConfirmFocusChangeAndroidViewViewOnFocusChangeListener = null;
        ObservableBoolean viewmodelHasSelectionPassword = null;
        ObservableBoolean viewmodelHasSelectionEmail = null;
        Drawable emailCandroidDrawableRegisterEditTextLineEnabledCandroidDrawableRegisterEditTextLineDisabled = null;
        android.view.View.OnFocusChangeListener viewmodelOnEmailFocusChangeAndroidViewViewOnFocusChangeListener = null;
        ObservableField<Drawable> viewmodelDrawableErrorEmailConfirm = null;
        Drawable viewmodelDrawableErrorEmailConfirmAndroidGraphicsDrawableDrawable = null;
        android.view.View.OnFocusChangeListener viewmodelOnPasswordFocusChangeAndroidViewViewOnFocusChangeListener = null;
        int emailLabelColorAndroidColorRed = 0;
        // mViewmodel is read once, so every value in this pass comes from the same view model even
        // if setViewmodel runs on another thread meanwhile.
        com.lorrevik.android.registeremail.RegisterEmailViewModel viewmodel = mViewmodel;
        Drawable emailConfirmCandroidDrawableRegisterEditTextLineEnabledCandroidDrawableRegisterEditTextLineDisabled = null;
        boolean viewmodelHasSelectionEmailGet = false;
        android.view.View.OnClickListener viewmodelOnClickEmailAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnClickEmailConfirmAndroidViewViewOnClickListener = null;
        ObservableField<Drawable> viewmodelDrawableErrorPassword = null;
        Drawable viewmodelDrawableErrorPasswordAndroidGraphicsDrawableDrawable = null;
        TextViewBindingAdapter.OnTextChanged viewmodelOnEmailTextChangedListener = null;
        TextViewBindingAdapter.OnTextChanged viewmodelOnConfirmEmailTextChangedListener = null;
        android.view.View.OnClickListener viewmodelOnClickPasswordAndroidViewViewOnClickListener = null;
        boolean viewmodelHasSelectionPasswordGet = false;
        boolean viewmodelHasSelectionEmailConfirmGet = false;
        ObservableField<String> viewmodelPasswordInputText = null;
        java.lang.String viewmodelPasswordInputTextAndroidxDatabindingObservableFieldJavaLangString = null;

        // 0xfff covers all twelve bits: 0x1 to 0x200 for the observables, 0x400 for the view model
        // and 0x800 for a full refresh. If none of them is set, all the reads are skipped.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is one observable's own bit plus 0xc00. For example, 0xc01 runs this block
            // when the email error drawable, the view model or everything has changed.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getDrawableErrorEmail()
                        viewmodelDrawableErrorEmail = viewmodel.getDrawableErrorEmail();
                    }
                    // Moves slot 0's subscription to the observable just read, or drops it when
                    // that observable is null. This keeps a replaced ObservableField from still
                    // triggering rebinds.
                    updateRegistration(0, viewmodelDrawableErrorEmail);


                    // A null observable leaves the drawable null, and a null drawable clears
                    // email's end drawable further down.
                    if (viewmodelDrawableErrorEmail != null) {
                        // read viewmodel.getDrawableErrorEmail().get()
                        viewmodelDrawableErrorEmailAndroidGraphicsDrawableDrawable = viewmodelDrawableErrorEmail.get();
                    }
            }
            // 0xc00 is only the view model and full-refresh bits. Listeners depend only on which
            // view model is set, so a change to an observable value never rebuilds them.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewmodel != null) {

                            // The stub is created once and then reused. setValue re-targets it,
                            // and because the call sits inside the viewmodel != null check, it
                            // returns the stub itself.
                            if (mViewmodelOnEmailConfirmFocusChangeAndroidViewViewOnFocusChangeListener == null) {
                                mViewmodelOnEmailConfirmFocusChangeAndroidViewViewOnFocusChangeListener = new EmailConfirmFocusListener();
                            }
                        viewmodelOnEmailConfirmFocusChangeAndroidViewViewOnFocusChangeListener = mViewmodelOnEmailConfirmFocusChangeAndroidViewViewOnFocusChangeListener.setValue(viewmodel);
                            if (mViewmodelOnConfirmEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                                mViewmodelOnConfirmEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new EmailConfirmTextChangedListener();
                            }
                        viewmodelOnConfirmEmailTextChangedListener = mViewmodelOnConfirmEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(viewmodel);
                            if (mViewmodelOnClickEmailConfirmAndroidViewViewOnClickListener == null) {
                                mViewmodelOnClickEmailConfirmAndroidViewViewOnClickListener = new EmailConfirmClickListener();
                            }
                        viewmodelOnClickEmailConfirmAndroidViewViewOnClickListener = mViewmodelOnClickEmailConfirmAndroidViewViewOnClickListener.setValue(viewmodel);
                            if (mViewmodelOnPasswordFocusChangeAndroidViewViewOnFocusChangeListener == null) {
                                mViewmodelOnPasswordFocusChangeAndroidViewViewOnFocusChangeListener = new PasswordFocusListener();
                            }
                        viewmodelOnPasswordFocusChangeAndroidViewViewOnFocusChangeListener = mViewmodelOnPasswordFocusChangeAndroidViewViewOnFocusChangeListener.setValue(viewmodel);
                            if (mViewmodelOnClickEmailAndroidViewViewOnClickListener == null) {
                                mViewmodelOnClickEmailAndroidViewViewOnClickListener = new EmailClickListener();
                            }
                        viewmodelOnClickEmailAndroidViewViewOnClickListener = mViewmodelOnClickEmailAndroidViewViewOnClickListener.setValue(viewmodel);
                            if (mViewmodelOnEmailFocusChangeAndroidViewViewOnFocusChangeListener == null) {
                                mViewmodelOnEmailFocusChangeAndroidViewViewOnFocusChangeListener = new EmailFocusListener();
                            }
                        viewmodelOnEmailFocusChangeAndroidViewViewOnFocusChangeListener = mViewmodelOnEmailFocusChangeAndroidViewViewOnFocusChangeListener.setValue(viewmodel);
                            if (mViewmodelOnEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                                mViewmodelOnEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new EmailTextChangedListener();
                            }
                        viewmodelOnEmailTextChangedListener = mViewmodelOnEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(viewmodel);
                            if (mViewmodelOnClickPasswordAndroidViewViewOnClickListener == null) {
                                mViewmodelOnClickPasswordAndroidViewViewOnClickListener = new PasswordClickListener();
                            }
                        viewmodelOnClickPasswordAndroidViewViewOnClickListener = mViewmodelOnClickPasswordAndroidViewViewOnClickListener.setValue(viewmodel);
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getDrawableErrorPassword()
                        viewmodelDrawableErrorPassword = viewmodel.getDrawableErrorPassword();
                    }
                    // Slot 1 follows the same subscribe-then-read order as slot 0, but for the
                    // password error drawable.
                    updateRegistration(1, viewmodelDrawableErrorPassword);


                    if (viewmodelDrawableErrorPassword != null) {
                        // read viewmodel.getDrawableErrorPassword().get()
                        viewmodelDrawableErrorPasswordAndroidGraphicsDrawableDrawable = viewmodelDrawableErrorPassword.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getEmailInputText()
                        viewmodelEmailInputText = viewmodel.getEmailInputText();
                    }
                    // Subscribing to slot 2 is what lets the inverse email listener's writes come
                    // back here as bit 0x4.
                    updateRegistration(2, viewmodelEmailInputText);


                    if (viewmodelEmailInputText != null) {
                        // read viewmodel.getEmailInputText().get()
                        viewmodelEmailInputTextAndroidxDatabindingObservableFieldJavaLangString = viewmodelEmailInputText.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getPasswordInputText()
                        viewmodelPasswordInputText = viewmodel.getPasswordInputText();
                    }
                    // Slot 3 subscription for the password text, the counterpart of the
                    // passwordandroidTextAttrChanged listener.
                    updateRegistration(3, viewmodelPasswordInputText);


                    if (viewmodelPasswordInputText != null) {
                        // read viewmodel.getPasswordInputText().get()
                        viewmodelPasswordInputTextAndroidxDatabindingObservableFieldJavaLangString = viewmodelPasswordInputText.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isPasswordLayoutVisible()
                        viewmodelIsPasswordLayoutVisible = viewmodel.isPasswordLayoutVisible();
                    }
                    // Slot 4. If the observable or the view model is missing, the value stays
                    // false.
                    updateRegistration(4, viewmodelIsPasswordLayoutVisible);


                    if (viewmodelIsPasswordLayoutVisible != null) {
                        // read viewmodel.isPasswordLayoutVisible().get()
                        viewmodelIsPasswordLayoutVisibleGet = viewmodelIsPasswordLayoutVisible.get();
                    }
                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewmodelIsPasswordLayoutVisibleGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read viewmodel.isPasswordLayoutVisible().get() ? View.VISIBLE : View.GONE
                    passwordLayoutJavaLangObjectNullViewGONEVISIBLE = ((viewmodelIsPasswordLayoutVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getDrawableErrorEmailConfirm()
                        viewmodelDrawableErrorEmailConfirm = viewmodel.getDrawableErrorEmailConfirm();
                    }
                    updateRegistration(5, viewmodelDrawableErrorEmailConfirm);


                    if (viewmodelDrawableErrorEmailConfirm != null) {
                        // read viewmodel.getDrawableErrorEmailConfirm().get()
                        viewmodelDrawableErrorEmailConfirmAndroidGraphicsDrawableDrawable = viewmodelDrawableErrorEmailConfirm.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getHasSelectionPassword()
                        viewmodelHasSelectionPassword = viewmodel.getHasSelectionPassword();
                    }
                    // Slot 6. The boolean read here decides both the label color and the line
                    // drawable of the password field below it.
                    updateRegistration(6, viewmodelHasSelectionPassword);


                    if (viewmodelHasSelectionPassword != null) {
                        // read viewmodel.getHasSelectionPassword().get()
                        viewmodelHasSelectionPasswordGet = viewmodelHasSelectionPassword.get();
                    }
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewmodelHasSelectionPasswordGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read viewmodel.getHasSelectionPassword().get() ? @color/red_dd316e : @color/grey_616161
                    passwordColorAndroidColorRed = ((viewmodelHasSelectionPasswordGet) ? (getColorFromResource(passwordLabel, com.lorrevik.android.data.R.color.red_dd316e)) : (getColorFromResource(passwordLabel, com.lorrevik.android.data.R.color.grey_616161)));
                    // read viewmodel.getHasSelectionPassword().get() ? @drawable/register_edit_text_line_enabled : @drawable/register_edit_text_line_disabled
                    passwordLayoutPasswordLayoutCandroidDrawableRegisterEditTextLineEnabledCandroidDrawableRegisterEditTextLineDisabled = AppCompatResources.getDrawable(password.getContext(), (viewmodelHasSelectionPasswordGet) ? (com.lorrevik.android.data.R.drawable.register_edit_text_line_enabled) : (com.lorrevik.android.data.R.drawable.register_edit_text_line_disabled));
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getEmailConfirmInputText()
                        viewmodelEmailConfirmInputText = viewmodel.getEmailConfirmInputText();
                    }
                    // Slot 7 subscription for the confirm-email text, the counterpart of
                    // emailConfirmandroidTextAttrChanged.
                    updateRegistration(7, viewmodelEmailConfirmInputText);


                    if (viewmodelEmailConfirmInputText != null) {
                        // read viewmodel.getEmailConfirmInputText().get()
                        viewmodelEmailConfirmInputTextAndroidxDatabindingObservableFieldJavaLangString = viewmodelEmailConfirmInputText.get();
                    }
            }
            // 0xd00 is bit 0x100 together with 0xc00, for the confirm-email selection state.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getHasSelectionEmailConfirm()
                        viewmodelHasSelectionEmailConfirm = viewmodel.getHasSelectionEmailConfirm();
                    }
                    updateRegistration(8, viewmodelHasSelectionEmailConfirm);


                    if (viewmodelHasSelectionEmailConfirm != null) {
                        // read viewmodel.getHasSelectionEmailConfirm().get()
                        viewmodelHasSelectionEmailConfirmGet = viewmodelHasSelectionEmailConfirm.get();
                    }
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewmodelHasSelectionEmailConfirmGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read viewmodel.getHasSelectionEmailConfirm().get() ? @drawable/register_edit_text_line_enabled : @drawable/register_edit_text_line_disabled
                    emailConfirmCandroidDrawableRegisterEditTextLineEnabledCandroidDrawableRegisterEditTextLineDisabled = AppCompatResources.getDrawable(emailConfirm.getContext(), (viewmodelHasSelectionEmailConfirmGet) ? (com.lorrevik.android.data.R.drawable.register_edit_text_line_enabled) : (com.lorrevik.android.data.R.drawable.register_edit_text_line_disabled));
                    // read viewmodel.getHasSelectionEmailConfirm().get() ? @color/red_dd316e : @color/grey_616161
                    emailLabelConfirmColorAndroidColorRed = ((viewmodelHasSelectionEmailConfirmGet) ? (getColorFromResource(emailLabelConfirm, com.lorrevik.android.data.R.color.red_dd316e)) : (getColorFromResource(emailLabelConfirm, com.lorrevik.android.data.R.color.grey_616161)));
            }
            // 0xe00 is bit 0x200 together with 0xc00, for the email selection state.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getHasSelectionEmail()
                        viewmodelHasSelectionEmail = viewmodel.getHasSelectionEmail();
                    }
                    updateRegistration(9, viewmodelHasSelectionEmail);


                    if (viewmodelHasSelectionEmail != null) {
                        // read viewmodel.getHasSelectionEmail().get()
                        viewmodelHasSelectionEmailGet = viewmodelHasSelectionEmail.get();
                    }
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewmodelHasSelectionEmailGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read viewmodel.getHasSelectionEmail().get() ? @color/red_dd316e : @color/grey_616161
                    emailLabelColorAndroidColorRed = ((viewmodelHasSelectionEmailGet) ? (getColorFromResource(emailLabel, com.lorrevik.android.data.R.color.red_dd316e)) : (getColorFromResource(emailLabel, com.lorrevik.android.data.R.color.grey_616161)));
                    // read viewmodel.getHasSelectionEmail().get() ? @drawable/register_edit_text_line_enabled : @drawable/register_edit_text_line_disabled
                    emailCandroidDrawableRegisterEditTextLineEnabledCandroidDrawableRegisterEditTextLineDisabled = AppCompatResources.getDrawable(email.getContext(), (viewmodelHasSelectionEmailGet) ? (com.lorrevik.android.data.R.drawable.register_edit_text_line_enabled) : (com.lorrevik.android.data.R.drawable.register_edit_text_line_disabled));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe00L) != 0) {

            // From here on, values are only applied to the views. Each view is updated under the
            // same mask that guarded the computation of its value, so no view receives a value
            // that was not computed in this pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.email, emailCandroidDrawableRegisterEditTextLineEnabledCandroidDrawableRegisterEditTextLineDisabled);
            this.emailLabel.setTextColor(emailLabelColorAndroidColorRed);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // A null drawable removes any end drawable from email.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.email, viewmodelDrawableErrorEmailAndroidGraphicsDrawableDrawable);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // All six listener bindings run together under 0xc00. With a null view model every one
            // of them receives null, which clears the callback the view had before.
            FocusListenerBinder.bindFocusListener(this.email, viewmodelOnEmailFocusChangeAndroidViewViewOnFocusChangeListener);
            this.email.setOnClickListener(viewmodelOnClickEmailAndroidViewViewOnClickListener);
            // One watcher serves both directions: viewmodelOnEmailTextChangedListener forwards
            // each edit to the view model, and emailandroidTextAttrChanged copies the new text
            // into getEmailInputText().
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewmodelOnEmailTextChangedListener, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            FocusListenerBinder.bindFocusListener(this.emailConfirm, viewmodelOnEmailConfirmFocusChangeAndroidViewViewOnFocusChangeListener);
            this.emailConfirm.setOnClickListener(viewmodelOnClickEmailConfirmAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewmodelOnConfirmEmailTextChangedListener, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailConfirmandroidTextAttrChanged);
            FocusListenerBinder.bindFocusListener(this.password, viewmodelOnPasswordFocusChangeAndroidViewViewOnFocusChangeListener);
            this.password.setOnClickListener(viewmodelOnClickPasswordAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Runs when the email text bit, the view model or everything changed. A null string is
            // passed straight to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewmodelEmailInputTextAndroidxDatabindingObservableFieldJavaLangString);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Applies the line drawable and label color chosen for emailConfirm in the bit 0x100
            // block.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.emailConfirm, emailConfirmCandroidDrawableRegisterEditTextLineEnabledCandroidDrawableRegisterEditTextLineDisabled);
            this.emailLabelConfirm.setTextColor(emailLabelConfirmColorAndroidColorRed);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Applies the confirm-email error drawable as emailConfirm's end drawable; a null
            // value removes it.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.emailConfirm, viewmodelDrawableErrorEmailConfirmAndroidGraphicsDrawableDrawable);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Writes the view model's confirm-email text into emailConfirm.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailConfirm, viewmodelEmailConfirmInputTextAndroidxDatabindingObservableFieldJavaLangString);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Applies the line drawable and label color chosen for password in the bit 0x40 block.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.password, passwordLayoutPasswordLayoutCandroidDrawableRegisterEditTextLineEnabledCandroidDrawableRegisterEditTextLineDisabled);
            this.passwordLabel.setTextColor(passwordColorAndroidColorRed);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Applies the password error drawable as password's end drawable; a null value removes
            // it.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.password, viewmodelDrawableErrorPasswordAndroidGraphicsDrawableDrawable);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Writes the view model's password text into password.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewmodelPasswordInputTextAndroidxDatabindingObservableFieldJavaLangString);
        }
        // Only 0x800 is tested here, because this watcher has no on-text-changed callback from the
        // view model. Its inverse listener reads mViewmodel on each call, so a change of view
        // model does not require attaching it again.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Runs when the visibility bit, the view model or everything changed, so a new view
            // model also resets the container's visibility.
            this.passwordLayout.setVisibility(passwordLayoutJavaLangObjectNullViewGONEVISIBLE);
        }
        // Runs the include's own pending bindings last, after this binding's views have been
        // updated.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public static class PasswordClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that onClick forwards to. setValue replaces it every time executeBindings
         * runs with a non-null view model.
         */
        public RegisterEmailViewModel value;
        /**
         * Returns null instead of this when no view model is given, so the binding can pass the
         * result straight to the view and clear its listener.
         */
        public PasswordClickListener setValue(RegisterEmailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickPassword on the current view model.
            this.value.onClickPassword(arg0); 
        }
    }
    /**
     * Adapts the adapter's OnTextChanged callback for emailConfirm to the view model. Its value
     * field is private, unlike the click and focus stubs.
     */
    public static class EmailConfirmTextChangedListener implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private RegisterEmailViewModel value;
        public EmailConfirmTextChangedListener setValue(RegisterEmailViewModel value) {
            this.value = value;
            // The same null-or-this return as the other stubs.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes the text, start, before and count values through unchanged to
            // onConfirmEmailTextChanged.
            this.value.onConfirmEmailTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Focus stub attached to email through FocusListenerBinder.
     */
    public static class EmailFocusListener implements android.view.View.OnFocusChangeListener{
        public RegisterEmailViewModel value;
        public EmailFocusListener setValue(RegisterEmailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Passes the view and the new focus state to onEmailFocusChange.
            this.value.onEmailFocusChange(arg0, arg1); 
        }
    }
    /**
     * Click stub for email.
     */
    public static class EmailClickListener implements android.view.View.OnClickListener{
        public RegisterEmailViewModel value;
        public EmailClickListener setValue(RegisterEmailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickEmail.
            this.value.onClickEmail(arg0); 
        }
    }
    /**
     * Focus stub attached to password.
     */
    public static class PasswordFocusListener implements android.view.View.OnFocusChangeListener{
        public RegisterEmailViewModel value;
        public PasswordFocusListener setValue(RegisterEmailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Passes the view and the focus state to onPasswordFocusChange.
            this.value.onPasswordFocusChange(arg0, arg1); 
        }
    }
    /**
     * Focus stub attached to emailConfirm.
     */
    public static class EmailConfirmFocusListener implements android.view.View.OnFocusChangeListener{
        public RegisterEmailViewModel value;
        public EmailConfirmFocusListener setValue(RegisterEmailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Passes the view and the focus state to onEmailConfirmFocusChange.
            this.value.onEmailConfirmFocusChange(arg0, arg1); 
        }
    }
    /**
     * OnTextChanged stub for email, used in the watcher that is installed together with
     * emailandroidTextAttrChanged.
     */
    public static class EmailTextChangedListener implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private RegisterEmailViewModel value;
        public EmailTextChangedListener setValue(RegisterEmailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes the text and the three int arguments of each edit through unchanged to
            // onEmailTextChanged.
            this.value.onEmailTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Click stub for emailConfirm.
     */
    public static class EmailConfirmClickListener implements android.view.View.OnClickListener{
        public RegisterEmailViewModel value;
        public EmailConfirmClickListener setValue(RegisterEmailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickEmailConfirm.
            this.value.onClickEmailConfirm(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
