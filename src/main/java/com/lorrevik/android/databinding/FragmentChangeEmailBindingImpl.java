/*
 * Binds a ChangeEmailViewModel to a change-email form: three editable fields for the new email,
 * the confirmation and the password, a read-only current-email field, two labels, a reset-password
 * label and an included drop-shadow layout. Setting the view model or changing any of its seven
 * observed fields ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits, reads only the dirty values and writes only the matching views. Text
 * flows both ways: observable strings fill the EditTexts, and three inverse listeners copy user
 * edits back. Reusable listener stubs carry focus, text and click events from the views to the
 * current view model.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.device.ads.R;

import unnamed.FocusListenerBinder;

/**
 * Concrete binding for this layout. It keeps the dirty-bit bookkeeping, the inverse listeners and
 * the listener stubs, while the view fields and mViewmodel come from the superclass, whose
 * constructor receives the views below.
 */
public class FragmentChangeEmailBindingImpl extends FragmentChangeEmailBinding  {

    /**
     * Describes the single include in the layout; 14 is the total number of binding slots and
     * matches the count that the public constructor passes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are found by id rather than by a layout tag;
     * here those are slots 10 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The FrameLayout in slot 1 hosts the drop_shadow_view include, and that include's binding
        // goes into slot 9, which the private constructor casts to DropShadowViewBinding.
        sIncludes.setIncludes(1, 
            new String[] {"drop_shadow_view"},
            new int[] {9},
            new int[] {R.layout.drop_shadow_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        // Slot 12 is the view that the private constructor casts to NanaProgressBar, so the id
        // must resolve to that view in the inflated layout.
        sViewsWithIds.put(com.facebook.login.R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.lbl_current_email, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Binding of the included drop-shadow layout. Invalidate, pending checks, lifecycle changes
     * and execute passes are all forwarded to it, so it stays in step with this binding.
     */
    @Nullable
    private final com.lorrevik.android.common.databinding.DropShadowViewBinding mboundView11;
    // listener stubs, created lazily and bound to the current view model
    private HandlerFocusChange confirmEmailFocusListener;
    private HandlerFocusChange1 newEmailFocusListener;
    private OnTextChangedImpl2 confirmEmailTextWatcher;
    private OnTextChangedImpl1 passwordTextWatcher;
    private HandlerFocusChange2 passwordFocusListener;
    private OnTextChangedImpl newEmailTextWatcher;
    private HandlerOnClick resetPasswordClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener confirmEmailAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits editConfirmEmail. The current text is copied into the view
        // model's editEmailConfirmInputText, and the edit is dropped without error if either the
        // view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.editEmailConfirmInputText.get()
            //         is viewmodel.editEmailConfirmInputText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editConfirmEmail);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.editEmailConfirmInputText
            androidx.databinding.ObservableField<java.lang.String> viewmodelEditEmailConfirmInputText = null;
            // viewmodel.editEmailConfirmInputText != null
            boolean viewmodelEditEmailConfirmInputTextJavaLangObjectNull = false;
            // viewmodel
            com.lorrevik.android.changeemail.ChangeEmailViewModel viewmodel = mViewmodel;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelEditEmailConfirmInputText = viewmodel.getEditEmailConfirmInputText();

                viewmodelEditEmailConfirmInputTextJavaLangObjectNull = (viewmodelEditEmailConfirmInputText) != (null);
                if (viewmodelEditEmailConfirmInputTextJavaLangObjectNull) {




                    // Setting the field notifies the observer registered for local field 0, which
                    // marks bit 0x1 dirty and schedules a pass that writes the same text back into
                    // the view.
                    viewmodelEditEmailConfirmInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path for editNewEmail. The user's text goes into editNewEmailInputText, and
     * nothing is stored while the view model or that field is null.
     */
    private androidx.databinding.InverseBindingListener newEmailAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.editNewEmailInputText.get()
            //         is viewmodel.editNewEmailInputText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editNewEmail);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.lorrevik.android.changeemail.ChangeEmailViewModel viewmodel = mViewmodel;
            // viewmodel.editNewEmailInputText
            androidx.databinding.ObservableField<java.lang.String> viewmodelEditNewEmailInputText = null;
            // viewmodel.editNewEmailInputText != null
            boolean viewmodelEditNewEmailInputTextJavaLangObjectNull = false;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelEditNewEmailInputText = viewmodel.getEditNewEmailInputText();

                viewmodelEditNewEmailInputTextJavaLangObjectNull = (viewmodelEditNewEmailInputText) != (null);
                if (viewmodelEditNewEmailInputTextJavaLangObjectNull) {




                    // Reaches onChangeViewmodelEditNewEmailInputText through local field 1, which
                    // sets bit 0x2 and triggers a rebind.
                    viewmodelEditNewEmailInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path for editPassword. The text is stored in editPasswordInputText, is watched
     * as local field 6 and comes back as bit 0x40.
     */
    private androidx.databinding.InverseBindingListener passwordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.editPasswordInputText.get()
            //         is viewmodel.editPasswordInputText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPassword);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.editPasswordInputText != null
            boolean viewmodelEditPasswordInputTextJavaLangObjectNull = false;
            // viewmodel.editPasswordInputText
            androidx.databinding.ObservableField<java.lang.String> viewmodelEditPasswordInputText = null;
            // viewmodel
            com.lorrevik.android.changeemail.ChangeEmailViewModel viewmodel = mViewmodel;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelEditPasswordInputText = viewmodel.getEditPasswordInputText();

                viewmodelEditPasswordInputTextJavaLangObjectNull = (viewmodelEditPasswordInputText) != (null);
                if (viewmodelEditPasswordInputTextJavaLangObjectNull) {




                    viewmodelEditPasswordInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-change bits, one for each entry in the flag mapping at the end of the class. Setters
     * and observer callbacks write them and executeBindings reads and clears them, so every access
     * takes the lock on this. The field starts as all ones, but the constructor's invalidateAll
     * replaces that with 0x100 at once.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point after inflation. mapBindings walks the root once and fills a 14-slot array with
     * the tagged views, the views named in sViewsWithIds and the included binding from sIncludes,
     * then hands that array to the private constructor.
     */
    public FragmentChangeEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to the superclass is the number of observed local fields, ids 0 to 6, which
     * onFieldChange switches over. Each cast index must match the slot the layout gives that view,
     * or the cast fails during inflation.
     */
    private FragmentChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.lorrevik.android.common.custom.NanaProgressBar) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            , (com.lorrevik.android.common.custom.StatusBarView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // Clears the layout tags that mapBindings used to find these views, now that each view is
        // held in a field.
        this.allview.setTag(null);
        this.editConfirmEmail.setTag(null);
        this.editCurrentEmail.setTag(null);
        this.editNewEmail.setTag(null);
        this.editPassword.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.lorrevik.android.common.databinding.DropShadowViewBinding) bindings[9];
        // Links the included binding to this one as its container, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.mboundView11);
        this.newEmail.setTag(null);
        this.password.setTag(null);
        this.resetPasswordLabel.setTag(null);
        // Stores this binding as the root view's tag, which is how the data binding library finds
        // an existing binding for that view later.
        setRootTag(root);
        // Marks everything dirty so that the first pass fills every view, even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the bits instead of ORing them in. 0x100 alone is enough because every mask
        // tested in executeBindings includes 0x100, so every branch runs; for example, 0x100 &
        // 0x181 is non-zero.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated before the rebind request, so a single pass
        // refreshes both.
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding still holds dirty bits or while the included drop-shadow
     * binding has work of its own. Only the local check needs the lock.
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

    /**
     * Generic setter that the library calls by variable id. Only the view model id is handled; any
     * other id leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the id of the "viewmodel" variable
        if (22 == variableId) {
            setViewmodel((com.lorrevik.android.changeemail.ChangeEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorrevik.android.changeemail.ChangeEmailViewModel Viewmodel) {
        // Assigns the view model first. Bit 0x80 then sends executeBindings through every group
        // that depends on the view model, because each mask contains 0x80, so all seven
        // observables are fetched again and all listener stubs are rebound.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // The binding is itself observable, so this tells its observers that variable 22 changed,
        // and then a pass is scheduled to apply the change.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the included binding observes against the same owner as
        // this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatch target for the observers installed by updateRegistration. localFieldId is the id
     * passed there, from 0 to 6, and the result tells the caller whether a rebind is needed. An
     * unknown id returns false and changes nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEditEmailConfirmInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelEditNewEmailInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelEditPasswordHasSelection((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelEditNewEmailHasSelection((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelEditCurrentEmailInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelEditConfirmEmailHasSelection((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelEditPasswordInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, which is what ObservableField.set and
     * ObservableBoolean.set report. Any other property id is ignored and returns false, so no
     * rebind is requested.
     */
    private boolean onChangeViewmodelEditEmailConfirmInputText(androidx.databinding.ObservableField<java.lang.String> ViewmodelEditEmailConfirmInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, a user edit in the confirm field ends here as bit 0x1. The next
                    // pass then matches the 0x1ff and 0x181 masks and rewrites only
                    // editConfirmEmail's text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the new-email text: local field 1, bit 0x2.
     */
    private boolean onChangeViewmodelEditNewEmailInputText(androidx.databinding.ObservableField<java.lang.String> ViewmodelEditNewEmailInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the password selection: local field 2, bit 0x4. That bit drives the
     * password underline and both label colors.
     */
    private boolean onChangeViewmodelEditPasswordHasSelection(androidx.databinding.ObservableBoolean ViewmodelEditPasswordHasSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the new-email selection: local field 3, bit 0x8, which selects
     * editNewEmail's underline.
     */
    private boolean onChangeViewmodelEditNewEmailHasSelection(androidx.databinding.ObservableBoolean ViewmodelEditNewEmailHasSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the current-email text: local field 4, bit 0x10. No inverse listener exists
     * for this field, so it flows only from the view model to the view.
     */
    private boolean onChangeViewmodelEditCurrentEmailInputText(androidx.databinding.ObservableField<java.lang.String> ViewmodelEditCurrentEmailInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the confirm-email selection: local field 5, bit 0x20.
     */
    private boolean onChangeViewmodelEditConfirmEmailHasSelection(androidx.databinding.ObservableBoolean ViewmodelEditConfirmEmailHasSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the password text: local field 6, bit 0x40.
     */
    private boolean onChangeViewmodelEditPasswordInputText(androidx.databinding.ObservableField<java.lang.String> ViewmodelEditPasswordInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First it reads values for every dirty group, then it
     * writes them into views, so each value is computed once and the writes follow a fixed order.
     * Locals that stay null, false or 0 stand for a missing view model or observable and are
     * written to the views as they are.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change that arrives during this pass
        // sets a fresh bit and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String viewmodelEditEmailConfirmInputTextGet = null;
        android.graphics.drawable.Drawable editConfirmEmailJavaLangObjectNullViewmo = null;
        java.lang.String viewmodelEditCurrentEmailInputTextGet = null;
        java.lang.String viewmodelEditNewEmailInputTextGet = null;
        java.lang.String viewmodelEditPasswordInputTextGet = null;
        HandlerFocusChange2 passwordFocusListenerJavaLangObjectNullViewm = null;
        OnTextChangedImpl newEmailTextWatcherViewmodel1 = null;
        HandlerFocusChange1 newEmailFocusListenerJa = null;
        android.graphics.drawable.Drawable editNewEmailJavaLangObjectNullViewmo = null;
        OnTextChangedImpl2 confirmEmailTextWatcherViewmo1 = null;
        int newEmailJavaLangObjectNullViewmodel = 0;
        HandlerFocusChange confirmEmailFocusListenerJ = null;
        HandlerOnClick resetPasswordLabelJavaLangObjectNul = null;
        int passwordJavaLangObjectNullViewmode = 0;
        android.graphics.drawable.Drawable passwordJavaLangObjectNullViewmo = null;
        OnTextChangedImpl1 passwordTextWatcherViewmodel1 = null;
        com.lorrevik.android.changeemail.ChangeEmailViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelEditEmailConfirmInputText = null;
        boolean viewmodelEditPasswordHasSelectionGet = false;
        boolean viewmodelEditNewEmailHasSelectionGet = false;
        boolean viewmodelEditConfirmEmailHasSelectionGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelEditNewEmailInputText = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelEditPasswordInputText = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelEditCurrentEmailInputText = null;
        androidx.databinding.ObservableBoolean viewmodelEditPasswordHasSelection = null;
        androidx.databinding.ObservableBoolean viewmodelEditNewEmailHasSelection = null;
        androidx.databinding.ObservableBoolean viewmodelEditConfirmEmailHasSelection = null;

        // 0x1ff covers flags 0 to 8, so the whole read phase is skipped when nothing is dirty.
        if (((dirtyFlags & 0x1ffL) != 0)) {

                // The listener stubs depend only on the view model itself, so they are rebound
                // only when it changed (0x80) or on a full invalidate (0x100). Each stub is
                // created once and reused on later passes.
                if (((dirtyFlags & 0x180L) != 0)) {
                    // With no view model, every stub local stays null, and the write phase passes
                    // null for each listener.
                    if ((viewmodel) != (null)) {
                                // read (HandlerOnClick).bind(viewmodel)
                                resetPasswordLabelJavaLangObjectNul = (((resetPasswordClickListener == null) ? (resetPasswordClickListener = new HandlerOnClick()) : resetPasswordClickListener).bind(viewmodel));
                                // read (HandlerFocusChange).bind(viewmodel)
                                confirmEmailFocusListenerJ = (((confirmEmailFocusListener == null) ? (confirmEmailFocusListener = new HandlerFocusChange()) : confirmEmailFocusListener).bind(viewmodel));
                                // read (HandlerFocusChange1).bind(viewmodel)
                                newEmailFocusListenerJa = (((newEmailFocusListener == null) ? (newEmailFocusListener = new HandlerFocusChange1()) : newEmailFocusListener).bind(viewmodel));
                                // read (HandlerFocusChange2).bind(viewmodel)
                                passwordFocusListenerJavaLangObjectNullViewm = (((passwordFocusListener == null) ? (passwordFocusListener = new HandlerFocusChange2()) : passwordFocusListener).bind(viewmodel));
                                // read ((OnTextChangedImpl2)(confirmEmailTextWatcher.setValue(viewmodel)))
                                confirmEmailTextWatcherViewmo1 = (((confirmEmailTextWatcher == null) ? (confirmEmailTextWatcher = new OnTextChangedImpl2()) : confirmEmailTextWatcher).setValue(viewmodel));
                                // read ((OnTextChangedImpl1)(passwordTextWatcher.setValue(viewmodel)))
                                passwordTextWatcherViewmodel1 = (((passwordTextWatcher == null) ? (passwordTextWatcher = new OnTextChangedImpl1()) : passwordTextWatcher).setValue(viewmodel));
                                // read ((OnTextChangedImpl)(newEmailTextWatcher.setValue(viewmodel)))
                                newEmailTextWatcherViewmodel1 = (((newEmailTextWatcher == null) ? (newEmailTextWatcher = new OnTextChangedImpl()) : newEmailTextWatcher).setValue(viewmodel));
                    }
                }
                // Each group below follows one pattern: fetch the observable, register it again
                // under its local field id, then read its value. Each mask is the group's own bit
                // plus 0x180, so a new view model or a full invalidate refreshes every group; for
                // example, 0x181 is bit 0x1 plus 0x80 and 0x100.
                if (((dirtyFlags & 0x181L) != 0)) {

                        if ((viewmodel) != (null)) {
                            // read viewmodel.editEmailConfirmInputText
                            viewmodelEditEmailConfirmInputText = viewmodel.getEditEmailConfirmInputText();
                        }
                        // updateRegistration swaps the observable held for id 0. The new view
                        // model's field is then watched and the old one no longer calls back, and
                        // passing null just drops the old registration.
                        updateRegistration(0, viewmodelEditEmailConfirmInputText);

                        // A null observable leaves the text null, and the write phase passes that
                        // null to setText for editConfirmEmail.
                        if ((viewmodelEditEmailConfirmInputText) != (null)) {
                            // read viewmodel.editEmailConfirmInputText.get()
                            viewmodelEditEmailConfirmInputTextGet = viewmodelEditEmailConfirmInputText.get();
                        }
                }
                // New-email text group: local field 1, mask 0x182.
                if (((dirtyFlags & 0x182L) != 0)) {

                        if ((viewmodel) != (null)) {
                            // read viewmodel.editNewEmailInputText
                            viewmodelEditNewEmailInputText = viewmodel.getEditNewEmailInputText();
                        }
                        updateRegistration(1, viewmodelEditNewEmailInputText);

                        if ((viewmodelEditNewEmailInputText) != (null)) {
                            // read viewmodel.editNewEmailInputText.get()
                            viewmodelEditNewEmailInputTextGet = viewmodelEditNewEmailInputText.get();
                        }
                }
                // The password selection yields three values at once: the password underline
                // drawable and the text colors of both labels. A missing observable reads as
                // false, which picks the disabled underline.
                if (((dirtyFlags & 0x184L) != 0)) {

                        if ((viewmodel) != (null)) {
                            // read viewmodel.editPasswordHasSelection
                            viewmodelEditPasswordHasSelection = viewmodel.getEditPasswordHasSelection();
                        }
                        updateRegistration(2, viewmodelEditPasswordHasSelection);

                        if ((viewmodelEditPasswordHasSelection) != (null)) {
                            // read viewmodel.editPasswordHasSelection.get()
                            viewmodelEditPasswordHasSelectionGet = viewmodelEditPasswordHasSelection.get();
                        }
                    if ((dirtyFlags & 0x184L) != 0) {
                        if (viewmodelEditPasswordHasSelectionGet) {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x10000L;
                        }
                        else {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x8000L;
                        }
                    }

                        // read viewmodel.editPasswordHasSelection.get() ? red_dd316e : grey_666666
                        passwordJavaLangObjectNullViewmode = androidx.databinding.ViewDataBinding.getColorFromResource(password, viewmodelEditPasswordHasSelectionGet ? com.lorrevik.android.data.R.color.red_dd316e : com.lorrevik.android.data.R.color.grey_666666);
                    if ((dirtyFlags & 0x184L) != 0) {
                        if (viewmodelEditPasswordHasSelectionGet) {
                                    // read register_edit_text_line_enabled
                                    passwordJavaLangObjectNullViewmo = androidx.appcompat.content.res.AppCompatResources.getDrawable(editPassword.getContext(), com.lorrevik.android.data.R.drawable.register_edit_text_line_enabled);
                        }
                        else {
                                    // read register_edit_text_line_disabled
                                    passwordJavaLangObjectNullViewmo = androidx.appcompat.content.res.AppCompatResources.getDrawable(editPassword.getContext(), com.lorrevik.android.data.R.drawable.register_edit_text_line_disabled);
                        }
                    }

                        // read viewmodel.editPasswordHasSelection.get() ? grey_666666 : red_dd316e
                        newEmailJavaLangObjectNullViewmodel = androidx.databinding.ViewDataBinding.getColorFromResource(newEmail, viewmodelEditPasswordHasSelectionGet ? com.lorrevik.android.data.R.color.grey_666666 : com.lorrevik.android.data.R.color.red_dd316e);
                }
                // The new-email selection chooses between the enabled and disabled underline
                // drawables for editNewEmail; a null observable counts as not selected.
                if (((dirtyFlags & 0x188L) != 0)) {

                        if ((viewmodel) != (null)) {
                            // read viewmodel.editNewEmailHasSelection
                            viewmodelEditNewEmailHasSelection = viewmodel.getEditNewEmailHasSelection();
                        }
                        updateRegistration(3, viewmodelEditNewEmailHasSelection);

                        if ((viewmodelEditNewEmailHasSelection) != (null)) {
                            // read viewmodel.editNewEmailHasSelection.get()
                            viewmodelEditNewEmailHasSelectionGet = viewmodelEditNewEmailHasSelection.get();
                        }
                    if ((dirtyFlags & 0x188L) != 0) {
                        if (viewmodelEditNewEmailHasSelectionGet) {
                                    dirtyFlags |= 0x40000L;
                        }
                        else {
                                    dirtyFlags |= 0x20000L;
                        }
                    }

                        // read viewmodel.editNewEmailHasSelection.get() ? register_edit_text_line_enabled : register_edit_text_line_disabled
                        editNewEmailJavaLangObjectNullViewmo = androidx.appcompat.content.res.AppCompatResources.getDrawable(editNewEmail.getContext(), viewmodelEditNewEmailHasSelectionGet ? com.lorrevik.android.data.R.drawable.register_edit_text_line_enabled : com.lorrevik.android.data.R.drawable.register_edit_text_line_disabled);
                }
                // Current-email text group. This read-and-write path is the only place that
                // updates editCurrentEmail.
                if (((dirtyFlags & 0x190L) != 0)) {

                        if ((viewmodel) != (null)) {
                            // read viewmodel.editCurrentEmailInputText
                            viewmodelEditCurrentEmailInputText = viewmodel.getEditCurrentEmailInputText();
                        }
                        updateRegistration(4, viewmodelEditCurrentEmailInputText);

                        if ((viewmodelEditCurrentEmailInputText) != (null)) {
                            // read viewmodel.editCurrentEmailInputText.get()
                            viewmodelEditCurrentEmailInputTextGet = viewmodelEditCurrentEmailInputText.get();
                        }
                }
                // Same choice of underline drawable as the new-email group, here for
                // editConfirmEmail and driven by local field 5.
                if (((dirtyFlags & 0x1a0L) != 0)) {

                        if ((viewmodel) != (null)) {
                            // read viewmodel.editConfirmEmailHasSelection
                            viewmodelEditConfirmEmailHasSelection = viewmodel.getEditConfirmEmailHasSelection();
                        }
                        updateRegistration(5, viewmodelEditConfirmEmailHasSelection);

                        if ((viewmodelEditConfirmEmailHasSelection) != (null)) {
                            // read viewmodel.editConfirmEmailHasSelection.get()
                            viewmodelEditConfirmEmailHasSelectionGet = viewmodelEditConfirmEmailHasSelection.get();
                        }
                    if ((dirtyFlags & 0x1a0L) != 0) {
                        if (viewmodelEditConfirmEmailHasSelectionGet) {
                                    dirtyFlags |= 0x400L;
                        }
                        else {
                                    dirtyFlags |= 0x200L;
                        }
                    }

                        // read viewmodel.editConfirmEmailHasSelection.get() ? register_edit_text_line_enabled : register_edit_text_line_disabled
                        editConfirmEmailJavaLangObjectNullViewmo = androidx.appcompat.content.res.AppCompatResources.getDrawable(editConfirmEmail.getContext(), viewmodelEditConfirmEmailHasSelectionGet ? com.lorrevik.android.data.R.drawable.register_edit_text_line_enabled : com.lorrevik.android.data.R.drawable.register_edit_text_line_disabled);
                }
                // Password text group, local field 6. Its value is written into editPassword near
                // the end of the write phase.
                if (((dirtyFlags & 0x1c0L) != 0)) {

                        if ((viewmodel) != (null)) {
                            // read viewmodel.editPasswordInputText
                            viewmodelEditPasswordInputText = viewmodel.getEditPasswordInputText();
                        }
                        updateRegistration(6, viewmodelEditPasswordInputText);

                        if ((viewmodelEditPasswordInputText) != (null)) {
                            // read viewmodel.editPasswordInputText.get()
                            viewmodelEditPasswordInputTextGet = viewmodelEditPasswordInputText.get();
                        }
                }
        }
        // Write phase. Each block repeats a mask from the read phase, so a view is touched only
        // when its inputs changed. This block attaches the three focus stubs, the three text
        // watchers and the click listener together whenever the view model changes.
        if ((dirtyFlags & 0x180L) != 0) {

            FocusListenerBinder.bind(this.editConfirmEmail, confirmEmailFocusListenerJ);
            // setTextWatcher gets both the view-model text callback and the inverse listener, so a
            // watcher is still installed and two-way text keeps working even when the view model,
            // and so the callback, is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editConfirmEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, confirmEmailTextWatcherViewmo1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmEmailAttrChanged);
            FocusListenerBinder.bind(this.editNewEmail, newEmailFocusListenerJa);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNewEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, newEmailTextWatcherViewmodel1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newEmailAttrChanged);
            FocusListenerBinder.bind(this.editPassword, passwordFocusListenerJavaLangObjectNullViewm);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, passwordTextWatcherViewmodel1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordAttrChanged);
            // A null listener here, which comes from a null view model, removes any click listener
            // set by an earlier pass.
            this.resetPasswordLabel.setOnClickListener(resetPasswordLabelJavaLangObjectNul);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Applies the underline drawable chosen in the 0x1a0 read block.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editConfirmEmail, editConfirmEmailJavaLangObjectNullViewmo);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The adapter's setText skips the write when the text is already equal. Because of
            // that, the value echoed back after an inverse listener stored it does not replace the
            // view's text and does not fire the watchers again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editConfirmEmail, viewmodelEditEmailConfirmInputTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // editCurrentEmail gets only this one-way text write; no watcher is attached to it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCurrentEmail, viewmodelEditCurrentEmailInputTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editNewEmail, editNewEmailJavaLangObjectNullViewmo);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNewEmail, viewmodelEditNewEmailInputTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The password background uses the drawable chosen in the 0x184 read block, and the
            // two label colors come from the same block.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editPassword, passwordJavaLangObjectNullViewmo);
            this.newEmail.setTextColor(newEmailJavaLangObjectNullViewmodel);
            this.password.setTextColor(passwordJavaLangObjectNullViewmode);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPassword, viewmodelEditPasswordInputTextGet);
        }
        // Runs the included drop-shadow binding at the end of every pass, so its own pending
        // changes are applied together with these.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView11);
    }

    // Listener Stub Implementations
    public static class HandlerFocusChange implements android.view.View.OnFocusChangeListener {
        /**
         * View model that this stub forwards focus changes to. bind sets it, and executeBindings
         * keeps one instance in confirmEmailFocusListener and reuses it.
         */
        public com.lorrevik.android.changeemail.ChangeEmailViewModel viewModel;
        /**
         * Returns null for a null view model, so the caller attaches no stub when there is nothing
         * to forward to.
         */
        public HandlerFocusChange bind (com.lorrevik.android.changeemail.ChangeEmailViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Passes the view and its new focus state to the view model's handler for the
            // confirm-email field.
            this.viewModel.onEditConfirmEmailFocusChange(arg0, arg1);
        }
    }
    /**
     * Same stub shape for focus changes on editNewEmail, reused through newEmailFocusListener.
     */
    public static class HandlerFocusChange1 implements android.view.View.OnFocusChangeListener {
        public com.lorrevik.android.changeemail.ChangeEmailViewModel viewModel;
        public HandlerFocusChange1 bind (com.lorrevik.android.changeemail.ChangeEmailViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.viewModel.onEditNewEmailFocusChange(arg0, arg1);
        }
    }
    /**
     * Same stub shape for focus changes on editPassword, reused through passwordFocusListener.
     */
    public static class HandlerFocusChange2 implements android.view.View.OnFocusChangeListener {
        public com.lorrevik.android.changeemail.ChangeEmailViewModel viewModel;
        public HandlerFocusChange2 bind (com.lorrevik.android.changeemail.ChangeEmailViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.viewModel.onEditPasswordFocusChange(arg0, arg1);
        }
    }
    /**
     * Click stub for resetPasswordLabel that forwards the clicked view to onClickResetPassword.
     * Its bind returns null for a null view model, and then the label's listener is cleared.
     */
    public static class HandlerOnClick implements android.view.View.OnClickListener {
        public com.lorrevik.android.changeemail.ChangeEmailViewModel viewModel;
        public HandlerOnClick bind (com.lorrevik.android.changeemail.ChangeEmailViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onClickResetPassword(arg0);
        }
    }
    /**
     * Text-change stub for editConfirmEmail, called by the watcher that setTextWatcher installs.
     * setValue works like bind in the focus stubs and returns null when there is no view model.
     */
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private com.lorrevik.android.changeemail.ChangeEmailViewModel value;
        public OnTextChangedImpl2 setValue(com.lorrevik.android.changeemail.ChangeEmailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence charSequence, int start, int before, int count) {
            this.value.onEditConfirmEmailTextChanged(charSequence, start, before, count);
        }
    }
    /**
     * Same text-change stub for editNewEmail, forwarding start, before and count unchanged to
     * onEditNewEmailTextChanged.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private com.lorrevik.android.changeemail.ChangeEmailViewModel value;
        public OnTextChangedImpl setValue(com.lorrevik.android.changeemail.ChangeEmailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence charSequence, int start, int before, int count) {
            this.value.onEditNewEmailTextChanged(charSequence, start, before, count);
        }
    }
    /**
     * Same text-change stub for editPassword, forwarding to onEditPasswordTextChanged and reused
     * through passwordTextWatcher.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private com.lorrevik.android.changeemail.ChangeEmailViewModel value;
        public OnTextChangedImpl1 setValue(com.lorrevik.android.changeemail.ChangeEmailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence charSequence, int start, int before, int count) {
            this.value.onEditPasswordTextChanged(charSequence, start, before, count);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.editEmailConfirmInputText
        flag 1 (0x2L): viewmodel.editNewEmailInputText
        flag 2 (0x4L): viewmodel.editPasswordHasSelection
        flag 3 (0x8L): viewmodel.editNewEmailHasSelection
        flag 4 (0x10L): viewmodel.editCurrentEmailInputText
        flag 5 (0x20L): viewmodel.editConfirmEmailHasSelection
        flag 6 (0x40L): viewmodel.editPasswordInputText
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
