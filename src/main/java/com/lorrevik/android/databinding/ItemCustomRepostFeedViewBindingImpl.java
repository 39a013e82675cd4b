/*
 * Keeps the repost feed item's views in step with a CustomRepostFeedViewModel through a dirty-bit
 * mask. setViewmodel and the observable change handlers set bits in mDirtyFlags, and a rebind
 * follows. executeBindings then takes the mask and re-reads only the viewmodel fields whose bits
 * are set. It re-registers their observers and pushes the values into the profile image, the
 * comment and info text, and the click handlers. The included base feed binding is linked in the
 * constructor, gets the same viewmodel and runs at the end of each pass.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorrevik.android.R;

import unnamed.ClickableBindingAdapter;
import unnamed.ImageBindingAdapters;
import unnamed.CustomRepostFeedViewModel;

public class ItemCustomRepostFeedViewBindingImpl extends ItemCustomRepostFeedViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots in all; the root view, slot 0, includes
        // item_base_feed_view, and that binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"item_base_feed_view"},
            new int[] {5},
            new int[] {R.layout.item_base_feed_view});
        // Views known only by id fill slots 6 to 10; slots 0 to 4 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_shadow_reverse, 6);
        sViewsWithIds.put(R.id.img_info, 7);
        sViewsWithIds.put(R.id.repost_comment_path, 8);
        sViewsWithIds.put(R.id.repost_comment_container, 9);
        sViewsWithIds.put(R.id.card_shadow, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private InfoBarClickListener mViewmodelOnClickInfoBarAndroidViewViewOnClickListener;
    private RepostUserImgProfileClickListener mViewmodelOnClickRepostUserImgProfileAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemCustomRepostFeedViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCustomRepostFeedViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, local field ids 0 to 4, used by updateRegistration
        // and onFieldChange; array entry 3 is the profile image and entry 1 the info text.
        super(bindingComponent, root, 5
            , (com.lorrevik.android.databinding.ItemBaseFeedViewBinding) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Links the included binding to this one, so its rebind requests are served by this
        // binding's passes, which end with executeBindingsOn.
        setContainedBinding(this.baseFeedView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only served mapBindings to locate slots 0 to 4; clearing them leaves the views'
        // tags free.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.repostUserImgProfile.setTag(null);
        this.textInfo.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that view returns
        // it.
        setRootTag(root);
        // Schedules a first full pass, so views are bound even before any viewmodel is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone lies inside every mask in executeBindings,
                // so the next pass updates everything.
                mDirtyFlags = 0x40L;
        }
        baseFeedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // 22 is the id used for viewmodel, the same one setViewmodel passes to
            // notifyPropertyChanged; any other id leaves state unchanged and returns false.
            if (22 == variableId) {
                setViewmodel((CustomRepostFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable CustomRepostFeedViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 is in every mask in executeBindings, so a new viewmodel re-reads all its fields
            // and moves every observer registration to it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseFeedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each case casts to the type
        // registered in that slot, and a true result tells the library a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRepostUserProfileUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelRepostUserComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBaseFeedView((com.lorrevik.android.databinding.ItemBaseFeedViewBinding) object, fieldId);
            case 3 :
                return onChangeViewmodelInfoBarText((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsRepostUserProfileClickEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelRepostUserProfileUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelRepostUserProfileUrl, int fieldId) {
        // Field id 0 is what an ObservableField reports for a whole-value change; any other id
        // sets no bit and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRepostUserComment(androidx.databinding.ObservableField<java.lang.String> ViewmodelRepostUserComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseFeedView(com.lorrevik.android.databinding.ItemBaseFeedViewBinding BaseFeedView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in none of the masks in executeBindings, so by itself it changes
                    // no view of this layout; the included binding still runs through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelInfoBarText(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewmodelInfoBarText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsRepostUserProfileClickEnabled(androidx.databinding.ObservableBoolean ViewmodelIsRepostUserProfileClickEnabled, int fieldId) {
        if (fieldId == 0) {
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
        // Copies and clears the mask under the lock, so a change that arrives while views are
        // being updated sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelRepostUserProfileUrlGet = null;
        RepostUserImgProfileClickListener viewmodelOnClickRepostUserImgProfileAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelRepostUserComment1 = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewmodelInfoBarText = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelRepostUserProfileUrl = null;
        androidx.databinding.ObservableBoolean viewmodelIsRepostUserProfileClickEnabled = null;
        InfoBarClickListener viewmodelOnClickInfoBarAndroidViewViewOnClickListener = null;
        boolean viewmodelIsRepostUserProfileClickEnabledGet1 = false;
        android.text.SpannableStringBuilder viewmodelInfoBarTextGet = null;
        java.lang.String viewmodelRepostUserCommentGet = null;
        // read Viewmodel
        CustomRepostFeedViewModel viewmodel = mViewmodel;

        // 0x7b joins the four read masks below and leaves out 0x4. Worked case: after
        // repostUserComment.set only 0x2 is set, so only the 0x62 block re-reads the comment and
        // only mboundView4 gets new text. Since 0x60 is clear, baseFeedView keeps its viewmodel.
        if ((dirtyFlags & 0x7bL) != 0) {

                    if ((dirtyFlags & 0x70L) != 0) {
                        if(viewmodel != null) {

                                // Creates the listener once and on later passes only re-points the
                                // cached instance; inside this null check its setViewmodel never
                                // returns null.
                                viewmodelOnClickRepostUserImgProfileAndroidViewViewOnClickListener = (((mViewmodelOnClickRepostUserImgProfileAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickRepostUserImgProfileAndroidViewViewOnClickListener = new RepostUserImgProfileClickListener()) : mViewmodelOnClickRepostUserImgProfileAndroidViewViewOnClickListener).setViewmodel(viewmodel));
                            // read Viewmodel.isRepostUserProfileClickEnabled
                            viewmodelIsRepostUserProfileClickEnabled = viewmodel.getIsRepostUserProfileClickEnabled();
                            viewmodelOnClickInfoBarAndroidViewViewOnClickListener = (((mViewmodelOnClickInfoBarAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickInfoBarAndroidViewViewOnClickListener = new InfoBarClickListener()) : mViewmodelOnClickInfoBarAndroidViewViewOnClickListener).setViewmodel(viewmodel));
                        }


                        // Runs even with a null viewmodel: registering null drops observation of
                        // the previous flag, and the flag value then stays false.
                        updateRegistration(4, viewmodelIsRepostUserProfileClickEnabled);


                        if (viewmodelIsRepostUserProfileClickEnabled != null) {
                            // read Viewmodel.isRepostUserProfileClickEnabled.get()
                            viewmodelIsRepostUserProfileClickEnabledGet1 = viewmodelIsRepostUserProfileClickEnabled.get();
                        }
                    }
                    if ((dirtyFlags & 0x61L) != 0) {


                        if (viewmodel != null) {
                            // read Viewmodel.repostUserProfileUrl
                            viewmodelRepostUserProfileUrl = viewmodel.getRepostUserProfileUrl();
                        }


                        updateRegistration(0, viewmodelRepostUserProfileUrl);


                        if (viewmodelRepostUserProfileUrl != null) {
                            // read Viewmodel.repostUserProfileUrl.get()
                            viewmodelRepostUserProfileUrlGet = viewmodelRepostUserProfileUrl.get();
                        }
                    }
                    if ((dirtyFlags & 0x62L) != 0) {


                        if (viewmodel != null) {
                            // read Viewmodel.repostUserComment
                            viewmodelRepostUserComment1 = viewmodel.getRepostUserComment();
                        }


                        updateRegistration(1, viewmodelRepostUserComment1);


                        if (viewmodelRepostUserComment1 != null) {
                            // read Viewmodel.repostUserComment.get()
                            viewmodelRepostUserCommentGet = viewmodelRepostUserComment1.get();
                        }
                    }
                    if ((dirtyFlags & 0x68L) != 0) {


                        if (viewmodel != null) {
                            // read Viewmodel.infoBarText
                            viewmodelInfoBarText = viewmodel.getInfoBarText();
                        }


                        updateRegistration(3, viewmodelInfoBarText);


                        if (viewmodelInfoBarText != null) {
                            // read Viewmodel.infoBarText.get()
                            viewmodelInfoBarTextGet = viewmodelInfoBarText.get();
                        }
                    }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Only a viewmodel change or a full refresh passes the viewmodel on; field changes
            // alone leave the included binding as it is.
            this.baseFeedView.setViewmodel(viewmodel);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The info bar container and the profile image both use the
            // isRepostUserProfileClickEnabled value; with no viewmodel each gets false and a null
            // listener.
            ClickableBindingAdapter.bindClickable(this.mboundView2, viewmodelIsRepostUserProfileClickEnabledGet1, viewmodelOnClickInfoBarAndroidViewViewOnClickListener);
            ClickableBindingAdapter.bindClickable(this.repostUserImgProfile, viewmodelIsRepostUserProfileClickEnabledGet1, viewmodelOnClickRepostUserImgProfileAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelRepostUserCommentGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Runs on a URL change, a viewmodel change or a full refresh; a null URL is passed
            // through unchanged.
            ImageBindingAdapters.toggleSetCircleUserImageSmall(this.repostUserImgProfile, viewmodelRepostUserProfileUrlGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInfo, viewmodelInfoBarTextGet);
        }
        // Runs pending bindings of the included layout at the end of every pass, whatever bits
        // were set.
        executeBindingsOn(baseFeedView);
    }
    // Listener Stub Implementations
    public static class InfoBarClickListener implements android.view.View.OnClickListener{
        public CustomRepostFeedViewModel viewmodel;
        /**
         * Returns null for a null viewmodel, so the view receives no listener at all.
         */
        public InfoBarClickListener setViewmodel(CustomRepostFeedViewModel viewmodel) {
            this.viewmodel = viewmodel;
            return viewmodel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            viewmodel.onRepostUserClick(arg0);
        }
    }
    /**
     * Follows the same pattern as InfoBarClickListener, but forwards to onRepostUserNameClick and
     * is the one attached to the profile image.
     */
    public static class RepostUserImgProfileClickListener implements android.view.View.OnClickListener{
        public CustomRepostFeedViewModel viewmodel;
        public RepostUserImgProfileClickListener setViewmodel(CustomRepostFeedViewModel viewmodel) {
            this.viewmodel = viewmodel;
            return viewmodel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            viewmodel.onRepostUserNameClick(arg0);
        }
    }
}
