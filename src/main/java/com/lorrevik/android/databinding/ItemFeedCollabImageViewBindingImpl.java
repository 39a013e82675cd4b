/*
 * Binds a collaboration image cell to a CollabrationViewModel. One ImageView, imgCollab, is drawn
 * from a URL and three observable flags; the other, imgCollabPartId, gets an int value through
 * ImageBindingAdapters.setSrcCompat. Five observables are watched in slots 0 to 4, each owning one
 * bit of mDirtyFlags, with 0x20 marking a new model and 0x40 marking invalidateAll. setViewmodel
 * and the field-change callbacks only set bits and request a rebind. executeBindings snapshots and
 * clears the bits under the object lock, re-reads the dirty values and updates only the views that
 * depend on them.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.BR;

import unnamed.CollabrationViewModel;
import unnamed.ImageBindingAdapters;

public class ItemFeedCollabImageViewBindingImpl extends ItemFeedCollabImageViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone, so both tables stay null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemFeedCollabImageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: slot 0 is the root FrameLayout, and slots 1 and 2 are the two
        // ImageViews handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedCollabImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one for each case in onFieldChange.
        super(bindingComponent, root, 5
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.imgCollab.setTag(null);
        this.imgCollabPartId.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x40 set so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask checked in executeBindings, so the next pass re-reads all
                // five observables and touches every view; assigning it also replaces any partial
                // bits.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted; any other id returns false and changes nothing.
        if (22 == variableId) {
            setViewmodel((CollabrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable CollabrationViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 is in every read mask too, because each observable must be fetched again from
            // the new model and its registration moved.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is partIdRes (bit 0x1), 1 shouldShowFrame
        // (0x2), 2 profileUrl (0x4), 3 isCollabPartImageVisible (0x8) and 4
        // isCollabUserImageVisible (0x10). Each handler sets its bit only for BR._all and returns
        // false for any other field id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPartIdRes((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewmodelShouldShowFrame((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelProfileUrl((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsCollabPartImageVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelIsCollabUserImageVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPartIdRes(ObservableInt ViewmodelPartIdRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShouldShowFrame(ObservableBoolean ViewmodelShouldShowFrame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProfileUrl(ObservableField<String> ViewmodelProfileUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsCollabPartImageVisible(ObservableBoolean ViewmodelIsCollabPartImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsCollabUserImageVisible(ObservableBoolean ViewmodelIsCollabUserImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means an observable that fires during the
            // view updates sets a new bit and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every observable stays null, so registrations are dropped. The flags
        // then read false, leaving both images INVISIBLE, and setSrcCompat receives 0.
        CollabrationViewModel viewmodel = mViewmodel;
        ObservableInt viewmodelPartIdRes = null;
        int viewmodelPartIdResGet = 0;
        ObservableBoolean viewmodelShouldShowFrame = null;
        boolean viewmodelShouldShowFrameGet = false;
        ObservableField<String> viewmodelProfileUrl = null;
        String viewmodelProfileUrlGet = null;
        ObservableBoolean viewmodelIsCollabPartImageVisible = null;
        boolean viewmodelIsCollabPartImageVisibleGet = false;
        int viewmodelIsCollabPartImageVisibleViewVISIBLEViewINVISIBLE = 0;
        ObservableBoolean viewmodelIsCollabUserImageVisible = null;
        boolean viewmodelIsCollabUserImageVisibleGet = false;
        int viewmodelIsCollabUserImageVisibleViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x7fL) != 0) {

            // partIdRes is fetched apart from the others because only imgCollabPartId's content
            // depends on it (mask 0x61).
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.partIdRes
                    viewmodelPartIdRes = viewmodel.getPartIdRes();
                }
                updateRegistration(0, viewmodelPartIdRes);

                if (viewmodelPartIdRes != null) {
                    // read viewmodel.partIdRes.get()
                    viewmodelPartIdResGet = viewmodelPartIdRes.get();
                }
            }
            // The other four observables are fetched and re-registered together whenever any of
            // them, the model or invalidateAll is dirty. Each value is then read with get() only
            // under its own narrower mask.
            if ((dirtyFlags & 0x7eL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.shouldShowFrame
                    viewmodelShouldShowFrame = viewmodel.getShouldShowFrame();
                    // read viewmodel.profileUrl
                    viewmodelProfileUrl = viewmodel.getProfileUrl();
                    // read viewmodel.isCollabPartImageVisible
                    viewmodelIsCollabPartImageVisible = viewmodel.getIsCollabPartImageVisible();
                    // read viewmodel.isCollabUserImageVisible
                    viewmodelIsCollabUserImageVisible = viewmodel.getIsCollabUserImageVisible();
                }
                updateRegistration(1, viewmodelShouldShowFrame);
                updateRegistration(2, viewmodelProfileUrl);
                updateRegistration(3, viewmodelIsCollabPartImageVisible);
                updateRegistration(4, viewmodelIsCollabUserImageVisible);

                if((dirtyFlags & 0x62L) != 0) {
                        if(viewmodelShouldShowFrame != null) {
                            // read viewmodel.shouldShowFrame.get()
                            viewmodelShouldShowFrameGet = viewmodelShouldShowFrame.get();
                        }
                }
                if((dirtyFlags & 0x64L) != 0) {
                        if(viewmodelProfileUrl != null) {
                            // read viewmodel.profileUrl.get()
                            viewmodelProfileUrlGet = viewmodelProfileUrl.get();
                        }
                }
                // INVISIBLE rather than GONE keeps the hidden part image's space in the layout
                // when the flag is false.
                if((dirtyFlags & 0x68L) != 0) {
                        if(viewmodelIsCollabPartImageVisible != null) {
                            // read viewmodel.isCollabPartImageVisible.get()
                            viewmodelIsCollabPartImageVisibleGet = viewmodelIsCollabPartImageVisible.get();
                        }
                        if((dirtyFlags & 0x68L) != 0) {
                            if(viewmodelIsCollabPartImageVisibleGet) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }

                        // read viewmodel.isCollabPartImageVisible.get() ? View.VISIBLE : View.INVISIBLE
                        viewmodelIsCollabPartImageVisibleViewVISIBLEViewINVISIBLE = ((viewmodelIsCollabPartImageVisibleGet) ? (View.VISIBLE) : (View.INVISIBLE));
                }
                // Same rule for the collab user image, and this one drives imgCollab's visibility.
                if((dirtyFlags & 0x70L) != 0) {
                        if(viewmodelIsCollabUserImageVisible != null) {
                            // read viewmodel.isCollabUserImageVisible.get()
                            viewmodelIsCollabUserImageVisibleGet = viewmodelIsCollabUserImageVisible.get();
                        }
                        if((dirtyFlags & 0x70L) != 0) {
                            if(viewmodelIsCollabUserImageVisibleGet) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }

                        // read viewmodel.isCollabUserImageVisible.get() ? View.VISIBLE : View.INVISIBLE
                        viewmodelIsCollabUserImageVisibleViewVISIBLEViewINVISIBLE = ((viewmodelIsCollabUserImageVisibleGet) ? (View.VISIBLE) : (View.INVISIBLE));
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            // Example: only isCollabPartImageVisible fires, so dirtyFlags is 0x8. 0x8 & 0x70 is
            // zero, so imgCollab keeps its visibility. 0x8 & 0x7e is non-zero, so
            // toggleSetCollabImage runs, and 0x8 & 0x68 updates imgCollabPartId's visibility. 0x8
            // & 0x61 is zero, so setSrcCompat is skipped.
            this.imgCollab.setVisibility(viewmodelIsCollabUserImageVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x7eL) != 0) {
            // The adapter receives the observable objects rather than their values, so it runs
            // when any of the four or the model changes; each may be null when the model is.
            ImageBindingAdapters.toggleSetCollabImage(this.imgCollab, viewmodelProfileUrl, viewmodelIsCollabUserImageVisible, viewmodelIsCollabPartImageVisible, viewmodelShouldShowFrame);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.imgCollabPartId.setVisibility(viewmodelIsCollabPartImageVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The same mask, 0x61, guards the read, so the int passed here was read in this pass.
            ImageBindingAdapters.setSrcCompat(this.imgCollabPartId, viewmodelPartIdResGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
