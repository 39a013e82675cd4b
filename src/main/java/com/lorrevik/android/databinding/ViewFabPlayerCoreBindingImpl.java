/*
 * Concrete core binding that keeps six observable values from a PlaybackProgressTracker in sync
 * with the overlay, the play/pause button, the seek arc and the user icon. Each source has its own
 * dirty bit: setViewModel sets 0x40, invalidateAll sets 0x80, and onFieldChange sets the bit of
 * whichever observable fired. executeBindings snapshots and clears the bits under the lock and
 * re-reads only the groups whose own bit, model bit or full bit is set. It re-registers listeners
 * on the observables it read and passes the results to the static adapter methods.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

public class ViewFabPlayerCoreBindingImpl extends ViewFabPlayerCoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll immediately replaces it with 0x80.
     * Every access happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ViewFabPlayerCoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Maps seven views and declares six local fields to the base class. The six fields match
        // the six cases in onFieldChange and the six updateRegistration slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ViewFabPlayerCoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 6
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.lorrevik.android.custom.SeekArc) bindings[5]
            , (android.view.View) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        this.border.setTag(null);
        this.overlay.setTag(null);
        this.placeholder.setTag(null);
        this.playPauseButton.setTag(null);
        this.seekArc.setTag(null);
        this.shadow.setTag(null);
        this.userIcon.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. That is enough because 0x80 is part of every mask
                // tested in executeBindings, so it forces all six groups to refresh.
                mDirtyFlags = 0x80L;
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
        // Only variable id 20 is recognised, the same id setViewModel reports through
        // notifyPropertyChanged. A value that is not a PlaybackProgressTracker throws
        // ClassCastException at the cast.
        if (20 == variableId) {
            setViewModel((unnamed.PlaybackProgressTracker) variable);
        }
        else {
            // Returning false lets callers see that the id belongs to no variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.PlaybackProgressTracker ViewModel) {
        // Setting 0x40 marks all six groups stale, since every group mask includes it, so a new
        // model refreshes every view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration in executeBindings: 0 for the
        // title field and 1 through 5 for the five ObservableInt values. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSeekArcProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSeekArcMax((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelProgressColorRes((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelOverlayRes((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelPlayPauseButtonRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIconUrl, int fieldId) {
        // Reacts only to BR._all, the id reported when the observable's whole value changes.
        // Setting bit 0x1 and returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekArcProgress(androidx.databinding.ObservableInt ViewModelSeekArcProgress, int fieldId) {
        // Same pattern as the title handler, with bit 0x2 feeding the 0xc2 group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekArcMax(androidx.databinding.ObservableInt ViewModelSeekArcMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressColorRes(androidx.databinding.ObservableInt ViewModelProgressColorRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverlayRes(androidx.databinding.ObservableInt ViewModelOverlayRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayPauseButtonRes(androidx.databinding.ObservableInt ViewModelPlayPauseButtonRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears under the lock, so a change flagged while the views are being
        // updated stays set in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or an observable is null: a null string and zero for every
        // int, which is what the adapters then receive.
        java.lang.String viewModelIconUrlGet = null;
        int viewModelSeekArcProgress = 0;
        int viewModelSeekArcMax = 0;
        int viewModelProgressColorRes = 0;
        int viewModelOverlayRes = 0;
        int viewModelPlayPauseButtonRes = 0;
        unnamed.PlaybackProgressTracker viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelSeekArcProgressGet = null;
        androidx.databinding.ObservableInt viewModelSeekArcMaxGet = null;
        androidx.databinding.ObservableInt viewModelProgressColorResGet = null;
        androidx.databinding.ObservableInt viewModelOverlayResGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIconUrl = null;
        androidx.databinding.ObservableInt viewModelPlayPauseButtonResGet = null;

        // 0xff covers all eight bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each group mask combines its own bit with 0x40 and 0x80. For example, 0xc1 is 0x80 |
            // 0x40 | 0x1, so this group reruns on a full invalidate, a new model or a change to
            // the title field. A change flagged 0x2 alone skips it.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelIconUrl = viewModel.getTitle();
                    }

                    // Called even when the observable is null, so the slot drops any listener left
                    // on the previous model's observable. Registering the current one is what
                    // later makes its changes reach onFieldChange.
                    updateRegistration(0, viewModelIconUrl);


                    if (viewModelIconUrl != null) {
                        // read viewModel.getTitle().get()
                        viewModelIconUrlGet = viewModelIconUrl.get();
                    }
            }
            // Bit 0x2, from slot 1, drives the value passed to setSeekArcProgress below.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSecondaryProgress()
                        viewModelSeekArcProgressGet = viewModel.getSecondaryProgress();
                    }

                    updateRegistration(1, viewModelSeekArcProgressGet);


                    if (viewModelSeekArcProgressGet != null) {
                        // read viewModel.getSecondaryProgress().get()
                        viewModelSeekArcProgress = viewModelSeekArcProgressGet.get();
                    }
            }
            // Bit 0x4, from slot 2: the int read here is passed to setSeekArcMax.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgress()
                        viewModelSeekArcMaxGet = viewModel.getProgress();
                    }

                    updateRegistration(2, viewModelSeekArcMaxGet);


                    if (viewModelSeekArcMaxGet != null) {
                        // read viewModel.getProgress().get()
                        viewModelSeekArcMax = viewModelSeekArcMaxGet.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgressColorRes2()
                        viewModelProgressColorResGet = viewModel.getProgressColorRes2();
                    }

                    updateRegistration(3, viewModelProgressColorResGet);


                    if (viewModelProgressColorResGet != null) {
                        // read viewModel.getProgressColorRes2().get()
                        viewModelProgressColorRes = viewModelProgressColorResGet.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOverlayRes2()
                        viewModelOverlayResGet = viewModel.getOverlayRes2();
                    }

                    updateRegistration(4, viewModelOverlayResGet);


                    if (viewModelOverlayResGet != null) {
                        // read viewModel.getOverlayRes2().get()
                        viewModelOverlayRes = viewModelOverlayResGet.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPlayPauseButtonRes2()
                        viewModelPlayPauseButtonResGet = viewModel.getPlayPauseButtonRes2();
                    }

                    updateRegistration(5, viewModelPlayPauseButtonResGet);


                    if (viewModelPlayPauseButtonResGet != null) {
                        // read viewModel.getPlayPauseButtonRes2().get()
                        viewModelPlayPauseButtonRes = viewModelPlayPauseButtonResGet.get();
                    }
            }
        }
        // View writes happen after all reads and only for groups whose bits were set. With a null
        // model each affected adapter still runs and receives zero or null.
        if ((dirtyFlags & 0xd0L) != 0) {

            unnamed.ImageBindingAdapters.setSrcCompat(this.overlay, viewModelOverlayRes);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            unnamed.ImageBindingAdapters.setSrcCompat(this.playPauseButton, viewModelPlayPauseButtonRes);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            unnamed.SeekArcBindingAdaptersKt.setSeekArcProgressColor(this.seekArc, viewModelProgressColorRes);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            unnamed.SeekArcBindingAdaptersKt.setSeekArcMax(this.seekArc, viewModelSeekArcMax);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            unnamed.SeekArcBindingAdaptersKt.setSeekArcProgress(this.seekArc, viewModelSeekArcProgress);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The string read from the model's getTitle() observable is what reaches
            // setUserImageForFabPlayer.
            unnamed.ImageBindingAdapters.setUserImageForFabPlayer(this.userIcon, viewModelIconUrlGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.iconUrl
        flag 1 (0x2L): viewModel.seekArcProgress
        flag 2 (0x4L): viewModel.seekArcMax
        flag 3 (0x8L): viewModel.progressColorRes
        flag 4 (0x10L): viewModel.overlayRes
        flag 5 (0x20L): viewModel.playPauseButtonRes
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
