/*
 * Copies four count strings and a click-enabled flag from a ProfileViewModel onto the profile tab
 * views. Changes are tracked as bits in mDirtyFlags. setViewmodel, invalidateAll and the
 * observable callbacks routed through onFieldChange each set bits and request a rebind.
 * executeBindings later takes and clears the bits and re-reads only the view-model values whose
 * masks match. It then re-registers listeners on the observables it read and pushes the results
 * into the views. Four small listener classes forward tab clicks to the view model and are cached
 * in fields, so each rebind reuses the same instances.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.BR;
import com.lorrevik.android.R;

import unnamed.ClickableBindingAdapter;
import unnamed.ProfileViewModel;

public class ProfileTabsBindingImpl extends ProfileTabsBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that receive no bound values; slots 0
     * to 8 hold the root and the views that do.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 18 follow slot 8; mapBindings is told there are 19 slots, so every index here
        // must stay below 19.
        sViewsWithIds.put(R.id.top_border, 9);
        sViewsWithIds.put(R.id.center_vertical_border, 10);
        sViewsWithIds.put(R.id.center_horizontal_border, 11);
        sViewsWithIds.put(R.id.bottom_border, 12);
        sViewsWithIds.put(R.id.start_border, 13);
        sViewsWithIds.put(R.id.end_border, 14);
        sViewsWithIds.put(R.id.label_sound, 15);
        sViewsWithIds.put(R.id.label_applause, 16);
        sViewsWithIds.put(R.id.label_playlist, 17);
        sViewsWithIds.put(R.id.label_community, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private ApplauseClickListener mViewmodelOnClickApplauseCountLayoutAndroidViewViewOnClickListener;
    /**
     * Cached listener instances, created on first use in executeBindings and reused afterwards
     * with the current view model stored in them.
     */
    private CommunityClickListener mViewmodelOnClickCommunityCountLayoutAndroidViewViewOnClickListener;
    private PlaylistClickListener mViewmodelOnClickPlaylistCountLayoutAndroidViewViewOnClickListener;
    private SoundClickListener mViewmodelOnClickSoundCountLayoutAndroidViewViewOnClickListener;

    public ProfileTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 19 views indexed by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ProfileTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 12 bottomBorder, 11 centerHorizontalBorder, 10 centerVerticalBorder, 14
        // endBorder; 16/18/17/15 are the applause, community, playlist and sound labels, 6/8/7/5
        // their FrameLayouts and 2/4/3/1 their count texts; 13 startBorder, 9 topBorder. The 5 is
        // the number of observable registration slots used by onFieldChange.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        // Clears the tags on the root and the eight bound views, which the layout used to mark
        // them for mapBindings; the views in sViewsWithIds are found by id and are left alone.
        this.layoutApplause.setTag(null);
        this.layoutCommunity.setTag(null);
        this.layoutPlaylist.setTag(null);
        this.layoutSound.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textApplauseCount.setTag(null);
        this.textCommunityCount.setTag(null);
        this.textPlaylistCount.setTag(null);
        this.textSoundCount.setTag(null);
        // Stores this binding on the root view so that a later lookup of the root returns it.
        setRootTag(root);
        // Schedules the first binding pass, so the views show the view model's values, or empty
        // values while none is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 6, which is part of every mask in executeBindings, so the next
                // pass recomputes everything; assignment rather than OR drops other pending bits,
                // but they are covered anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by an observable callback before
            // the pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel variable belongs to this layout; any other id returns false and
        // leaves state untouched, and a value that is not a ProfileViewModel fails the cast with
        // ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ProfileViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 5 appears in every mask (0x61, 0x62, 0x64, 0x68, 0x70), so swapping the view
            // model re-reads all five observables and re-registers listeners on the new ones.
            mDirtyFlags |= 0x20L;
        }
        // Notifies callbacks that watch the bindable viewmodel property before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 community, 1
        // playlist, 2 applause, 3 click flag, 4 sound. Returning true asks the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCommunityCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelPlaylistCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelApplauseCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsClickEnabledByBlock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelSoundCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCommunityCountText(androidx.databinding.ObservableField<java.lang.String> ViewmodelCommunityCountText, int fieldId) {
        // ObservableField and ObservableBoolean report value changes with BR._all, so any other
        // field id is ignored and no rebind follows; the four handlers below work the same way.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPlaylistCountText(androidx.databinding.ObservableField<java.lang.String> ViewmodelPlaylistCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelApplauseCountText(androidx.databinding.ObservableField<java.lang.String> ViewmodelApplauseCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsClickEnabledByBlock(androidx.databinding.ObservableBoolean ViewmodelIsClickEnabledByBlock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSoundCountText(androidx.databinding.ObservableField<java.lang.String> ViewmodelSoundCountText, int fieldId) {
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
            // Takes and clears the flags under the lock, so a change that arrives while this pass
            // runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewmodelCommunityCountTextGet = null;
        java.lang.String ViewmodelPlaylistCountTextGet = null;
        androidx.databinding.ObservableBoolean ViewmodelIsClickEnabledByBlock = null;
        // Read once into a local, so the whole pass uses the same view model even if setViewmodel
        // runs meanwhile.
        ProfileViewModel viewmodel = mViewmodel;
        java.lang.String ViewmodelApplauseCountTextGet = null;
        java.lang.String ViewmodelSoundCountTextGet = null;
        boolean viewmodelIsClickEnabledByBlockGet = false;
        androidx.databinding.ObservableField<java.lang.String> ViewmodelCommunityCountText = null;
        androidx.databinding.ObservableField<java.lang.String> ViewmodelPlaylistCountText = null;
        androidx.databinding.ObservableField<java.lang.String> ViewmodelApplauseCountText = null;
        SoundClickListener viewmodelOnClickSoundCountLayoutAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> ViewmodelSoundCountText = null;
        ApplauseClickListener viewmodelOnClickApplauseCountLayoutAndroidViewViewOnClickListener = null;
        CommunityClickListener viewmodelOnClickCommunityCountLayoutAndroidViewViewOnClickListener = null;
        PlaylistClickListener viewmodelOnClickPlaylistCountLayoutAndroidViewViewOnClickListener = null;

        // 0x7f covers flags 0 to 6; if none is set, nothing is read from the view model.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is one observable's own flag plus flags 5 and 6. For example, 0x61 is 0x1
            // | 0x20 | 0x40, so the community text is re-read when it changes, when the view model
            // changes, or on invalidateAll.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewmodel.communityCountText
                    ViewmodelCommunityCountText = viewmodel != null ? viewmodel.getCommunityCountText() : null;
                    // Moves the slot-0 listener to the current observable, or drops it when the
                    // view model or its field is null, so later set calls reach onFieldChange.
                    updateRegistration(0, ViewmodelCommunityCountText);


                    // A null observable leaves the text null, and the view then receives null.
                    if (ViewmodelCommunityCountText != null) {
                        // read viewmodel.communityCountText.get()
                        ViewmodelCommunityCountTextGet = ViewmodelCommunityCountText.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewmodel.playlistCountText
                    ViewmodelPlaylistCountText = viewmodel != null ? viewmodel.getPlaylistCountText() : null;
                    updateRegistration(1, ViewmodelPlaylistCountText);


                    if (ViewmodelPlaylistCountText != null) {
                        // read viewmodel.playlistCountText.get()
                        ViewmodelPlaylistCountTextGet = ViewmodelPlaylistCountText.get();
                    }
            }
            // Listeners are rebuilt under the click flag's mask because they depend only on the
            // view model; with a null view model, all four listeners stay null and the flag stays
            // false.
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewmodel.isClickEnabledByBlock

                    if (viewmodel != null) {
                        // read viewmodel::onClickApplauseCountLayout
                        viewmodelOnClickApplauseCountLayoutAndroidViewViewOnClickListener = ((mViewmodelOnClickApplauseCountLayoutAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickApplauseCountLayoutAndroidViewViewOnClickListener = new ApplauseClickListener()) : mViewmodelOnClickApplauseCountLayoutAndroidViewViewOnClickListener).setValue(viewmodel);
                        // read viewmodel::onClickSoundCountLayout
                        viewmodelOnClickSoundCountLayoutAndroidViewViewOnClickListener = ((mViewmodelOnClickSoundCountLayoutAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickSoundCountLayoutAndroidViewViewOnClickListener = new SoundClickListener()) : mViewmodelOnClickSoundCountLayoutAndroidViewViewOnClickListener).setValue(viewmodel);
                        // read viewmodel::onClickPlaylistCountLayout
                        viewmodelOnClickPlaylistCountLayoutAndroidViewViewOnClickListener = ((mViewmodelOnClickPlaylistCountLayoutAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickPlaylistCountLayoutAndroidViewViewOnClickListener = new PlaylistClickListener()) : mViewmodelOnClickPlaylistCountLayoutAndroidViewViewOnClickListener).setValue(viewmodel);
                        // read viewmodel::onClickCommunityCountLayout
                        viewmodelOnClickCommunityCountLayoutAndroidViewViewOnClickListener = ((mViewmodelOnClickCommunityCountLayoutAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickCommunityCountLayoutAndroidViewViewOnClickListener = new CommunityClickListener()) : mViewmodelOnClickCommunityCountLayoutAndroidViewViewOnClickListener).setValue(viewmodel);


                        // read viewmodel.isClickEnabledByBlock
                        ViewmodelIsClickEnabledByBlock = viewmodel.isClickEnabledByBlock();
                    }
                    // Registers slot 3 even when the observable is null, which removes any
                    // listener left on a previous view model's flag.
                    updateRegistration(3, ViewmodelIsClickEnabledByBlock);


                    // read viewmodel.isClickEnabledByBlock.get()
                    viewmodelIsClickEnabledByBlockGet = ViewDataBinding.safeUnbox(ViewmodelIsClickEnabledByBlock != null ? ViewmodelIsClickEnabledByBlock.get() : false);
            }
            // Mask 0x64 is applause's flag 0x4 plus flags 5 and 6.
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewmodel.applauseCountText
                    ViewmodelApplauseCountText = viewmodel != null ? viewmodel.getApplauseCountText() : null;
                    updateRegistration(2, ViewmodelApplauseCountText);


                    if (ViewmodelApplauseCountText != null) {
                        // read viewmodel.applauseCountText.get()
                        ViewmodelApplauseCountTextGet = ViewmodelApplauseCountText.get();
                    }
            }
            // Mask 0x70 is sound's flag 0x10 plus 0x20 and 0x40; registration slot 4 matches case
            // 4 in onFieldChange.
            if ((dirtyFlags & 0x70L) != 0) {
                    // read viewmodel.soundCountText
                    ViewmodelSoundCountText = viewmodel != null ? viewmodel.getSoundCountText() : null;
                    updateRegistration(4, ViewmodelSoundCountText);


                    if (ViewmodelSoundCountText != null) {
                        // read viewmodel.soundCountText.get()
                        ViewmodelSoundCountTextGet = ViewmodelSoundCountText.get();
                    }
            }
        }
        // Views are written only after all reads above and use the same masks, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x68L) != 0) {

            // All four tabs share one enabled flag; each gets its own listener, which is null when
            // there is no view model.
            ClickableBindingAdapter.bindClickable(this.layoutApplause, viewmodelIsClickEnabledByBlockGet, viewmodelOnClickApplauseCountLayoutAndroidViewViewOnClickListener);
            ClickableBindingAdapter.bindClickable(this.layoutCommunity, viewmodelIsClickEnabledByBlockGet, viewmodelOnClickCommunityCountLayoutAndroidViewViewOnClickListener);
            ClickableBindingAdapter.bindClickable(this.layoutPlaylist, viewmodelIsClickEnabledByBlockGet, viewmodelOnClickPlaylistCountLayoutAndroidViewViewOnClickListener);
            ClickableBindingAdapter.bindClickable(this.layoutSound, viewmodelIsClickEnabledByBlockGet, viewmodelOnClickSoundCountLayoutAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Null text from a missing view model or observable is passed through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textApplauseCount, ViewmodelApplauseCountTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCommunityCount, ViewmodelCommunityCountTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlaylistCount, ViewmodelPlaylistCountTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSoundCount, ViewmodelSoundCountTextGet);
        }
    }
    // Listener Stub Implementations
    public static class ApplauseClickListener implements android.view.View.OnClickListener{
        /**
         * View model that clicks are forwarded to; setValue replaces it on each rebind that has a
         * view model.
         */
        public ProfileViewModel value;
        public ApplauseClickListener setValue(ProfileViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller give the adapter no listener,
            // instead of one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked tab container to the view model's applause handler.
            this.value.onClickApplauseCountLayout(arg0); 
        }
    }
    public static class SoundClickListener implements android.view.View.OnClickListener{
        public ProfileViewModel value;
        public SoundClickListener setValue(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding as the applause listener, to the sound handler.
            this.value.onClickSoundCountLayout(arg0); 
        }
    }
    public static class CommunityClickListener implements android.view.View.OnClickListener{
        public ProfileViewModel value;
        public CommunityClickListener setValue(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCommunityCountLayout(arg0); 
        }
    }
    public static class PlaylistClickListener implements android.view.View.OnClickListener{
        public ProfileViewModel value;
        public PlaylistClickListener setValue(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding, to the playlist handler.
            this.value.onClickPlaylistCountLayout(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewmodel.communityCountText
        flag 1 (0x2L): viewmodel.playlistCountText
        flag 2 (0x4L): viewmodel.applauseCountText
        flag 3 (0x8L): viewmodel.isClickEnabledByBlock
        flag 4 (0x10L): viewmodel.soundCountText
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
    flag mapping end*/
}
