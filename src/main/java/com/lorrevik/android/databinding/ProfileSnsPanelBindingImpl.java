/*
 * Binds a profile panel of social buttons to a ProfileViewModel, so that each visibility, each
 * click listener and the Twitter icon follow an ObservableBoolean or the view model itself.
 * setViewmodel, invalidateAll and the onChange handlers only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes the bits under the lock, reads the view model, re-registers
 * the observables it touched and writes the results to the views. Bits 0x1 to 0x200 stand for the
 * ten observables in local field slots 0 to 9, 0x400 for a new view model and 0x800 for a full
 * invalidation. The nested listener classes forward clicks to the view model held at the last
 * bind.
 */
package com.lorrevik.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.lorrevik.android.data.R;

import unnamed.ClickableBindingAdapter;
import unnamed.ProfileViewModel;

/**
 * The superclass constructor assigns every view field except two: the root frame, and the image at
 * binding index 2, whose visibility follows the unmute observable. Both of those are kept here.
 */
public class ProfileSnsPanelBindingImpl extends ProfileSnsPanelBinding  {

    /**
     * Both stay null, so mapBindings receives null for the included layouts and for the id-only
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    private FavoriteClickListener mViewmodelOnClickFavoriteAndroidViewViewOnClickListener;
    /**
     * Each click action gets one listener object, created on first bind and kept in these fields.
     * Later binds only point it at the current view model instead of allocating again.
     */
    private FollowClickListener mViewmodelOnClickFollowLayoutAndroidViewViewOnClickListener;
    private ShareClickListener mViewmodelOnClickShareLayoutAndroidViewViewOnClickListener;
    private TwitterClickListener mViewmodelOnClickTwitterLayoutAndroidViewViewOnClickListener;
    private UnBlockClickListener mViewmodelOnClickUnBlockAndroidViewViewOnClickListener;
    private UnFavoriteClickListener mViewmodelOnClickUnFavoriteAndroidViewViewOnClickListener;
    private UnMuteClickListener mViewmodelOnClickUnMuteAndroidViewViewOnClickListener;
    private UnfollowClickListener mViewmodelOnClickUnfollowLayoutAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and collects 14 views into an array. Its indexes match the
     * casts in the private constructor below.
     */
    public ProfileSnsPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProfileSnsPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching local field ids 0 to 9 used by
        // updateRegistration and onFieldChange. Each array index gives one superclass view field
        // its view: for example index 5 becomes btnFavorite and index 1 becomes
        // layoutFollowUnfollow.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Tags are cleared once every view sits in the bindings array, since lookup no longer
        // needs them.
        this.btnFavorite.setTag(null);
        this.btnFollow.setTag(null);
        this.btnUnblock.setTag(null);
        this.btnUnfavorite.setTag(null);
        this.btnUnfollow.setTag(null);
        this.btnUnmute.setTag(null);
        this.imgShare.setTag(null);
        this.imgTwitter.setTag(null);
        this.layoutFavoriteUnfavorite.setTag(null);
        this.layoutFollowUnfollow.setTag(null);
        this.layoutShareRipple.setTag(null);
        this.layoutTwitterRipple.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then marks everything
        // dirty, so the first executeBindings pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here. Bit 0x800 is inside every mask that
                // executeBindings tests, so this single bit makes every block recompute and every
                // view get written.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; executeBindings zeroes them all at the
     * start of a pass.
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
     * Any other id returns false, so the caller can tell the variable does not belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the id of the "viewmodel" variable
        if (22 == variableId) {
            setViewmodel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ProfileViewModel Viewmodel) {
        // Bit 0x400 lies in every mask that reads the view model. A new view model, or null,
        // therefore makes every observable get read and re-registered and every listener get
        // re-pointed on the next pass.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Observers of this binding learn that variable 22 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot that was passed to
     * updateRegistration, so slot 2, for example, routes to the isFavorite handler and bit 0x4. An
     * unknown slot returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsUnMuteVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelIsTwitterIconEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelIsFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelIsBlocked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelIsUnBlockVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelIsFollowUnfollowLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelIsFavoriteUnFavoriteLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewmodelIsTwitterIconVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewmodelIsClickEnabledByBlock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewmodelIsFollowing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows the same rule: only fieldId 0, the whole-object change an
     * ObservableBoolean sends when set, marks its bit and returns true. The handlers differ only
     * in the bit, here 0x1 for slot 0.
     */
    private boolean onChangeViewmodelIsUnMuteVisible(androidx.databinding.ObservableBoolean ViewmodelIsUnMuteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, read by the block that picks the Twitter drawable.
     */
    private boolean onChangeViewmodelIsTwitterIconEnabled(androidx.databinding.ObservableBoolean ViewmodelIsTwitterIconEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, which decides whether the favorite or the unfavorite button shows.
     */
    private boolean onChangeViewmodelIsFavorite(androidx.databinding.ObservableBoolean ViewmodelIsFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, which hides or shows the share and Twitter images together.
     */
    private boolean onChangeViewmodelIsBlocked(androidx.databinding.ObservableBoolean ViewmodelIsBlocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, for the unblock button's visibility.
     */
    private boolean onChangeViewmodelIsUnBlockVisible(androidx.databinding.ObservableBoolean ViewmodelIsUnBlockVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, for the follow/unfollow layout's visibility.
     */
    private boolean onChangeViewmodelIsFollowUnfollowLayoutVisible(androidx.databinding.ObservableBoolean ViewmodelIsFollowUnfollowLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, for the favorite/unfavorite layout's visibility.
     */
    private boolean onChangeViewmodelIsFavoriteUnFavoriteLayoutVisible(androidx.databinding.ObservableBoolean ViewmodelIsFavoriteUnFavoriteLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, for the Twitter ripple layout's visibility.
     */
    private boolean onChangeViewmodelIsTwitterIconVisible(androidx.databinding.ObservableBoolean ViewmodelIsTwitterIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100. It is the only observable whose change re-runs the clickable-adapter
     * calls on the follow, unfollow, share and Twitter views.
     */
    private boolean onChangeViewmodelIsClickEnabledByBlock(androidx.databinding.ObservableBoolean ViewmodelIsClickEnabledByBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, which decides whether the follow or the unfollow button shows.
     */
    private boolean onChangeViewmodelIsFollowing(androidx.databinding.ObservableBoolean ViewmodelIsFollowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each computed value below starts at a default (a null listener, false, or 0). It is replaced
     * only if its block runs. Every view write is guarded by the same mask as the block that
     * computed its value, so a default reaches a view only where a null view model or null
     * observable leaves it in place.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock. A change that arrives during this
            // pass therefore sets fresh bits for a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses the same view model.
        ProfileViewModel viewmodel = mViewmodel;
        TwitterClickListener viewmodelOnClickTwitterLayoutAndroidViewViewOnClickListener = null;
        UnfollowClickListener viewmodelOnClickUnfollowLayoutAndroidViewViewOnClickListener = null;
        ShareClickListener viewmodelOnClickShareLayoutAndroidViewViewOnClickListener = null;
        FollowClickListener viewmodelOnClickFollowLayoutAndroidViewViewOnClickListener = null;
        UnMuteClickListener viewmodelOnClickUnMuteAndroidViewViewOnClickListener = null;
        FavoriteClickListener viewmodelOnClickFavoriteAndroidViewViewOnClickListener = null;
        UnFavoriteClickListener viewmodelOnClickUnFavoriteAndroidViewViewOnClickListener = null;
        UnBlockClickListener viewmodelOnClickUnBlockAndroidViewViewOnClickListener = null;
        boolean viewModelIsClickEnabledByBlock = false;
        int viewModelIsUnMuteVisibleViewVISIBLEViewGONE = 0;
        Drawable viewModelIsTwitterIconEnabledDrawable = null;
        int viewModelIsFavoriteViewGONEViewVISIBLE = 0;
        int viewModelIsFavoriteViewVISIBLEViewGONE = 0;
        int viewModelIsBlockedViewGONEViewVISIBLE = 0;
        int viewModelIsUnBlockVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsFollowUnfollowLayoutVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsFavoriteUnFavoriteLayoutVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsTwitterIconVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsFollowingViewGONEViewVISIBLE = 0;
        int viewModelIsFollowingViewVISIBLEViewGONE = 0;

        // 0xfff covers all twelve input bits. When none is set, no block computes, and the guarded
        // writes below are skipped as well.
        if ((dirtyFlags & 0xfffL) != 0) {
            // 0xd00 is the click-enabled slot (0x100) plus a new view model (0x400) and full
            // invalidation (0x800). These four listeners are fetched together with the flag
            // because each adapter call below needs both. With a null view model, the listeners
            // stay null and the flag falls back to false.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableBoolean viewmodelIsClickEnabledByBlock = null;
                if (viewmodel != null) {
                    // Reuses the cached listener, creating it on first use. setVariable points it
                    // at the view model and returns it.
                    viewmodelOnClickTwitterLayoutAndroidViewViewOnClickListener = ((mViewmodelOnClickTwitterLayoutAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickTwitterLayoutAndroidViewViewOnClickListener = new TwitterClickListener()) : mViewmodelOnClickTwitterLayoutAndroidViewViewOnClickListener).setVariable(viewmodel);
                    viewmodelOnClickUnfollowLayoutAndroidViewViewOnClickListener = ((mViewmodelOnClickUnfollowLayoutAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickUnfollowLayoutAndroidViewViewOnClickListener = new UnfollowClickListener()) : mViewmodelOnClickUnfollowLayoutAndroidViewViewOnClickListener).setVariable(viewmodel);
                    viewmodelOnClickShareLayoutAndroidViewViewOnClickListener = ((mViewmodelOnClickShareLayoutAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickShareLayoutAndroidViewViewOnClickListener = new ShareClickListener()) : mViewmodelOnClickShareLayoutAndroidViewViewOnClickListener).setVariable(viewmodel);
                    viewmodelIsClickEnabledByBlock = viewmodel.isClickEnabledByBlock();
                    viewmodelOnClickFollowLayoutAndroidViewViewOnClickListener = ((mViewmodelOnClickFollowLayoutAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickFollowLayoutAndroidViewViewOnClickListener = new FollowClickListener()) : mViewmodelOnClickFollowLayoutAndroidViewViewOnClickListener).setVariable(viewmodel);
                }
                // Moves slot 8's listener onto the observable now returned. It stops listening to
                // the previous one, and passing null only unregisters.
                updateRegistration(8, viewmodelIsClickEnabledByBlock);

                // A null observable reads as false. Example: a null view model gives false here,
                // so the four views below receive false along with null listeners.
                viewModelIsClickEnabledByBlock = ViewDataBinding.safeUnbox(viewmodelIsClickEnabledByBlock != null ? viewmodelIsClickEnabledByBlock.get() : false);
            }
            // 0xc01 is slot 0's bit plus 0x400 and 0x800. The same pattern gives 0xc02 through
            // 0xc80 for slots 1 to 7, and 0xe00 for slot 9.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableBoolean viewmodelIsUnMuteVisible = null;
                if (viewmodel != null) {
                    viewmodelIsUnMuteVisible = viewmodel.getIsUnMuteVisible();
                }
                updateRegistration(0, viewmodelIsUnMuteVisible);

                boolean viewModelIsUnMuteVisible = ViewDataBinding.safeUnbox(viewmodelIsUnMuteVisible != null ? viewmodelIsUnMuteVisible.get() : false);
                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewModelIsUnMuteVisible) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // True maps to VISIBLE; false, including a null observable, maps to GONE for the
                // image at index 2.
                viewModelIsUnMuteVisibleViewVISIBLEViewGONE = viewModelIsUnMuteVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableBoolean viewmodelIsTwitterIconEnabled = null;
                if (viewmodel != null) {
                    viewmodelIsTwitterIconEnabled = viewmodel.getIsTwitterIconEnabled();
                }
                updateRegistration(1, viewmodelIsTwitterIconEnabled);

                boolean viewModelIsTwitterIconEnabled = ViewDataBinding.safeUnbox(viewmodelIsTwitterIconEnabled != null ? viewmodelIsTwitterIconEnabled.get() : false);
                if((dirtyFlags & 0xc02L) != 0) {
                    if(viewModelIsTwitterIconEnabled) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                // The drawable is resolved against the Twitter image's own context whenever slot 1
                // or the view model changes. True picks twitter_icon_enable; false picks
                // twitter_icon.
                viewModelIsTwitterIconEnabledDrawable = AppCompatResources.getDrawable(this.imgTwitter.getContext(), viewModelIsTwitterIconEnabled ? R.drawable.twitter_icon_enable : R.drawable.twitter_icon);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableBoolean viewmodelIsFavorite = null;
                if (viewmodel != null) {
                    viewmodelIsFavorite = viewmodel.getIsFavorite();
                }
                updateRegistration(2, viewmodelIsFavorite);

                boolean viewModelIsFavorite = ViewDataBinding.safeUnbox(viewmodelIsFavorite != null ? viewmodelIsFavorite.get() : false);
                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelIsFavorite) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // The two values are opposites, so exactly one of the favorite and unfavorite
                // buttons is visible. isFavorite true hides favorite and shows unfavorite; false,
                // or a null observable, does the reverse.
                viewModelIsFavoriteViewGONEViewVISIBLE = viewModelIsFavorite ? View.GONE : View.VISIBLE;
                viewModelIsFavoriteViewVISIBLEViewGONE = viewModelIsFavorite ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableBoolean viewmodelIsBlocked = null;
                if (viewmodel != null) {
                    viewmodelIsBlocked = viewmodel.getIsBlocked();
                }
                updateRegistration(3, viewmodelIsBlocked);

                boolean viewModelIsBlocked = ViewDataBinding.safeUnbox(viewmodelIsBlocked != null ? viewmodelIsBlocked.get() : false);
                if((dirtyFlags & 0xc08L) != 0) {
                    if(viewModelIsBlocked) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // Blocked hides and not-blocked shows; the same value goes to both the share and
                // Twitter images below.
                viewModelIsBlockedViewGONEViewVISIBLE = viewModelIsBlocked ? View.GONE : View.VISIBLE;
            }
            // These four listeners depend only on the view model, not on any observable, so they
            // are rebuilt only for bits 0x400 or 0x800. When the view model is null they stay
            // null, and the buttons below get null listeners.
            if ((dirtyFlags & 0xc00L) != 0 && viewmodel != null) {
                viewmodelOnClickUnMuteAndroidViewViewOnClickListener = ((mViewmodelOnClickUnMuteAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickUnMuteAndroidViewViewOnClickListener = new UnMuteClickListener()) : mViewmodelOnClickUnMuteAndroidViewViewOnClickListener).setVariable(viewmodel);
                viewmodelOnClickFavoriteAndroidViewViewOnClickListener = ((mViewmodelOnClickFavoriteAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickFavoriteAndroidViewViewOnClickListener = new FavoriteClickListener()) : mViewmodelOnClickFavoriteAndroidViewViewOnClickListener).setVariable(viewmodel);
                viewmodelOnClickUnFavoriteAndroidViewViewOnClickListener = ((mViewmodelOnClickUnFavoriteAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickUnFavoriteAndroidViewViewOnClickListener = new UnFavoriteClickListener()) : mViewmodelOnClickUnFavoriteAndroidViewViewOnClickListener).setVariable(viewmodel);
                viewmodelOnClickUnBlockAndroidViewViewOnClickListener = ((mViewmodelOnClickUnBlockAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickUnBlockAndroidViewViewOnClickListener = new UnBlockClickListener()) : mViewmodelOnClickUnBlockAndroidViewViewOnClickListener).setVariable(viewmodel);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableBoolean viewmodelIsUnBlockVisible = null;
                if (viewmodel != null) {
                    viewmodelIsUnBlockVisible = viewmodel.getIsUnBlockVisible();
                }
                updateRegistration(4, viewmodelIsUnBlockVisible);

                boolean viewModelIsUnBlockVisible = ViewDataBinding.safeUnbox(viewmodelIsUnBlockVisible != null ? viewmodelIsUnBlockVisible.get() : false);
                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewModelIsUnBlockVisible) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                viewModelIsUnBlockVisibleViewVISIBLEViewGONE = viewModelIsUnBlockVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableBoolean viewmodelIsFollowUnfollowLayoutVisible = null;
                if (viewmodel != null) {
                    viewmodelIsFollowUnfollowLayoutVisible = viewmodel.getIsFollowUnfollowLayoutVisible();
                }
                updateRegistration(5, viewmodelIsFollowUnfollowLayoutVisible);

                boolean viewModelIsFollowUnfollowLayoutVisible = ViewDataBinding.safeUnbox(viewmodelIsFollowUnfollowLayoutVisible != null ? viewmodelIsFollowUnfollowLayoutVisible.get() : false);
                if((dirtyFlags & 0xc20L) != 0) {
                    if(viewModelIsFollowUnfollowLayoutVisible) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                viewModelIsFollowUnfollowLayoutVisibleViewVISIBLEViewGONE = viewModelIsFollowUnfollowLayoutVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableBoolean viewmodelIsFavoriteUnFavoriteLayoutVisible = null;
                if (viewmodel != null) {
                    viewmodelIsFavoriteUnFavoriteLayoutVisible = viewmodel.getIsFavoriteUnFavoriteLayoutVisible();
                }
                updateRegistration(6, viewmodelIsFavoriteUnFavoriteLayoutVisible);

                boolean viewModelIsFavoriteUnFavoriteLayoutVisible = ViewDataBinding.safeUnbox(viewmodelIsFavoriteUnFavoriteLayoutVisible != null ? viewmodelIsFavoriteUnFavoriteLayoutVisible.get() : false);
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelIsFavoriteUnFavoriteLayoutVisible) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                viewModelIsFavoriteUnFavoriteLayoutVisibleViewVISIBLEViewGONE = viewModelIsFavoriteUnFavoriteLayoutVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableBoolean viewmodelIsTwitterIconVisible = null;
                if (viewmodel != null) {
                    viewmodelIsTwitterIconVisible = viewmodel.getIsTwitterIconVisible();
                }
                updateRegistration(7, viewmodelIsTwitterIconVisible);

                boolean viewModelIsTwitterIconVisible = ViewDataBinding.safeUnbox(viewmodelIsTwitterIconVisible != null ? viewmodelIsTwitterIconVisible.get() : false);
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelIsTwitterIconVisible) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                viewModelIsTwitterIconVisibleViewVISIBLEViewGONE = viewModelIsTwitterIconVisible ? View.VISIBLE : View.GONE;
            }
            // 0xe00 combines slot 9's bit 0x200 with 0x400 and 0x800.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableBoolean viewmodelIsFollowing = null;
                if (viewmodel != null) {
                    viewmodelIsFollowing = viewmodel.getIsFollowing();
                }
                updateRegistration(9, viewmodelIsFollowing);

                boolean viewModelIsFollowing = ViewDataBinding.safeUnbox(viewmodelIsFollowing != null ? viewmodelIsFollowing.get() : false);
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelIsFollowing) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // As with favorite, isFollowing true shows unfollow and hides follow, while false
                // does the reverse.
                viewModelIsFollowingViewGONEViewVISIBLE = viewModelIsFollowing ? View.GONE : View.VISIBLE;
                viewModelIsFollowingViewVISIBLEViewGONE = viewModelIsFollowing ? View.VISIBLE : View.GONE;
            }
        }

        // View writes start only after every value is computed, each under the mask of the block
        // that produced its value.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.btnFavorite.setOnClickListener(viewmodelOnClickFavoriteAndroidViewViewOnClickListener);
            this.btnUnblock.setOnClickListener(viewmodelOnClickUnBlockAndroidViewViewOnClickListener);
            this.btnUnfavorite.setOnClickListener(viewmodelOnClickUnFavoriteAndroidViewViewOnClickListener);
            this.btnUnmute.setOnClickListener(viewmodelOnClickUnMuteAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.btnFavorite.setVisibility(viewModelIsFavoriteViewGONEViewVISIBLE);
            this.btnUnfavorite.setVisibility(viewModelIsFavoriteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.btnFollow.setVisibility(viewModelIsFollowingViewGONEViewVISIBLE);
            this.btnUnfollow.setVisibility(viewModelIsFollowingViewVISIBLEViewGONE);
        }
        // ClickableBindingAdapter receives the click-enabled flag and the listener together for
        // each of four views. Both come from the 0xd00 block, so a change to slot 8 alone re-sends
        // the unchanged listeners too.
        if ((dirtyFlags & 0xd00L) != 0) {
            ClickableBindingAdapter.setClickEnabled(this.btnFollow, viewModelIsClickEnabledByBlock, viewmodelOnClickFollowLayoutAndroidViewViewOnClickListener);
            ClickableBindingAdapter.setClickEnabled(this.btnUnfollow, viewModelIsClickEnabledByBlock, viewmodelOnClickUnfollowLayoutAndroidViewViewOnClickListener);
            ClickableBindingAdapter.setClickEnabled(this.layoutShareRipple, viewModelIsClickEnabledByBlock, viewmodelOnClickShareLayoutAndroidViewViewOnClickListener);
            ClickableBindingAdapter.setClickEnabled(this.layoutTwitterRipple, viewModelIsClickEnabledByBlock, viewmodelOnClickTwitterLayoutAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.btnUnblock.setVisibility(viewModelIsUnBlockVisibleViewVISIBLEViewGONE);
        }
        // Slot 3 drives both images. The ripple layout around the Twitter image follows slot 7
        // separately, below.
        if ((dirtyFlags & 0xc08L) != 0) {
            this.imgShare.setVisibility(viewModelIsBlockedViewGONEViewVISIBLE);
            this.imgTwitter.setVisibility(viewModelIsBlockedViewGONEViewVISIBLE);
        }
        // Only a slot 1 or view model change replaces the Twitter image; its visibility is handled
        // by the slot 3 block above.
        if ((dirtyFlags & 0xc02L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgTwitter, viewModelIsTwitterIconEnabledDrawable);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.layoutFavoriteUnfavorite.setVisibility(viewModelIsFavoriteUnFavoriteLayoutVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.layoutFollowUnfollow.setVisibility(viewModelIsFollowUnfollowLayoutVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.layoutTwitterRipple.setVisibility(viewModelIsTwitterIconVisibleViewVISIBLEViewGONE);
        }
        // Example: a change to isUnMuteVisible alone sets only 0x1, so this is the one view write
        // in that pass.
        if ((dirtyFlags & 0xc01L) != 0) {
            this.mboundView2.setVisibility(viewModelIsUnMuteVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class TwitterClickListener implements android.view.View.OnClickListener{
        public ProfileViewModel value;
        /**
         * Returns null for a null view model, so the caller hands the view a null listener rather
         * than one with nothing to forward to. Each listener class below does the same.
         */
        public TwitterClickListener setVariable(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to the Twitter ripple layout; passes the clicked view to the view model
            // stored at the last bind.
            this.value.onTwitterClick(arg0); 
        }
    }
    /**
     * Attached to the unfollow button through ClickableBindingAdapter.
     */
    public static class UnfollowClickListener implements android.view.View.OnClickListener{
        public ProfileViewModel value;
        public UnfollowClickListener setVariable(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUnfollowClick(arg0); 
        }
    }
    /**
     * Attached to the share ripple layout through ClickableBindingAdapter.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener{
        public ProfileViewModel value;
        public ShareClickListener setVariable(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareClick(arg0); 
        }
    }
    /**
     * Attached to the follow button through ClickableBindingAdapter.
     */
    public static class FollowClickListener implements android.view.View.OnClickListener{
        public ProfileViewModel value;
        public FollowClickListener setVariable(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFollowClick(arg0); 
        }
    }
    /**
     * Attached to the favorite button; it is re-pointed only when the view model changes or
     * everything is invalidated.
     */
    public static class FavoriteClickListener implements android.view.View.OnClickListener{
        public ProfileViewModel value;
        public FavoriteClickListener setVariable(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFavoriteClick(arg0); 
        }
    }
    /**
     * Attached to the unfavorite button under the same rule as the favorite listener.
     */
    public static class UnFavoriteClickListener implements android.view.View.OnClickListener{
        public ProfileViewModel value;
        public UnFavoriteClickListener setVariable(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUnfavoriteClick(arg0); 
        }
    }
    /**
     * Attached to the unblock button, whose visibility follows slot 4 independently of this
     * listener.
     */
    public static class UnBlockClickListener implements android.view.View.OnClickListener{
        public ProfileViewModel value;
        public UnBlockClickListener setVariable(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUnblockClick(arg0); 
        }
    }
    /**
     * Attached to the unmute button; the image at binding index 2 shows or hides with slot 0.
     */
    public static class UnMuteClickListener implements android.view.View.OnClickListener{
        public ProfileViewModel value;
        public UnMuteClickListener setVariable(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUnmuteClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
