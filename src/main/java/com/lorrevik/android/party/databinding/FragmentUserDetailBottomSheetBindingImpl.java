/*
 * Binds a UserDetailViewModel to the user-detail bottom sheet layout. It maps the inflated view
 * tree into typed fields, watches twelve observable properties of the view model, and writes their
 * values into the views: text, visibility, enabled state, click listeners and the follow button's
 * look. Pending work is kept as bits in mDirtyFlags. setViewModel sets bit 12, invalidateAll sets
 * bit 13, and onFieldChange sets one of bits 0–11 for the observable that fired. executeBindings
 * later takes and clears those bits under the object lock, rereads only the properties whose masks
 * match, and touches only the affected views. Reading a property there also registers its
 * observable with updateRegistration, which routes its later changes back into onFieldChange under
 * the matching local field id.
 */
package com.lorrevik.android.party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.party.R;

import unnamed.BR;
import unnamed.ImageBindingAdapters;
import unnamed.TextViewBindingAdaptersKt;

/**
 * Concrete binding for the user-detail bottom sheet; the typed view fields and mViewModel it fills
 * are inherited from FragmentUserDetailBottomSheetBinding.
 */
public class FragmentUserDetailBottomSheetBindingImpl extends FragmentUserDetailBottomSheetBinding  {

    /**
     * Stays null because this layout pulls in no included sub-layouts, so mapBindings has nothing
     * extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no expressions to their slots in the bindings array, so mapBindings
     * can find them by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 15 hold the guideline, the two label text views, the dummy view and the
        // snackbar layout; the constructor casts those same indices when calling super, so the
        // numbers here and there must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.followers_text_view, 12);
        sViewsWithIds.put(R.id.following_text_view, 13);
        sViewsWithIds.put(R.id.dummy_view, 14);
        sViewsWithIds.put(R.id.snackbar_layout, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The follow button, held here because it has no typed field in the base class;
     * executeBindings sets its text, color, start icon and click listener from isFollowing.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Listener objects are created on first use and then cached in these four fields, so later
     * passes only re-point them at the current view model instead of allocating new ones.
     */
    private com.lorrevik.android.party.databinding.FragmentUserDetailBottomSheetBindingImpl.BlockButtonClickListener mViewModelOnClickBlockButtonAndroidViewViewOnClickListener;
    private com.lorrevik.android.party.databinding.FragmentUserDetailBottomSheetBindingImpl.FollowClickListener mViewModelOnClickFollowButtonAndroidViewViewOnClickListener;
    private com.lorrevik.android.party.databinding.FragmentUserDetailBottomSheetBindingImpl.MoveToGuestClickListener mViewModelOnClickMoveToGuestButtonAndroidViewViewOnClickListener;
    private com.lorrevik.android.party.databinding.FragmentUserDetailBottomSheetBindingImpl.MoveToHostClickListener mViewModelOnClickMoveToHostButtonAndroidViewViewOnClickListener;

    /**
     * Builds the view array from the inflated root; 16 is the array length and covers slots 0 to
     * 15, the highest being the snackbar layout at 15.
     */
    public FragmentUserDetailBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of the bindings array to its view type. A slot number that differs from the
     * layout's order would fail here with a ClassCastException or leave a null view.
     */
    private FragmentUserDetailBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed up is the number of observable local fields, matching ids 0 to 11 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on every bound view in slots 0 to 10 once mapBindings has used them to
        // locate the views, so the views hold no binding markers afterward.
        this.blockButtonImageView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.followersCountTextView.setTag(null);
        this.followingCountTextView.setTag(null);
        // The root ConstraintLayout and the follow button sit in slots 0 and 2 and are kept only
        // in this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.micToGuestButton.setTag(null);
        this.micToHostButton.setTag(null);
        this.reservingTextView.setTag(null);
        this.userImageView.setTag(null);
        this.userNameTextView.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Ensures that the first executeBindings pass refreshes every view, even before any view
        // model is set.
        invalidateAll();
    }

    /**
     * Forces a full refresh. Bit 13 is included in every mask checked in executeBindings, so each
     * property is reread and each view is rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2000 already covers everything, so older bits,
                // including the all-ones start value, are replaced.
                mDirtyFlags = 0x2000L;
        }
        // Asks the base class to schedule executeBindings; the flag is set first so that a pass
        // which runs right away sees it.
        requestRebind();
    }

    /**
     * Any set bit counts, whether it came from setViewModel, invalidateAll or an observable
     * change; only the clearing at the start of executeBindings makes this return false again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that the writers use, so a bit set on another
            // thread is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by variable id. Only BR.viewModel is accepted; any other id changes
     * nothing and returns false. A value of the wrong type would throw ClassCastException on the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrevik.android.party.ui.userdetail.UserDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing a new view model, or null, sets bit 12, which every 0x30xx mask includes, so the
     * next pass rereads all twelve properties and rebinds all four click listeners.
     */
    @Override
    public void setViewModel(@Nullable com.lorrevik.android.party.ui.userdetail.UserDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The flag is set under the lock because executeBindings may be reading and clearing
            // mDirtyFlags on another thread.
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that its viewModel variable changed, then schedules a
        // rebind of the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called back when a registered observable changes. Each local field id from 0 to 11 sets bit
     * 1 << id. For example, id 6 marks 0x40, so the next pass rereads only followerCount and
     * rewrites followersCountTextView.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cast in each case relies on the id having been registered with that exact observable
        // type in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMoveMicrophoneToHostButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsMoveMicrophoneToGuestButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsMoveMicrophoneToGuestButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsReservationTitleLabelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFollowerCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPicUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsFollowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsBlockButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelReservationTitle((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 11 :
                return onChangeViewModelFollowingCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown id reports no change, so no rebind is scheduled.
        return false;
    }
    /**
     * Sets bit 0x1 so micToHostButton's visibility is recomputed. Only a BR._all change marks the
     * flag; any other field id returns false and is ignored, and the same rule holds for the
     * eleven handlers below.
     */
    private boolean onChangeViewModelIsMoveMicrophoneToHostButtonVisible(androidx.databinding.ObservableBoolean ViewModelIsMoveMicrophoneToHostButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which drives micToGuestButton's visibility.
     */
    private boolean onChangeViewModelIsMoveMicrophoneToGuestButtonVisible(androidx.databinding.ObservableBoolean ViewModelIsMoveMicrophoneToGuestButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which drives micToGuestButton's enabled state, kept apart from its visibility
     * bit.
     */
    private boolean onChangeViewModelIsMoveMicrophoneToGuestButtonEnable(androidx.databinding.ObservableBoolean ViewModelIsMoveMicrophoneToGuestButtonEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which drives reservingTextView's visibility.
     */
    private boolean onChangeViewModelIsReservationTitleLabelVisible(androidx.databinding.ObservableBoolean ViewModelIsReservationTitleLabelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which drives userNameTextView's text.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which drives descriptionTextView's text.
     */
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which drives followersCountTextView's text.
     */
    private boolean onChangeViewModelFollowerCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFollowerCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80, which drives the image loaded into userImageView.
     */
    private boolean onChangeViewModelPicUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelPicUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100, which drives the follow button's text, text color and start icon together.
     */
    private boolean onChangeViewModelIsFollowing(androidx.databinding.ObservableBoolean ViewModelIsFollowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200, which drives blockButtonImageView's visibility.
     */
    private boolean onChangeViewModelIsBlockButtonVisible(androidx.databinding.ObservableBoolean ViewModelIsBlockButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400, which drives reservingTextView's text; its visibility is tracked separately
     * by bit 0x8.
     */
    private boolean onChangeViewModelReservationTitle(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelReservationTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x800, which drives followingCountTextView's text.
     */
    private boolean onChangeViewModelFollowingCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFollowingCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads every property whose flag is set into locals. Then it
     * writes to the views only under the same masks. Each mask is the property's own bit plus
     * 0x3000 (viewModel set or full invalidate), so a single observable change costs one read and
     * one view update.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears under the lock, so a change arriving during this pass sets a
        // fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGet = null;
        int viewModelIsMoveMicrophoneToHostButtonVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFollowerCount = null;
        boolean viewModelIsFollowingInt0Boolean1 = false;
        com.lorrevik.android.party.databinding.FragmentUserDetailBottomSheetBindingImpl.FollowClickListener viewModelOnClickFollowButtonAndroidViewViewOnClickListener = null;
        boolean viewModelIsMoveMicrophoneToGuestButtonEnableGet = false;
        int viewModelIsBlockButtonVisibleViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable followButtonIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFollowingCount = null;
        java.lang.String viewModelDescriptionGet = null;
        com.lorrevik.android.party.databinding.FragmentUserDetailBottomSheetBindingImpl.MoveToHostClickListener viewModelOnClickMoveToHostButtonAndroidViewViewOnClickListener = null;
        java.lang.String viewModelFollowingCountGet = null;
        int viewModelIsMoveMicrophoneToGuestButtonVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPicUrl = null;
        java.lang.String viewModelFollowerCountGet = null;
        androidx.databinding.ObservableBoolean viewModelIsMoveMicrophoneToGuestButtonEnable = null;
        java.lang.String followButtonTextText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        int android_support_v4_content_ContextCompat_getColor_mboundView2_viewModelIsFollowing___com_lorrevik_android_common_R_color_black_8a000000__com_lorrevik_android_common_R_color_red_dd316e = 0;
        androidx.databinding.ObservableBoolean viewModelIsBlockButtonVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        androidx.databinding.ObservableBoolean viewModelIsReservationTitleLabelVisible = null;
        android.text.SpannableStringBuilder viewModelReservationTitleGet = null;
        // Read once into a local so the whole pass uses one view model, even if setViewModel runs
        // on another thread meanwhile.
        com.lorrevik.android.party.ui.userdetail.UserDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelPicUrlGet = null;
        com.lorrevik.android.party.databinding.FragmentUserDetailBottomSheetBindingImpl.BlockButtonClickListener viewModelOnClickBlockButtonAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelReservationTitle = null;
        boolean viewModelIsMoveMicrophoneToHostButtonVisibleGet = false;
        boolean viewModelIsBlockButtonVisibleGet = false;
        boolean viewModelIsReservationTitleLabelVisibleGet = false;
        com.lorrevik.android.party.databinding.FragmentUserDetailBottomSheetBindingImpl.MoveToGuestClickListener viewModelOnClickMoveToGuestButtonAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelIsMoveMicrophoneToHostButtonVisible = null;
        androidx.databinding.ObservableBoolean viewModelIsMoveMicrophoneToGuestButtonVisible = null;
        boolean viewModelIsMoveMicrophoneToGuestButtonVisibleGet = false;
        int viewModelIsReservationTitleLabelVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsFollowing = null;

        // 0x3fff covers bits 0 to 13, every input flag; when none is set, all reads are skipped
        // and the locals keep their null, false or 0 defaults.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x3001 means viewModel replaced, full invalidate, or the host-visibility observable
            // fired.
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isMoveMicrophoneToHostButtonVisible
                        viewModelIsMoveMicrophoneToHostButtonVisible = viewModel.isMoveMicrophoneToHostButtonVisible();
                    }
                    // Registers the current observable under local id 0 so its later changes reach
                    // onFieldChange case 0. It is called even when viewModel is null, in which
                    // case a null is passed.
                    updateRegistration(0, viewModelIsMoveMicrophoneToHostButtonVisible);


                    if (viewModelIsMoveMicrophoneToHostButtonVisible != null) {
                        // read viewModel.isMoveMicrophoneToHostButtonVisible.get()
                        viewModelIsMoveMicrophoneToHostButtonVisibleGet = viewModelIsMoveMicrophoneToHostButtonVisible.get();
                    }
                // Records which side of the condition was taken in bits 14 and 15 of the local
                // copy only; mDirtyFlags is not touched.
                if((dirtyFlags & 0x3001L) != 0) {
                    if(viewModelIsMoveMicrophoneToHostButtonVisibleGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.isMoveMicrophoneToHostButtonVisible.get() ? View.VISIBLE : View.GONE
                    viewModelIsMoveMicrophoneToHostButtonVisibleViewVISIBLEViewGONE = ((viewModelIsMoveMicrophoneToHostButtonVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The guest-visibility mask 0x3002 mirrors the host one, with local id 1. A null view
            // model or observable leaves the get result false, so the button becomes GONE.
            if ((dirtyFlags & 0x3002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isMoveMicrophoneToGuestButtonVisible
                        viewModelIsMoveMicrophoneToGuestButtonVisible = viewModel.isMoveMicrophoneToGuestButtonVisible();
                    }
                    updateRegistration(1, viewModelIsMoveMicrophoneToGuestButtonVisible);


                    if (viewModelIsMoveMicrophoneToGuestButtonVisible != null) {
                        // read viewModel.isMoveMicrophoneToGuestButtonVisible.get()
                        viewModelIsMoveMicrophoneToGuestButtonVisibleGet = viewModelIsMoveMicrophoneToGuestButtonVisible.get();
                    }
                if((dirtyFlags & 0x3002L) != 0) {
                    if(viewModelIsMoveMicrophoneToGuestButtonVisibleGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read viewModel.isMoveMicrophoneToGuestButtonVisible.get() ? View.VISIBLE : View.GONE
                    viewModelIsMoveMicrophoneToGuestButtonVisibleViewVISIBLEViewGONE = ((viewModelIsMoveMicrophoneToGuestButtonVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only the boolean is read here; setEnabled takes it directly, so no branch bits are
            // needed.
            if ((dirtyFlags & 0x3004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isMoveMicrophoneToGuestButtonEnable
                        viewModelIsMoveMicrophoneToGuestButtonEnable = viewModel.isMoveMicrophoneToGuestButtonEnable();
                    }
                    updateRegistration(2, viewModelIsMoveMicrophoneToGuestButtonEnable);


                    if (viewModelIsMoveMicrophoneToGuestButtonEnable != null) {
                        // read viewModel.isMoveMicrophoneToGuestButtonEnable.get()
                        viewModelIsMoveMicrophoneToGuestButtonEnableGet = viewModelIsMoveMicrophoneToGuestButtonEnable.get();
                    }
            }
            // A null observable leaves the value false, so reservingTextView is hidden with GONE
            // rather than INVISIBLE and takes no space in the layout.
            if ((dirtyFlags & 0x3008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isReservationTitleLabelVisible
                        viewModelIsReservationTitleLabelVisible = viewModel.isReservationTitleLabelVisible();
                    }
                    updateRegistration(3, viewModelIsReservationTitleLabelVisible);


                    if (viewModelIsReservationTitleLabelVisible != null) {
                        // read viewModel.isReservationTitleLabelVisible.get()
                        viewModelIsReservationTitleLabelVisibleGet = viewModelIsReservationTitleLabelVisible.get();
                    }
                if((dirtyFlags & 0x3008L) != 0) {
                    if(viewModelIsReservationTitleLabelVisibleGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.isReservationTitleLabelVisible.get() ? View.VISIBLE : View.GONE
                    viewModelIsReservationTitleLabelVisibleViewVISIBLEViewGONE = ((viewModelIsReservationTitleLabelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null view model or a null userName observable leaves the text null, which clears
            // userNameTextView on the write below.
            if ((dirtyFlags & 0x3010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateRegistration(4, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            // Works the same way as userName, with local id 5; a null description clears
            // descriptionTextView.
            if ((dirtyFlags & 0x3020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateRegistration(5, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            // The listeners depend only on which view model is set, so they are rebuilt under
            // 0x3000 alone. With a null view model this block is skipped, the four locals stay
            // null, and the write phase removes all click listeners.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {


                    // read (viewModel)::onClickFollowButton
                    viewModelOnClickFollowButtonAndroidViewViewOnClickListener = ((mViewModelOnClickFollowButtonAndroidViewViewOnClickListener == null) ? (mViewModelOnClickFollowButtonAndroidViewViewOnClickListener = new FollowClickListener()) : mViewModelOnClickFollowButtonAndroidViewViewOnClickListener).bindViewModel(viewModel);
                    // read (viewModel)::onClickBlockButton
                    viewModelOnClickBlockButtonAndroidViewViewOnClickListener = ((mViewModelOnClickBlockButtonAndroidViewViewOnClickListener == null) ? (mViewModelOnClickBlockButtonAndroidViewViewOnClickListener = new BlockButtonClickListener()) : mViewModelOnClickBlockButtonAndroidViewViewOnClickListener).bindViewModel(viewModel);
                    // read (viewModel)::onClickMoveToGuestButton
                    viewModelOnClickMoveToGuestButtonAndroidViewViewOnClickListener = ((mViewModelOnClickMoveToGuestButtonAndroidViewViewOnClickListener == null) ? (mViewModelOnClickMoveToGuestButtonAndroidViewViewOnClickListener = new MoveToGuestClickListener()) : mViewModelOnClickMoveToGuestButtonAndroidViewViewOnClickListener).bindViewModel(viewModel);
                    // read (viewModel)::onClickMoveToHostButton
                    viewModelOnClickMoveToHostButtonAndroidViewViewOnClickListener = ((mViewModelOnClickMoveToHostButtonAndroidViewViewOnClickListener == null) ? (mViewModelOnClickMoveToHostButtonAndroidViewViewOnClickListener = new MoveToHostClickListener()) : mViewModelOnClickMoveToHostButtonAndroidViewViewOnClickListener).bindViewModel(viewModel);
            }
            // A null followerCount clears followersCountTextView, since the local stays null.
            if ((dirtyFlags & 0x3040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.followerCount
                        viewModelFollowerCount = viewModel.getFollowerCount();
                    }
                    updateRegistration(6, viewModelFollowerCount);


                    if (viewModelFollowerCount != null) {
                        // read viewModel.followerCount.get()
                        viewModelFollowerCountGet = viewModelFollowerCount.get();
                    }
            }
            // A null URL is still passed on to setCircleUserImageSmall below, which decides what
            // to show for it.
            if ((dirtyFlags & 0x3080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.picUrl
                        viewModelPicUrl = viewModel.getPicUrl();
                    }
                    updateRegistration(7, viewModelPicUrl);


                    if (viewModelPicUrl != null) {
                        // read viewModel.picUrl.get()
                        viewModelPicUrlGet = viewModelPicUrl.get();
                    }
            }
            // One isFollowing value drives three outputs. True gives R.string.do_unfollow,
            // R.color.black_8a000000 and R.drawable.ic_check; false, including a null view model,
            // gives do_follow, red_dd316e and ic_plus.
            if ((dirtyFlags & 0x3100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isFollowing
                        viewModelIsFollowing = viewModel.isFollowing();
                    }
                    updateRegistration(8, viewModelIsFollowing);


                    if (viewModelIsFollowing != null) {
                        // read viewModel.isFollowing.get()
                        viewModelIsFollowingInt0Boolean1 = viewModelIsFollowing.get();
                    }
                // Records the chosen side for each of the three outputs in bits 20 to 25 of the
                // local copy.
                if((dirtyFlags & 0x3100L) != 0) {
                    if(viewModelIsFollowingInt0Boolean1) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read AppCompatResources.getDrawable(mboundView2.getContext(), viewModel.isFollowing ? R.drawable.ic_check : R.drawable.ic_plus)
                    followButtonIcon = AppCompatResources.getDrawable(mboundView2.getContext(), viewModelIsFollowingInt0Boolean1 ? R.drawable.ic_check : R.drawable.ic_plus);
                    // read viewModel.isFollowing ? R.color.black_8a000000 : R.color.red_dd316e
                    android_support_v4_content_ContextCompat_getColor_mboundView2_viewModelIsFollowing___com_lorrevik_android_common_R_color_black_8a000000__com_lorrevik_android_common_R_color_red_dd316e = viewModelIsFollowingInt0Boolean1 ? ViewDataBinding.getColorFromResource(mboundView2, R.color.black_8a000000) : ViewDataBinding.getColorFromResource(mboundView2, R.color.red_dd316e);
                    // read mboundView2.getResources().getString(viewModel.isFollowing ? R.string.do_unfollow : R.string.do_follow)
                    followButtonTextText = mboundView2.getResources().getString(viewModelIsFollowingInt0Boolean1 ? R.string.do_unfollow : R.string.do_follow);
            }
            // False or missing data gives GONE, so blockButtonImageView is removed from the layout
            // until the observable becomes true.
            if ((dirtyFlags & 0x3200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isBlockButtonVisible
                        viewModelIsBlockButtonVisible = viewModel.isBlockButtonVisible();
                    }
                    updateRegistration(9, viewModelIsBlockButtonVisible);


                    if (viewModelIsBlockButtonVisible != null) {
                        // read viewModel.isBlockButtonVisible.get()
                        viewModelIsBlockButtonVisibleGet = viewModelIsBlockButtonVisible.get();
                    }
                if((dirtyFlags & 0x3200L) != 0) {
                    if(viewModelIsBlockButtonVisibleGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.isBlockButtonVisible.get() ? View.VISIBLE : View.GONE
                    viewModelIsBlockButtonVisibleViewVISIBLEViewGONE = ((viewModelIsBlockButtonVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The title is a SpannableStringBuilder and is passed on as a CharSequence, so any
            // spans it carries reach reservingTextView.
            if ((dirtyFlags & 0x3400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reservationTitle
                        viewModelReservationTitle = viewModel.getReservationTitle();
                    }
                    updateRegistration(10, viewModelReservationTitle);


                    if (viewModelReservationTitle != null) {
                        // read viewModel.reservationTitle.get()
                        viewModelReservationTitleGet = viewModelReservationTitle.get();
                    }
            }
            // Uses local id 11, the last of the twelve ids declared to super.
            if ((dirtyFlags & 0x3800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.followingCount
                        viewModelFollowingCount = viewModel.getFollowingCount();
                    }
                    updateRegistration(11, viewModelFollowingCount);


                    if (viewModelFollowingCount != null) {
                        // read viewModel.followingCount.get()
                        viewModelFollowingCountGet = viewModelFollowingCount.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3000L) != 0) {

            // Binding the listeners follows the same 0x3000 mask used above to build them, so a
            // view-model swap replaces all four listeners at once, and a null view model sets each
            // one to null.
            this.blockButtonImageView.setOnClickListener(viewModelOnClickBlockButtonAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnClickFollowButtonAndroidViewViewOnClickListener);
            this.micToGuestButton.setOnClickListener(viewModelOnClickMoveToGuestButtonAndroidViewViewOnClickListener);
            this.micToHostButton.setOnClickListener(viewModelOnClickMoveToHostButtonAndroidViewViewOnClickListener);
        }
        // Each write below repeats the mask of the read that produced its value, so a view is
        // written only when its local was actually computed in this pass.
        if ((dirtyFlags & 0x3200L) != 0) {

            this.blockButtonImageView.setVisibility(viewModelIsBlockButtonVisibleViewVISIBLEViewGONE);
        }
        // TextViewBindingAdapter.setText skips the update when the new text matches the current
        // one, which avoids needless relayouts.
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, viewModelDescriptionGet);
        }
        // The follower count is already a String in the view model; no number formatting happens
        // here.
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followersCountTextView, viewModelFollowerCountGet);
        }
        // Mask 0x3800 is bit 11, followingCount.
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followingCountTextView, viewModelFollowingCountGet);
        }
        // Text, color and icon are written together because all three come from the same
        // isFollowing reading.
        if ((dirtyFlags & 0x3100L) != 0) {

            // The string was resolved from mboundView2's own resources, so it follows that view's
            // context configuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, followButtonTextText);
            // The color was read with getColorFromResource against mboundView2, so a theme or
            // configuration on that view's context applies.
            this.mboundView2.setTextColor(android_support_v4_content_ContextCompat_getColor_mboundView2_viewModelIsFollowing___com_lorrevik_android_common_R_color_black_8a000000__com_lorrevik_android_common_R_color_red_dd316e);
            // Passes the drawable chosen above to the project's start-icon adapter.
            TextViewBindingAdaptersKt.setStartVectorIcon(this.mboundView2, followButtonIcon);
        }
        // Visibility and enabled state for micToGuestButton come from two separate observables, so
        // hiding it does not change whether it is enabled.
        if ((dirtyFlags & 0x3002L) != 0) {

            this.micToGuestButton.setVisibility(viewModelIsMoveMicrophoneToGuestButtonVisibleViewVISIBLEViewGONE);
        }
        // Mask 0x3004 is bit 2 only, independent of the visibility bit 0x2.
        if ((dirtyFlags & 0x3004L) != 0) {

            this.micToGuestButton.setEnabled(viewModelIsMoveMicrophoneToGuestButtonEnableGet);
        }
        // micToHostButton has only a visibility binding; it is never disabled here.
        if ((dirtyFlags & 0x3001L) != 0) {

            this.micToHostButton.setVisibility(viewModelIsMoveMicrophoneToHostButtonVisibleViewVISIBLEViewGONE);
        }
        // Text and visibility of reservingTextView are updated under different masks, so either
        // one can change without the other.
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservingTextView, viewModelReservationTitleGet);
        }
        // A GONE label keeps its last text until reservationTitle changes.
        if ((dirtyFlags & 0x3008L) != 0) {

            this.reservingTextView.setVisibility(viewModelIsReservationTitleLabelVisibleViewVISIBLEViewGONE);
        }
        // Called whenever picUrl or the view model changes, even when the URL is unchanged; the
        // project's adapter handles loading.
        if ((dirtyFlags & 0x3080L) != 0) {

            ImageBindingAdapters.setCircleUserImageSmall(this.userImageView, viewModelPicUrlGet);
        }
        // Mask 0x3010 is bit 4, userName.
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTextView, viewModelUserNameGet);
        }
    }
    // Listener Stub Implementations
    public static class FollowClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the view model that the click is forwarded to; it is replaced on each
         * bindViewModel call.
         */
        public com.lorrevik.android.party.ui.userdetail.UserDetailViewModel value;
        /**
         * Forwards the clicked view to onClickFollowButton on the stored view model.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFollowButton(arg0);
        }
        /**
         * Stores the view model and returns this listener, or null when the view model is null, so
         * the caller can pass the result straight to setOnClickListener and a missing view model
         * leaves no listener attached.
         */
        public FollowClickListener bindViewModel(com.lorrevik.android.party.ui.userdetail.UserDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern as FollowClickListener, forwarding clicks to onClickBlockButton.
     */
    public static class BlockButtonClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.party.ui.userdetail.UserDetailViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBlockButton(arg0);
        }
        /**
         * Returns null for a null view model so the block button ends up with no listener.
         */
        public BlockButtonClickListener bindViewModel(com.lorrevik.android.party.ui.userdetail.UserDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern, forwarding clicks to onClickMoveToGuestButton.
     */
    public static class MoveToGuestClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.party.ui.userdetail.UserDetailViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMoveToGuestButton(arg0);
        }
        /**
         * Returns null for a null view model so micToGuestButton ends up with no listener.
         */
        public MoveToGuestClickListener bindViewModel(com.lorrevik.android.party.ui.userdetail.UserDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern, forwarding clicks to onClickMoveToHostButton.
     */
    public static class MoveToHostClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.party.ui.userdetail.UserDetailViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMoveToHostButton(arg0);
        }
        /**
         * Returns null for a null view model so micToHostButton ends up with no listener.
         */
        public MoveToHostClickListener bindViewModel(com.lorrevik.android.party.ui.userdetail.UserDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMoveMicrophoneToHostButtonVisible
        flag 1 (0x2L): viewModel.isMoveMicrophoneToGuestButtonVisible
        flag 2 (0x4L): viewModel.isMoveMicrophoneToGuestButtonEnable
        flag 3 (0x8L): viewModel.isReservationTitleLabelVisible
        flag 4 (0x10L): viewModel.userName
        flag 5 (0x20L): viewModel.description
        flag 6 (0x40L): viewModel.followerCount
        flag 7 (0x80L): viewModel.picUrl
        flag 8 (0x100L): viewModel.isFollowing
        flag 9 (0x200L): viewModel.isBlockButtonVisible
        flag 10 (0x400L): viewModel.reservationTitle
        flag 11 (0x800L): viewModel.followingCount
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): viewModel.isMoveMicrophoneToHostButtonVisible.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.isMoveMicrophoneToHostButtonVisible.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.isBlockButtonVisible.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.isBlockButtonVisible.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.isReservationTitleLabelVisible.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.isReservationTitleLabelVisible.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.isFollowing
        flag 21 (0x200000L): viewModel.isFollowing
        flag 22 (0x400000L): viewModel.isFollowing
        flag 23 (0x800000L): viewModel.isFollowing
        flag 24 (0x1000000L): viewModel.isFollowing
        flag 25 (0x2000000L): viewModel.isFollowing
        flag 26 (0x4000000L): viewModel.isMoveMicrophoneToGuestButtonVisible.get() ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): viewModel.isMoveMicrophoneToGuestButtonVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
