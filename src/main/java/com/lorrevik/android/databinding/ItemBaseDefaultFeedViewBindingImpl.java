/*
 * Binds one FeedItemViewModel to a feed item layout: a ConstraintLayout root, several text and
 * image views, and four collaborator image slots. Three things record pending work as bits in
 * mDirtyFlags, under the instance lock, and then request a rebind: setting the view model, a
 * change in any of sixteen observed fields, or invalidateAll. executeBindings later takes and
 * clears those bits. It reads only the view model values whose bits are set, re-registers
 * observers on them and pushes the values into the views. Two nested listener classes forward
 * clicks on the container and on the user name to the view model.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrevik.android.R;
import com.lorrevik.android.model.Collabration;

import unnamed.CollabImageBindingAdapter;
import unnamed.ClickableBindingAdapter;
import unnamed.FeedItemViewModel;
import unnamed.ImageBindingAdapters;
import unnamed.TextViewBindingAdaptersKt;

/**
 * All pending work lives in mDirtyFlags. Bits 0 to 15 match the local field ids handled in
 * onFieldChange, bit 16 is set by setViewmodel and bit 17 by invalidateAll.
 */
public class ItemBaseDefaultFeedViewBindingImpl extends ItemBaseDefaultFeedViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 17 to 19 in the bindings
        // array, so mapBindings finds them by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_applause, 17);
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.icon_timeline, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnItemLayoutContainerClickListener mViewmodelOnClickItemLayoutContainerAndroidViewViewOnClickListener;
    private OnUserNameClickListener mViewmodelOnClickUserNameAndroidViewViewOnClickListener;

    public ItemBaseDefaultFeedViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 slots run from 0 to 19. Slots 0 to 16 are the tagged views, and 17 to 19 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemBaseDefaultFeedViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable local fields, which matches cases 0 to 15 in
        // onFieldChange. Each cast fixes which array slot feeds which view field of the parent
        // binding, so renumbering the layout's views means updating these indices.
        super(bindingComponent, root, 16
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (com.lorrevik.android.custom.FeedCollabImageView) bindings[9]
            , (com.lorrevik.android.custom.FeedCollabImageView) bindings[10]
            , (com.lorrevik.android.custom.FeedCollabImageView) bindings[11]
            , (com.lorrevik.android.custom.FeedCollabImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The tags that mapBindings used to locate views are cleared now that each view is held in
        // a field.
        this.applauseLayout.setTag(null);
        this.feedItemApplause.setTag(null);
        this.feedItemCollabWaiting.setTag(null);
        this.imgCollab0.setTag(null);
        this.imgCollab1.setTag(null);
        this.imgCollab2.setTag(null);
        this.imgCollab3.setTag(null);
        this.imgPartId.setTag(null);
        this.imgProfilePic.setTag(null);
        this.itemLayoutContainer.setTag(null);
        // The root ConstraintLayout has no field in the parent binding, so this class keeps it
        // itself as mboundView0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTimeline.setTag(null);
        this.textUserNameLeftJustified.setTag(null);
        this.txtArtist.setTag(null);
        this.txtCollabCount.setTag(null);
        this.txtSongDescription.setTag(null);
        this.txtSongTitle.setTag(null);
        // Attaches this binding to the root view so the view can be mapped back to its binding.
        setRootTag(root);
        // This must run last. It marks everything dirty, so the first executeBindings pushes a
        // value into every view even before a view model is set. In that case every view gets a
        // null, false or zero default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // It assigns rather than ORs, because bit 17 alone already satisfies every mask in
                // executeBindings. On construction it also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do, whether the bit came
            // from a field change, a new view model or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 22 is accepted. Any other id leaves the binding untouched and returns false, so
        // the caller can tell that the variable does not belong to this layout.
        if (22 == variableId) {
            setViewmodel((FeedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable FeedItemViewModel Viewmodel) {
        // The field is written before its bit is set; executeBindings then reads mViewmodel once
        // into a local.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 16 is in every mask, so a new view model, or null, rebinds all views. Through
            // updateRegistration it also moves the observers from the old model's fields to the
            // new one's.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies callbacks registered on this binding that variable 22 changed, before the
        // rebind is requested.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, and each case
        // casts the object to the type registered under that id, so the two lists must stay in
        // step. An unknown id returns false, meaning no bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsAdmitted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelCollabCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelPartIdRes((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewmodelCollabImageUrls((androidx.databinding.ObservableArrayList<com.lorrevik.android.model.Collabration>) object, fieldId);
            case 5 :
                return onChangeViewmodelApplauseLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelTimeline((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelProfileUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewmodelCollabCountVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewmodelApplauseCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewmodelIsUserProfileClickEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewmodelIsOfficial((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewmodelCollabWaitingVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewmodelArtist((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsAdmitted(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Only then is bit 0 set so the
        // isAdmitted step reruns; any other fieldId is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCollabCountText(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPartIdRes(androidx.databinding.ObservableInt Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A list change reaches here with fieldId 0, so adding, removing or replacing collaborators
     * sets bit 4 and refreshes all four image slots together.
     */
    private boolean onChangeViewmodelCollabImageUrls(androidx.databinding.ObservableArrayList<com.lorrevik.android.model.Collabration> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelApplauseLayoutVisible(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTimeline(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserName(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDescription(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProfileUrl(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCollabCountVisible(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelApplauseCountText(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 drives one step that reads both the enabled flag and the user name click listener.
     */
    private boolean onChangeViewmodelIsUserProfileClickEnabled(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 shares a step with bit 0, so a change to isOfficial also re-reads isAdmitted, because
     * setOfficialIcon takes both.
     */
    private boolean onChangeViewmodelIsOfficial(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 refreshes only the waiting label's visibility.
     */
    private boolean onChangeViewmodelCollabWaitingVisible(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 refreshes only the artist text.
     */
    private boolean onChangeViewmodelArtist(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is read before the pending bits are taken.
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. Changes that arrive while binding
        // runs set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its null, false or 0 start value unless its step below runs. Each view
        // setter further down uses the same mask as the step that fills its local, so a setter
        // never sees an unfilled value.
        boolean viewmodelIsAdmittedGet = false;
        boolean viewmodelIsOfficialGet = false;
        java.lang.String viewmodelTitleGet = null;
        java.lang.String viewmodelCollabCountTextGet = null;
        int viewmodelPartIdResGet = 0;
        Collabration viewmodelCollabImageUrlsItem1 = null;
        Collabration viewmodelCollabImageUrlsItem2 = null;
        Collabration viewmodelCollabImageUrlsItem3 = null;
        Collabration viewmodelCollabImageUrlsItem0 = null;
        int viewmodelApplauseLayoutVisibility = 0;
        java.lang.String viewmodelTimelineGet = null;
        java.lang.String viewmodelUserNameGet = null;
        boolean viewmodelIsUserProfileClickEnabledGet = false;
        OnUserNameClickListener viewmodelOnClickUserNameListener = null;
        java.lang.String viewmodelDescriptionGet = null;
        java.lang.String viewmodelProfileUrlGet = null;
        int viewmodelCollabCountVisibility = 0;
        java.lang.String viewmodelApplauseCountTextGet = null;
        OnItemLayoutContainerClickListener viewmodelOnClickItemLayoutContainerListener = null;
        int viewmodelCollabWaitingVisibility = 0;
        java.lang.String viewmodelArtistGet = null;
        // The view model is read once, so every step in this pass works on the same instance even
        // if setViewmodel runs meanwhile.
        FeedItemViewModel viewmodel = mViewmodel;

        // 0x3ffff covers bits 0 to 17, which is every bit the handlers, setViewmodel and
        // invalidateAll can set.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // Mask 0x32001 is bits 0 and 13 plus bits 16 and 17. A change to either isAdmitted or
            // isOfficial re-reads both, because the official icon needs the pair.
            if ((dirtyFlags & 0x32001L) != 0) {
                ObservableBoolean viewmodelIsAdmitted = null;
                ObservableBoolean viewmodelIsOfficial = null;
                if (viewmodel != null) {
                    // read viewmodel.isAdmitted
                    viewmodelIsAdmitted = viewmodel.getIsAdmitted();
                    // read viewmodel.isOfficial
                    viewmodelIsOfficial = viewmodel.getIsOfficial();
                }
                // updateRegistration moves the observer for each local field id onto the current
                // observable, or drops it when that is null, so onFieldChange only fires for the
                // view model now bound.
                updateRegistration(0, viewmodelIsAdmitted);
                updateRegistration(13, viewmodelIsOfficial);

                if (viewmodelIsAdmitted != null) {
                    viewmodelIsAdmittedGet = viewmodelIsAdmitted.get();
                }
                if (viewmodelIsOfficial != null) {
                    viewmodelIsOfficialGet = viewmodelIsOfficial.get();
                }
            }
            // Every later step follows the same pattern: its own bit plus 0x30000 (bits 16 and
            // 17), then read the getter, register, and unwrap.
            if ((dirtyFlags & 0x30002L) != 0) {
                ObservableField<String> viewmodelTitle = null;
                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
                updateRegistration(1, viewmodelTitle);

                if (viewmodelTitle != null) {
                    viewmodelTitleGet = viewmodelTitle.get();
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                ObservableField<String> viewmodelCollabCountText = null;
                if (viewmodel != null) {
                    // read viewmodel.collabCountText
                    viewmodelCollabCountText = viewmodel.getCollabCountText();
                }
                updateRegistration(2, viewmodelCollabCountText);

                if (viewmodelCollabCountText != null) {
                    viewmodelCollabCountTextGet = viewmodelCollabCountText.get();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                ObservableInt viewmodelPartIdRes = null;
                if (viewmodel != null) {
                    // read viewmodel.partIdRes
                    viewmodelPartIdRes = viewmodel.getPartIdRes();
                }
                updateRegistration(3, viewmodelPartIdRes);

                // A missing observable unwraps to 0. For example, with no view model, setSrcCompat
                // receives resource id 0.
                viewmodelPartIdResGet = ViewDataBinding.safeUnbox(Integer.valueOf(viewmodelPartIdRes != null ? viewmodelPartIdRes.get() : 0));
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                ObservableArrayList<Collabration> viewmodelCollabImageUrls = null;
                if (viewmodel != null) {
                    // read viewmodel.collabImageUrls
                    viewmodelCollabImageUrls = viewmodel.getCollabImageUrls();
                }
                // All four slots come from one registered list, so every slot shares local field
                // 4.
                updateRegistration(4, viewmodelCollabImageUrls);

                // getFromList returns null for an index outside the list. A list of two
                // collaborators fills slots 0 and 1 and passes null to slots 2 and 3, and a null
                // list leaves all four null.
                if (viewmodelCollabImageUrls != null) {
                    // read viewmodel.collabImageUrls[1]
                    viewmodelCollabImageUrlsItem1 = ViewDataBinding.getFromList(viewmodelCollabImageUrls, 1);
                    // read viewmodel.collabImageUrls[2]
                    viewmodelCollabImageUrlsItem2 = ViewDataBinding.getFromList(viewmodelCollabImageUrls, 2);
                    // read viewmodel.collabImageUrls[3]
                    viewmodelCollabImageUrlsItem3 = ViewDataBinding.getFromList(viewmodelCollabImageUrls, 3);
                    // read viewmodel.collabImageUrls[0]
                    viewmodelCollabImageUrlsItem0 = ViewDataBinding.getFromList(viewmodelCollabImageUrls, 0);
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                ObservableBoolean viewmodelApplauseLayoutVisible = null;
                if (viewmodel != null) {
                    // read viewmodel.applauseLayoutVisible
                    viewmodelApplauseLayoutVisible = viewmodel.getApplauseLayoutVisible();
                }
                updateRegistration(5, viewmodelApplauseLayoutVisible);

                // A missing observable counts as false, which hides the applause layout.
                boolean viewmodelApplauseLayoutVisibleGet = ViewDataBinding.safeUnbox(Boolean.valueOf(viewmodelApplauseLayoutVisible != null ? viewmodelApplauseLayoutVisible.get() : false));
                if ((dirtyFlags & 0x30020L) != 0) {
                    if (viewmodelApplauseLayoutVisibleGet) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // GONE removes the applause layout from the layout entirely when it is hidden.
                viewmodelApplauseLayoutVisibility = viewmodelApplauseLayoutVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                ObservableField<String> viewmodelTimeline = null;
                if (viewmodel != null) {
                    // read viewmodel.timeline
                    viewmodelTimeline = viewmodel.getTimeline();
                }
                updateRegistration(6, viewmodelTimeline);

                if (viewmodelTimeline != null) {
                    viewmodelTimelineGet = viewmodelTimeline.get();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                ObservableField<String> viewmodelUserName = null;
                if (viewmodel != null) {
                    // read viewmodel.userName
                    viewmodelUserName = viewmodel.getUserName();
                }
                updateRegistration(7, viewmodelUserName);

                if (viewmodelUserName != null) {
                    viewmodelUserNameGet = viewmodelUserName.get();
                }
            }
            // Mask 0x31000 is bit 12 plus bits 16 and 17, so the enabled flag and the click
            // listener are refreshed together.
            if ((dirtyFlags & 0x31000L) != 0) {
                ObservableBoolean viewmodelIsUserProfileClickEnabled = null;
                if (viewmodel != null) {
                    // read viewmodel::onClickUserName
                    if (this.mViewmodelOnClickUserNameAndroidViewViewOnClickListener == null) {
                        // One listener instance is created the first time it is needed and then
                        // reused; bindViewmodel only points it at the current view model.
                        this.mViewmodelOnClickUserNameAndroidViewViewOnClickListener = new OnUserNameClickListener();
                    }
                    // With a null view model this branch is skipped, so the listener stays null
                    // and the enabled flag stays false.
                    viewmodelOnClickUserNameListener = this.mViewmodelOnClickUserNameAndroidViewViewOnClickListener.bindViewmodel(viewmodel);
                    // read viewmodel.isUserProfileClickEnabled
                    viewmodelIsUserProfileClickEnabled = viewmodel.getIsUserProfileClickEnabled();
                }
                updateRegistration(12, viewmodelIsUserProfileClickEnabled);

                // A missing observable counts as false, so user name clicks are then passed as not
                // enabled.
                viewmodelIsUserProfileClickEnabledGet = ViewDataBinding.safeUnbox(Boolean.valueOf(viewmodelIsUserProfileClickEnabled != null ? viewmodelIsUserProfileClickEnabled.get() : false));
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                ObservableField<String> viewmodelDescription = null;
                if (viewmodel != null) {
                    // read viewmodel.description
                    viewmodelDescription = viewmodel.getDescription();
                }
                updateRegistration(8, viewmodelDescription);

                if (viewmodelDescription != null) {
                    viewmodelDescriptionGet = viewmodelDescription.get();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                ObservableField<String> viewmodelProfileUrl = null;
                if (viewmodel != null) {
                    // read viewmodel.profileUrl
                    viewmodelProfileUrl = viewmodel.getProfileUrl();
                }
                updateRegistration(9, viewmodelProfileUrl);

                if (viewmodelProfileUrl != null) {
                    viewmodelProfileUrlGet = viewmodelProfileUrl.get();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                ObservableBoolean viewmodelCollabCountVisible = null;
                if (viewmodel != null) {
                    // read viewmodel.collabCountVisible
                    viewmodelCollabCountVisible = viewmodel.getCollabCountVisible();
                }
                updateRegistration(10, viewmodelCollabCountVisible);

                // A missing observable counts as false, which hides the collaborator count.
                boolean viewmodelCollabCountVisibleGet = ViewDataBinding.safeUnbox(Boolean.valueOf(viewmodelCollabCountVisible != null ? viewmodelCollabCountVisible.get() : false));
                if ((dirtyFlags & 0x30400L) != 0) {
                    if (viewmodelCollabCountVisibleGet) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // INVISIBLE keeps the count's space in the layout while hidden, unlike the GONE
                // used for the applause layout and the waiting label.
                viewmodelCollabCountVisibility = viewmodelCollabCountVisibleGet ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                ObservableField<String> viewmodelApplauseCountText = null;
                if (viewmodel != null) {
                    // read viewmodel.applauseCountText
                    viewmodelApplauseCountText = viewmodel.getApplauseCountText();
                }
                updateRegistration(11, viewmodelApplauseCountText);

                if (viewmodelApplauseCountText != null) {
                    viewmodelApplauseCountTextGet = viewmodelApplauseCountText.get();
                }
            }
            // The container listener depends only on the view model itself, so only bits 16 and 17
            // matter. With a null view model the local stays null and the setter below clears the
            // click listener.
            if ((dirtyFlags & 0x30000L) != 0 && viewmodel != null) {
                // read viewmodel::onClickItemLayoutContainer
                if (this.mViewmodelOnClickItemLayoutContainerAndroidViewViewOnClickListener == null) {
                    this.mViewmodelOnClickItemLayoutContainerAndroidViewViewOnClickListener = new OnItemLayoutContainerClickListener();
                }
                // bindViewmodel returns the shared instance, now pointing at this view model.
                viewmodelOnClickItemLayoutContainerListener = this.mViewmodelOnClickItemLayoutContainerAndroidViewViewOnClickListener.bindViewmodel(viewmodel);
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                ObservableBoolean viewmodelCollabWaitingVisible = null;
                if (viewmodel != null) {
                    // read viewmodel.collabWaitingVisible
                    viewmodelCollabWaitingVisible = viewmodel.getCollabWaitingVisible();
                }
                updateRegistration(14, viewmodelCollabWaitingVisible);

                // A missing observable counts as false, which hides the waiting label.
                boolean viewmodelCollabWaitingVisibleGet = ViewDataBinding.safeUnbox(Boolean.valueOf(viewmodelCollabWaitingVisible != null ? viewmodelCollabWaitingVisible.get() : false));
                if ((dirtyFlags & 0x34000L) != 0) {
                    if (viewmodelCollabWaitingVisibleGet) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // GONE takes the waiting label out of the layout when it is hidden.
                viewmodelCollabWaitingVisibility = viewmodelCollabWaitingVisibleGet ? View.VISIBLE : View.GONE;
            }
            // Mask 0x38000 is bit 15 plus bits 16 and 17.
            if ((dirtyFlags & 0x38000L) != 0) {
                ObservableField<String> viewmodelArtist = null;
                if (viewmodel != null) {
                    // read viewmodel.artist
                    viewmodelArtist = viewmodel.getArtist();
                }
                updateRegistration(15, viewmodelArtist);

                if (viewmodelArtist != null) {
                    viewmodelArtistGet = viewmodelArtist.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30020L) != 0) {
            // Views are written only after all reads are done. Each write is guarded so a view is
            // touched only when its value was recomputed in this pass.
            this.applauseLayout.setVisibility(viewmodelApplauseLayoutVisibility);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            TextViewBindingAdapter.setText(this.feedItemApplause, viewmodelApplauseCountTextGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            this.feedItemCollabWaiting.setVisibility(viewmodelCollabWaitingVisibility);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            // Slot i of the list goes to imgCollab i. A null item is passed on as is for the
            // adapter to handle.
            CollabImageBindingAdapter.setCollabImage(this.imgCollab0, viewmodelCollabImageUrlsItem0);
            CollabImageBindingAdapter.setCollabImage(this.imgCollab1, viewmodelCollabImageUrlsItem1);
            CollabImageBindingAdapter.setCollabImage(this.imgCollab2, viewmodelCollabImageUrlsItem2);
            CollabImageBindingAdapter.setCollabImage(this.imgCollab3, viewmodelCollabImageUrlsItem3);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            // With no view model or observable this passes resource id 0.
            ImageBindingAdapters.setSrcCompat(this.imgPartId, viewmodelPartIdResGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            // The profile URL is passed as a String, which is null when the view model or its
            // observable is absent.
            ImageBindingAdapters.toggleSetUserImageResourceLarge(this.imgProfilePic, viewmodelProfileUrlGet);
        }
        if ((dirtyFlags & 0x30000L) != 0) {
            // Passing null clears the container's click listener when no view model is bound.
            this.itemLayoutContainer.setOnClickListener(viewmodelOnClickItemLayoutContainerListener);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            // A null timeline string is passed straight to the adapter.
            TextViewBindingAdapter.setText(this.textTimeline, viewmodelTimelineGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // textUserNameLeftJustified receives three separate updates: text, official icon and
            // click handling. Each has its own guard, so a change to isOfficial alone does not
            // rewrite the name text.
            TextViewBindingAdapter.setText(this.textUserNameLeftJustified, viewmodelUserNameGet);
        }
        if ((dirtyFlags & 0x32001L) != 0) {
            // The isOfficial value comes before the isAdmitted value in the argument order, and
            // both come from the same step.
            TextViewBindingAdaptersKt.setOfficialIcon(this.textUserNameLeftJustified, viewmodelIsOfficialGet, viewmodelIsAdmittedGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            // The enabled flag and the listener travel together, so both always come from the same
            // view model state.
            ClickableBindingAdapter.setOnClickIfEnabled(this.textUserNameLeftJustified, viewmodelIsUserProfileClickEnabledGet, viewmodelOnClickUserNameListener);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            TextViewBindingAdapter.setText(this.txtArtist, viewmodelArtistGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            // The count text uses bit 2 and its visibility uses bit 10, so a change to one leaves
            // the other untouched.
            TextViewBindingAdapter.setText(this.txtCollabCount, viewmodelCollabCountTextGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            this.txtCollabCount.setVisibility(viewmodelCollabCountVisibility);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            // The description and the title below each have their own bit, 8 and 1.
            TextViewBindingAdapter.setText(this.txtSongDescription, viewmodelDescriptionGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            TextViewBindingAdapter.setText(this.txtSongTitle, viewmodelTitleGet);
        }
    }
    /* Flag for invalidateAll()s dirty flags */
    private long mDirtyFlags = 0xffffffffffffffffL;



    // Listener Stub Implementations
    public static class OnItemLayoutContainerClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are sent to. It is replaced on each bindViewmodel call.
         */
        public FeedItemViewModel value;
        public OnItemLayoutContainerClickListener bindViewmodel(FeedItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, clearing click handling.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the view model's container click handler.
            this.value.onClickItemLayoutContainer(arg0);
        }
    }
    /**
     * Same shape as the container listener, but it is handed to setOnClickIfEnabled together with
     * the enabled flag.
     */
    public static class OnUserNameClickListener implements android.view.View.OnClickListener{
        public FeedItemViewModel value;
        /**
         * Repoints the shared instance and returns it, or null when no view model is given.
         */
        public OnUserNameClickListener bindViewmodel(FeedItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked user name view to the view model's handler.
            this.value.onClickUserName(arg0);
        }
    }
}
