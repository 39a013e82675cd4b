/*
 * Binds one feed item row to a FeedItemViewModel by watching its fourteen observables and pushing
 * only the changed values into the matching views. Each observable change sets one bit in
 * mDirtyFlags, and executeBindings later reads just the values whose bits are set. Setting a new
 * viewmodel sets bit 0x4000 and invalidateAll sets 0x8000. Every mask in executeBindings contains
 * 0x8000, and all but the static-icon one contain 0x4000, so either bit rewrites the views. Flags
 * are written under the object's lock and taken and cleared in one locked step before any view is
 * touched. Clicks on the container reach the viewmodel through one reused ViewmodelClickListener.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrevik.android.data.R;

import unnamed.CustomTextViewBindingAdapters;
import unnamed.FeedItemViewModel;
import unnamed.ImageBindingAdapters;

public class ItemBaseMyFeedViewBindingImpl extends ItemBaseMyFeedViewBinding {

    /**
     * No included layouts are mapped, so sIncludes stays null; sViewsWithIds lists the views that
     * must be found by their id rather than by a layout tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views carry no binding expression, so mapBindings finds them by id and puts
        // them at slots 15 and 16 of its 17-slot array; slots 0 to 14 hold the root and the tagged
        // views.
        sViewsWithIds.put(R.id.feed_item_contents_vertical_line_left, 15);
        sViewsWithIds.put(R.id.feed_item_contents_vertical_line_right, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private ViewmodelClickListener mViewmodelClickListener;

    /**
     * Bits 0x1 to 0x2000 mark a change in local field 0 to 13, 0x4000 a new viewmodel and 0x8000 a
     * full rebind. The starting value of -1 is replaced by 0x8000 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root's view tree and fills a 17-element array with the views this
     * binding needs; the private constructor then hands them to the superclass.
     */
    public ItemBaseMyFeedViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 passed to super is the number of observable slots, matching local field ids 0 to 13
     * used by updateRegistration and onFieldChange. Each cast relies on that array slot holding
     * that view type in the layout.
     */
    private ItemBaseMyFeedViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (Guideline) bindings[15]
            , (ImageView) bindings[16]
            , (View) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        // Clearing the tags drops the markers mapBindings used to find these views, so the tags
        // are free for other use.
        this.feedItemApplause.setTag(null);
        this.feedItemCollabWaiting.setTag(null);
        this.feedItemComment.setTag(null);
        this.feedItemPlay.setTag(null);
        this.imageLock.setTag(null);
        this.imageLockIcon.setTag(null);
        this.imgPartId.setTag(null);
        this.imgProfilePic.setTag(null);
        this.itemLayoutContainer.setTag(null);
        // The root layout is kept here because the superclass receives only the child views.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTimeline.setTag(null);
        this.textUserName.setTag(null);
        this.txtArtist.setTag(null);
        this.txtSongDescription.setTag(null);
        this.txtSongTitle.setTag(null);
        // Links this binding to its root view so a later lookup from that view returns this
        // binding.
        setRootTag(root);
        // Schedules the first full bind; values reach the views only when executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x8000 is in every mask in executeBindings,
                // so any older bits add nothing.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change that arrived after the
            // last executeBindings took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted, the same id setViewmodel reports through
        // notifyPropertyChanged. For any other id nothing is stored, and false tells the caller
        // the variable is not part of this layout. A value that is not a FeedItemViewModel fails
        // the cast.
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
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4000 makes every viewmodel block in executeBindings read its observable again
            // from the new viewmodel and move its registration off the old one.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(22);
        // The bit is set before the rebind is requested, so the scheduled executeBindings sees it.
        super.requestRebind();
    }


    /**
     * localFieldId is the slot an observable was given by updateRegistration in executeBindings,
     * so case n is the viewmodel property registered at slot n. An id outside 0 to 13 returns
     * false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsAdmitted((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewmodelCommentCountText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewmodelOfficial((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelPartIdRes((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewmodelTimeline((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewmodelUserName((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewmodelPrivate((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewmodelPlayCountText((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewmodelDescription((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewmodelProfileUrl((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewmodelApplauseCountText((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewmodelCollabWaitingVisible((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewmodelArtist((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsAdmitted(ObservableBoolean ViewmodelIsAdmitted, int fieldId) {
        // Only fieldId 0 marks the slot dirty; that is the whole-object change these observables
        // report when set. Each handler below follows the same pattern and sets bit 1 <<
        // localFieldId, for example slot 13 sets 0x2000. A true return tells the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(ObservableField<String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCommentCountText(ObservableField<String> ViewmodelCommentCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOfficial(ObservableBoolean ViewmodelOfficial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPartIdRes(ObservableInt ViewmodelPartIdRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTimeline(ObservableField<String> ViewmodelTimeline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserName(ObservableField<String> ViewmodelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPrivate(ObservableBoolean ViewmodelPrivate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPlayCountText(ObservableField<String> ViewmodelPlayCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDescription(ObservableField<String> ViewmodelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProfileUrl(ObservableField<String> ViewmodelProfileUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelApplauseCountText(ObservableField<String> ViewmodelApplauseCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCollabWaitingVisible(ObservableBoolean ViewmodelCollabWaitingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelArtist(ObservableField<String> ViewmodelArtist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy is taken and mDirtyFlags zeroed in one locked step. A change that arrives while
        // the views are being updated therefore sets fresh bits and triggers another pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The viewmodel is read once, so the whole pass uses one object even if setViewmodel runs
        // in the middle of it.
        FeedItemViewModel viewmodel = mViewmodel;
        // These defaults are what the views receive when the viewmodel or an observable is null:
        // null text, false flags and 0 for the image resource. A false flag then yields View.GONE
        // for visibility.
        int viewmodelPartIdResGet = 0;
        String viewmodelTimelineGet = null;
        String viewmodelUserNameGet = null;
        int viewmodelPrivateViewVisibleViewGone = 0;
        String viewmodelPlayCountTextGet = null;
        ViewmodelClickListener viewmodelOnClickItemLayoutContainer = null;
        String viewmodelTitleGet = null;
        String viewmodelCommentCountTextGet = null;
        int viewmodelCollabWaitingVisibleViewVisibleViewGone = 0;
        String viewmodelDescriptionGet = null;
        String viewmodelApplauseCountTextGet = null;
        String viewmodelProfileUrlGet = null;
        String viewmodelArtistGet = null;
        boolean viewmodelIsAdmittedGet = false;
        boolean viewmodelOfficialGet = false;

        // 0xffff covers bits 0x1 through 0x8000, so any pending change enters this block; the
        // visibility bits above 0xffff are added only inside it.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Mask 0xc009 is bit 0x1 (isAdmitted) plus bit 0x8 (official) plus the viewmodel and
            // full-rebind bits. Both values feed one setOfficialIcon call, so a change to either
            // reads both. Example: if only official changed, dirtyFlags is 0x8, and 0x8 & 0xc009
            // is non-zero.
            if ((dirtyFlags & 0xc009L) != 0) {
                    ObservableBoolean viewmodelIsAdmitted = null;
                    ObservableBoolean viewmodelOfficial = null;
                    if (viewmodel != null) {
                        // read viewmodel.isAdmitted
                        viewmodelIsAdmitted = viewmodel.getIsAdmitted();
                        // read viewmodel.official
                        viewmodelOfficial = viewmodel.getIsOfficial();
                    }
                    // updateRegistration moves the listeners for slots 0 and 3 to the current
                    // observables, or drops them when the viewmodel is null. Changes on a replaced
                    // viewmodel's observables then stop marking this binding dirty.
                    updateRegistration(0, viewmodelIsAdmitted);
                    updateRegistration(3, viewmodelOfficial);

                    if (viewmodelIsAdmitted != null) {
                        // read viewmodel.isAdmitted.get()
                        viewmodelIsAdmittedGet = viewmodelIsAdmitted.get();
                    }
                    // read viewmodel.official.get()
                    viewmodelOfficialGet = safeUnbox(viewmodelOfficial != null ? viewmodelOfficial.get() : false);
            }
            // Each block below has the same shape for one property: read the observable, register
            // it at its slot, then read its value if present. The mask is that slot's bit ORed
            // with 0xc000; for example title is slot 1, bit 0x2, mask 0xc002. The
            // collabWaitingVisible mask 0xd000 and the artist mask 0xe000 follow the same rule
            // with bits 0x1000 and 0x2000.
            if ((dirtyFlags & 0xc002L) != 0) {
                    ObservableField<String> viewmodelTitle = null;
                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
                    updateRegistration(1, viewmodelTitle);

                    if (viewmodelTitle != null) {
                        // read viewmodel.title.get()
                        viewmodelTitleGet = viewmodelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                    ObservableField<String> viewmodelCommentCountText = null;
                    if (viewmodel != null) {
                        // read viewmodel.commentCountText
                        viewmodelCommentCountText = viewmodel.getCommentCountText();
                    }
                    updateRegistration(2, viewmodelCommentCountText);

                    if (viewmodelCommentCountText != null) {
                        // read viewmodel.commentCountText.get()
                        viewmodelCommentCountTextGet = viewmodelCommentCountText.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    ObservableInt viewmodelPartIdRes = null;
                    if (viewmodel != null) {
                        // read viewmodel.partIdRes
                        viewmodelPartIdRes = viewmodel.getPartIdRes();
                    }
                    // A missing partIdRes yields 0, and that 0 is what setSrcCompat receives at
                    // the end.
                    updateRegistration(4, viewmodelPartIdRes);

                    // read viewmodel.partIdRes.get()
                    viewmodelPartIdResGet = safeUnbox(viewmodelPartIdRes != null ? viewmodelPartIdRes.get() : 0);
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                    ObservableField<String> viewmodelTimeline = null;
                    if (viewmodel != null) {
                        // read viewmodel.timeline
                        viewmodelTimeline = viewmodel.getTimeline();
                    }
                    updateRegistration(5, viewmodelTimeline);

                    if (viewmodelTimeline != null) {
                        // read viewmodel.timeline.get()
                        viewmodelTimelineGet = viewmodelTimeline.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                    ObservableField<String> viewmodelUserName = null;
                    if (viewmodel != null) {
                        // read viewmodel.userName
                        viewmodelUserName = viewmodel.getUserName();
                    }
                    updateRegistration(6, viewmodelUserName);

                    if (viewmodelUserName != null) {
                        // read viewmodel.userName.get()
                        viewmodelUserNameGet = viewmodelUserName.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                    ObservableBoolean viewmodelPrivateFlag = null;
                    if (viewmodel != null) {
                        // read viewmodel.private
                        viewmodelPrivateFlag = viewmodel.getPrivateFlag();
                    }
                    updateRegistration(7, viewmodelPrivateFlag);

                    // read viewmodel.private.get()
                    boolean viewmodelPrivate = safeUnbox(viewmodelPrivateFlag != null ? viewmodelPrivateFlag.get() : false);
                    // This adds bit 0x80000 or 0x40000 to the local copy to record which side of
                    // the private test was taken. The inner test repeats the outer mask, so it
                    // holds whenever this line is reached.
                    if((dirtyFlags & 0xc080L) != 0) {
                        if(viewmodelPrivate) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                    // read viewmodel.private ? View.VISIBLE : View.GONE
                    viewmodelPrivateViewVisibleViewGone = viewmodelPrivate ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    ObservableField<String> viewmodelPlayCountText = null;
                    if (viewmodel != null) {
                        // read viewmodel.playCountText
                        viewmodelPlayCountText = viewmodel.getPlayCountText();
                    }
                    updateRegistration(8, viewmodelPlayCountText);

                    if (viewmodelPlayCountText != null) {
                        // read viewmodel.playCountText.get()
                        viewmodelPlayCountTextGet = viewmodelPlayCountText.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                    ObservableField<String> viewmodelDescription = null;
                    if (viewmodel != null) {
                        // read viewmodel.description
                        viewmodelDescription = viewmodel.getDescription();
                    }
                    updateRegistration(9, viewmodelDescription);

                    if (viewmodelDescription != null) {
                        // read viewmodel.description.get()
                        viewmodelDescriptionGet = viewmodelDescription.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                    ObservableField<String> viewmodelProfileUrl = null;
                    if (viewmodel != null) {
                        // read viewmodel.profileUrl
                        viewmodelProfileUrl = viewmodel.getProfileUrl();
                    }
                    updateRegistration(10, viewmodelProfileUrl);

                    if (viewmodelProfileUrl != null) {
                        // read viewmodel.profileUrl.get()
                        viewmodelProfileUrlGet = viewmodelProfileUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    ObservableField<String> viewmodelApplauseCountText = null;
                    if (viewmodel != null) {
                        // read viewmodel.applauseCountText
                        viewmodelApplauseCountText = viewmodel.getApplauseCountText();
                    }
                    updateRegistration(11, viewmodelApplauseCountText);

                    if (viewmodelApplauseCountText != null) {
                        // read viewmodel.applauseCountText.get()
                        viewmodelApplauseCountTextGet = viewmodelApplauseCountText.get();
                    }
            }
            // The listener is built only for a new viewmodel or a full rebind, and only when a
            // viewmodel exists. When 0xc000 is set and the viewmodel is null,
            // viewmodelOnClickItemLayoutContainer stays null and the container's click listener is
            // cleared further down.
            if ((dirtyFlags & 0xc000L) != 0 && viewmodel != null) {
                    // read viewmodel::onClickItemLayoutContainer
                    ViewmodelClickListener clickListener = mViewmodelClickListener;
                    // One listener instance is kept across passes and bound to each new viewmodel
                    // instead of being reallocated.
                    if (clickListener == null) {
                            clickListener = new ViewmodelClickListener();
                            mViewmodelClickListener = clickListener;
                    }
                    viewmodelOnClickItemLayoutContainer = clickListener.bindViewmodel(viewmodel);
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                    ObservableBoolean viewmodelCollabWaitingVisible = null;
                    if (viewmodel != null) {
                        // read viewmodel.collabWaitingVisible
                        viewmodelCollabWaitingVisible = viewmodel.getCollabWaitingVisible();
                    }
                    updateRegistration(12, viewmodelCollabWaitingVisible);

                    // read viewmodel.collabWaitingVisible.get()
                    boolean viewmodelCollabWaitingVisibleGet = safeUnbox(viewmodelCollabWaitingVisible != null ? viewmodelCollabWaitingVisible.get() : false);
                    if((dirtyFlags & 0xd000L) != 0) {
                        if(viewmodelCollabWaitingVisibleGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    // read viewmodel.collabWaitingVisible ? View.VISIBLE : View.GONE
                    viewmodelCollabWaitingVisibleViewVisibleViewGone = viewmodelCollabWaitingVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                    ObservableField<String> viewmodelArtist = null;
                    if (viewmodel != null) {
                        // read viewmodel.artist
                        viewmodelArtist = viewmodel.getArtist();
                    }
                    updateRegistration(13, viewmodelArtist);

                    if (viewmodelArtist != null) {
                        // read viewmodel.artist.get()
                        viewmodelArtistGet = viewmodelArtist.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {
            // static icons, bound only on a full rebind
            CustomTextViewBindingAdapters.setStartVectorIcon(this.feedItemApplause, AppCompatResources.getDrawable(feedItemApplause.getContext(), R.drawable.ic_applause_89000000_20dp));
            CustomTextViewBindingAdapters.setStartVectorIcon(this.feedItemComment, AppCompatResources.getDrawable(feedItemComment.getContext(), R.drawable.ic_comment_89000000_20dp));
            CustomTextViewBindingAdapters.setStartVectorIcon(this.feedItemPlay, AppCompatResources.getDrawable(feedItemPlay.getContext(), R.drawable.ic_playback_89000000_20dp));
        }
        // Each view update is gated by the same mask as the block that computed its value, so a
        // view is written only when its source changed or a viewmodel or full rebind is pending.
        // Example: with dirtyFlags 0x2, only txtSongTitle is set.
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.feedItemApplause, viewmodelApplauseCountTextGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            this.feedItemCollabWaiting.setVisibility(viewmodelCollabWaitingVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.feedItemComment, viewmodelCommentCountTextGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(this.feedItemPlay, viewmodelPlayCountTextGet);
        }
        // One private flag drives both lock views: View.VISIBLE when true, and View.GONE, which
        // removes them from layout, when false.
        if ((dirtyFlags & 0xc080L) != 0) {
            this.imageLock.setVisibility(viewmodelPrivateViewVisibleViewGone);
            this.imageLockIcon.setVisibility(viewmodelPrivateViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            ImageBindingAdapters.setSrcCompat(this.imgPartId, viewmodelPartIdResGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            ImageBindingAdapters.toggleSetUserImageResourceLarge(this.imgProfilePic, viewmodelProfileUrlGet);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            this.itemLayoutContainer.setOnClickListener(viewmodelOnClickItemLayoutContainer);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            TextViewBindingAdapter.setText(this.textTimeline, viewmodelTimelineGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            TextViewBindingAdapter.setText(this.textUserName, viewmodelUserNameGet);
        }
        // setOfficialIcon works on the same TextView whose text was set just above, using both
        // official and isAdmitted.
        if ((dirtyFlags & 0xc009L) != 0) {
            CustomTextViewBindingAdapters.setOfficialIcon(this.textUserName, viewmodelOfficialGet, viewmodelIsAdmittedGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            TextViewBindingAdapter.setText(this.txtArtist, viewmodelArtistGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            TextViewBindingAdapter.setText(this.txtSongDescription, viewmodelDescriptionGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.txtSongTitle, viewmodelTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class ViewmodelClickListener implements View.OnClickListener{
        /**
         * Holds the viewmodel from the last bindViewmodel call; onClick forwards to it.
         */
        public FeedItemViewModel viewmodel;
        public ViewmodelClickListener bindViewmodel(FeedItemViewModel viewmodel) {
            this.viewmodel = viewmodel;
            // Returning null for a null viewmodel lets the caller clear the click listener instead
            // of attaching one with no target.
            return viewmodel == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The viewmodel must not be null here; executeBindings calls bindViewmodel only with a
            // non-null one.
            this.viewmodel.onClickItemLayoutContainer(view);
        }
    }
}
