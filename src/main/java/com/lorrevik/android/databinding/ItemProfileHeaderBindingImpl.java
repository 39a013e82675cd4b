/*
 * Keeps a profile header layout in step with a ProfileViewModel, two pinned-item view models and
 * six nested layout bindings. Setters and observable callbacks only OR bits into mDirtyFlags under
 * the object lock and ask for a rebind. executeBindings later takes and clears those bits and
 * re-reads only the observables whose bits are set. It re-registers listeners on those
 * observables, then pushes text, visibility, margins, an image and click handlers to the views.
 * The view model is handed down to four nested bindings and the pinned models to two, every pass
 * ends by flushing all six nested bindings, and click listener objects are created once and then
 * re-pointed at the current view model.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import unnamed.ClickableBindingAdapter;
import unnamed.ImageBindingAdapters;
import unnamed.PinnedPostViewModel;
import unnamed.PlaylistItemViewModel;
import unnamed.ProfileViewModel;

/**
 * Unchecked-cast warnings are suppressed because onFieldChange casts plain Objects to
 * ObservableField<String>, which Java cannot check at run time.
 */
@SuppressWarnings("unchecked")
public class ItemProfileHeaderBindingImpl extends ItemProfileHeaderBinding  {

    /**
     * Tells mapBindings where the included layouts go. The view in slot 1 hosts five includes
     * placed in slots 19 to 23, and the view in slot 2 hosts one include placed in slot 18. In
     * each setIncludes call, names, slot numbers and layout resources are paired by position.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by resource id, with no expression bound to them. They land in slots 24 and
     * 25 and reach the base class as the screen-name and user-id-icon text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 26 matches the slot count passed to mapBindings in the public constructor, so slots
        // 0 to 25 are valid.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"gift_user_view", "profile_tabs", "my_page_banner", "item_pinned_post_feed_view", "item_pinned_playlist_view"},
            new int[] {19, 20, 21, 22, 23},
            new int[] {com.lorrevik.android.R.layout.gift_user_view, com.lorrevik.android.R.layout.profile_tabs, com.lorrevik.android.R.layout.my_page_banner,
                com.lorrevik.android.R.layout.item_pinned_post_feed_view, com.lorrevik.android.R.layout.item_pinned_playlist_view});
        sIncludes.setIncludes(2, 
            new String[] {"profile_sns_panel"},
            new int[] {18},
            new int[] {com.lorrevik.android.R.layout.profile_sns_panel});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrevik.android.R.id.screen_name, 24);
        sViewsWithIds.put(com.lorrevik.android.R.id.user_id_icon, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 0 (the root) and slot 1 (the inner container) get no expression in executeBindings;
     * they are held here so their tags can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    private OnClickListenerImpl7 mViewmodelOnClickUserIdLayoutAndroidViewViewOnClickListener;
    /**
     * Each listener field starts null, is created on the first bind that has a non-null view
     * model, and is then reused; setValue re-points it at whichever view model is current.
     */
    private OnClickListenerImpl5 mViewmodelOnClickCameraImageAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewmodelOnClickHeaderTextAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewmodelOnClickFollowerCountAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewmodelOnClickFollowingCountAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewmodelOnClickTextMoreAndroidViewViewOnClickListener;
    /**
     * Unlike three of the click listeners, this one never goes straight onto a view; it is passed
     * to ClickableBindingAdapter together with the block flag.
     */
    private OnLongClickListenerImpl mViewmodelOnLongClickProfilePictureLayoutAndroidViewViewOnLongClickListener;
    // one bit per observed value or variable; 0x8000000 requests a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Builds the 26-slot view array from the inflated root, using sIncludes and sViewsWithIds, and
     * hands it to the private constructor.
     */
    public ItemProfileHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 24 given to the base class is the number of observable listener slots, matching
     * localFieldId 0 to 23 in onFieldChange. The remaining arguments give the base class its view
     * and nested-binding fields by slot index, so each index must agree with sIncludes and
     * sViewsWithIds.
     */
    private ItemProfileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 24
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.lorrevik.android.databinding.ProfileSnsPanelBinding) bindings[18]
            , (com.lorrevik.android.databinding.GiftUserViewBinding) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.lorrevik.android.databinding.MyPageBannerBinding) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.lorrevik.android.databinding.ItemPinnedPlaylistViewBinding) bindings[23]
            , (com.lorrevik.android.databinding.ItemPinnedPostFeedViewBinding) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (com.lorrevik.android.databinding.ProfileTabsBinding) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find the
        // view.
        this.cameraImage.setTag(null);
        this.followerCountLayout.setTag(null);
        this.followingCountLayout.setTag(null);
        // setContainedBinding links a nested binding to this one as its parent; all six nested
        // bindings are linked here, interleaved with the tag clearing.
        setContainedBinding(this.frameSns);
        setContainedBinding(this.giftUserView);
        this.headerFollowsYou.setTag(null);
        this.headerText.setTag(null);
        this.headerTitle.setTag(null);
        this.layoutBottom.setTag(null);
        // The root and inner container are not passed to the base class, so they are taken from
        // the array here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.myPageBanner);
        this.officialBadge.setTag(null);
        this.officialCreatorBadge.setTag(null);
        setContainedBinding(this.pinnedPlaylistLayout);
        setContainedBinding(this.pinnedPostLayout);
        this.profilePicture.setTag(null);
        this.profilePictureLayout.setTag(null);
        setContainedBinding(this.profileTabs);
        this.textFollowerCount.setTag(null);
        this.textFollowingCount.setTag(null);
        this.textMore.setTag(null);
        this.userId.setTag(null);
        this.userIdLayout.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Replaces the initial -1 in mDirtyFlags with the full-rebind bit, invalidates all six
        // nested bindings and requests the first pass; no view holds bound values before that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed, so any single-field bits are dropped. Nothing
        // is lost, because 0x8000000 is part of every mask tested in executeBindings: for example
        // 0x8000000 & 0xa000000 and 0x8000000 & 0x9000000 are both non-zero, so every view and
        // every nested push is refreshed.
        synchronized(this) {
                mDirtyFlags = 0x8000000l;
        }
        // Nested bindings are invalidated outside the lock; each one keeps its own flags and lock.
        frameSns.invalidateAll();
        giftUserView.invalidateAll();
        profileTabs.invalidateAll();
        myPageBanner.invalidateAll();
        pinnedPostLayout.invalidateAll();
        pinnedPlaylistLayout.invalidateAll();
        // requestRebind asks the base class to schedule a pass; executeBindings is not run inline
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit. Otherwise it asks the nested bindings,
        // in the same order they are flushed at the end of executeBindings, and stops at the first
        // that reports pending work. Only the read of mDirtyFlags is locked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (frameSns.hasPendingBindings()) {
            return true;
        }
        if (giftUserView.hasPendingBindings()) {
            return true;
        }
        if (profileTabs.hasPendingBindings()) {
            return true;
        }
        if (myPageBanner.hasPendingBindings()) {
            return true;
        }
        if (pinnedPostLayout.hasPendingBindings()) {
            return true;
        }
        if (pinnedPlaylistLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id: 11 is the pinned playlist, 22 the view model and 12 the pinned
        // post. Any other id returns false so the caller knows this layout has no such variable.
        // Null is accepted for a known id, while a value of the wrong type fails in the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (11 == variableId) {
            setPinnedPlaylist((PlaylistItemViewModel) variable);
        }
        else if (22 == variableId) {
            setViewmodel((ProfileViewModel) variable);
        }
        else if (12 == variableId) {
            setPinnedPost((PinnedPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPinnedPlaylist(@Nullable PlaylistItemViewModel PinnedPlaylist) {
        // Bit 0x1000000 is tested only by the 0x9000000 mask in executeBindings, so a new playlist
        // model reaches pinnedPlaylistLayout without re-reading any ProfileViewModel observable.
        this.mPinnedPlaylist = PinnedPlaylist;
        synchronized(this) {
            mDirtyFlags |= 0x1000000l;
        }
        // Uses the same id that setVariable maps to this setter, so observers of this binding
        // learn which variable changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable ProfileViewModel Viewmodel) {
        // Bit 0x2000000 is part of every mask in executeBindings except 0x9000000 and 0xc000000.
        // Swapping the view model therefore re-reads all its observables, moves every listener
        // registration to the new ones, re-points the reused click listeners and pushes the model
        // into four nested bindings.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000l;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setPinnedPost(@Nullable PinnedPostViewModel PinnedPost) {
        // Bit 0x4000000 is tested only by the 0xc000000 mask, which hands this model to
        // pinnedPostLayout and touches nothing else.
        this.mPinnedPost = PinnedPost;
        synchronized(this) {
            mDirtyFlags |= 0x4000000l;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class gets the owner first, then the same owner is passed to each of the six
        // nested bindings so all of them observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        frameSns.setLifecycleOwner(lifecycleOwner);
        giftUserView.setLifecycleOwner(lifecycleOwner);
        profileTabs.setLifecycleOwner(lifecycleOwner);
        myPageBanner.setLifecycleOwner(lifecycleOwner);
        pinnedPostLayout.setLifecycleOwner(lifecycleOwner);
        pinnedPlaylistLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Receives the slot id under which an observable was registered; each case casts to the
        // type registered in that slot and sets that slot's dirty bit. Example: a change to
        // viewmodel.userName arrives as localFieldId 3, and onChangeViewmodelUserName ORs in 0x8.
        // On the next pass that bit passes the 0xafebd5e and 0xa000008 tests, so among this
        // layout's own views only headerTitle is rewritten. Unknown slot ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeGiftUserView((com.lorrevik.android.databinding.GiftUserViewBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelFollower((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelBadgeMarginTop((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewmodelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelPinnedPlaylistVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePinnedPostLayout((com.lorrevik.android.databinding.ItemPinnedPostFeedViewBinding) object, fieldId);
            case 6 :
                return onChangeViewmodelFollowerCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMyPageBanner((com.lorrevik.android.databinding.MyPageBannerBinding) object, fieldId);
            case 8 :
                return onChangeViewmodelUserId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeProfileTabs((com.lorrevik.android.databinding.ProfileTabsBinding) object, fieldId);
            case 10 :
                return onChangeViewmodelFollowingCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewmodelTextMoreVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewmodelOfficial((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewmodelProfileDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeFrameSns((com.lorrevik.android.databinding.ProfileSnsPanelBinding) object, fieldId);
            case 15 :
                return onChangeViewmodelProfilePictureMarginTop((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangePinnedPlaylistLayout((com.lorrevik.android.databinding.ItemPinnedPlaylistViewBinding) object, fieldId);
            case 17 :
                return onChangeViewmodelPinnedPostVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewmodelIsAdmitted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewmodelProfileUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewmodelHeaderHeight((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onChangeViewmodelCameraImageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewmodelIsClickEnabledByBlock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeViewmodelCameraImageMarginTop((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, counts; any other property id returns false and
     * sets no bit. Bit 0x1 lies outside every mask in executeBindings, as do the other five
     * nested-binding bits (0x20, 0x80, 0x200, 0x4000 and 0x10000). Such a change therefore only
     * marks this binding as pending, and the nested view is refreshed by its own executeBindingsOn
     * call.
     */
    private boolean onChangeGiftUserView(com.lorrevik.android.databinding.GiftUserViewBinding GiftUserView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the visibility of headerFollowsYou.
     */
    private boolean onChangeViewmodelFollower(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the top margin of both officialBadge and officialCreatorBadge.
     */
    private boolean onChangeViewmodelBadgeMarginTop(androidx.databinding.ObservableInt Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the text of headerTitle.
     */
    private boolean onChangeViewmodelUserName(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the visibility of pinnedPlaylistLayout's root view, not the model inside that
     * layout.
     */
    private boolean onChangeViewmodelPinnedPlaylistVisible(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    /**
     * Nested-binding bit 0x20; as with giftUserView, no view of this layout depends on it.
     */
    private boolean onChangePinnedPostLayout(com.lorrevik.android.databinding.ItemPinnedPostFeedViewBinding PinnedPostLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the text of textFollowerCount.
     */
    private boolean onChangeViewmodelFollowerCountText(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80, for the banner binding, is not tested when this layout's views are updated.
     */
    private boolean onChangeMyPageBanner(com.lorrevik.android.databinding.MyPageBannerBinding MyPageBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds the userId text.
     */
    private boolean onChangeViewmodelUserId(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200, like the other nested-binding bits, is left out of the 0xafebd5e read guard.
     */
    private boolean onChangeProfileTabs(com.lorrevik.android.databinding.ProfileTabsBinding ProfileTabs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds the text of textFollowingCount.
     */
    private boolean onChangeViewmodelFollowingCountText(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds the visibility of textMore; the click listener on textMore is not tied to
     * this bit.
     */
    private boolean onChangeViewmodelTextMoreVisible(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds the visibility of officialBadge; the badge's margin comes from bit 0x4
     * instead.
     */
    private boolean onChangeViewmodelOfficial(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 feeds the text of headerText; the click handler on headerText depends on bit
     * 0x400000, not this one.
     */
    private boolean onChangeViewmodelProfileDescription(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 belongs to the frameSns binding and drives no view of this layout.
     */
    private boolean onChangeFrameSns(com.lorrevik.android.databinding.ProfileSnsPanelBinding FrameSns, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 feeds the top margin of profilePictureLayout.
     */
    private boolean onChangeViewmodelProfilePictureMarginTop(androidx.databinding.ObservableInt Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000, for the nested playlist binding, is separate from 0x10 (that layout's root
     * visibility) and 0x1000000 (the model pushed into it).
     */
    private boolean onChangePinnedPlaylistLayout(com.lorrevik.android.databinding.ItemPinnedPlaylistViewBinding PinnedPlaylistLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 feeds the visibility of pinnedPostLayout's root view.
     */
    private boolean onChangeViewmodelPinnedPostVisible(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 feeds the visibility of officialCreatorBadge.
     */
    private boolean onChangeViewmodelIsAdmitted(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 feeds the image source given for profilePicture.
     */
    private boolean onChangeViewmodelProfileUrl(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 feeds the top margin of layoutBottom.
     */
    private boolean onChangeViewmodelHeaderHeight(androidx.databinding.ObservableInt Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 feeds the visibility of cameraImage.
     */
    private boolean onChangeViewmodelCameraImageVisible(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 gates four handlers at once. The follower, following and header-text clicks and
     * the profile-picture long click are all re-applied when it changes, and their listener
     * objects are re-pointed in the same read block.
     */
    private boolean onChangeViewmodelIsClickEnabledByBlock(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 feeds the top margin of cameraImage. It is bit 23, the highest observable bit,
     * just below the variable bits that start at 0x1000000.
     */
    private boolean onChangeViewmodelCameraImageMarginTop(androidx.databinding.ObservableInt Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Works in two phases after taking the dirty bits. First it reads each observable whose
        // mask matches and re-registers on it. Then it applies each computed value under the same
        // mask as its read block, so a local is pushed only when that block also ran. Finally it
        // flushes the six nested bindings.
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A change that arrives while
        // views are being updated sets a fresh bit for the next pass instead of being cleared
        // unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three variables are read once into locals, so the whole pass works from one set even
        // if a setter replaces a field meanwhile.
        PlaylistItemViewModel pinnedPlaylist = mPinnedPlaylist;
        ProfileViewModel viewmodel = mViewmodel;
        PinnedPostViewModel pinnedPost = mPinnedPost;
        // Visibility locals are always recomputed in their read block before use. With a null view
        // model they become GONE or INVISIBLE, never the 0 (View.VISIBLE) written here. String and
        // listener locals may stay null and are then applied as null.
        int viewmodelFollowerViewVisibleViewInvisible = 0;
        int viewmodelBadgeMarginTopGet = 0;
        OnClickListenerImpl4 viewmodelOnClickHeaderTextAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 viewmodelOnClickFollowingCountAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewmodelOnClickFollowerCountAndroidViewViewOnClickListener = null;
        OnLongClickListenerImpl viewmodelOnLongClickProfilePictureLayoutAndroidViewViewOnLongClickListener = null;
        boolean viewmodelIsClickEnabledByBlockGet = false;
        java.lang.String viewmodelUserNameGet = null;
        int viewmodelPinnedPlaylistVisibleViewVisibleViewGone = 0;
        OnClickListenerImpl7 viewmodelOnClickUserIdLayoutAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewmodelOnClickTextMoreAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewmodelOnClickCameraImageAndroidViewViewOnClickListener = null;
        java.lang.String viewmodelFollowerCountTextGet = null;
        java.lang.String viewmodelUserIdGet = null;
        java.lang.String viewmodelFollowingCountTextGet = null;
        int viewmodelTextMoreVisibleViewVisibleViewGone = 0;
        int viewmodelOfficialViewVisibleViewGone = 0;
        java.lang.String viewmodelProfileDescriptionGet = null;
        int viewmodelProfilePictureMarginTopGet = 0;
        int viewmodelPinnedPostVisibleViewVisibleViewGone = 0;
        int viewmodelIsAdmittedViewVisibleViewGone = 0;
        java.lang.String viewmodelProfileUrlGet = null;
        int viewmodelHeaderHeightGet = 0;
        int viewmodelCameraImageVisibleViewVisibleViewGone = 0;
        int viewmodelCameraImageMarginTopGet = 0;

        // 0xafebd5e is the view-model bit, the full-rebind bit and every observable bit except the
        // six nested-binding ones. A change only to pinnedPlaylist, pinnedPost or a nested binding
        // therefore skips all view-model reads.
        if ((dirtyFlags & 0xafebd5eL) != 0) {


            // Runs on a view-model swap, on a full rebind or on a change to follower itself.
            if ((dirtyFlags & 0xa000002L) != 0) {
                    androidx.databinding.ObservableBoolean viewmodelFollower = null;
                    if (viewmodel != null) {
                        // read viewmodel.follower
                        viewmodelFollower = viewmodel.getFollower();
                    }
                    // Moves listener slot 1 onto the current observable, or drops it when there is
                    // none, so later changes arrive in onFieldChange as localFieldId 1 and set bit
                    // 0x2.
                    updateRegistration(1, viewmodelFollower);


                    // A missing view model or a missing observable reads as false.
                    boolean viewmodelFollowerGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFollower != null ? viewmodelFollower.get() : false);
                if((dirtyFlags & 0xa000002L) != 0) {
                    if(viewmodelFollowerGet) {
                            // These high bits are set on the local copy only and record which
                            // branch was taken; mDirtyFlags is not changed by them.
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read viewmodel.follower.get() ? View.VISIBLE : View.INVISIBLE
                    viewmodelFollowerViewVisibleViewInvisible = ((viewmodelFollowerGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Example: with only 0x4 dirty, the bit matches 0xa000004 here and at the apply step
            // and no other mask, so both badges get the new margin and no other observable is
            // read.
            if ((dirtyFlags & 0xa000004L) != 0) {
                    androidx.databinding.ObservableInt viewmodelBadgeMarginTop = null;
                    if (viewmodel != null) {
                        // read viewmodel.badgeMarginTop
                        viewmodelBadgeMarginTop = viewmodel.getBadgeMarginTop();
                    }
                    updateRegistration(2, viewmodelBadgeMarginTop);


                    viewmodelBadgeMarginTopGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelBadgeMarginTop != null ? viewmodelBadgeMarginTop.get() : 0);
            }
            // The four listeners are refreshed under the same mask as isClickEnabledByBlock
            // because all five values are passed together at the 0xa400000 apply step.
            if ((dirtyFlags & 0xa400000L) != 0) {
                    androidx.databinding.ObservableBoolean viewmodelIsClickEnabledByBlock = null;
                    // With a null view model the four listener locals stay null and the block flag
                    // reads false.
                    if (viewmodel != null) {
                        // read viewmodel::onTextHeaderClick
                        viewmodelOnClickHeaderTextAndroidViewViewOnClickListener = (((mViewmodelOnClickHeaderTextAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickHeaderTextAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewmodelOnClickHeaderTextAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel::onFollowingClick
                        viewmodelOnClickFollowingCountAndroidViewViewOnClickListener = (((mViewmodelOnClickFollowingCountAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickFollowingCountAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewmodelOnClickFollowingCountAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel::onFollowerClick
                        viewmodelOnClickFollowerCountAndroidViewViewOnClickListener = (((mViewmodelOnClickFollowerCountAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickFollowerCountAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnClickFollowerCountAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel::onProfilePictureLongClick
                        viewmodelOnLongClickProfilePictureLayoutAndroidViewViewOnLongClickListener = (((mViewmodelOnLongClickProfilePictureLayoutAndroidViewViewOnLongClickListener == null) ? (mViewmodelOnLongClickProfilePictureLayoutAndroidViewViewOnLongClickListener = new OnLongClickListenerImpl()) : mViewmodelOnLongClickProfilePictureLayoutAndroidViewViewOnLongClickListener).setValue(viewmodel));
                        // read viewmodel.isClickEnabledByBlock
                        viewmodelIsClickEnabledByBlock = viewmodel.isClickEnabledByBlock();
                    }
                    updateRegistration(22, viewmodelIsClickEnabledByBlock);


                    viewmodelIsClickEnabledByBlockGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsClickEnabledByBlock != null ? viewmodelIsClickEnabledByBlock.get() : false);
            }
            if ((dirtyFlags & 0xa000008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelUserName = null;
                    if (viewmodel != null) {
                        // read viewmodel.userName
                        viewmodelUserName = viewmodel.getUserName();
                    }
                    updateRegistration(3, viewmodelUserName);


                    // A missing userName observable leaves the title text null.
                    if (viewmodelUserName != null) {
                        viewmodelUserNameGet = viewmodelUserName.get();
                    }
            }
            if ((dirtyFlags & 0xa000010L) != 0) {
                    androidx.databinding.ObservableBoolean viewmodelPinnedPlaylistVisible = null;
                    if (viewmodel != null) {
                        // read viewmodel.pinnedPlaylistVisible
                        viewmodelPinnedPlaylistVisible = viewmodel.getPinnedPlaylistVisible();
                    }
                    updateRegistration(4, viewmodelPinnedPlaylistVisible);


                    boolean viewmodelPinnedPlaylistVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPinnedPlaylistVisible != null ? viewmodelPinnedPlaylistVisible.get() : false);
                if((dirtyFlags & 0xa000010L) != 0) {
                    if(viewmodelPinnedPlaylistVisibleGet) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read viewmodel.pinnedPlaylistVisible.get() ? View.VISIBLE : View.GONE
                    viewmodelPinnedPlaylistVisibleViewVisibleViewGone = ((viewmodelPinnedPlaylistVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The camera, more and user-id listeners depend only on which view model is bound, so
            // they are refreshed on a swap or full rebind, the same condition under which the
            // model is pushed into the nested bindings.
            if ((dirtyFlags & 0xa000000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel::onUserIdTextClick
                        viewmodelOnClickUserIdLayoutAndroidViewViewOnClickListener = (((mViewmodelOnClickUserIdLayoutAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickUserIdLayoutAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewmodelOnClickUserIdLayoutAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel::onMoreClick
                        viewmodelOnClickTextMoreAndroidViewViewOnClickListener = (((mViewmodelOnClickTextMoreAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickTextMoreAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewmodelOnClickTextMoreAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel::onCameraClick
                        viewmodelOnClickCameraImageAndroidViewViewOnClickListener = (((mViewmodelOnClickCameraImageAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickCameraImageAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewmodelOnClickCameraImageAndroidViewViewOnClickListener).setValue(viewmodel));
                    }
            }
            if ((dirtyFlags & 0xa000040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelFollowerCountText = null;
                    if (viewmodel != null) {
                        // read viewmodel.followerCountText
                        viewmodelFollowerCountText = viewmodel.getFollowerCountText();
                    }
                    updateRegistration(6, viewmodelFollowerCountText);


                    if (viewmodelFollowerCountText != null) {
                        viewmodelFollowerCountTextGet = viewmodelFollowerCountText.get();
                    }
            }
            if ((dirtyFlags & 0xa000100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelUserId = null;
                    if (viewmodel != null) {
                        // read viewmodel.userId
                        viewmodelUserId = viewmodel.getUserId();
                    }
                    updateRegistration(8, viewmodelUserId);


                    if (viewmodelUserId != null) {
                        viewmodelUserIdGet = viewmodelUserId.get();
                    }
            }
            if ((dirtyFlags & 0xa000400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelFollowingCountText = null;
                    if (viewmodel != null) {
                        // read viewmodel.followingCountText
                        viewmodelFollowingCountText = viewmodel.getFollowingCountText();
                    }
                    updateRegistration(10, viewmodelFollowingCountText);


                    if (viewmodelFollowingCountText != null) {
                        viewmodelFollowingCountTextGet = viewmodelFollowingCountText.get();
                    }
            }
            // A false or missing value gives GONE, so textMore then takes no space in the layout.
            if ((dirtyFlags & 0xa000800L) != 0) {
                    androidx.databinding.ObservableBoolean viewmodelTextMoreVisible = null;
                    if (viewmodel != null) {
                        // read viewmodel.textMoreVisible
                        viewmodelTextMoreVisible = viewmodel.getTextMoreVisible();
                    }
                    updateRegistration(11, viewmodelTextMoreVisible);


                    boolean viewmodelTextMoreVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelTextMoreVisible != null ? viewmodelTextMoreVisible.get() : false);
                if((dirtyFlags & 0xa000800L) != 0) {
                    if(viewmodelTextMoreVisibleGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read viewmodel.textMoreVisible.get() ? View.VISIBLE : View.GONE
                    viewmodelTextMoreVisibleViewVisibleViewGone = ((viewmodelTextMoreVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa001000L) != 0) {
                    androidx.databinding.ObservableBoolean viewmodelOfficial = null;
                    if (viewmodel != null) {
                        // read viewmodel.official
                        viewmodelOfficial = viewmodel.getOfficial();
                    }
                    updateRegistration(12, viewmodelOfficial);


                    boolean viewmodelOfficialGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOfficial != null ? viewmodelOfficial.get() : false);
                if((dirtyFlags & 0xa001000L) != 0) {
                    if(viewmodelOfficialGet) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read viewmodel.official.get() ? View.VISIBLE : View.GONE
                    viewmodelOfficialViewVisibleViewGone = ((viewmodelOfficialGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa002000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelProfileDescription = null;
                    if (viewmodel != null) {
                        // read viewmodel.profileDescription
                        viewmodelProfileDescription = viewmodel.getProfileDescription();
                    }
                    updateRegistration(13, viewmodelProfileDescription);


                    if (viewmodelProfileDescription != null) {
                        viewmodelProfileDescriptionGet = viewmodelProfileDescription.get();
                    }
            }
            if ((dirtyFlags & 0xa008000L) != 0) {
                    androidx.databinding.ObservableInt viewmodelProfilePictureMarginTop = null;
                    if (viewmodel != null) {
                        // read viewmodel.profilePictureMarginTop
                        viewmodelProfilePictureMarginTop = viewmodel.getProfilePictureMarginTop();
                    }
                    updateRegistration(15, viewmodelProfilePictureMarginTop);


                    // A missing observable reads as 0, and that 0 is still passed to setTopMargin
                    // at the apply step.
                    viewmodelProfilePictureMarginTopGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelProfilePictureMarginTop != null ? viewmodelProfilePictureMarginTop.get() : 0);
            }
            if ((dirtyFlags & 0xa020000L) != 0) {
                    androidx.databinding.ObservableBoolean viewmodelPinnedPostVisible = null;
                    if (viewmodel != null) {
                        // read viewmodel.pinnedPostVisible
                        viewmodelPinnedPostVisible = viewmodel.getPinnedPostVisible();
                    }
                    updateRegistration(17, viewmodelPinnedPostVisible);


                    boolean viewmodelPinnedPostVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPinnedPostVisible != null ? viewmodelPinnedPostVisible.get() : false);
                if((dirtyFlags & 0xa020000L) != 0) {
                    if(viewmodelPinnedPostVisibleGet) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                    // read viewmodel.pinnedPostVisible.get() ? View.VISIBLE : View.GONE
                    viewmodelPinnedPostVisibleViewVisibleViewGone = ((viewmodelPinnedPostVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isAdmitted drives officialCreatorBadge separately from official, which drives
            // officialBadge; both badges share the 0x4 margin.
            if ((dirtyFlags & 0xa040000L) != 0) {
                    androidx.databinding.ObservableBoolean viewmodelIsAdmitted = null;
                    if (viewmodel != null) {
                        // read viewmodel.isAdmitted
                        viewmodelIsAdmitted = viewmodel.isAdmitted();
                    }
                    updateRegistration(18, viewmodelIsAdmitted);


                    boolean viewmodelIsAdmittedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsAdmitted != null ? viewmodelIsAdmitted.get() : false);
                if((dirtyFlags & 0xa040000L) != 0) {
                    if(viewmodelIsAdmittedGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read viewmodel.isAdmitted.get() ? View.VISIBLE : View.GONE
                    viewmodelIsAdmittedViewVisibleViewGone = ((viewmodelIsAdmittedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa080000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelProfileUrl = null;
                    if (viewmodel != null) {
                        // read viewmodel.profileUrl
                        viewmodelProfileUrl = viewmodel.getProfileUrl();
                    }
                    updateRegistration(19, viewmodelProfileUrl);


                    if (viewmodelProfileUrl != null) {
                        viewmodelProfileUrlGet = viewmodelProfileUrl.get();
                    }
            }
            // headerHeight is not applied as a height; at the apply step it becomes the top margin
            // of layoutBottom.
            if ((dirtyFlags & 0xa100000L) != 0) {
                    androidx.databinding.ObservableInt viewmodelHeaderHeight = null;
                    if (viewmodel != null) {
                        // read viewmodel.headerHeight
                        viewmodelHeaderHeight = viewmodel.getHeaderHeight();
                    }
                    updateRegistration(20, viewmodelHeaderHeight);


                    viewmodelHeaderHeightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHeaderHeight != null ? viewmodelHeaderHeight.get() : 0);
            }
            if ((dirtyFlags & 0xa200000L) != 0) {
                    androidx.databinding.ObservableBoolean viewmodelCameraImageVisible = null;
                    if (viewmodel != null) {
                        // read viewmodel.cameraImageVisible
                        viewmodelCameraImageVisible = viewmodel.getCameraImageVisible();
                    }
                    updateRegistration(21, viewmodelCameraImageVisible);


                    boolean viewmodelCameraImageVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCameraImageVisible != null ? viewmodelCameraImageVisible.get() : false);
                if((dirtyFlags & 0xa200000L) != 0) {
                    if(viewmodelCameraImageVisibleGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read viewmodel.cameraImageVisible.get() ? View.VISIBLE : View.GONE
                    viewmodelCameraImageVisibleViewVisibleViewGone = ((viewmodelCameraImageVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa800000L) != 0) {
                    androidx.databinding.ObservableInt viewmodelCameraImageMarginTop = null;
                    if (viewmodel != null) {
                        // read viewmodel.cameraImageMarginTop
                        viewmodelCameraImageMarginTop = viewmodel.getCameraImageMarginTop();
                    }
                    updateRegistration(23, viewmodelCameraImageMarginTop);


                    viewmodelCameraImageMarginTopGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCameraImageMarginTop != null ? viewmodelCameraImageMarginTop.get() : 0);
            }
        }

        // Nested bindings receive the view model here, before they are flushed at the end of this
        // method, so their own pass sees it.
        if ((dirtyFlags & 0xa000000L) != 0) {
            // A null listener, returned by setValue(null), removes any earlier click handler from
            // the view.
            this.cameraImage.setOnClickListener(viewmodelOnClickCameraImageAndroidViewViewOnClickListener);
            this.frameSns.setViewmodel(viewmodel);
            this.giftUserView.setViewmodel(viewmodel);
            this.myPageBanner.setViewmodel(viewmodel);
            this.profileTabs.setViewmodel(viewmodel);
            this.textMore.setOnClickListener(viewmodelOnClickTextMoreAndroidViewViewOnClickListener);
            this.userIdLayout.setOnClickListener(viewmodelOnClickUserIdLayoutAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa200000L) != 0) {
            this.cameraImage.setVisibility(viewmodelCameraImageVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xa800000L) != 0) {
            ClickableBindingAdapter.setTopMargin(this.cameraImage, viewmodelCameraImageMarginTopGet);
        }
        if ((dirtyFlags & 0xa400000L) != 0) {
            ClickableBindingAdapter.setOnClickListener(this.followerCountLayout, viewmodelIsClickEnabledByBlockGet, viewmodelOnClickFollowerCountAndroidViewViewOnClickListener);
            ClickableBindingAdapter.setOnClickListener(this.followingCountLayout, viewmodelIsClickEnabledByBlockGet, viewmodelOnClickFollowingCountAndroidViewViewOnClickListener);
            ClickableBindingAdapter.setOnClickListener(this.headerText, viewmodelIsClickEnabledByBlockGet, viewmodelOnClickHeaderTextAndroidViewViewOnClickListener);
            ClickableBindingAdapter.setOnLongClickListener(this.profilePictureLayout, viewmodelIsClickEnabledByBlockGet, viewmodelOnLongClickProfilePictureLayoutAndroidViewViewOnLongClickListener);
        }
        // INVISIBLE, unlike the GONE used for the other flags, keeps the space of headerFollowsYou
        // in the layout when follower is false.
        if ((dirtyFlags & 0xa000002L) != 0) {
            this.headerFollowsYou.setVisibility(viewmodelFollowerViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0xa002000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewmodelProfileDescriptionGet);
        }
        if ((dirtyFlags & 0xa000008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, viewmodelUserNameGet);
        }
        if ((dirtyFlags & 0xa100000L) != 0) {
            ClickableBindingAdapter.setTopMargin(this.layoutBottom, viewmodelHeaderHeightGet);
        }
        if ((dirtyFlags & 0xa001000L) != 0) {
            this.officialBadge.setVisibility(viewmodelOfficialViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xa000004L) != 0) {
            ClickableBindingAdapter.setTopMargin(this.officialBadge, viewmodelBadgeMarginTopGet);
            ClickableBindingAdapter.setTopMargin(this.officialCreatorBadge, viewmodelBadgeMarginTopGet);
        }
        if ((dirtyFlags & 0xa040000L) != 0) {
            this.officialCreatorBadge.setVisibility(viewmodelIsAdmittedViewVisibleViewGone);
        }
        // Visibility is set on the nested layout's root view, while its content comes from the
        // model pushed under 0x9000000 below; the two are driven by different objects.
        if ((dirtyFlags & 0xa000010L) != 0) {
            this.pinnedPlaylistLayout.getRoot().setVisibility(viewmodelPinnedPlaylistVisibleViewVisibleViewGone);
        }
        // Example: setPinnedPlaylist sets 0x1000000. 0x1000000 & 0x9000000 is non-zero, while
        // 0xafebd5e and every other mask miss that bit, so this is the only view step that runs
        // before the nested flush.
        if ((dirtyFlags & 0x9000000L) != 0) {
            this.pinnedPlaylistLayout.setViewmodel(pinnedPlaylist);
        }
        if ((dirtyFlags & 0xa020000L) != 0) {
            this.pinnedPostLayout.getRoot().setVisibility(viewmodelPinnedPostVisibleViewVisibleViewGone);
        }
        // Same pattern for the pinned post, with bit 0x4000000 and mask 0xc000000.
        if ((dirtyFlags & 0xc000000L) != 0) {
            this.pinnedPostLayout.setViewmodel(pinnedPost);
        }
        if ((dirtyFlags & 0xa080000L) != 0) {
            // The URL string, possibly null, is handed to ImageBindingAdapters for profilePicture.
            ImageBindingAdapters.toggleSetCircleUserImageLarge(this.profilePicture, viewmodelProfileUrlGet);
        }
        if ((dirtyFlags & 0xa008000L) != 0) {
            ClickableBindingAdapter.setTopMargin(this.profilePictureLayout, viewmodelProfilePictureMarginTopGet);
        }
        if ((dirtyFlags & 0xa000040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFollowerCount, viewmodelFollowerCountTextGet);
        }
        if ((dirtyFlags & 0xa000400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFollowingCount, viewmodelFollowingCountTextGet);
        }
        if ((dirtyFlags & 0xa000800L) != 0) {
            this.textMore.setVisibility(viewmodelTextMoreVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xa000100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userId, viewmodelUserIdGet);
        }
        // Nested bindings are flushed on every pass, even when no parent bit was set, so their own
        // pending changes run now and after they received the current models above.
        executeBindingsOn(frameSns);
        executeBindingsOn(giftUserView);
        executeBindingsOn(profileTabs);
        executeBindingsOn(myPageBanner);
        executeBindingsOn(pinnedPostLayout);
        executeBindingsOn(pinnedPlaylistLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards to; it is replaced through setValue on each bind
         * that refreshes the listener.
         */
        public ProfileViewModel value;
        /**
         * Returns null when given null, so the view gets no listener rather than one whose onClick
         * would dereference null. Otherwise it returns itself, which lets one instance be reused
         * across binds.
         */
        public OnClickListenerImpl setValue(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Bound to followerCountLayout through ClickableBindingAdapter, together with the block
         * flag.
         */
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onFollowerClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onFollowingClick; bound to followingCountLayout through
     * ClickableBindingAdapter.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        public ProfileViewModel value;
        public OnClickListenerImpl8 setValue(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onFollowingClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onMoreClick; set directly on textMore.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        public ProfileViewModel value;
        public OnClickListenerImpl6 setValue(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onMoreClick(arg0); 
        }
    }
    /**
     * Long-click counterpart. The view model's boolean is returned unchanged, and Android treats
     * true as the long click having been consumed.
     */
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        public ProfileViewModel value;
        public OnLongClickListenerImpl setValue(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) { 
            return this.value.onProfilePictureLongClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onUserIdTextClick; set directly on userIdLayout.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        public ProfileViewModel value;
        public OnClickListenerImpl7 setValue(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onUserIdTextClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onCameraClick; set directly on cameraImage.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public ProfileViewModel value;
        public OnClickListenerImpl5 setValue(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onCameraClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onTextHeaderClick; bound to headerText through ClickableBindingAdapter
     * with the block flag.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public ProfileViewModel value;
        public OnClickListenerImpl4 setValue(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onTextHeaderClick(arg0); 
        }
    }
}
