/*
 * Keeps a pinned-playlist card in step with a PlaylistItemViewModel. The model's eight observable
 * fields are registered in slots 0 to 7, and each change sets one bit in mDirtyFlags.
 * executeBindings later reads those bits and pushes only the affected values into the views.
 * Setting the viewmodel or calling invalidateAll sets a high bit that forces every value to be
 * re-read and every observable to be registered again. The first four list entries fill the four
 * thumbnail images, and text views show the title, description, sound count, timeline and user
 * name. Clicks on the container go through one cached ViewmodelClickListener to the model's
 * onPinnedPlaylistClick.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrevik.android.R;
import com.lorrevik.android.model.PlayListThumbnailUser;

import unnamed.ImageBindingAdapters;
import unnamed.PlaylistItemViewModel;
import unnamed.TextViewBindingAdaptersKt;

/**
 * Bit map of mDirtyFlags: 0x1 isAdmitted, 0x2 thumbnailImageUrls, 0x4 title, 0x8 official, 0x10
 * SoundCount, 0x20 timeline, 0x40 userName, 0x80 description, 0x100 viewmodel replaced, 0x200 full
 * invalidation. Each of the low eight bits equals 1 shifted left by the slot number used in
 * onFieldChange and updateRegistration.
 */
public class ItemPinnedPlaylistViewBindingImpl extends ItemPinnedPlaylistViewBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only plain views for this card.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found only by id get binding indexes 11 to 18. Indexes 0 to 10 go to the root and
        // the views that receive bound values, which gives 19 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_shadow_reverse, 11);
        sViewsWithIds.put(R.id.img_info, 12);
        sViewsWithIds.put(R.id.text_info, 13);
        sViewsWithIds.put(R.id.playlist_view, 14);
        sViewsWithIds.put(R.id.guideline, 15);
        sViewsWithIds.put(R.id.icon_sound_count, 16);
        sViewsWithIds.put(R.id.icon_timeline, 17);
        sViewsWithIds.put(R.id.card_shadow, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private ViewmodelClickListener mViewmodelClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x200
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemPinnedPlaylistViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 19 views by index,
        // which the private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemPinnedPlaylistViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots the base class keeps, one for each case in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (View) bindings[18]
            , (View) bindings[11]
            , (Guideline) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[12]
            , (FrameLayout) bindings[8]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // Clears the binding tags the layout put on the bound views, now that they have been
        // mapped into fields.
        this.imageBottomEnd.setTag(null);
        this.imageBottomStart.setTag(null);
        this.imageTopEnd.setTag(null);
        this.imageTopStart.setTag(null);
        this.itemLayoutContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTimeline.setTag(null);
        this.textUserName.setTag(null);
        this.txtPlaylistDescription.setTag(null);
        this.txtPlaylistTitle.setTag(null);
        this.txtSoundCount.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view finds it.
        setRootTag(root);
        // Schedules the first full bind. Without it the views would show their layout defaults
        // until a viewmodel is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings includes 0x200, so this
                // one bit makes every block run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new viewmodel or an invalidation, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the variable id for viewmodel. Any other id is refused with false, so the caller
        // can tell this layout has no such variable.
        if (22 == variableId) {
            setViewmodel((PlaylistItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable PlaylistItemViewModel Viewmodel) {
        // The field is written outside the lock. The 0x100 bit set next makes the following
        // executeBindings re-read every property and move all eight registrations to the new
        // model's observables.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners on this binding that variable 22, the viewmodel, changed.
        notifyPropertyChanged(22);
        // Only schedules a rebind; the views change when executeBindings runs, not here.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so slot n maps
        // to dirty bit 1 << n. For example, slot 5, the timeline, sets 0x20. An unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsAdmitted((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelThumbnailImageUrls((ObservableArrayList<PlayListThumbnailUser>) object, fieldId);
            case 2 :
                return onChangeViewmodelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelOfficial((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelSoundCount((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelTimeline((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelUserName((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelDescription((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsAdmitted(ObservableBoolean ViewmodelIsAdmitted, int fieldId) {
        // fieldId 0 means the whole observable value changed. A notification for any other
        // property id is ignored and returns false, so it triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * All four thumbnails share this one bit, so any change to the list rebinds all four images
     * together.
     */
    private boolean onChangeViewmodelThumbnailImageUrls(ObservableArrayList<PlayListThumbnailUser> ViewmodelThumbnailImageUrls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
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
    private boolean onChangeViewmodelSoundCount(ObservableField<java.lang.String> ViewmodelSoundCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTimeline(ObservableField<java.lang.String> ViewmodelTimeline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserName(ObservableField<java.lang.String> ViewmodelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDescription(ObservableField<java.lang.String> ViewmodelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them under the lock. A change that arrives while the views
        // are being updated therefore sets a fresh bit and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelDescriptionGet = null;
        java.lang.String viewmodelTitleGet = null;
        boolean viewmodelIsAdmittedGet = false;
        java.lang.String viewmodelSoundCountGet = null;
        PlayListThumbnailUser viewmodelThumbnailImageUrlsGet3 = null;
        PlayListThumbnailUser viewmodelThumbnailImageUrlsGet2 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelOfficial = false;
        PlayListThumbnailUser viewmodelThumbnailImageUrlsGet1 = null;
        PlayListThumbnailUser viewmodelThumbnailImageUrlsGet0 = null;
        java.lang.String viewmodelTimelineGet = null;
        java.lang.String viewmodelUserNameGet = null;
        // Read once into a local, so every property below comes from the same model reference.
        PlaylistItemViewModel viewmodel = mViewmodel;
        ViewmodelClickListener viewmodelOnPinnedPlaylistClick = null;
        ObservableBoolean viewmodelIsAdmitted = null;
        ObservableBoolean viewmodelOfficial = null;
        boolean viewmodelOfficialGet = false;
        ObservableArrayList<PlayListThumbnailUser> viewmodelThumbnailImageUrls = null;
        ObservableField<java.lang.String> viewmodelTitle = null;

        // 0x3ff covers every bit. With a null viewmodel, every value below keeps its default of
        // null or false.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x309 groups isAdmitted (0x1) and official (0x8) with the two full-refresh bits,
            // because both values feed the single setOfficialIcon call below.
            if ((dirtyFlags & 0x309L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isAdmitted
                        viewmodelIsAdmitted = viewmodel.getIsAdmitted();
                        // read viewmodel.official
                        viewmodelOfficial = viewmodel.getOfficial();
                    }
                    // Runs even when the viewmodel is null. A null observable drops the previous
                    // registration in that slot, so an old model no longer triggers rebinds.
                    updateRegistration(0, viewmodelIsAdmitted);
                    updateRegistration(3, viewmodelOfficial);


                    if (viewmodelIsAdmitted != null) {
                        // read viewmodel.isAdmitted.get()
                        viewmodelIsAdmittedGet = viewmodelIsAdmitted.get();
                    }


                    if (viewmodelOfficial != null) {
                        // read viewmodel.official.get()
                        viewmodelOfficialGet = viewmodelOfficial.get();
                    }
                androidxDatabindingViewDataBindingSafeUnboxViewmodelOfficial = ViewDataBinding.safeUnbox(viewmodelOfficialGet);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.thumbnailImageUrls
                        viewmodelThumbnailImageUrls = viewmodel.getThumbnailImageUrls();
                    }
                    updateRegistration(1, viewmodelThumbnailImageUrls);


                    // getFromList returns null for an index past the end of the list. With two
                    // thumbnails, entries 0 and 1 are read, and Get2 and Get3 stay null and are
                    // passed as null to the bottom two images.
                    if (viewmodelThumbnailImageUrls != null) {
                        // read viewmodel.thumbnailImageUrls.get(3)
                        viewmodelThumbnailImageUrlsGet3 = ViewDataBinding.getFromList(viewmodelThumbnailImageUrls, 3);
                        // read viewmodel.thumbnailImageUrls.get(2)
                        viewmodelThumbnailImageUrlsGet2 = ViewDataBinding.getFromList(viewmodelThumbnailImageUrls, 2);
                        // read viewmodel.thumbnailImageUrls.get(1)
                        viewmodelThumbnailImageUrlsGet1 = ViewDataBinding.getFromList(viewmodelThumbnailImageUrls, 1);
                        // read viewmodel.thumbnailImageUrls.get(0)
                        viewmodelThumbnailImageUrlsGet0 = ViewDataBinding.getFromList(viewmodelThumbnailImageUrls, 0);
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
                    updateRegistration(2, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.get()
                        viewmodelTitleGet = viewmodelTitle.get();
                    }
            }
            // From here on, viewmodelTitle is reused as a scratch holder. The title text is
            // already copied into viewmodelTitleGet, so only the observable reference is
            // overwritten.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.SoundCount
                        viewmodelTitle = viewmodel.getSoundCount();
                    }
                    updateRegistration(4, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.SoundCount.get()
                        viewmodelSoundCountGet = viewmodelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.timeline
                        viewmodelTitle = viewmodel.getTimeline();
                    }
                    updateRegistration(5, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.timeline.get()
                        viewmodelTimelineGet = viewmodelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.userName
                        viewmodelTitle = viewmodel.getUserName();
                    }
                    updateRegistration(6, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.userName.get()
                        viewmodelUserNameGet = viewmodelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.description
                        viewmodelTitle = viewmodel.getDescription();
                    }
                    updateRegistration(7, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.description.get()
                        viewmodelDescriptionGet = viewmodelTitle.get();
                    }
            }
            // The click listener depends only on the viewmodel reference, so it is rebuilt only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    // When the viewmodel is null the listener stays null, and the
                    // setOnClickListener call below then removes any earlier click handling.
                    if (viewmodel != null) {
                        // read viewmodel::onPinnedPlaylistClick
                        if (mViewmodelClickListener == null) {
                            // One listener object is created on first use and kept across rebinds;
                            // only its target model is swapped.
                            mViewmodelClickListener = new ViewmodelClickListener();
                        }
                        viewmodelOnPinnedPlaylistClick = mViewmodelClickListener.setViewmodel7(viewmodel);
                    }
            }
        }
        // View updates come after all reads and use the same masks, so each view is touched only
        // when one of its sources changed.
        if ((dirtyFlags & 0x302L) != 0) {

            // Index 3 goes to bottom-end, 2 to bottom-start, 1 to top-end and 0 to top-start, so
            // the list fills the images top row first, start before end.
            ImageBindingAdapters.toggleSetThumbnailImage(this.imageBottomEnd, viewmodelThumbnailImageUrlsGet3);
            ImageBindingAdapters.toggleSetThumbnailImage(this.imageBottomStart, viewmodelThumbnailImageUrlsGet2);
            ImageBindingAdapters.toggleSetThumbnailImage(this.imageTopEnd, viewmodelThumbnailImageUrlsGet1);
            ImageBindingAdapters.toggleSetThumbnailImage(this.imageTopStart, viewmodelThumbnailImageUrlsGet0);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.itemLayoutContainer.setOnClickListener(viewmodelOnPinnedPlaylistClick);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.textTimeline, viewmodelTimelineGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.textUserName, viewmodelUserNameGet);
        }
        // textUserName gets its text from the 0x40 block and an icon from official and isAdmitted.
        // The two updates are separate, so changing only the name does not redo the icon.
        if ((dirtyFlags & 0x309L) != 0) {

            TextViewBindingAdaptersKt.setOfficialIcon(this.textUserName, androidxDatabindingViewDataBindingSafeUnboxViewmodelOfficial, viewmodelIsAdmittedGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.txtPlaylistDescription, viewmodelDescriptionGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.txtPlaylistTitle, viewmodelTitleGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.txtSoundCount, viewmodelSoundCountGet);
        }
    }

    /**
     * Holds the current viewmodel, so one View.OnClickListener instance can forward clicks to
     * whichever model was bound last.
     */
    public static class ViewmodelClickListener implements View.OnClickListener {
        public PlaylistItemViewModel value;
        public ViewmodelClickListener setViewmodel7(PlaylistItemViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller removes the click listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view unchanged to the model's handler.
            this.value.onPinnedPlaylistClick(arg0); 
        }
    }
}
