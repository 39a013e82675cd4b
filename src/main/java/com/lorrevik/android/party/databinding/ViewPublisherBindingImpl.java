/*
 * Binds a PublishRtmpViewModel to a layout with a host slot and a guest slot, each showing a user
 * image, a mic icon and a mute overlay. Each of ten view-model observables owns one dirty bit from
 * 0x1 to 0x200, the view model itself owns 0x400 and a full invalidation owns 0x800, and all of
 * them live in mDirtyFlags under a lock on this object. Setters and observable callbacks only set
 * bits and request a rebind. executeBindings then takes the bits, re-reads and re-subscribes the
 * matching observables, and updates the views. Four nested listeners forward clicks to the view
 * model.
 */
package com.lorrevik.android.party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorrevik.android.party.R;
import com.lorrevik.android.party.ui.PublishRtmpViewModel;

import unnamed.BR;
import unnamed.ImageBindingAdapters;
import unnamed.TextViewBindingAdaptersKt;

public class ViewPublisherBindingImpl extends ViewPublisherBinding {

    /**
     * The layout includes no other binding layouts, so mapBindings has no included layouts to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are mapped to slots 10 to 15 of the bindings
     * array, so mapBindings can still hand them to the constructor; slots 0 to 9 hold the bound
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.host_image_bg_shadow_view, 10);
        sViewsWithIds.put(R.id.host_image_bg_white_view, 11);
        sViewsWithIds.put(R.id.guest_image_guideline, 12);
        sViewsWithIds.put(R.id.guest_image_bg_shadow_view, 13);
        sViewsWithIds.put(R.id.guest_image_bg_white_view, 14);
        sViewsWithIds.put(R.id.receive_data_text_view, 15);
    }
    // variables
    private com.lorrevik.android.party.databinding.ViewPublisherBindingImpl.GuestMuteClickListener mViewmodelOnClickPublisherGuestMuteViewAndroidViewViewOnClickListener;
    /**
     * These listener fields, together with the guest-mute one declared just before, are created
     * the first time executeBindings needs them and then reused on every later pass; only their
     * view-model reference is replaced through setValue.
     */
    private com.lorrevik.android.party.databinding.ViewPublisherBindingImpl.GuestViewClickListener mViewmodelOnClickPublisherGuestViewAndroidViewViewOnClickListener;
    private com.lorrevik.android.party.databinding.ViewPublisherBindingImpl.HostMuteClickListener mViewmodelOnClickPublisherHostMuteViewAndroidViewViewOnClickListener;
    private com.lorrevik.android.party.databinding.ViewPublisherBindingImpl.HostViewClickListener mViewmodelOnClickPublisherHostViewAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's view tree and fills a 16-slot array, one slot per view the base
     * class keeps.
     */
    public ViewPublisherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed as the local field count matches the observable ids 0 to 9 used by
     * updateRegistration and onFieldChange. Each cast relies on the slot index that mapBindings
     * assigned, for example slot 0 is the root ConstraintLayout.
     */
    private ViewPublisherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The ten bound views carry layout tags that mapBindings read to place them in the array;
        // clearing those tags leaves each view's tag free once the views are mapped.
        this.guestImageBgMuteOnView.setTag(null);
        this.guestImageView.setTag(null);
        this.guestMicIconImageView.setTag(null);
        this.guestTextMuteOnView.setTag(null);
        this.hostImageBgMuteOnView.setTag(null);
        this.hostImageView.setTag(null);
        this.hostMicIconImageView.setTag(null);
        this.hostTextMuteOnView.setTag(null);
        this.movingMicTextView.setTag(null);
        this.rootLayout.setTag(null);
        // Storing this binding on the root view lets later lookups on the same view return this
        // instance instead of building a new one.
        setRootTag(root);
        // Forces the first executeBindings to evaluate every expression, including the microphone
        // icon that nothing else ever triggers.
        invalidateAll();
    }

    /**
     * Assigning 0x800 instead of OR-ing it in is enough, because 0x800 is part of every mask
     * tested in executeBindings, so any bits it overwrites are covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports true from any set call or observable change until executeBindings has taken and
     * cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewmodel is accepted; any other id returns false so the caller knows this layout
     * has no such variable. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.lorrevik.android.party.ui.PublishRtmpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 appears in every mask except the icon-only one, so replacing the view model
     * re-reads all ten observables and moves their subscriptions to the new object. A null view
     * model unsubscribes them and leaves defaults.
     */
    @Override
    public void setViewmodel(@Nullable com.lorrevik.android.party.ui.PublishRtmpViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Observers of this binding's own bindable property are told that viewmodel changed;
        // requestRebind then schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration, and id n maps to dirty bit 1 << n, for
     * example id 6 (hostMicIcon) to 0x40. A true result makes the base class request a rebind. An
     * unknown id returns false and nothing happens.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelGuestUserIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelGuestMuteEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelGuestMuteIconClickable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelHostUserIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelHostMuteEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelHostUserIconClickable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelHostMicIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewmodelGuestMicIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewmodelHostMuteIconClickable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewmodelGuestUserIconClickable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts, which is the id the ObservableField, ObservableBoolean and
     * ObservableInt classes send on set. Any other field id returns false and schedules nothing.
     * The nine handlers below follow the same pattern with their own bit.
     */
    private boolean onChangeViewmodelGuestUserIconUrl(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGuestMuteEnabled(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGuestMuteIconClickable(androidx.databinding.ObservableField<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHostUserIconUrl(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHostMuteEnabled(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHostUserIconClickable(androidx.databinding.ObservableField<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableInt change ends up here just like the object-typed fields; its new value is
     * read only later, in executeBindings.
     */
    private boolean onChangeViewmodelHostMicIcon(androidx.databinding.ObservableInt Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGuestMicIcon(androidx.databinding.ObservableInt Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHostMuteIconClickable(androidx.databinding.ObservableField<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGuestUserIconClickable(androidx.databinding.ObservableField<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives while views are
     * being updated sets fresh bits and causes another pass instead of being lost. Values are
     * first read into locals for each matching mask and then written to views under the same
     * masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelGuestUserIconUrlGet = null;
        String viewmodelHostUserIconUrlGet = null;
        int viewmodelGuestMuteEnabledVisibility = 0;
        int viewmodelHostMuteEnabledVisibility = 0;
        int viewmodelGuestMicIconGet = 0;
        int viewmodelHostMicIconGet = 0;
        boolean viewmodelGuestMuteEnabledGet = false;
        boolean viewmodelHostMuteEnabledGet = false;
        Boolean viewmodelGuestUserIconClickableGet = null;
        Boolean viewmodelGuestMuteIconClickableGet = null;
        Boolean viewmodelHostUserIconClickableGet = null;
        Boolean viewmodelHostMuteIconClickableGet = null;
        boolean viewmodelGuestUserIconClickableSafeUnbox = false;
        boolean viewmodelGuestMuteIconClickableSafeUnbox = false;
        boolean viewmodelHostUserIconClickableSafeUnbox = false;
        boolean viewmodelHostMuteIconClickableSafeUnbox = false;
        ObservableField<String> viewmodelGuestUserIconUrl = null;
        ObservableField<String> viewmodelHostUserIconUrl = null;
        ObservableField<Boolean> viewmodelGuestUserIconClickable = null;
        ObservableField<Boolean> viewmodelGuestMuteIconClickable = null;
        ObservableField<Boolean> viewmodelHostUserIconClickable = null;
        ObservableField<Boolean> viewmodelHostMuteIconClickable = null;
        ObservableBoolean viewmodelGuestMuteEnabled = null;
        ObservableBoolean viewmodelHostMuteEnabled = null;
        ObservableInt viewmodelGuestMicIcon = null;
        ObservableInt viewmodelHostMicIcon = null;
        PublishRtmpViewModel viewmodel = mViewmodel;
        com.lorrevik.android.party.databinding.ViewPublisherBindingImpl.GuestViewClickListener viewmodelOnClickPublisherGuestViewAndroidViewView = null;
        com.lorrevik.android.party.databinding.ViewPublisherBindingImpl.GuestMuteClickListener viewmodelOnClickPublisherGuestMuteViewAndroidViewView = null;
        com.lorrevik.android.party.databinding.ViewPublisherBindingImpl.HostViewClickListener viewmodelOnClickPublisherHostViewAndroidViewView = null;
        com.lorrevik.android.party.databinding.ViewPublisherBindingImpl.HostMuteClickListener viewmodelOnClickPublisherHostMuteViewAndroidViewView = null;

        // 0xfff covers the twelve bits 0x1 to 0x800. If none of them is set, nothing is read and
        // the write phase below finds no mask set either.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is 0x800 | 0x400 | 0x1. For example, after only guestMuteEnabled changes,
            // dirtyFlags is 0x2 and 0x2 & 0xc01 is 0, so the guest image is not reloaded.
            if ((dirtyFlags & 0xc01L) != 0) {

                    // With no view model the observable stays null. The null registration then
                    // drops any earlier subscription, and a null URL goes to the image adapter.
                    if (viewmodel != null) {
                        // read viewmodel.guestUserIconUrl
                        viewmodelGuestUserIconUrl = viewmodel.getGuestUserIconUrl();
                    }
                    // Subscribes so that a later set on this field reaches onFieldChange with id
                    // 0; doing it on every pass follows a replaced view model or field object.
                    updateRegistration(0, viewmodelGuestUserIconUrl);


                    if (viewmodelGuestUserIconUrl != null) {
                        // read viewmodel.guestUserIconUrl.get()
                        viewmodelGuestUserIconUrlGet = viewmodelGuestUserIconUrl.get();
                    }
            }
            // The cached HostMuteClickListener gets the current view model. setValue returns null
            // when the view model is null, so the mic icon then gets no listener.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.onClickPublisherHostMuteView(view)
                        viewmodelOnClickPublisherHostMuteViewAndroidViewView = (((mViewmodelOnClickPublisherHostMuteViewAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickPublisherHostMuteViewAndroidViewViewOnClickListener = new com.lorrevik.android.party.databinding.ViewPublisherBindingImpl.HostMuteClickListener()) : mViewmodelOnClickPublisherHostMuteViewAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel.hostMuteIconClickable
                        viewmodelHostMuteIconClickable = viewmodel.getHostMuteIconClickable();
                    }
                    updateRegistration(8, viewmodelHostMuteIconClickable);


                    if (viewmodelHostMuteIconClickable != null) {
                        // read viewmodel.hostMuteIconClickable.get()
                        viewmodelHostMuteIconClickableGet = viewmodelHostMuteIconClickable.get();
                    }
                    // safeUnbox turns a null Boolean into false, so an unset or missing clickable
                    // field leaves the view not clickable.
                    viewmodelHostMuteIconClickableSafeUnbox = ViewDataBinding.safeUnbox(viewmodelHostMuteIconClickableGet);
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.onClickPublisherGuestView(view)
                        viewmodelOnClickPublisherGuestViewAndroidViewView = (((mViewmodelOnClickPublisherGuestViewAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickPublisherGuestViewAndroidViewViewOnClickListener = new com.lorrevik.android.party.databinding.ViewPublisherBindingImpl.GuestViewClickListener()) : mViewmodelOnClickPublisherGuestViewAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel.guestUserIconClickable
                        viewmodelGuestUserIconClickable = viewmodel.getGuestUserIconClickable();
                    }
                    updateRegistration(9, viewmodelGuestUserIconClickable);


                    if (viewmodelGuestUserIconClickable != null) {
                        // read viewmodel.guestUserIconClickable.get()
                        viewmodelGuestUserIconClickableGet = viewmodelGuestUserIconClickable.get();
                    }
                    viewmodelGuestUserIconClickableSafeUnbox = ViewDataBinding.safeUnbox(viewmodelGuestUserIconClickableGet);
            }
            // viewmodelGuestMuteEnabledGet starts at false, so a null view model or observable
            // hides the mute overlay with View.GONE instead of showing it.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.guestMuteEnabled
                        viewmodelGuestMuteEnabled = viewmodel.getGuestMuteEnabled();
                    }
                    updateRegistration(1, viewmodelGuestMuteEnabled);


                    if (viewmodelGuestMuteEnabled != null) {
                        // read viewmodel.guestMuteEnabled.get()
                        viewmodelGuestMuteEnabledGet = viewmodelGuestMuteEnabled.get();
                    }
                if((dirtyFlags & 0xc02L) != 0) {
                    if(viewmodelGuestMuteEnabledGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read viewmodel.guestMuteEnabled.get() ? View.VISIBLE : View.GONE
                    viewmodelGuestMuteEnabledVisibility = viewmodelGuestMuteEnabledGet ? View.VISIBLE : View.GONE;
            }
            // Bit 0x4 comes only from guestMuteIconClickable, yet the mute listener is re-read
            // here as well, because both feed the same setOnClick call below.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.guestMuteIconClickable
                        viewmodelGuestMuteIconClickable = viewmodel.getGuestMuteIconClickable();
                        // read viewmodel.onClickPublisherGuestMuteView(view)
                        viewmodelOnClickPublisherGuestMuteViewAndroidViewView = (((mViewmodelOnClickPublisherGuestMuteViewAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickPublisherGuestMuteViewAndroidViewViewOnClickListener = new com.lorrevik.android.party.databinding.ViewPublisherBindingImpl.GuestMuteClickListener()) : mViewmodelOnClickPublisherGuestMuteViewAndroidViewViewOnClickListener).setValue(viewmodel));
                    }
                    updateRegistration(2, viewmodelGuestMuteIconClickable);


                    if (viewmodelGuestMuteIconClickable != null) {
                        // read viewmodel.guestMuteIconClickable.get()
                        viewmodelGuestMuteIconClickableGet = viewmodelGuestMuteIconClickable.get();
                    }
                    viewmodelGuestMuteIconClickableSafeUnbox = ViewDataBinding.safeUnbox(viewmodelGuestMuteIconClickableGet);
            }
            // Same read-and-subscribe step as the guest URL, using id 3 and bit 0x8.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.hostUserIconUrl
                        viewmodelHostUserIconUrl = viewmodel.getHostUserIconUrl();
                    }
                    updateRegistration(3, viewmodelHostUserIconUrl);


                    if (viewmodelHostUserIconUrl != null) {
                        // read viewmodel.hostUserIconUrl.get()
                        viewmodelHostUserIconUrlGet = viewmodelHostUserIconUrl.get();
                    }
            }
            // As for the guest, true gives View.VISIBLE, while false or a missing observable gives
            // View.GONE for both host overlay views.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.hostMuteEnabled
                        viewmodelHostMuteEnabled = viewmodel.getHostMuteEnabled();
                    }
                    updateRegistration(4, viewmodelHostMuteEnabled);


                    if (viewmodelHostMuteEnabled != null) {
                        // read viewmodel.hostMuteEnabled.get()
                        viewmodelHostMuteEnabledGet = viewmodelHostMuteEnabled.get();
                    }
                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewmodelHostMuteEnabledGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read viewmodel.hostMuteEnabled.get() ? View.VISIBLE : View.GONE
                    viewmodelHostMuteEnabledVisibility = viewmodelHostMuteEnabledGet ? View.VISIBLE : View.GONE;
            }
            // The host image's listener and clickable flag are re-read together under 0xc20
            // because setOnClick below needs both.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.hostUserIconClickable
                        viewmodelHostUserIconClickable = viewmodel.getHostUserIconClickable();
                        // read viewmodel.onClickPublisherHostView(view)
                        viewmodelOnClickPublisherHostViewAndroidViewView = (((mViewmodelOnClickPublisherHostViewAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickPublisherHostViewAndroidViewViewOnClickListener = new com.lorrevik.android.party.databinding.ViewPublisherBindingImpl.HostViewClickListener()) : mViewmodelOnClickPublisherHostViewAndroidViewViewOnClickListener).setValue(viewmodel));
                    }
                    updateRegistration(5, viewmodelHostUserIconClickable);


                    if (viewmodelHostUserIconClickable != null) {
                        // read viewmodel.hostUserIconClickable.get()
                        viewmodelHostUserIconClickableGet = viewmodelHostUserIconClickable.get();
                    }
                    viewmodelHostUserIconClickableSafeUnbox = ViewDataBinding.safeUnbox(viewmodelHostUserIconClickableGet);
            }
            // The mic icon value defaults to 0 when there is no view model or observable, and that
            // 0 is passed to setSrcCompat as is.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.hostMicIcon
                        viewmodelHostMicIcon = viewmodel.getHostMicIcon();
                    }
                    updateRegistration(6, viewmodelHostMicIcon);


                    if (viewmodelHostMicIcon != null) {
                        // read viewmodel.hostMicIcon.get()
                        viewmodelHostMicIconGet = viewmodelHostMicIcon.get();
                    }
            }
            // Guest counterpart of the host mic icon, using id 7 and bit 0x80.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.guestMicIcon
                        viewmodelGuestMicIcon = viewmodel.getGuestMicIcon();
                    }
                    updateRegistration(7, viewmodelGuestMicIcon);


                    if (viewmodelGuestMicIcon != null) {
                        // read viewmodel.guestMicIcon.get()
                        viewmodelGuestMicIconGet = viewmodelGuestMicIcon.get();
                    }
            }
        }
        // Each view write is guarded by the same mask as the read that produced its local, so a
        // local is used only in a pass that computed it. Here one visibility value drives both the
        // guest background view and the guest text view.
        if ((dirtyFlags & 0xc02L) != 0) {

            this.guestImageBgMuteOnView.setVisibility(viewmodelGuestMuteEnabledVisibility);
            this.guestTextMuteOnView.setVisibility(viewmodelGuestMuteEnabledVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            ImageBindingAdapters.setCircleUserImageLarge(this.guestImageView, viewmodelGuestUserIconUrlGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // setOnClick installs the listener and sets the view's clickable state from the
            // unboxed flag. A null listener with false leaves the guest image inert.
            ViewBindingAdapter.setOnClick(this.guestImageView, viewmodelOnClickPublisherGuestViewAndroidViewView, viewmodelGuestUserIconClickableSafeUnbox);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            ImageBindingAdapters.setSrcCompat(this.guestMicIconImageView, viewmodelGuestMicIconGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The guest mic icon's listener comes from the 0xc04 block, so it refreshes only when
            // guestMuteIconClickable, the view model or the whole binding changes.
            ViewBindingAdapter.setOnClick(this.guestMicIconImageView, viewmodelOnClickPublisherGuestMuteViewAndroidViewView, viewmodelGuestMuteIconClickableSafeUnbox);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.hostImageBgMuteOnView.setVisibility(viewmodelHostMuteEnabledVisibility);
            this.hostTextMuteOnView.setVisibility(viewmodelHostMuteEnabledVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            ImageBindingAdapters.setCircleUserImageLarge(this.hostImageView, viewmodelHostUserIconUrlGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            ViewBindingAdapter.setOnClick(this.hostImageView, viewmodelOnClickPublisherHostViewAndroidViewView, viewmodelHostUserIconClickableSafeUnbox);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            ImageBindingAdapters.setSrcCompat(this.hostMicIconImageView, viewmodelHostMicIconGet);
        }
        // Uses mask 0xd00, matching the read block, so the host mic click state changes only with
        // bit 0x100, 0x400 or 0x800.
        if ((dirtyFlags & 0xd00L) != 0) {

            ViewBindingAdapter.setOnClick(this.hostMicIconImageView, viewmodelOnClickPublisherHostMuteViewAndroidViewView, viewmodelHostMuteIconClickableSafeUnbox);
        }
        // The icon depends on no variable, so only 0x800 applies it: once after construction and
        // again on each invalidateAll, never on view-model changes.
        if ((dirtyFlags & 0x800L) != 0) {

            TextViewBindingAdaptersKt.setStartVectorIcon(this.movingMicTextView, AppCompatResources.getDrawable(this.movingMicTextView.getContext(), R.drawable.ic_microphone));
        }
    }
    // Listener Stub Implementations
    public static class GuestMuteClickListener implements android.view.View.OnClickListener{
        /**
         * Read when the click happens, so the latest setValue wins even for a listener installed
         * earlier.
         */
        public com.lorrevik.android.party.ui.PublishRtmpViewModel value;
        /**
         * Returning null for a null view model means the caller installs no listener, rather than
         * one whose onClick would dereference null.
         */
        public GuestMuteClickListener setValue(com.lorrevik.android.party.ui.PublishRtmpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed to the view model unchanged.
            this.value.onClickPublisherGuestMuteView(arg0); 
        }
    }
    /**
     * Same shape as GuestMuteClickListener, forwarding guest image clicks to
     * onClickPublisherGuestView.
     */
    public static class GuestViewClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.party.ui.PublishRtmpViewModel value;
        public GuestViewClickListener setValue(com.lorrevik.android.party.ui.PublishRtmpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPublisherGuestView(arg0); 
        }
    }
    /**
     * Forwards host mic icon clicks to onClickPublisherHostMuteView; installed only by the 0xd00
     * pass.
     */
    public static class HostMuteClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.party.ui.PublishRtmpViewModel value;
        public HostMuteClickListener setValue(com.lorrevik.android.party.ui.PublishRtmpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPublisherHostMuteView(arg0); 
        }
    }
    /**
     * Forwards host image clicks to onClickPublisherHostView; installed only by the 0xc20 pass.
     */
    public static class HostViewClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.party.ui.PublishRtmpViewModel value;
        public HostViewClickListener setValue(com.lorrevik.android.party.ui.PublishRtmpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPublisherHostView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
