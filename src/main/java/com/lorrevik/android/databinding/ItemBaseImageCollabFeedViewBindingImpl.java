/*
 * Binds one feed item's view model to a card layout, filling text views, loading images, switching
 * visibility and wiring click listeners. Each observable property the layout reads is registered
 * under a local field id from 0 to 20, and when one fires, onFieldChange sets the bit 1 << id in
 * mDirtyFlags and a rebind is requested. executeBindings takes and clears those bits under the
 * object lock, re-reads and re-registers only the properties whose bits are set, then writes only
 * to the views those bits feed. Bit 21 marks a replaced view model and bit 22 a full invalidation;
 * every read and write mask contains both, so either one redoes everything. Two small listener
 * classes forward clicks to the current view model and are created once and reused on later
 * passes.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrevik.android.data.R;
import com.lorrevik.android.model.Collabration;

import unnamed.ClickableBindingAdapter;
import unnamed.CollabBindingAdapters;
import unnamed.FeedItemViewModel;
import unnamed.ImageBindingAdapters;
import unnamed.TextViewBindingAdaptersKt;

public class ItemBaseImageCollabFeedViewBindingImpl extends ItemBaseImageCollabFeedViewBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts whose bindings must be
     * created and stored in the slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by tag; these
     * two slots are unpacked by the private constructor like any other.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 20 is cast to CardView when passed to the superclass, so the view with this id must
        // be a CardView.
        sViewsWithIds.put(R.id.img_top_divider, 20);
        // Slot 21 is passed on as a plain View, so any view type is accepted here.
        sViewsWithIds.put(R.id.collab_title_barrier, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Views bound by this class but not exposed through the superclass fields; mboundView0 is the
     * root ConstraintLayout in slot 0, and the others take visibility or content from the view
     * model.
     */
    @NonNull
    private final ImageView mboundView10;
    /**
     * Receives the collaboration list through setCollabImages, so its children depend on that
     * adapter rather than on this class.
     */
    @NonNull
    private final LinearLayout mboundView12;
    /**
     * Shares its visibility with mboundView10; both follow isSecret.
     */
    @NonNull
    private final View mboundView4;
    // variables
    private UserNameClickListener mViewmodelOnClickUserNameAndroidViewViewOnClickListener;
    /**
     * Listener objects are created lazily on the first pass that has a non-null view model and
     * then reused on every later pass, with only their value field repointed at the current view
     * model.
     */
    private ItemLayoutContainerClickListener mViewmodelOnClickItemLayoutContainerAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills an array of 22 slots, indexes 0 through 21, which
     * the private constructor then unpacks by index.
     */
    public ItemBaseImageCollabFeedViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemBaseImageCollabFeedViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 tells the superclass how many local observable ids (0 to 20) this binding may
        // register, matching the cases in onFieldChange; each cast below must agree with the view
        // actually found in that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 21
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (View) bindings[21]
            , (CardView) bindings[20]
            , (ImageView) bindings[3]
            , (ImageView) bindings[17]
            , (ImageView) bindings[16]
            , (FrameLayout) bindings[15]
            , (ImageView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            );
        // Tags are cleared once mapBindings has used them to locate the views; from here on the
        // views are reached only through the fields.
        this.feedItemApplause.setTag(null);
        this.feedItemCollabWaiting.setTag(null);
        this.feedItemComment.setTag(null);
        this.feedItemPlay.setTag(null);
        this.imgCollabImage.setTag(null);
        this.imgPartId.setTag(null);
        this.imgProfilePic.setTag(null);
        this.itemLayoutContainer.setTag(null);
        // Views without a superclass field are assigned from their slots here, before any binding
        // pass can read them.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.movieIcon.setTag(null);
        this.textTimelineLeftJustified.setTag(null);
        this.textTimelineRightJustified.setTag(null);
        this.textUserNameLeftJustified.setTag(null);
        this.textUserNameRightJustified.setTag(null);
        this.txtArtist.setTag(null);
        this.txtSongDescription.setTag(null);
        this.txtSongTitle.setTag(null);
        // Associates the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Kept last because it schedules executeBindings, which reads every view field assigned
        // above; setting bit 22 alone is enough since every mask in executeBindings includes
        // 0x400000.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with bit 22 only, because that bit already forces every
     * block to run; it is also the only bit that sets the three fixed start icons.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags, so the first pass sees
                // exactly 0x400000.
                mDirtyFlags = 0x400000L;
        }
        // Schedules executeBindings rather than running it here; the lock above only guards the
        // flag write.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, meaning a change was recorded but no binding
     * pass has yet taken the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so a flag set by another thread between a change and its rebind
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 22, the view model; a value of another type fails at the cast, and
     * any other id returns false so the caller learns the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22: id of the viewmodel variable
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
        // The field is written before the flag is raised; executeBindings reads mViewmodel only
        // after taking the flags, so a pass triggered by this call uses the new model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 21 appears in every mask of executeBindings, so a new view model, or null, makes
            // every property be re-read and every observable id be registered against the new
            // model's objects.
            mDirtyFlags |= 0x200000L;
        }
        // Notifies property listeners of this binding that its viewmodel variable, id 22, changed.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings, and each handler sets
     * bit 1 << localFieldId; for example id 13, profileUrl, sets 0x2000. A true result means the
     * change is relevant and a rebind is requested; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHasMovie((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsAdmitted((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewmodelCommentCountText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsUserNameEllipsized((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelCollabImageUrls((ObservableArrayList<Collabration>) object, fieldId);
            case 6 :
                return onChangeViewmodelPartRoundIdRes((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewmodelTimeline((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewmodelUserName((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewmodelPlayCountText((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewmodelShouldShowApplause((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewmodelImageUrl((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewmodelDescription((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewmodelProfileUrl((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewmodelApplauseCountText((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeViewmodelIsUserProfileClickEnabled((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewmodelIsOfficial((ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewmodelCollabWaitingVisible((ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewmodelArtist((ObservableField<String>) object, fieldId);
            case 19 :
                return onChangeViewmodelIsOwnFeed((ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewmodelIsSecret((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewmodelHasMovie(ObservableField<Boolean> ViewmodelHasMovie, int fieldId) {
        // A nonzero fieldId names a sub-property and is ignored with false, so no rebind happens;
        // only a whole-value change marks bit 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * isAdmitted shares a read block with isOfficial, so this bit causes both to be re-read
     * together.
     */
    private boolean onChangeViewmodelIsAdmitted(ObservableBoolean ViewmodelIsAdmitted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(ObservableField<String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 reaches only the comment count text, not the comment visibility, which depends on the
     * view model alone.
     */
    private boolean onChangeViewmodelCommentCountText(ObservableField<String> ViewmodelCommentCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 flips four views at once, the left- and right-justified name and timeline views.
     */
    private boolean onChangeViewmodelIsUserNameEllipsized(ObservableBoolean ViewmodelIsUserNameEllipsized, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires for the list registered under id 5; the bit leads to setCollabImages being called
     * again with the same list object.
     */
    private boolean onChangeViewmodelCollabImageUrls(ObservableArrayList<Collabration> ViewmodelCollabImageUrls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 leads to the image resource being set again on imgPartId.
     */
    private boolean onChangeViewmodelPartRoundIdRes(ObservableInt ViewmodelPartRoundIdRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 re-formats the timeline text for both justified views.
     */
    private boolean onChangeViewmodelTimeline(ObservableField<String> ViewmodelTimeline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserName(ObservableField<String> ViewmodelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPlayCountText(ObservableField<String> ViewmodelPlayCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 changes only the applause view's visibility; its count text has its own bit 14.
     */
    private boolean onChangeViewmodelShouldShowApplause(ObservableBoolean ViewmodelShouldShowApplause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelImageUrl(ObservableField<String> ViewmodelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDescription(ObservableField<String> ViewmodelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProfileUrl(ObservableField<String> ViewmodelProfileUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Placed out of id order, yet the bit matches case 15, 0x8000; each bit must match the masks
     * tested in executeBindings, not the position of the handler.
     */
    private boolean onChangeViewmodelIsUserProfileClickEnabled(ObservableBoolean ViewmodelIsUserProfileClickEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 matches case 14; it updates only the applause count text.
     */
    private boolean onChangeViewmodelApplauseCountText(ObservableField<String> ViewmodelApplauseCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCollabWaitingVisible(ObservableBoolean ViewmodelCollabWaitingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 re-reads isOfficial together with isAdmitted, since the official icon needs both.
     */
    private boolean onChangeViewmodelIsOfficial(ObservableBoolean ViewmodelIsOfficial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 updates the two private views at slots 10 and 4.
     */
    private boolean onChangeViewmodelIsSecret(ObservableBoolean ViewmodelIsSecret, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelArtist(ObservableField<String> ViewmodelArtist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 drives the play count view's visibility, not a separate view.
     */
    private boolean onChangeViewmodelIsOwnFeed(ObservableBoolean ViewmodelIsOwnFeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0, which are also the values written to the views when
        // there is no view model.
        String viewmodelApplauseCountText = null;
        boolean viewmodelIsUserProfileClickEnabled = false;
        boolean viewmodelIsOfficial = false;
        String viewmodelTitle = null;
        boolean viewmodelIsAdmitted = false;
        String viewmodelProfileUrl = null;
        String viewmodelImageUrl = null;
        int viewmodelIsUserNameEllipsizedViewINVISIBLEViewVISIBLE = 0;
        int viewmodelIsUserNameEllipsizedViewVISIBLEViewINVISIBLE = 0;
        String viewmodelDescription = null;
        String timelineTextLeft = null;
        String timelineTextRight = null;
        int viewmodelShouldShowApplauseViewVISIBLEViewGONE = 0;
        String viewmodelCommentCountText = null;
        int viewmodelCollabWaitingVisibleViewVISIBLEViewINVISIBLE = 0;
        String viewmodelArtist = null;
        // Read once so every block in this pass uses the same view model even if setViewmodel is
        // called meanwhile.
        FeedItemViewModel viewmodel = mViewmodel;
        int viewmodelPartRoundIdRes = 0;
        String viewmodelUserName = null;
        int viewmodelIsSecretViewVISIBLEViewGONE = 0;
        String viewmodelPlayCountText = null;
        int viewmodelHasMovieViewVISIBLEViewGONE = 0;
        ObservableArrayList<Collabration> viewmodelCollabImageUrls = null;
        int viewmodelIsOwnFeedViewVISIBLEViewGONE = 0;
        int viewmodelIsCommentVisibleViewVISIBLEViewGONE = 0;
        UserNameClickListener viewmodelOnClickUserNameListener = null;
        ItemLayoutContainerClickListener viewmodelOnClickItemLayoutContainerListener = null;

        // 0x7fffff covers bits 0 through 22, the property bits plus the view-model and
        // full-invalidation bits; if none is set, the read phase is skipped.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // Each block tests its own property bit plus 0x600000, bits 21 and 22. Example: only
            // title changed, so dirtyFlags is 0x4; 0x4 & 0x600004 is nonzero, so only the title
            // block and the txtSongTitle write run.
            if ((dirtyFlags & 0x600001L) != 0) {
                    // read viewmodel.hasMovie
                    ObservableField<Boolean> viewmodelHasMovie = viewmodel != null ? viewmodel.getHasMovie() : null;
                    // Registering on every read keeps the listener attached to whatever field the
                    // current view model returns; passing null drops the registration for id 0.
                    updateRegistration(0, viewmodelHasMovie);
                    // read viewmodel.hasMovie.get()
                    boolean viewmodelHasMovieGet = ViewDataBinding.safeUnbox(viewmodelHasMovie != null ? viewmodelHasMovie.get() : null);
                if((dirtyFlags & 0x600001L) != 0) {
                    if(viewmodelHasMovieGet) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                    // read viewmodel.hasMovie.get() ? View.VISIBLE : View.GONE
                    viewmodelHasMovieViewVISIBLEViewGONE = ((viewmodelHasMovieGet) ? (View.VISIBLE) : (View.GONE));
            }
            // isAdmitted and isOfficial are read together because setOfficialIcon takes both; bit
            // 1 or bit 16 re-reads and re-registers both, and each defaults to false without a
            // view model.
            if ((dirtyFlags & 0x610002L) != 0) {

                    ObservableBoolean viewmodelIsAdmittedField = null;
                    ObservableBoolean viewmodelIsOfficialField = null;
                if (viewmodel != null) {
                    // read viewmodel.isAdmitted
                    viewmodelIsAdmittedField = viewmodel.getIsAdmitted();
                    // read viewmodel.isOfficial
                    viewmodelIsOfficialField = viewmodel.getIsOfficial();
                }
                updateRegistration(1, viewmodelIsAdmittedField);
                updateRegistration(16, viewmodelIsOfficialField);

                    // read viewmodel.isAdmitted.get()
                    viewmodelIsAdmitted = viewmodelIsAdmittedField != null ? viewmodelIsAdmittedField.get() : false;
                    // read viewmodel.isOfficial.get()
                    viewmodelIsOfficial = viewmodelIsOfficialField != null ? viewmodelIsOfficialField.get() : false;
            }
            // A missing field leaves the title null, and that null is passed to setText.
            if ((dirtyFlags & 0x600004L) != 0) {

                    // read viewmodel.title
                    ObservableField<String> viewmodelTitleField = viewmodel != null ? viewmodel.getTitle() : null;
                    updateRegistration(2, viewmodelTitleField);
                    // read viewmodel.title.get()
                    viewmodelTitle = viewmodelTitleField != null ? viewmodelTitleField.get() : null;
            }
            if ((dirtyFlags & 0x600008L) != 0) {

                    // read viewmodel.commentCountText
                    ObservableField<String> viewmodelCommentCountTextField = viewmodel != null ? viewmodel.getCommentCountText() : null;
                    updateRegistration(3, viewmodelCommentCountTextField);
                    // read viewmodel.commentCountText.get()
                    viewmodelCommentCountText = viewmodelCommentCountTextField != null ? viewmodelCommentCountTextField.get() : null;
            }
            // One flag drives two opposite visibilities: true shows the right-justified name and
            // timeline and hides the left ones, false does the reverse; INVISIBLE keeps the hidden
            // pair's space in the layout.
            if ((dirtyFlags & 0x600010L) != 0) {

                    // read viewmodel.isUserNameEllipsized
                    ObservableBoolean viewmodelIsUserNameEllipsized = viewmodel != null ? viewmodel.getIsUserNameEllipsized() : null;
                    updateRegistration(4, viewmodelIsUserNameEllipsized);
                    // read viewmodel.isUserNameEllipsized.get()
                    boolean viewmodelIsUserNameEllipsizedGet = ViewDataBinding.safeUnbox(viewmodelIsUserNameEllipsized != null ? viewmodelIsUserNameEllipsized.get() : false);
                if((dirtyFlags & 0x600010L) != 0) {
                    if(viewmodelIsUserNameEllipsizedGet) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // read viewmodel.isUserNameEllipsized.get() ? View.INVISIBLE : View.VISIBLE
                    viewmodelIsUserNameEllipsizedViewINVISIBLEViewVISIBLE = ((viewmodelIsUserNameEllipsizedGet) ? (View.INVISIBLE) : (View.VISIBLE));
                    // read viewmodel.isUserNameEllipsized.get() ? View.VISIBLE : View.INVISIBLE
                    viewmodelIsUserNameEllipsizedViewVISIBLEViewINVISIBLE = ((viewmodelIsUserNameEllipsizedGet) ? (View.VISIBLE): (View.INVISIBLE));
            }
            // Only the list object is fetched here, no element is read; registering it on id 5
            // lets changes to the list reach onFieldChange.
            if ((dirtyFlags & 0x600020L) != 0) {

                    // read viewmodel.collabImageUrls
                    viewmodelCollabImageUrls = null;
                if (viewmodel != null) {
                    // read viewmodel.collabImageUrls
                    viewmodelCollabImageUrls = viewmodel.getCollabImageUrls();
                }
                updateRegistration(5, viewmodelCollabImageUrls);
            }
            // Without a view model or field the resource id is 0, and that 0 is passed unchanged
            // to setSrcCompat.
            if ((dirtyFlags & 0x600040L) != 0) {

                    // read viewmodel.partRoundIdRes
                    ObservableInt viewmodelPartRoundIdResField = viewmodel != null ? viewmodel.getPartRoundIdRes() : null;
                    updateRegistration(6, viewmodelPartRoundIdResField);
                    // read viewmodel.partRoundIdRes.get()
                    viewmodelPartRoundIdRes = ViewDataBinding.safeUnbox(viewmodelPartRoundIdResField != null ? viewmodelPartRoundIdResField.get() : 0);
            }
            // The timeline is formatted once per justified view, each through its own view's
            // Resources; a null timeline is still passed as the format argument.
            if ((dirtyFlags & 0x600080L) != 0) {

                    // read viewmodel.timeline
                    ObservableField<String> viewmodelTimelineField = viewmodel != null ? viewmodel.getTimeline() : null;
                    updateRegistration(7, viewmodelTimelineField);
                    // read viewmodel.timeline.get()
                    String viewmodelTimeline = viewmodelTimelineField != null ? viewmodelTimelineField.get() : null;


                    // read @string/lbl_feed_timeline_format(viewmodel.timeline)
                    timelineTextLeft = textTimelineLeftJustified.getResources().getString(R.string.lbl_feed_timeline_format, viewmodelTimeline);
                    timelineTextRight = textTimelineRightJustified.getResources().getString(R.string.lbl_feed_timeline_format, viewmodelTimeline);
            }
            if ((dirtyFlags & 0x600100L) != 0) {

                    // read viewmodel.userName
                    ObservableField<String> viewmodelUserNameField = viewmodel != null ? viewmodel.getUserName() : null;
                    updateRegistration(8, viewmodelUserNameField);
                    // read viewmodel.userName.get()
                    viewmodelUserName = viewmodelUserNameField != null ? viewmodelUserNameField.get() : null;
            }
            // The user-name listener is refreshed here on bit 15, 21 or 22; the listener writes
            // that run on bits 21 and 22 alone therefore always find it filled. setValue returns
            // null without a view model, which clears the click handlers.
            if ((dirtyFlags & 0x608000L) != 0) {


                    ObservableBoolean viewmodelIsUserProfileClickEnabledField = null;
                if (viewmodel != null) {
                    // read viewmodel::onClickUserName
                    if (mViewmodelOnClickUserNameAndroidViewViewOnClickListener == null) {
                        mViewmodelOnClickUserNameAndroidViewViewOnClickListener = new UserNameClickListener();
                    }
                    viewmodelOnClickUserNameListener = mViewmodelOnClickUserNameAndroidViewViewOnClickListener.setValue(viewmodel);
                    // read viewmodel.isUserProfileClickEnabled
                    viewmodelIsUserProfileClickEnabledField = viewmodel.getIsUserProfileClickEnabled();
                }
                updateRegistration(15, viewmodelIsUserProfileClickEnabledField);

                    // read viewmodel.isUserProfileClickEnabled.get()
                    viewmodelIsUserProfileClickEnabled = ViewDataBinding.safeUnbox(viewmodelIsUserProfileClickEnabledField != null ? viewmodelIsUserProfileClickEnabledField.get() : false);
            }
            // A missing play count leaves null text on the play view.
            if ((dirtyFlags & 0x600200L) != 0) {

                    // read viewmodel.playCountText
                    ObservableField<String> viewmodelPlayCountTextField = viewmodel != null ? viewmodel.getPlayCountText() : null;
                    updateRegistration(9, viewmodelPlayCountTextField);
                    // read viewmodel.playCountText.get()
                    viewmodelPlayCountText = viewmodelPlayCountTextField != null ? viewmodelPlayCountTextField.get() : null;
            }
            // True shows the applause view, false removes it from layout with GONE.
            if ((dirtyFlags & 0x600400L) != 0) {

                    // read viewmodel.shouldShowApplause
                    ObservableBoolean viewmodelShouldShowApplause = viewmodel != null ? viewmodel.getShouldShowApplause() : null;
                    updateRegistration(10, viewmodelShouldShowApplause);
                    // read viewmodel.shouldShowApplause.get()
                    boolean viewmodelShouldShowApplauseGet = viewmodelShouldShowApplause != null ? viewmodelShouldShowApplause.get() : false;
                if((dirtyFlags & 0x600400L) != 0) {
                    if(viewmodelShouldShowApplauseGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    // read viewmodel.shouldShowApplause.get() ? View.VISIBLE : View.GONE
                    viewmodelShouldShowApplauseViewVISIBLEViewGONE = ((viewmodelShouldShowApplauseGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x600800L) != 0) {

                    // read viewmodel.imageUrl
                    ObservableField<String> viewmodelImageUrlField = viewmodel != null ? viewmodel.getImageUrl() : null;
                    updateRegistration(11, viewmodelImageUrlField);
                    // read viewmodel.imageUrl.get()
                    viewmodelImageUrl = viewmodelImageUrlField != null ? viewmodelImageUrlField.get() : null;
            }
            if ((dirtyFlags & 0x601000L) != 0) {

                    // read viewmodel.description
                    ObservableField<String> viewmodelDescriptionField = viewmodel != null ? viewmodel.getDescription() : null;
                    updateRegistration(12, viewmodelDescriptionField);
                    // read viewmodel.description.get()
                    viewmodelDescription = viewmodelDescriptionField != null ? viewmodelDescriptionField.get() : null;
            }
            if ((dirtyFlags & 0x602000L) != 0) {

                    // read viewmodel.profileUrl
                    ObservableField<String> viewmodelProfileUrlField = viewmodel != null ? viewmodel.getProfileUrl() : null;
                    updateRegistration(13, viewmodelProfileUrlField);
                    // read viewmodel.profileUrl.get()
                    viewmodelProfileUrl = viewmodelProfileUrlField != null ? viewmodelProfileUrlField.get() : null;
            }
            // isCommentVisible is a plain method, not an observable, so it is re-read only when
            // the view model is replaced or everything is invalidated; the container listener is
            // refreshed in the same way.
            if ((dirtyFlags & 0x600000L) != 0) {


                    // read viewmodel.isCommentVisible
                    boolean viewmodelIsCommentVisible = false;
                if (viewmodel != null) {
                    // read viewmodel.isCommentVisible
                    viewmodelIsCommentVisible = viewmodel.isCommentVisible();
                    // read viewmodel::onClickItemLayoutContainer
                    if (mViewmodelOnClickItemLayoutContainerAndroidViewViewOnClickListener == null) {
                        mViewmodelOnClickItemLayoutContainerAndroidViewViewOnClickListener = new ItemLayoutContainerClickListener();
                    }
                    viewmodelOnClickItemLayoutContainerListener = mViewmodelOnClickItemLayoutContainerAndroidViewViewOnClickListener.setValue(viewmodel);
                }
                if((dirtyFlags & 0x600000L) != 0) {
                    if(viewmodelIsCommentVisible) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    // read viewmodel.isCommentVisible ? View.VISIBLE : View.GONE
                    viewmodelIsCommentVisibleViewVISIBLEViewGONE = ((viewmodelIsCommentVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // A missing applause count leaves null text on the applause view.
            if ((dirtyFlags & 0x604000L) != 0) {

                    // read viewmodel.applauseCountText
                    ObservableField<String> viewmodelApplauseCountTextField = viewmodel != null ? viewmodel.getApplauseCountText() : null;
                    updateRegistration(14, viewmodelApplauseCountTextField);
                    // read viewmodel.applauseCountText.get()
                    viewmodelApplauseCountText = viewmodelApplauseCountTextField != null ? viewmodelApplauseCountTextField.get() : null;
            }
            // False gives INVISIBLE, so the waiting view keeps its space even while hidden.
            if ((dirtyFlags & 0x620000L) != 0) {


                    // read viewmodel.collabWaitingVisible
                    ObservableBoolean viewmodelCollabWaitingVisible = viewmodel != null ? viewmodel.getCollabWaitingVisible() : null;
                    updateRegistration(17, viewmodelCollabWaitingVisible);
                    // read viewmodel.collabWaitingVisible.get()
                    boolean viewmodelCollabWaitingVisibleGet = ViewDataBinding.safeUnbox(viewmodelCollabWaitingVisible != null ? viewmodelCollabWaitingVisible.get() : false);
                if((dirtyFlags & 0x620000L) != 0) {
                    if(viewmodelCollabWaitingVisibleGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read viewmodel.collabWaitingVisible.get() ? View.VISIBLE : View.INVISIBLE
                    viewmodelCollabWaitingVisibleViewVISIBLEViewINVISIBLE = ((viewmodelCollabWaitingVisibleGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x640000L) != 0) {

                    // read viewmodel.artist
                    ObservableField<String> viewmodelArtistField = viewmodel != null ? viewmodel.getArtist() : null;
                    updateRegistration(18, viewmodelArtistField);
                    // read viewmodel.artist.get()
                    viewmodelArtist = viewmodelArtistField != null ? viewmodelArtistField.get() : null;
            }
            // The own-feed flag decides whether the play count view shows, VISIBLE or GONE.
            if ((dirtyFlags & 0x680000L) != 0) {


                    // read viewmodel.isOwnFeed
                    ObservableBoolean viewmodelIsOwnFeed = viewmodel != null ? viewmodel.getIsOwnFeed() : null;
                    updateRegistration(19, viewmodelIsOwnFeed);
                    // read viewmodel.isOwnFeed.get()
                    boolean viewmodelIsOwnFeedGet = viewmodelIsOwnFeed != null ? viewmodelIsOwnFeed.get() : false;
                if((dirtyFlags & 0x680000L) != 0) {
                    if(viewmodelIsOwnFeedGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read viewmodel.isOwnFeed.get() ? View.VISIBLE : View.GONE
                    viewmodelIsOwnFeedViewVISIBLEViewGONE = ((viewmodelIsOwnFeedGet) ? (View.VISIBLE) : (View.GONE));
            }
            // One flag sets the visibility of both private views at slots 10 and 4.
            if ((dirtyFlags & 0x700000L) != 0) {


                    // read viewmodel.isSecret
                    ObservableBoolean viewmodelIsSecret = viewmodel != null ? viewmodel.getIsSecret() : null;
                    updateRegistration(20, viewmodelIsSecret);
                    // read viewmodel.isSecret.get()
                    boolean viewmodelIsSecretGet = viewmodelIsSecret != null ? viewmodelIsSecret.get() : false;
                if((dirtyFlags & 0x700000L) != 0) {
                    if(viewmodelIsSecretGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read viewmodel.isSecret.get() ? View.VISIBLE : View.GONE
                    viewmodelIsSecretViewVISIBLEViewGONE = ((viewmodelIsSecretGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x604000L) != 0) {

            // The write phase reuses each read block's mask, so a view is touched only when a
            // value it shows was recomputed in this pass.
            TextViewBindingAdapter.setText(this.feedItemApplause, viewmodelApplauseCountText);
        }
        if ((dirtyFlags & 0x600400L) != 0) {

            this.feedItemApplause.setVisibility(viewmodelShouldShowApplauseViewVISIBLEViewGONE);
        }
        // Bit 22 alone: the three start icons are fixed drawables, so they are set only on a full
        // invalidation and not when the view model is swapped, which sets only bit 21.
        if ((dirtyFlags & 0x400000L) != 0) {

            TextViewBindingAdaptersKt.setStartVectorIcon(this.feedItemApplause, AppCompatResources.getDrawable(this.feedItemApplause.getContext(), R.drawable.ic_applause_white));
            TextViewBindingAdaptersKt.setStartVectorIcon(this.feedItemComment, AppCompatResources.getDrawable(this.feedItemComment.getContext(), R.drawable.ic_comment_white));
            TextViewBindingAdaptersKt.setStartVectorIcon(this.feedItemPlay, AppCompatResources.getDrawable(this.feedItemPlay.getContext(), R.drawable.ic_play_white));
        }
        if ((dirtyFlags & 0x620000L) != 0) {

            this.feedItemCollabWaiting.setVisibility(viewmodelCollabWaitingVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x600008L) != 0) {

            TextViewBindingAdapter.setText(this.feedItemComment, viewmodelCommentCountText);
        }
        // Comment visibility and all click listeners are written only on bits 21 or 22; a null
        // listener, when there is no view model, removes any earlier handler.
        if ((dirtyFlags & 0x600000L) != 0) {

            this.feedItemComment.setVisibility(viewmodelIsCommentVisibleViewVISIBLEViewGONE);
            this.imgProfilePic.setOnClickListener(viewmodelOnClickUserNameListener);
            this.itemLayoutContainer.setOnClickListener(viewmodelOnClickItemLayoutContainerListener);
            this.textUserNameLeftJustified.setOnClickListener(viewmodelOnClickUserNameListener);
            this.textUserNameRightJustified.setOnClickListener(viewmodelOnClickUserNameListener);
        }
        if ((dirtyFlags & 0x600200L) != 0) {

            TextViewBindingAdapter.setText(this.feedItemPlay, viewmodelPlayCountText);
        }
        if ((dirtyFlags & 0x680000L) != 0) {

            this.feedItemPlay.setVisibility(viewmodelIsOwnFeedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600800L) != 0) {

            // The image URL may be null here when the field or the view model is missing.
            ImageBindingAdapters.loadUrl(this.imgCollabImage, viewmodelImageUrl);
        }
        if ((dirtyFlags & 0x600040L) != 0) {

            ImageBindingAdapters.setSrcCompat(this.imgPartId, viewmodelPartRoundIdRes);
        }
        if ((dirtyFlags & 0x602000L) != 0) {

            ImageBindingAdapters.toggleSetCircleUserImageSmall(this.imgProfilePic, viewmodelProfileUrl);
        }
        // The avatar and both name views get the same enabled flag and the same shared listener
        // instance.
        if ((dirtyFlags & 0x608000L) != 0) {

            ClickableBindingAdapter.setClickable(this.imgProfilePic, viewmodelIsUserProfileClickEnabled, viewmodelOnClickUserNameListener);
            ClickableBindingAdapter.setClickable(this.textUserNameLeftJustified, viewmodelIsUserProfileClickEnabled, viewmodelOnClickUserNameListener);
            ClickableBindingAdapter.setClickable(this.textUserNameRightJustified, viewmodelIsUserProfileClickEnabled, viewmodelOnClickUserNameListener);
        }
        if ((dirtyFlags & 0x700000L) != 0) {

            this.mboundView10.setVisibility(viewmodelIsSecretViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewmodelIsSecretViewVISIBLEViewGONE);
        }
        // The same list object is handed over on every pass that has bit 5, 21 or 22 set.
        if ((dirtyFlags & 0x600020L) != 0) {

            CollabBindingAdapters.setCollabImages(this.mboundView12, viewmodelCollabImageUrls);
        }
        if ((dirtyFlags & 0x600001L) != 0) {

            this.movieIcon.setVisibility(viewmodelHasMovieViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600080L) != 0) {

            TextViewBindingAdapter.setText(this.textTimelineLeftJustified, timelineTextLeft);
            TextViewBindingAdapter.setText(this.textTimelineRightJustified, timelineTextRight);
        }
        // The left pair gets one value and the right pair the opposite one, so exactly one
        // name-and-timeline pair is visible.
        if ((dirtyFlags & 0x600010L) != 0) {

            this.textTimelineLeftJustified.setVisibility(viewmodelIsUserNameEllipsizedViewINVISIBLEViewVISIBLE);
            this.textTimelineRightJustified.setVisibility(viewmodelIsUserNameEllipsizedViewVISIBLEViewINVISIBLE);
            this.textUserNameLeftJustified.setVisibility(viewmodelIsUserNameEllipsizedViewINVISIBLEViewVISIBLE);
            this.textUserNameRightJustified.setVisibility(viewmodelIsUserNameEllipsizedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x600100L) != 0) {

            TextViewBindingAdapter.setText(this.textUserNameLeftJustified, viewmodelUserName);
            TextViewBindingAdapter.setText(this.textUserNameRightJustified, viewmodelUserName);
        }
        // Both name views get the same official and admitted flags, whichever of them is visible.
        if ((dirtyFlags & 0x610002L) != 0) {

            TextViewBindingAdaptersKt.setOfficialIcon(this.textUserNameLeftJustified, viewmodelIsOfficial, viewmodelIsAdmitted);
            TextViewBindingAdaptersKt.setOfficialIcon(this.textUserNameRightJustified, viewmodelIsOfficial, viewmodelIsAdmitted);
        }
        if ((dirtyFlags & 0x640000L) != 0) {

            TextViewBindingAdapter.setText(this.txtArtist, viewmodelArtist);
        }
        if ((dirtyFlags & 0x601000L) != 0) {

            TextViewBindingAdapter.setText(this.txtSongDescription, viewmodelDescription);
        }
        if ((dirtyFlags & 0x600004L) != 0) {

            TextViewBindingAdapter.setText(this.txtSongTitle, viewmodelTitle);
        }
    }
    // Listener Stub Implementations
    public static class UserNameClickListener implements View.OnClickListener {
        /**
         * Points at the view model last passed to setValue; one instance serves the avatar and
         * both name views.
         */
        public FeedItemViewModel value;
        /**
         * Returns this only for a non-null view model, so the binding installs null instead of a
         * listener with nothing to call.
         */
        public UserNameClickListener setValue(FeedItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the click, with the clicked view, to the view model current when the last
            // pass ran.
            this.value.onClickUserName(view);
        }
    }
    /**
     * Follows the same pattern as UserNameClickListener but serves only the item container.
     */
    public static class ItemLayoutContainerClickListener implements View.OnClickListener {
        public FeedItemViewModel value;
        /**
         * A null view model yields null, which clears the container's click handler.
         */
        public ItemLayoutContainerClickListener setValue(FeedItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards container clicks to the view model set on the last binding pass.
            this.value.onClickItemLayoutContainer(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.hasMovie
        flag 1 (0x2L): viewmodel.isAdmitted
        flag 2 (0x4L): viewmodel.title
        flag 3 (0x8L): viewmodel.commentCountText
        flag 4 (0x10L): viewmodel.isUserNameEllipsized
        flag 5 (0x20L): viewmodel.collabImageUrls
        flag 6 (0x40L): viewmodel.partRoundIdRes
        flag 7 (0x80L): viewmodel.timeline
        flag 8 (0x100L): viewmodel.userName
        flag 9 (0x200L): viewmodel.playCountText
        flag 10 (0x400L): viewmodel.shouldShowApplause
        flag 11 (0x800L): viewmodel.imageUrl
        flag 12 (0x1000L): viewmodel.description
        flag 13 (0x2000L): viewmodel.profileUrl
        flag 14 (0x4000L): viewmodel.applauseCountText
        flag 15 (0x8000L): viewmodel.isUserProfileClickEnabled
        flag 16 (0x10000L): viewmodel.isOfficial
        flag 17 (0x20000L): viewmodel.collabWaitingVisible
        flag 18 (0x40000L): viewmodel.artist
        flag 19 (0x80000L): viewmodel.isOwnFeed
        flag 20 (0x100000L): viewmodel.isSecret
        flag 21 (0x200000L): viewmodel
        flag 22 (0x400000L): null
        flag 23 (0x800000L): viewmodel.isSecret.get() ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): viewmodel.isSecret.get() ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): viewmodel.isOwnFeed.get() ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): viewmodel.isOwnFeed.get() ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): viewmodel.collabWaitingVisible.get() ? View.VISIBLE : View.INVISIBLE
        flag 28 (0x10000000L): viewmodel.collabWaitingVisible.get() ? View.VISIBLE : View.INVISIBLE
        flag 29 (0x20000000L): viewmodel.isUserNameEllipsized.get() ? View.INVISIBLE : View.VISIBLE
        flag 30 (0x40000000L): viewmodel.isUserNameEllipsized.get() ? View.INVISIBLE : View.VISIBLE
        flag 31 (0x80000000L): viewmodel.isUserNameEllipsized.get() ? View.VISIBLE : View.INVISIBLE
        flag 32 (0x100000000L): viewmodel.isUserNameEllipsized.get() ? View.VISIBLE : View.INVISIBLE
        flag 33 (0x200000000L): viewmodel.shouldShowApplause.get() ? View.VISIBLE : View.GONE
        flag 34 (0x400000000L): viewmodel.shouldShowApplause.get() ? View.VISIBLE : View.GONE
        flag 35 (0x800000000L): viewmodel.isCommentVisible ? View.VISIBLE : View.GONE
        flag 36 (0x1000000000L): viewmodel.isCommentVisible ? View.VISIBLE : View.GONE
        flag 37 (0x2000000000L): viewmodel.hasMovie.get() ? View.VISIBLE : View.GONE
        flag 38 (0x4000000000L): viewmodel.hasMovie.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
