/*
 * Binds a repost feed item's views to a RepostFeedViewModel. The view model and three of its
 * observables (profile image URL, info-bar click flag and info-bar text) are each tracked by a bit
 * in mDirtyFlags. Setters and change callbacks only set bits and request a rebind, and
 * executeBindings then writes only the changed values into the profile image, the info-bar
 * container and the text view. The view model is also handed to the included base feed binding,
 * whose pending work is counted in hasPendingBindings and run at the end of each pass.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorrevik.android.BR;
import com.lorrevik.android.R;

public class ItemRepostFeedViewBindingImpl extends ItemRepostFeedViewBinding  {

    /**
     * Layout slot 0 holds one include, the base feed layout, which is stored in binding slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 is the total number of binding slots that mapBindings fills: the root in 0, tagged
        // views in 1 to 3, the include in 4 and the three views found by id in 5 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_base_feed_view"},
            new int[] {4},
            new int[] {R.layout.item_base_feed_view});
        // These views are found by id rather than by binding tag, and they map to the slots 5, 6
        // and 7 that the constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_shadow_reverse, 5);
        sViewsWithIds.put(R.id.img_info, 6);
        sViewsWithIds.put(R.id.card_shadow, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * This container in slot 3 receives the info-bar click state and the click listener.
     */
    @NonNull
    private final FrameLayout mboundView3;
    // listeners
    private ItemRepostFeedViewBindingImpl.InfoBarClickListenerImpl mViewmodelOnClickInfoBarAndroidViewViewOnClickListener;
    /**
     * The dirty bits are 0x1 profile URL, 0x2 click-enabled flag, 0x4 info-bar text, 0x8 included
     * binding, 0x10 view model and 0x20 full invalidate. The starting value -1 marks everything
     * dirty until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemRepostFeedViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 8-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRepostFeedViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable registrations this binding tracks, matching localFieldId 0
        // to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (ItemBaseFeedViewBinding) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.repostUserImgProfile.setTag(null);
        this.textInfo.setTag(null);
        // Links the included base feed binding to this one, and invalidateAll below also
        // invalidates it directly.
        setContainedBinding(this.baseFeedView);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views even before a view
        // model is set. With no view model, the text and image URL are bound as null and the info
        // bar is not clickable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 alone is enough: every group mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, since its views are rebound by
        // executeBindingsOn at the end of this binding's pass.
        baseFeedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while this binding has unrun bits or the included binding still has
            // work, so a caller waiting on pending bindings waits for both.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseFeedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is handled here; any other id returns false, so the caller can tell
        // the value was not applied.
        if (22 == variableId) {
            setViewmodel((unnamed.RepostFeedViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable unnamed.RepostFeedViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 forces all three observable groups and the hand-off to baseFeedView to
            // rerun, since every mask in executeBindings includes it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding as well, so both observe the same lifecycle.
        baseFeedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, with 0, 1 and 2 set in
        // executeBindings. An unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRepostUserProfileUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsInfoBarClickEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelInfoBarText((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 3 :
                return onChangeBaseFeedView((ItemBaseFeedViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelRepostUserProfileUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelRepostUserProfileUrl, int fieldId) {
        // Only a whole-object change (BR._all) marks the URL dirty; a notification for any other
        // field id returns false and leaves the flags untouched, and the three handlers below
        // follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsInfoBarClickEnabled(androidx.databinding.ObservableBoolean ViewmodelIsInfoBarClickEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelInfoBarText(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewmodelInfoBarText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is set here, but no mask in executeBindings tests it, so a change reported by the
     * included binding rewrites none of this binding's own views.
     */
    private boolean onChangeBaseFeedView(ItemBaseFeedViewBinding BaseFeedView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while views are
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelRepostUserProfileUrlGet = null;
        android.text.SpannableStringBuilder viewmodelInfoBarTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelRepostUserProfileUrl = null;
        unnamed.RepostFeedViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelIsInfoBarClickEnabled = null;
        boolean viewmodelIsInfoBarClickEnabledAndroidDatabindingViewDataBindingSafeUnboxViewmodelIsInfoBarClickEnabledGet = false;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewmodelInfoBarText = null;
        android.view.View.OnClickListener viewmodelOnClickInfoBarAndroidViewViewOnClickListener = null;

        // 0x37 is the union of the three group masks below. For example, a text-only change gives
        // dirty 0x4, which passes here and at 0x34 but skips 0x31 and 0x32, so only textInfo is
        // rewritten.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.repostUserProfileUrl
                    viewmodelRepostUserProfileUrl = viewmodel.getRepostUserProfileUrl();
                }
                // This is called even when the observable is null, so a previous view model's
                // field is unregistered and stops triggering rebinds.
                updateRegistration(0, viewmodelRepostUserProfileUrl);


                    if (viewmodelRepostUserProfileUrl != null) {
                        // read viewmodel.repostUserProfileUrl.get()
                        viewmodelRepostUserProfileUrlGet = viewmodelRepostUserProfileUrl.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                // One listener object is reused across passes and repointed at the current view
                // model. When the view model is null this branch is skipped, and the listener
                // passed below stays null.
                if (viewmodel != null) {
                    // read viewmodel.isInfoBarClickEnabled
                    viewmodelIsInfoBarClickEnabled = viewmodel.isInfoBarClickEnabled();
                    // read viewmodel::onInfoBarClick
                    viewmodelOnClickInfoBarAndroidViewViewOnClickListener = (((mViewmodelOnClickInfoBarAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickInfoBarAndroidViewViewOnClickListener = new ItemRepostFeedViewBindingImpl.InfoBarClickListenerImpl()) : mViewmodelOnClickInfoBarAndroidViewViewOnClickListener).setValue(viewmodel));
                }
                // The ternary below reads a null observable as false, so a missing view model
                // leaves the info bar not clickable.
                updateRegistration(1, viewmodelIsInfoBarClickEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isInfoBarClickEnabled.get())
                    viewmodelIsInfoBarClickEnabledAndroidDatabindingViewDataBindingSafeUnboxViewmodelIsInfoBarClickEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsInfoBarClickEnabled != null ? viewmodelIsInfoBarClickEnabled.get() : false);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.infoBarText
                    viewmodelInfoBarText = viewmodel.getInfoBarText();
                }
                updateRegistration(2, viewmodelInfoBarText);


                    if (viewmodelInfoBarText != null) {
                        // read viewmodel.infoBarText.get()
                        viewmodelInfoBarTextGet = viewmodelInfoBarText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            this.baseFeedView.setViewmodel(viewmodel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            unnamed.ClickableBindingAdapter.bindClickable(this.mboundView3, viewmodelIsInfoBarClickEnabledAndroidDatabindingViewDataBindingSafeUnboxViewmodelIsInfoBarClickEnabledGet, (android.view.View.OnClickListener) viewmodelOnClickInfoBarAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            unnamed.ImageBindingAdapters.toggleSetCircleUserImageSmall(this.repostUserImgProfile, viewmodelRepostUserProfileUrlGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInfo, viewmodelInfoBarTextGet);
        }
        // Runs the included binding's own pending work last, after it may have received the new
        // view model above.
        executeBindingsOn(baseFeedView);
    }
    // Listener Stub Implementations
    public static class InfoBarClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the view model the click is forwarded to; onClick dereferences it without a null
         * check.
         */
        public unnamed.RepostFeedViewModel value;
        public InfoBarClickListenerImpl setValue(unnamed.RepostFeedViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller use the result directly as "no
            // listener".
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the view model together with the clicked view.
            this.value.onInfoBarClick(arg0); 
        }
    }
    ;
}
