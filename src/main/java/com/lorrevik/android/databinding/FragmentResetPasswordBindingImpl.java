/*
 * Connects the reset-password layout to a ResetPasswordViewModel by keeping a bitmask of pending
 * changes. setViewmodel, changes to the observed email ObservableField, and invalidateAll each set
 * a bit and request a rebind. executeBindings later takes a snapshot of the mask, clears it, and
 * refreshes only the views whose bits are set. Text typed into the email box flows back into the
 * same ObservableField through an inverse listener, which makes the binding two-way. The submit
 * button reaches the view model through one reusable SubmitClickListener, and the included
 * drop-shadow binding is invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.amazon.device.ads.R;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.common.databinding.DropShadowViewBinding;
import com.lorrevik.android.resetpassword.ResetPasswordViewModel;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The seven slots match the seven-entry bindings array filled by mapBindings. Slot 1, a
        // FrameLayout, hosts the drop_shadow_view include, and that include's binding is stored in
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"drop_shadow_view"},
            new int[] {4},
            new int[] {R.layout.drop_shadow_view});
        // Views that have ids but no binding expressions take the slots after the tagged ones: the
        // status bar goes to 5 and the toolbar to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView1;
    @Nullable
    private final DropShadowViewBinding mboundView11;
    // variables
    private SubmitClickListener mViewmodelOnClickSubmitButtonAndroidViewViewOnClickListener;

    /**
     * Runs when the email EditText's text changes and copies the new string into the view model's
     * email ObservableField. If the view model or that field is null, the edit is not stored
     * anywhere.
     */
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            ResetPasswordViewModel viewmodel = mViewmodel;
            // viewmodel.getEditEmailInputText()
            ObservableField<String> viewmodelEditEmailInputText = null;
            // viewmodel.getEditEmailInputText() != null
            boolean viewmodelEditEmailInputTextJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEditEmailInputText = viewmodel.getEditEmailInputText();

                viewmodelEditEmailInputTextJavaLangObjectNull = (viewmodelEditEmailInputText) != (null);
                if (viewmodelEditEmailInputTextJavaLangObjectNull) {




                    // Setting the field notifies its observers. This binding is one of them
                    // through local field 0, so onChangeViewmodelEditEmailInputText sets bit 0x1
                    // and the next rebind pushes the text back to the EditText.
                    viewmodelEditEmailInputText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;
    /**
     * Meaning of the mDirtyFlags bits: 0x1 means the email field changed, 0x2 means the view model
     * was replaced, and 0x4 means a full refresh, which is the only bit that also installs the
     * text watcher.
     */
    public FragmentResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 7-slot array using sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class how many observable fields this binding can track; only local
        // id 0, the email field, is used.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (EditText) bindings[2]
            , (StatusBarView) bindings[5]
            , (Button) bindings[3]
            , (Toolbar) bindings[6]
            );
        this.container.setTag(null);
        this.email.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (DropShadowViewBinding) bindings[4];
        // Marks the included drop-shadow binding as contained by this one. Its pending work is
        // then run from executeBindings through executeBindingsOn.
        setContainedBinding(this.mboundView11);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first pass shows the view model's state and
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x4 alone is enough. Both masks that
                // executeBindings tests, 0x7 and 0x6, include 0x4, so 0x4 & 0x7 and 0x4 & 0x6 are
                // nonzero and every block runs.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding's mask or the include's is not empty. The
            // include is checked outside the lock because it guards its own state.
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
        // 22 is the id this class uses for the viewmodel variable, the same id passed to
        // notifyPropertyChanged in setViewmodel. Any other id returns false, which tells the
        // caller that the variable is not part of this layout.
        if (22 == variableId) {
            setViewmodel((ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding uses the same lifecycle owner as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that executeBindings registers for the email ObservableField.
        // Other ids are not handled and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEditEmailInputText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEditEmailInputText(ObservableField<String> ViewmodelEditEmailInputText, int fieldId) {
        // A fieldId of 0 means the whole observable changed, as ObservableField.set reports. Only
        // that case marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable ResetPasswordViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read the email field and rebuild the click
            // listener, but it does not reinstall the text watcher, since 0x2 & 0x4 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears the mask under the lock, so changes flagged while the
            // views are updating land in a fresh mask for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewmodelEditEmailInputText = null;
        String viewmodelEditEmailInputTextGet = null;
        ResetPasswordViewModel viewmodel = mViewmodel;
        SubmitClickListener viewmodelOnClickSubmitButtonAndroidViewViewOnClickListener = null;
        ResetPasswordViewModel viewmodelJavaLangObjectNull = null;
        boolean viewmodelJavaLangObjectNullViewmodelEditEmailInputTextGetJavaLangObjectNull = false;

        // Any bit in 0x7 re-reads the field. updateRegistration moves the observer from the old
        // ObservableField to the current one, or drops it when the view model is null, in which
        // case the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.getEditEmailInputText()
                    viewmodelEditEmailInputText = viewmodel.getEditEmailInputText();
                }
                updateRegistration(0, viewmodelEditEmailInputText);


                if (viewmodelEditEmailInputText != null) {
                    // read viewmodel.getEditEmailInputText().get()
                    viewmodelEditEmailInputTextGet = viewmodelEditEmailInputText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                // read (viewmodel) != (null)
                viewmodelJavaLangObjectNull = viewmodel;
                // read (viewmodel) != (null) ? (viewmodel.onClickSubmitButton(null)) : (null)
                viewmodelJavaLangObjectNullViewmodelEditEmailInputTextGetJavaLangObjectNull = (viewmodelJavaLangObjectNull) != (null);
                // Only a non-null view model gets a listener. Otherwise the value stays null and
                // the button's listener is cleared.
                if (viewmodelJavaLangObjectNullViewmodelEditEmailInputTextGetJavaLangObjectNull) {




                    // One SubmitClickListener is created on first need and then reused; each pass
                    // only changes which view model it points at.
                    if (mViewmodelOnClickSubmitButtonAndroidViewViewOnClickListener == null) {
                        mViewmodelOnClickSubmitButtonAndroidViewViewOnClickListener = new SubmitClickListener();
                    }
                    viewmodelOnClickSubmitButtonAndroidViewViewOnClickListener = mViewmodelOnClickSubmitButtonAndroidViewViewOnClickListener.setViewmodel2(viewmodel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.email, viewmodelEditEmailInputTextGet);
        }
        // Only a full refresh (0x4) installs the watcher, so it is attached once rather than again
        // on every field or view model change.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.email, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.submitButton.setOnClickListener(viewmodelOnClickSubmitButtonAndroidViewViewOnClickListener);
        }
        // Runs the include's pending bindings after this binding's own views are updated.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public static class SubmitClickListener implements View.OnClickListener{
        /**
         * Written by setViewmodel2 during executeBindings and read when the button is clicked.
         */
        public ResetPasswordViewModel viewmodel;
        public SubmitClickListener setViewmodel2(ResetPasswordViewModel viewmodel) {
            this.viewmodel = viewmodel;
            // Returning null for a null view model lets setOnClickListener clear the button's
            // listener, instead of attaching a listener whose onClick would dereference null.
            return (viewmodel == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.viewmodel.onClickSubmitButton(arg0);
        }
    }
}
