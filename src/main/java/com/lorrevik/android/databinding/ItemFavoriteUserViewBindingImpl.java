/*
 * Keeps the views of a favorite-user list row in step with a FavoriteUserViewModel: the name text,
 * the profile image, and a favorite/unfavorite button pair of which exactly one is visible.
 * Changes arrive two ways: through setViewmodel, or when one of the three observables the model
 * exposes fires. Each of these only ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears those bits in one locked step, then re-reads and re-applies
 * only the values whose bits are set. The lock on this object guards mDirtyFlags between the
 * callers and the binding pass.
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

import unnamed.FavoriteUserViewModel;
import unnamed.ImageBindingAdapters;

/**
 * Ties the layout's views to the fields of the parent binding. It also keeps the two
 * click-listener objects that are reused across rebinds.
 */
public class ItemFavoriteUserViewBindingImpl extends ItemFavoriteUserViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the FrameLayout with id guardian is found by id alone, landing in slot 5 of the
        // bindings array; the remaining slots hold the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guardian, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private UnfavoriteClickListener mViewmodelOnClickUnFavoriteAndroidViewViewOnClickListener;
    private FavoriteClickListener mViewmodelOnClickFavoriteAndroidViewViewOnClickListener;

    public ItemFavoriteUserViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six view slots, 0 to 5, out of the inflated hierarchy; slot 0 is the root
        // ConstraintLayout kept in mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteUserViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can watch, matching registrations 0
        // to 2 in executeBindings and the three cases of onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            );
        // Clears the tags the bound views carried for mapping, so their tag is free once the views
        // are found.
        this.favoriteButton.setTag(null);
        this.imgProfile.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        this.unfavoriteButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is a member of every mask tested in executeBindings (0x18, 0x19, 0x1a,
                // 0x1c), so one pass redoes every binding. Assigning instead of OR-ing drops other
                // bits, which that full pass covers anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is taken, cast to FavoriteUserViewModel; any other id changes
        // nothing and returns false to tell the caller the variable was not applied.
        if (22 == variableId) {
            setViewmodel((FavoriteUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable FavoriteUserViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 marks a new model. Every observable must be fetched again from it and
            // re-registered, so 0x8 is in all four masks in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that its viewmodel property changed, then schedules the
        // pass that reads the new model.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is userName, 1 isFavorite, 2
        // profileUrl. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUserName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsFavorite((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelProfileUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUserName(ObservableField<String> ViewmodelUserName, int fieldId) {
        // Only a whole-object change (BR._all) dirties the name and returns true to ask for a
        // rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsFavorite(ObservableBoolean ViewmodelIsFavorite, int fieldId) {
        // Bit 0x2 limits the next pass to the button visibility group.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProfileUrl(ObservableField<String> ViewmodelProfileUrl, int fieldId) {
        // Bit 0x4 limits the next pass to the profile image.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copies and zeroes the flags in one locked step. A change that lands while the views
            // are being updated then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local. When it is null, every value below keeps its
        // default: null name and URL, no click listeners, and isFavorite false, which shows the
        // favorite button and hides the unfavorite one.
        FavoriteUserViewModel viewmodel = mViewmodel;
        ObservableField<String> viewmodelUserName = null;
        String viewmodelUserNameGet = null;
        ObservableBoolean viewmodelIsFavorite = null;
        boolean viewmodelIsFavoriteGet = false;
        int viewmodelIsFavoriteViewGONEViewVISIBLE = 0;
        int viewmodelIsFavoriteViewVISIBLEViewGONE = 0;
        ObservableField<String> viewmodelProfileUrl = null;
        String viewmodelProfileUrlGet = null;
        View.OnClickListener viewmodelOnClickUnFavoriteAndroidViewViewOnClickListener = null;
        View.OnClickListener viewmodelOnClickFavoriteAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // The listeners depend only on the model reference, so only bits 0x8 and 0x10 rebuild
            // them; an observable change alone leaves them as they are.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel::onClickUnFavorite
                    if (mViewmodelOnClickUnFavoriteAndroidViewViewOnClickListener == null) {
                        // Made once and kept: later passes only swap the model it forwards to, so
                        // the button keeps getting the same listener object.
                        mViewmodelOnClickUnFavoriteAndroidViewViewOnClickListener = new UnfavoriteClickListener();
                    }
                    viewmodelOnClickUnFavoriteAndroidViewViewOnClickListener = mViewmodelOnClickUnFavoriteAndroidViewViewOnClickListener.setValue(viewmodel);
                    // read viewmodel::onClickFavorite
                    if (mViewmodelOnClickFavoriteAndroidViewViewOnClickListener == null) {
                        mViewmodelOnClickFavoriteAndroidViewViewOnClickListener = new FavoriteClickListener();
                    }
                    viewmodelOnClickFavoriteAndroidViewViewOnClickListener = mViewmodelOnClickFavoriteAndroidViewViewOnClickListener.setValue(viewmodel);
                }
            }
            // Example: a name change alone leaves dirtyFlags at 0x1. Then 0x1 & 0x19 is non-zero,
            // but 0x1 & 0x1a and 0x1 & 0x1c are zero, so only the text is re-read and set.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.userName
                    viewmodelUserName = viewmodel.getUserName();
                }
                // Re-registering slot 0 moves the change listener to the observable now returned,
                // or drops it when that is null, so a replaced model stops driving this row.
                updateRegistration(0, viewmodelUserName);

                if (viewmodelUserName != null) {
                    // read viewmodel.userName.get()
                    viewmodelUserNameGet = viewmodelUserName.get();
                }
            }
            // isFavorite decides both button visibilities. True gives favoriteButton GONE and
            // unfavoriteButton VISIBLE; false gives the reverse, so only one of the pair takes up
            // space at a time.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isFavorite
                    viewmodelIsFavorite = viewmodel.getIsFavorite();
                }
                updateRegistration(1, viewmodelIsFavorite);

                if (viewmodelIsFavorite != null) {
                    // read viewmodel.isFavorite.get()
                    viewmodelIsFavoriteGet = viewmodelIsFavorite.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelIsFavoriteGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewmodel.isFavorite.get() ? View.GONE : View.VISIBLE
                viewmodelIsFavoriteViewGONEViewVISIBLE = ((viewmodelIsFavoriteGet) ? (View.GONE) : (View.VISIBLE));
                // read viewmodel.isFavorite.get() ? View.VISIBLE : View.GONE
                viewmodelIsFavoriteViewVISIBLEViewGONE = ((viewmodelIsFavoriteGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The URL may stay null here and is passed as is to
            // ImageBindingAdapters.setCircleUserImageSmall below.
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
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null model both locals are null, so any earlier listeners are removed from
            // the buttons.
            this.favoriteButton.setOnClickListener(viewmodelOnClickFavoriteAndroidViewViewOnClickListener);
            this.unfavoriteButton.setOnClickListener(viewmodelOnClickUnFavoriteAndroidViewViewOnClickListener);
        }
        // Each apply step uses the same mask as its read block. A value left at its default
        // because its read was skipped therefore never reaches a view.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.favoriteButton.setVisibility(viewmodelIsFavoriteViewGONEViewVISIBLE);
            this.unfavoriteButton.setVisibility(viewmodelIsFavoriteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageBindingAdapters.setCircleUserImageSmall(this.imgProfile, viewmodelProfileUrlGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.txtName, viewmodelUserNameGet);
        }
    }
    // Listener Stub Implementations
    public static class FavoriteClickListener implements View.OnClickListener{
        /**
         * The model that clicks are sent to; setValue replaces it on each rebind.
         */
        public FavoriteUserViewModel value;
        public FavoriteClickListener setValue(FavoriteUserViewModel vmClick) {
            this.value = vmClick;
            // Returns null for a null model, so the button gets no listener rather than one
            // holding nothing.
            return vmClick == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
             value.onClickFavorite(arg0);
        }
    }
    /**
     * Same pattern as FavoriteClickListener, but clicks go to onClickUnFavorite.
     */
    public static class UnfavoriteClickListener implements View.OnClickListener{
        public FavoriteUserViewModel value;
        public UnfavoriteClickListener setValue(FavoriteUserViewModel vmClick) {
            this.value = vmClick;
            return vmClick == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
             value.onClickUnFavorite(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
