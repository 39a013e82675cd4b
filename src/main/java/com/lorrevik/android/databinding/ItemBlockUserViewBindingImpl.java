/*
 * Binds one row of a blocked-user list to a BlockUserViewModel: the user name goes into txtName,
 * the profile URL goes to imgProfile through ImageBindingAdapters, and isBlocking decides which of
 * the block and unblock buttons is visible. Changes arrive in two ways: setViewmodel supplies a
 * new model, and the onChange handlers report changes to its three observable fields. Each of
 * these only ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed, so the setters and the rebind
 * pass share mDirtyFlags under the instance lock.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrevik.android.BR;
import com.lorrevik.android.R;

import unnamed.BlockUserViewModel;
import unnamed.ImageBindingAdapters;

public class ItemBlockUserViewBindingImpl extends ItemBlockUserViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no binding expression, so it is found by id into slot 5 of the
        // six-slot array the constructor reads; slots 1 to 4 hold the bound views and slot 0 the
        // root.
        sViewsWithIds.put(R.id.div, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Each click wrapper is created once and reused across rebinds; only its target view model is
     * swapped.
     */
    private OnBlockClickListener mViewmodelOnClickBlockAndroidViewViewOnClickListener;
    private OnUnblockClickListener mViewmodelOnClickUnBlockAndroidViewViewOnClickListener;
    /**
     * Dirty bits are 0x1 userName, 0x2 isBlocking, 0x4 profileUrl, 0x8 a new view model and 0x10
     * full invalidation; the field starts with every bit set and the constructor narrows it to
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemBlockUserViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemBlockUserViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding watches, matching the local ids 0
        // to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (ImageView) bindings[4]
                , (FrameLayout) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
        );
        // Clears the tags through which mapBindings located these views.
        this.blockButton.setTag(null);
        this.imgProfile.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        this.unblockButton.setTag(null);
        setRootTag(root);
        // Queues a first full pass; with no view model yet it shows a null name, passes a null URL
        // to the image adapter, shows the block button and installs no click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough because every mask tested in executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 22 is handled, the same id setViewmodel reports through notifyPropertyChanged;
        // any other id returns false so the caller knows it was not applied.
        if (22 == variableId) {
            setViewmodel((BlockUserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable BlockUserViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Bit 0x8 makes the next pass reread all three fields, re-register their observers and
            // re-point both listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local ids follow the updateRegistration calls in executeBindings: 0 is userName,
                // 1 isBlocking, 2 profileUrl.
                return onChangeViewmodelUserName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewmodelIsBlocking((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewmodelProfileUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelUserName(ObservableField<String> ViewmodelUserName, int fieldId) {
        // Only a whole-object change is acted on; a notification for any other property id returns
        // false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelIsBlocking(ObservableBoolean ViewmodelIsBlocking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelProfileUrl(ObservableField<String> ViewmodelProfileUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change that arrives while this
            // pass runs sets fresh bits and triggers its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelUserNameGet = null;
        int viewmodelIsBlockingUnblockButtonAndroidVi = 0;
        int viewmodelIsBlockingBlockButtonAndroidViewV = 0;
        String viewmodelProfileUrlGet = null;
        BlockUserViewModel viewmodel = mViewmodel;
        OnUnblockClickListener viewmodelOnClickUnBlockAndroidViewViewOnClickListener = null;
        OnBlockClickListener viewmodelOnClickBlockAndroidViewViewOnClickListener = null;
        ObservableField<String> viewmodelUserName = null;
        ObservableBoolean viewmodelIsBlocking = null;
        ObservableField<String> viewmodelProfileUrl = null;
        boolean viewmodelIsBlockingGet = false;

        // 0x1f covers every input bit, and each block below tests its field's bit together with
        // 0x8 and 0x10. Example: a userName change leaves dirtyFlags at 0x1, so only the 0x19
        // block runs and only txtName is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.userName
                        viewmodelUserName = viewmodel.getUserName();
                    }
                    // Registration runs even when the field is null, so a field from a replaced or
                    // cleared view model stops feeding this binding.
                    updateRegistration(0, viewmodelUserName);


                if (viewmodelUserName != null) {
                    // read viewmodel.userName.get()
                    viewmodelUserNameGet = viewmodelUserName.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    // When the view model is null these locals stay null, so both buttons get a
                    // null click listener.
                    if (viewmodel != null) {
                        // read viewmodel::onUnblockClick
                        viewmodelOnClickUnBlockAndroidViewViewOnClickListener = ((mViewmodelOnClickUnBlockAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickUnBlockAndroidViewViewOnClickListener = new OnUnblockClickListener()) : mViewmodelOnClickUnBlockAndroidViewViewOnClickListener).setViewModel(viewmodel);
                        // read viewmodel::onBlockClick
                        viewmodelOnClickBlockAndroidViewViewOnClickListener = ((mViewmodelOnClickBlockAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickBlockAndroidViewViewOnClickListener = new OnBlockClickListener()) : mViewmodelOnClickBlockAndroidViewViewOnClickListener).setViewModel(viewmodel);
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isBlocking
                        viewmodelIsBlocking = viewmodel.getIsBlocking();
                    }
                    updateRegistration(1, viewmodelIsBlocking);


                // With no view model or no isBlocking field the value stays false, which shows the
                // block button and hides the unblock button.
                if (viewmodelIsBlocking != null) {
                    // read viewmodel.isBlocking.get()
                    viewmodelIsBlockingGet = viewmodelIsBlocking.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelIsBlockingGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewmodel.isBlocking.get() ? View.VISIBLE : View.GONE
                    viewmodelIsBlockingUnblockButtonAndroidVi = ((viewmodelIsBlockingGet) ? (View.VISIBLE) : (View.GONE));
                    // read viewmodel.isBlocking.get() ? View.GONE : View.VISIBLE
                    viewmodelIsBlockingBlockButtonAndroidViewV = ((viewmodelIsBlockingGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.profileUrl
                        viewmodelProfileUrl = viewmodel.getProfileUrl();
                    }
                    updateRegistration(2, viewmodelProfileUrl);


                if (viewmodelProfileUrl != null) {
                    // read viewmodel.profileUrl.get()
                    viewmodelProfileUrlGet = viewmodelProfileUrl.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.blockButton.setOnClickListener(viewmodelOnClickBlockAndroidViewViewOnClickListener);
            this.unblockButton.setOnClickListener(viewmodelOnClickUnBlockAndroidViewViewOnClickListener);
        }
        // The two visibilities are always opposite: isBlocking true gives blockButton GONE and
        // unblockButton VISIBLE, and false gives the reverse.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.blockButton.setVisibility(viewmodelIsBlockingBlockButtonAndroidViewV);
            this.unblockButton.setVisibility(viewmodelIsBlockingUnblockButtonAndroidVi);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null profile URL, from a missing model or field, is still passed on to the
            // adapter.
            ImageBindingAdapters.setCircleUserImageSmall(this.imgProfile, viewmodelProfileUrlGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // txtName is written only when its name bits are dirty, so an isBlocking change never
            // resets the text.
            TextViewBindingAdapter.setText(this.txtName, viewmodelUserNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnBlockClickListener implements View.OnClickListener{
        /**
         * The view model that onClick forwards to; it is replaced on each rebind that updates the
         * listeners.
         */
        public BlockUserViewModel value;
        /**
         * Returns this listener for a non-null model and null otherwise, so a null model leaves no
         * listener installed.
         */
        public OnBlockClickListener setViewModel(BlockUserViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onBlockClick(view);
        }
    }
    public static class OnUnblockClickListener implements View.OnClickListener{
        public BlockUserViewModel value;
        /**
         * Works like OnBlockClickListener but forwards to onUnblockClick.
         */
        public OnUnblockClickListener setViewModel(BlockUserViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onUnblockClick(view);
        }
    }
}
