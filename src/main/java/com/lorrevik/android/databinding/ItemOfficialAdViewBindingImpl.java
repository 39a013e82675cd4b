/*
 * Binds an official-ad list item layout to a CampaignItemViewModel and keeps its views in step
 * with the viewmodel's observable fields: banner image, title, caption, user name with official
 * icon, subscription count and click handling. A call to setViewmodel, or a change from any of the
 * nine registered observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the instance lock and refreshes only the views whose
 * mask matches. Each refresh re-registers the observable it read, so later changes reach
 * onFieldChange under the same slot number.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.R;

import unnamed.CampaignItemViewModel;
import unnamed.ClickableBindingAdapter;
import unnamed.ImageBindingAdapters;
import unnamed.TextViewBindingAdaptersKt;

public class ItemOfficialAdViewBindingImpl extends ItemOfficialAdViewBinding  {

    /**
     * No included layouts are mapped, so the null value is passed straight to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids without a binding expression to their slots in the bindings array, so those
     * views can still be found and handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 12 are taken by these four ids. Slots 0 to 8 are the root and the views the
        // binding writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_sound_divider, 9);
        sViewsWithIds.put(R.id.group_thumbnail, 10);
        sViewsWithIds.put(R.id.view_thumbnail_border, 11);
        sViewsWithIds.put(R.id.view_sound_description_divider, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private ViewmodelClickListener mViewmodelOnClickItemLayoutContainerAndroidViewViewOnClickListener;

    public ItemOfficialAdViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 covers slots 0 to 12: the nine bound slots plus the four id-only
        // slots put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemOfficialAdViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable slots, which matches cases 0 to 8 in onFieldChange and
        // the updateRegistration calls in executeBindings. The array entries are cast to the view
        // types the superclass constructor expects, in its parameter order.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags of the bound views after mapping leaves them free for other use.
        this.imgBanner.setTag(null);
        this.itemLayoutContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textSubscriptionCount.setTag(null);
        this.textUserName.setTag(null);
        this.txtCaption.setTag(null);
        this.txtSubtitlePrefix.setTag(null);
        this.txtSubtitleSuffix.setTag(null);
        this.txtTitle.setTag(null);
        // setRootTag links the root view back to this binding.
        setRootTag(root);
        // This first full invalidation makes the first executeBindings pass fill every view. It
        // also replaces the all-ones start value of mDirtyFlags with just the invalidateAll bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is flag 10. Every mask in executeBindings includes it, so every block runs
                // on the next pass.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the only variable id this binding accepts. Any other id returns false, so the
        // caller learns the variable was not set here.
        if (22 == variableId) {
            setViewmodel((CampaignItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable CampaignItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x200 is flag 9, and it is part of every mask. Swapping the viewmodel therefore
            // re-reads all nine observables and moves their registrations to the new ones.
            mDirtyFlags |= 0x200L;
        }
        // The same id 22 is used so that observers of this binding hear of the viewmodel change.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration for that observable. Slots
        // with no case return false, and no bit is set for them.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsCampaignClickEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelIsAdmitted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelOfficial((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelSubscriptionCountVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewmodelSubscriptionCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelBannerUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCaption(androidx.databinding.ObservableField<java.lang.String> ViewmodelCaption, int fieldId) {
        // Only a fieldId of 0 counts as a change; the other handlers below follow the same rule
        // with their own bit. With 0, bit 0x1 is set and true is returned, so the caption block
        // and the txtCaption update run on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserName(androidx.databinding.ObservableField<java.lang.String> ViewmodelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds both the click-enabled flag and the listener setup, because both sit under
     * mask 0x604.
     */
    private boolean onChangeViewmodelIsCampaignClickEnabled(androidx.databinding.ObservableBoolean ViewmodelIsCampaignClickEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsAdmitted(androidx.databinding.ObservableBoolean ViewmodelIsAdmitted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOfficial(androidx.databinding.ObservableBoolean ViewmodelOfficial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSubscriptionCountVisible(androidx.databinding.ObservableBoolean ViewmodelSubscriptionCountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSubscriptionCount(androidx.databinding.ObservableField<java.lang.String> ViewmodelSubscriptionCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBannerUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelBannerUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUserNameGetValue = null;
        java.lang.String viewmodelCaptionGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCaption = null;
        // The viewmodel is read once into a local, so every block in this pass works from the same
        // instance.
        CampaignItemViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelIsCampaignClickEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsCampaignClickEnabled = false;
        boolean viewmodelOfficialGet = false;
        androidx.databinding.ObservableBoolean viewmodelIsAdmitted = null;
        java.lang.String viewmodelTitleGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserName = null;
        ViewmodelClickListener viewmodelClickListenerAndroidViewViewOnClickListener = null;
        int viewmodelSubscriptionCountVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        boolean viewmodelSubscriptionCountVisibleGet = false;
        androidx.databinding.ObservableBoolean viewmodelSubscriptionCountVisible = null;
        java.lang.String viewmodelBannerUrlGetValue = null;
        java.lang.String viewmodelSubscriptionCountGetValue = null;
        boolean viewmodelIsAdmittedGet = false;
        androidx.databinding.ObservableBoolean viewmodelOfficial = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSubscriptionCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelBannerUrl = null;

        // 0x7ff covers flags 0 to 10. If none is set, nothing is read or changed.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask combines one field bit with 0x600 (viewmodel and invalidateAll). For
            // example, a userName change leaves dirtyFlags at 0x2. 0x2 & 0x601 is 0, so this block
            // is skipped, while 0x2 & 0x602 is not zero, so only the user name is refreshed.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.caption
                        viewmodelCaption = viewmodel.getCaption();
                    }
                    // This is called even when the value is null, so a null viewmodel drops the
                    // old registration in slot 0.
                    updateRegistration(0, viewmodelCaption);


                    if (viewmodelCaption != null) {
                        // read viewmodel.caption.get()
                        viewmodelCaptionGetValue = viewmodelCaption.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.userName
                        viewmodelUserName = viewmodel.getUserName();
                    }
                    updateRegistration(1, viewmodelUserName);


                    if (viewmodelUserName != null) {
                        // read viewmodel.userName.get()
                        viewmodelUserNameGetValue = viewmodelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.isCampaignClickEnabled
                        viewmodelIsCampaignClickEnabled = viewmodel.isCampaignClickEnabled();
                        // One listener object is created lazily and then reused. Each pass only
                        // points it at the current viewmodel.
                        if (mViewmodelOnClickItemLayoutContainerAndroidViewViewOnClickListener == null) {
                            mViewmodelOnClickItemLayoutContainerAndroidViewViewOnClickListener = new ViewmodelClickListener();
                        }
                        // setValue returns null when the viewmodel is null, so no click listener
                        // is handed to the adapter in that case.
                        viewmodelClickListenerAndroidViewViewOnClickListener = mViewmodelOnClickItemLayoutContainerAndroidViewViewOnClickListener.setValue(viewmodel);
                    }
                    updateRegistration(2, viewmodelIsCampaignClickEnabled);


                    // read viewmodel.isCampaignClickEnabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsCampaignClickEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsCampaignClickEnabled != null ? viewmodelIsCampaignClickEnabled.get() : false);
            }
            if ((dirtyFlags & 0x628L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.isAdmitted
                        viewmodelIsAdmitted = viewmodel.isAdmitted();
                        // read viewmodel.official
                        viewmodelOfficial = viewmodel.getOfficial();
                    }
                    updateRegistration(3, viewmodelIsAdmitted);
                    updateRegistration(5, viewmodelOfficial);


                    // read viewmodel.isAdmitted.get()
                    viewmodelIsAdmittedGet = viewmodelIsAdmitted != null ? viewmodelIsAdmitted.get() : false;
                    // read viewmodel.official.get()
                    viewmodelOfficialGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOfficial != null ? viewmodelOfficial.get() : false);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
                    updateRegistration(4, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.get()
                        viewmodelTitleGetValue = viewmodelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.subscriptionCountVisible
                        viewmodelSubscriptionCountVisible = viewmodel.getSubscriptionCountVisible();
                    }
                    updateRegistration(6, viewmodelSubscriptionCountVisible);


                    // read viewmodel.subscriptionCountVisible.get()
                    viewmodelSubscriptionCountVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSubscriptionCountVisible != null ? viewmodelSubscriptionCountVisible.get() : false);
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewmodelSubscriptionCountVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewmodel.subscriptionCountVisible.get() ? View.VISIBLE : View.GONE
                    viewmodelSubscriptionCountVisibleViewVISIBLEViewGONE = ((viewmodelSubscriptionCountVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.subscriptionCount
                        viewmodelSubscriptionCount = viewmodel.getSubscriptionCount();
                    }
                    updateRegistration(7, viewmodelSubscriptionCount);


                    if (viewmodelSubscriptionCount != null) {
                        // read viewmodel.subscriptionCount.get()
                        viewmodelSubscriptionCountGetValue = viewmodelSubscriptionCount.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.bannerUrl
                        viewmodelBannerUrl = viewmodel.getBannerUrl();
                    }
                    updateRegistration(8, viewmodelBannerUrl);


                    if (viewmodelBannerUrl != null) {
                        // read viewmodel.bannerUrl.get()
                        viewmodelBannerUrlGetValue = viewmodelBannerUrl.get();
                    }
            }
        }
        // The view updates repeat the masks used for reading, so each view is only touched when
        // the value it shows was recomputed in this pass.
        if ((dirtyFlags & 0x700L) != 0) {

            ImageBindingAdapters.toggleSetOfficialAdBannerImage(this.imgBanner, viewmodelBannerUrlGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The enabled flag and the listener are passed together. With a null viewmodel they
            // arrive as false and null.
            ClickableBindingAdapter.setClickableListener(this.itemLayoutContainer, androidxDatabindingViewDataBindingSafeUnboxViewmodelIsCampaignClickEnabled, viewmodelClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubscriptionCount, viewmodelSubscriptionCountGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // One visibility value is applied to the count and to both of its surrounding text
            // views, so the three always show or hide together.
            this.textSubscriptionCount.setVisibility(viewmodelSubscriptionCountVisibleViewVISIBLEViewGONE);
            this.txtSubtitlePrefix.setVisibility(viewmodelSubscriptionCountVisibleViewVISIBLEViewGONE);
            this.txtSubtitleSuffix.setVisibility(viewmodelSubscriptionCountVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserName, viewmodelUserNameGetValue);
        }
        if ((dirtyFlags & 0x628L) != 0) {

            // The adapter gets the official and admitted flags together, so it decides the icon
            // from both.
            TextViewBindingAdaptersKt.setOfficialIcon(this.textUserName, viewmodelOfficialGet, viewmodelIsAdmittedGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCaption, viewmodelCaptionGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewmodelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    public static class ViewmodelClickListener implements android.view.View.OnClickListener{
        /**
         * This holds the viewmodel the clicks go to. It is replaced on every pass through
         * setValue.
         */
        public CampaignItemViewModel value;
        public ViewmodelClickListener setValue(CampaignItemViewModel value) {
            this.value = value;
            // A null return tells the caller there is nothing to attach. The field is still
            // overwritten with null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The click and its source view are handed to the current viewmodel.
            this.value.onCampaignContentsClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.caption
        flag 1 (0x2L): viewmodel.userName
        flag 2 (0x4L): viewmodel.isCampaignClickEnabled
        flag 3 (0x8L): viewmodel.isAdmitted
        flag 4 (0x10L): viewmodel.title
        flag 5 (0x20L): viewmodel.official
        flag 6 (0x40L): viewmodel.subscriptionCountVisible
        flag 7 (0x80L): viewmodel.subscriptionCount
        flag 8 (0x100L): viewmodel.bannerUrl
        flag 9 (0x200L): viewmodel
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): viewmodel.subscriptionCountVisible.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewmodel.subscriptionCountVisible.get() ? View.VISIBLE : View.GONE
      flag mapping end*/
}
