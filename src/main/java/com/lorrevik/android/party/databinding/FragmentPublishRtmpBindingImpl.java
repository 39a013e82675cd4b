/*
 * Binds a fragment layout of about fifty views to a PublishRtmpViewModel. It collects the views,
 * listens to 26 observable fields and one observable list on the view model, and copies their
 * values into text, images, seek bars, visibility and bottom-sheet state. Each observable change
 * sets one bit in mDirtyFlags and asks for a rebind, and executeBindings then takes and clears
 * those bits under a lock and updates only the views that depend on them. Setting a new view model
 * or calling invalidateAll sets high bits that make every block run, so the binding re-subscribes
 * to the new observables and re-points its click and seek bar handlers. Text typed into the
 * comment field flows back into the view model's commentText through an inverse listener, and the
 * nested listener classes forward view events to view model methods.
 */
package com.lorrevik.android.party.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.model.live.CountOfMetersSize;
import com.lorrevik.android.model.live.Reservation;
import com.lorrevik.android.model.live.ReservationViewType;
import com.lorrevik.android.party.R;
import com.lorrevik.android.party.ui.PublishRtmpViewModel;
import com.lorrevik.android.party.ui.widget.PublisherView;

import unnamed.BR;
import unnamed.CoordinatorLayoutBindingsKt;
import unnamed.ImageBindingAdapters;
import unnamed.IntUnboxingConverter;
import unnamed.BottomSheetBindingsKt;
import unnamed.ClickableBindingAdapter;
import unnamed.RecordingIntensityBindings;
import unnamed.RecyclerViewBindingsKt;
import unnamed.TextViewBindingAdaptersKt;

/**
 * Fills the view fields and reads the mViewmodel field declared by FragmentPublishRtmpBinding. In
 * mDirtyFlags, bits 0 to 26 track the observables by their local id, bit 27 (0x8000000) marks a
 * new view model and bit 28 (0x10000000) marks a full invalidation. Higher bits appear only in the
 * local copy inside executeBindings.
 */
public class FragmentPublishRtmpBindingImpl extends FragmentPublishRtmpBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build for this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but need no tag. mapBindings finds them by id and stores each in
     * the slot given here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Tagged views take slots 0 to 34, so these id-only views continue from 35 up to 49. That
        // is why the public constructor asks mapBindings for 50 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 35);
        sViewsWithIds.put(R.id.publisher_view, 36);
        sViewsWithIds.put(R.id.liveLabel, 37);
        sViewsWithIds.put(R.id.duration_icon, 38);
        sViewsWithIds.put(R.id.visitor_icon, 39);
        sViewsWithIds.put(R.id.gift_point_icon, 40);
        sViewsWithIds.put(R.id.action_share, 41);
        sViewsWithIds.put(R.id.reservation_button, 42);
        sViewsWithIds.put(R.id.reservations, 43);
        sViewsWithIds.put(R.id.action_display_point_menu, 44);
        sViewsWithIds.put(R.id.lottie_view, 45);
        sViewsWithIds.put(R.id.lottie_match_view, 46);
        sViewsWithIds.put(R.id.volume_label, 47);
        sViewsWithIds.put(R.id.reservation_view_sound_title, 48);
        // The barrier takes slot 49, the last index of the 50-slot array. A new id-only view would
        // need slot 50 and a larger slot count in the constructor.
        sViewsWithIds.put(R.id.barrier, 49);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Taken from slot 20. Its text is the BGM sound title, and it also gets the memo end icon
     * chosen by isMemoButtonVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Taken from slot 2, a plain View whose visibility follows transparentViewVisible, either
     * VISIBLE or GONE. The root FrameLayout above comes from slot 0.
     */
    @NonNull
    private final android.view.View mboundView2;
    // variables
    private OnProgressChangedImpl mViewmodelOnProgressChangedFaderVolumeAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;
    /**
     * Each listener stub is created on the first bind with a view model and then reused. Later
     * binds only call setValue to point the same object at the current view model.
     */
    private CloseClickListener mViewmodelOnClickCloseAndroidViewViewOnClickListener;
    private MixStartButtonClickListener mViewmodelOnClickMixStartButtonAndroidViewViewOnClickListener;
    private ShareClickListener mViewmodelOnClickShareAndroidViewViewOnClickListener;
    private ReturnMicrophoneClickListener mViewmodelOnClickReturnMicrophoneButtonAndroidViewViewOnClickListener;
    private PlayButtonBgmViewClickListener mViewmodelOnClickPlayButtonBgmViewAndroidViewViewOnClickListener;
    private MemoBgmViewPlayingClickListener mViewmodelOnClickMemoBgmViewPlayingAndroidViewViewOnClickListener;
    private DisplayUtadamaListClickListener mViewmodelOnClickDisplayUtadamaListButtonAndroidViewViewOnClickListener;
    private AddMusicClickListener mViewmodelOnClickAddMusicButtonAndroidViewViewOnClickListener;
    private DisplayPointMenuClickListener mViewmodelOnClickDisplayPointMenuButtonAndroidViewViewOnClickListener;
    private MemoBgmViewClickListener mViewmodelOnClickMemoBgmViewAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener commentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the comment EditText's text changes, through the text watcher installed in the
        // one-time block of executeBindings. It copies the current text into viewmodel.commentText
        // so that typing reaches the view model.
        @Override
        public void onChange() {
            // Inverse of viewmodel.commentText.get()
            //         is viewmodel.commentText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(comment);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.commentText != null
            boolean viewmodelCommentTextJavaLangObjectNull = false;
            // viewmodel.commentText
            androidx.databinding.ObservableField<java.lang.String> viewmodelCommentText = null;
            // viewmodel
            com.lorrevik.android.party.ui.PublishRtmpViewModel viewmodel = mViewmodel;



            // With no view model bound, or one whose commentText is null, the typed text is
            // dropped here. Nothing is kept for a later bind.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // The field is looked up from mViewmodel on every change, so a view model swapped
                // in by setViewmodel receives the text from then on.
                viewmodelCommentText = viewmodel.getCommentText();

                viewmodelCommentTextJavaLangObjectNull = (viewmodelCommentText) != (null);
                if (viewmodelCommentTextJavaLangObjectNull) {




                    // Setting the field notifies onChangeViewmodelCommentText, which sets bit
                    // 0x80000 and requests a rebind. The rebind hands the same text to
                    // TextViewBindingAdapter.setText, which returns early when the content is
                    // unchanged, so the round trip stops there.
                    viewmodelCommentText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set (-1L), so hasPendingBindings is true even before the first bind.
     * The constructor's call to invalidateAll then replaces this with bit 0x10000000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 50-slot array. Tagged views go to their tag index and
     * id-only views go to the slots listed in sViewsWithIds.
     */
    public FragmentPublishRtmpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The count of 27 matches the local field ids 0 to 26 that updateRegistration and
     * onFieldChange use. The casts follow the parameter order of the superclass constructor, so a
     * slot index that does not match its view type fails with ClassCastException.
     */
    private FragmentPublishRtmpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 27
            , (ImageView) bindings[44]
            , (FrameLayout) bindings[13]
            , (ImageView) bindings[41]
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[1]
            , (Barrier) bindings[49]
            , (TextView) bindings[21]
            , (ImageView) bindings[24]
            , (SeekBar) bindings[17]
            , (ConstraintLayout) bindings[15]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[11]
            , (FrameLayout) bindings[7]
            , (EditText) bindings[12]
            , (TextView) bindings[34]
            , (LinearLayout) bindings[33]
            , (TextView) bindings[4]
            , (ImageView) bindings[38]
            , (TextView) bindings[10]
            , (SeekBar) bindings[22]
            , (TextView) bindings[6]
            , (ImageView) bindings[40]
            , (RelativeLayout) bindings[37]
            , (LottieAnimationView) bindings[46]
            , (LottieAnimationView) bindings[45]
            , (View) bindings[16]
            , (ImageView) bindings[18]
            , (PublisherView) bindings[36]
            , (LinearLayout) bindings[23]
            , (ImageView) bindings[42]
            , (ConstraintLayout) bindings[25]
            , (ImageView) bindings[26]
            , (FrameLayout) bindings[48]
            , (TextView) bindings[27]
            , (RecyclerView) bindings[43]
            , (TextView) bindings[28]
            , (ImageView) bindings[29]
            , (ImageView) bindings[31]
            , (ImageView) bindings[32]
            , (ImageView) bindings[30]
            , (CoordinatorLayout) bindings[14]
            , (FrameLayout) bindings[19]
            , (StatusBarView) bindings[35]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (ImageView) bindings[39]
            , (TextView) bindings[47]
            );
        // Clears the binding tags that mapBindings used to locate each view. This leaves the tag
        // free for other code on those views.
        this.actionDisplayPointMenuRipple.setTag(null);
        this.actionShareRipple.setTag(null);
        this.backgroundImage.setTag(null);
        this.bgmDescription.setTag(null);
        this.bgmPlayButton.setTag(null);
        this.bgmProgress.setTag(null);
        this.bgmView.setTag(null);
        this.channelTitle.setTag(null);
        this.chatTimeline.setTag(null);
        this.close.setTag(null);
        this.comment.setTag(null);
        this.debugLabel.setTag(null);
        this.debugMenu.setTag(null);
        this.duration.setTag(null);
        this.emptyReservationsMessage.setTag(null);
        this.faderVolumeSeekBar.setTag(null);
        this.giftPoint.setTag(null);
        // Slots 0, 2 and 20 have no field in the superclass, so they are cast and stored here
        // before their tags are cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.meterLayout.setTag(null);
        this.profileIcon.setTag(null);
        this.recordingIntensityLayout.setTag(null);
        this.reservationView.setTag(null);
        this.reservationViewProfileIcon.setTag(null);
        this.reservationViewSoundTitleText.setTag(null);
        this.reserveLabel.setTag(null);
        this.reserveViewAddMusicButton.setTag(null);
        this.reserveViewMixReadyButton.setTag(null);
        this.reserveViewReturnMicButton.setTag(null);
        this.reserveViewWaitingMicIcon.setTag(null);
        this.snackbarLayout.setTag(null);
        this.soundTitle.setTag(null);
        this.utadamaCountButton.setTag(null);
        this.visitor.setTag(null);
        // Stores this binding on the root view so the binding can be retrieved from that view
        // later.
        setRootTag(root);
        // Schedules the first full bind. Without it no view would show view model data until some
        // observable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of OR-ing into them. This is harmless because bit 0x10000000
        // is part of every mask tested in executeBindings, so all blocks run, including the
        // one-time block that disables touch and installs the comment text watcher.
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        // Only asks for a bind. The views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any dirty bit counts, whether it came from an observable, a new view model or
        // invalidateAll. executeBindings resets the flags to 0 as its first step.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This generic setter knows a single variable id, BR.viewmodel. For any other id it
        // returns false so the caller can see the variable was not used. A value of the wrong type
        // for viewmodel fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.lorrevik.android.party.ui.PublishRtmpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorrevik.android.party.ui.PublishRtmpViewModel Viewmodel) {
        // Null is accepted. The next bind then reads no observables, shows default values and
        // removes the click and seek bar handlers from the views.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8000000 is part of every data mask. The next bind therefore re-reads every
            // observable from the new view model and moves each registration onto the new objects.
            mDirtyFlags |= 0x8000000L;
        }
        // Lets anything observing this binding itself react to the BR.viewmodel property.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The registered observers call this with the local id that was passed to
        // updateRegistration, and that id selects a handler. Each handler sets bit 1 << id and
        // returns true so a rebind is requested. An id outside 0 to 26 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsMemoButtonVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelChannelUtadamaCountLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelTransparentViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelUserIconUrlBgmView((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelLiveProgressLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelIsEnabledLiveShowStatusForDebug((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelBgmDescriptionLabel((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 7 :
                return onChangeViewmodelLabelForDebug((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelScrollPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewmodelCountOfMetersSize((androidx.databinding.ObservableField<com.lorrevik.android.model.live.CountOfMetersSize>) object, fieldId);
            case 10 :
                return onChangeViewmodelBackgroundImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewmodelBgmVolumeSeekBarProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewmodelSoundTitleReservationView((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewmodelSoundSubtitleReservationView((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewmodelIsReservationViewVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewmodelPlayButtonBgmViewRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewmodelCurrentReservationViewType((androidx.databinding.ObservableField<com.lorrevik.android.model.live.ReservationViewType>) object, fieldId);
            case 17 :
                return onChangeViewmodelCountOfMetersBgmView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewmodelChannelVisitorCountLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewmodelCommentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewmodelBehaviorStateBgmView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeViewmodelChannelTitleLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewmodelPlayBgmSeekBarProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 23 :
                return onChangeViewmodelSoundTitleBgmView((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewmodelChannelGiftPointLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                // Id 25 is the reservations list, the only ObservableList among the ids. Every
                // other id holds an ObservableField or an ObservableBoolean.
                return onChangeViewmodelReservations((androidx.databinding.ObservableList<com.lorrevik.android.model.live.Reservation>) object, fieldId);
            case 26 :
                return onChangeViewmodelBehaviorStateReservationView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 maps to bit 0x1. On the next bind this refreshes the memo end icon on both the slot 20
     * title and reservationViewSoundTitleText.
     */
    private boolean onChangeViewmodelIsMemoButtonVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsMemoButtonVisible, int fieldId) {
        // ObservableField and ObservableBoolean report a set as a change of all properties,
        // BR._all, so every set passes this check. Any other fieldId is ignored, returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 maps to bit 0x2. It drives only the text of utadamaCountButton.
     */
    private boolean onChangeViewmodelChannelUtadamaCountLabel(androidx.databinding.ObservableField<java.lang.String> ViewmodelChannelUtadamaCountLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 maps to bit 0x4. It decides whether the slot 2 view is VISIBLE or GONE.
     */
    private boolean onChangeViewmodelTransparentViewVisible(androidx.databinding.ObservableBoolean ViewmodelTransparentViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 maps to bit 0x8. One URL feeds both circular profile icons, so a change reloads both.
     */
    private boolean onChangeViewmodelUserIconUrlBgmView(androidx.databinding.ObservableField<java.lang.String> ViewmodelUserIconUrlBgmView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 maps to bit 0x10. It sets the text of duration.
     */
    private boolean onChangeViewmodelLiveProgressLabel(androidx.databinding.ObservableField<java.lang.String> ViewmodelLiveProgressLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 maps to bit 0x20. It shows or hides debugMenu.
     */
    private boolean onChangeViewmodelIsEnabledLiveShowStatusForDebug(androidx.databinding.ObservableBoolean ViewmodelIsEnabledLiveShowStatusForDebug, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 maps to bit 0x40. The value is a SpannableStringBuilder, so its spans reach the
     * bgmDescription TextView unchanged.
     */
    private boolean onChangeViewmodelBgmDescriptionLabel(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewmodelBgmDescriptionLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 maps to bit 0x80. It sets the text of debugLabel.
     */
    private boolean onChangeViewmodelLabelForDebug(androidx.databinding.ObservableField<java.lang.String> ViewmodelLabelForDebug, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 maps to bit 0x100. It is the position passed to scrollTo on chatTimeline.
     */
    private boolean onChangeViewmodelScrollPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelScrollPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 maps to bit 0x200. It shares a block with id 17, so a change to either one re-reads
     * both meter values.
     */
    private boolean onChangeViewmodelCountOfMetersSize(androidx.databinding.ObservableField<com.lorrevik.android.model.live.CountOfMetersSize> ViewmodelCountOfMetersSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 maps to bit 0x400. It is the URL loaded into backgroundImage.
     */
    private boolean onChangeViewmodelBackgroundImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelBackgroundImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 maps to bit 0x800. It is the progress of faderVolumeSeekBar.
     */
    private boolean onChangeViewmodelBgmVolumeSeekBarProgress(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelBgmVolumeSeekBarProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 maps to bit 0x1000. It is the text of reservationViewSoundTitleText.
     */
    private boolean onChangeViewmodelSoundTitleReservationView(androidx.databinding.ObservableField<java.lang.String> ViewmodelSoundTitleReservationView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13 maps to bit 0x2000. It is the text of reserveLabel.
     */
    private boolean onChangeViewmodelSoundSubtitleReservationView(androidx.databinding.ObservableField<java.lang.String> ViewmodelSoundSubtitleReservationView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 maps to bit 0x4000. It sets two visibilities and the boolean passed to
     * applyBottomMargin for snackbarLayout.
     */
    private boolean onChangeViewmodelIsReservationViewVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsReservationViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15 maps to bit 0x8000. It is the drawable resource id given to bgmPlayButton.
     */
    private boolean onChangeViewmodelPlayButtonBgmViewRes(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelPlayButtonBgmViewRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16 maps to bit 0x10000 and has the widest effect. It sets four reservation view
     * visibilities plus the handler and clickable flag of reservationViewSoundTitleText.
     */
    private boolean onChangeViewmodelCurrentReservationViewType(androidx.databinding.ObservableField<com.lorrevik.android.model.live.ReservationViewType> ViewmodelCurrentReservationViewType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17 maps to bit 0x20000. It is paired with id 9 (0x200) in mask 0x18020200.
     */
    private boolean onChangeViewmodelCountOfMetersBgmView(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelCountOfMetersBgmView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18 maps to bit 0x40000. It is the text of visitor.
     */
    private boolean onChangeViewmodelChannelVisitorCountLabel(androidx.databinding.ObservableField<java.lang.String> ViewmodelChannelVisitorCountLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19 maps to bit 0x80000. Besides changes made by the view model, it also fires when the
     * inverse listener stores text the user typed.
     */
    private boolean onChangeViewmodelCommentText(androidx.databinding.ObservableField<java.lang.String> ViewmodelCommentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 20 maps to bit 0x100000. It is the bottom-sheet state applied to bgmView.
     */
    private boolean onChangeViewmodelBehaviorStateBgmView(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelBehaviorStateBgmView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 21 maps to bit 0x200000. It is the text of channelTitle.
     */
    private boolean onChangeViewmodelChannelTitleLabel(androidx.databinding.ObservableField<java.lang.String> ViewmodelChannelTitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 22 maps to bit 0x400000. It is the playback progress of bgmProgress.
     */
    private boolean onChangeViewmodelPlayBgmSeekBarProgress(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelPlayBgmSeekBarProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 23 maps to bit 0x800000. It is the text of the slot 20 TextView.
     */
    private boolean onChangeViewmodelSoundTitleBgmView(androidx.databinding.ObservableField<java.lang.String> ViewmodelSoundTitleBgmView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 24 maps to bit 0x1000000. It is the text of giftPoint.
     */
    private boolean onChangeViewmodelChannelGiftPointLabel(androidx.databinding.ObservableField<java.lang.String> ViewmodelChannelGiftPointLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 25 maps to bit 0x2000000. Only the list size is used, to toggle emptyReservationsMessage.
     */
    private boolean onChangeViewmodelReservations(androidx.databinding.ObservableList<com.lorrevik.android.model.live.Reservation> ViewmodelReservations, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 26 maps to bit 0x4000000. It is the bottom-sheet state applied to reservationView.
     */
    private boolean onChangeViewmodelBehaviorStateReservationView(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelBehaviorStateReservationView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block tests its own bit together with 0x18000000, which means a new view model or a
     * full invalidation. All values are computed first and the views are written afterwards, each
     * write guarded by the same mask as the computation of its value.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the same lock that the handlers use to OR in their
        // bits means no bit is lost. A change that arrives during this pass sets a new bit and
        // leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against a single view model even if setViewmodel runs
        // meanwhile.
        PublishRtmpViewModel viewmodel = mViewmodel;
        // These locals start as null, 0 or false. A skipped block leaves its default, but the view
        // write that would use it is skipped by the same mask, so a default is only applied when
        // there really is no value.
        OnProgressChangedImpl mViewmodelOnProgressChangedFaderVolumeAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChangedValue = null;
        CloseClickListener mViewmodelOnClickCloseAndroidViewViewOnClickListenerValue = null;
        MixStartButtonClickListener mViewmodelOnClickMixStartButtonAndroidViewViewOnClickListenerValue = null;
        ShareClickListener mViewmodelOnClickShareAndroidViewViewOnClickListenerValue = null;
        ReturnMicrophoneClickListener mViewmodelOnClickReturnMicrophoneButtonAndroidViewViewOnClickListenerValue = null;
        PlayButtonBgmViewClickListener mViewmodelOnClickPlayButtonBgmViewAndroidViewViewOnClickListenerValue = null;
        MemoBgmViewPlayingClickListener mViewmodelOnClickMemoBgmViewPlayingAndroidViewViewOnClickListenerValue = null;
        DisplayUtadamaListClickListener mViewmodelOnClickDisplayUtadamaListButtonAndroidViewViewOnClickListenerValue = null;
        AddMusicClickListener mViewmodelOnClickAddMusicButtonAndroidViewViewOnClickListenerValue = null;
        DisplayPointMenuClickListener mViewmodelOnClickDisplayPointMenuButtonAndroidViewViewOnClickListenerValue = null;
        MemoBgmViewClickListener mViewmodelOnClickMemoBgmViewAndroidViewViewOnClickListenerValue = null;
        boolean viewmodelIsMemoButtonVisibleSafeUnboxBoolean = false;
        java.lang.String viewmodelChannelUtadamaCountLabelGet = null;
        int viewmodelTransparentViewVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelUserIconUrlBgmViewGet = null;
        java.lang.String viewmodelLiveProgressLabelGet = null;
        int viewmodelIsEnabledLiveShowStatusForDebugViewVISIBLEViewGONE = 0;
        SpannableStringBuilder viewmodelBgmDescriptionLabelGet = null;
        java.lang.String viewmodelLabelForDebugGet = null;
        int viewmodelScrollPositionSafeUnboxInt = 0;
        CountOfMetersSize viewmodelCountOfMetersSizeGet = null;
        int viewmodelCountOfMetersBgmViewSafeUnboxInt = 0;
        java.lang.String viewmodelBackgroundImageUrlGet = null;
        int viewmodelBgmVolumeSeekBarProgressSafeUnboxInt = 0;
        java.lang.String viewmodelSoundTitleReservationViewGet = null;
        boolean viewmodelCurrentReservationViewTypeMixReady = false;
        boolean viewmodelCurrentReservationViewTypeWaitingMicrophone = false;
        int viewmodelCurrentReservationViewTypeMixReadyViewVISIBLEViewGONE = 0;
        int viewmodelCurrentReservationViewTypeWaitingMicrophoneViewVISIBLEViewGONE = 0;
        int viewmodelCurrentReservationViewTypeDefaultViewVISIBLEViewGONE = 0;
        int viewmodelCurrentReservationViewTypeReturnMicrophoneViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelSoundSubtitleReservationViewGet = null;
        boolean viewmodelIsReservationViewVisibleSafeUnboxBoolean = false;
        int viewmodelIsReservationViewVisibleSafeUnboxBooleanViewVISIBLEViewINVISIBLE = 0;
        int viewmodelPlayButtonBgmViewResSafeUnboxInt = 0;
        java.lang.String viewmodelChannelVisitorCountLabelGet = null;
        java.lang.String viewmodelCommentTextGet = null;
        int viewmodelBehaviorStateBgmViewSafeUnboxInt = 0;
        java.lang.String viewmodelChannelTitleLabelGet = null;
        int viewmodelPlayBgmSeekBarProgressUnboxInt = 0;
        java.lang.String viewmodelSoundTitleBgmViewGet = null;
        java.lang.String viewmodelChannelGiftPointLabelGet = null;
        int viewmodelReservationsSizeInt0ViewGONEViewVISIBLE = 0;
        int viewmodelBehaviorStateReservationViewSafeUnboxInt = 0;

        // 0x1fffffff covers bits 0 to 28, meaning all 27 observables plus the view model and
        // invalidate bits. If none is set, only the two small checks after this block remain, and
        // both fail.
        if ((dirtyFlags & 0x1fffffffL) != 0) {


            // Handlers are rebuilt only when the view model itself changes or on a full
            // invalidation. With a null view model the handler locals stay null, and the views
            // below lose their listeners.
            if ((dirtyFlags & 0x18000000L) != 0 && viewmodel != null) {

                    // The stub is created on first need and kept in its field. setValue stores the
                    // view model and returns the stub, which becomes the value attached below.
                    if (mViewmodelOnProgressChangedFaderVolumeAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) {
                        mViewmodelOnProgressChangedFaderVolumeAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new OnProgressChangedImpl();
                    }
                    mViewmodelOnProgressChangedFaderVolumeAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChangedValue = mViewmodelOnProgressChangedFaderVolumeAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged.setValue(viewmodel);

                    if (mViewmodelOnClickCloseAndroidViewViewOnClickListener == null) {
                        mViewmodelOnClickCloseAndroidViewViewOnClickListener = new CloseClickListener();
                    }
                    mViewmodelOnClickCloseAndroidViewViewOnClickListenerValue = mViewmodelOnClickCloseAndroidViewViewOnClickListener.setValue(viewmodel);

                    if (mViewmodelOnClickMixStartButtonAndroidViewViewOnClickListener == null) {
                        mViewmodelOnClickMixStartButtonAndroidViewViewOnClickListener = new MixStartButtonClickListener();
                    }
                    mViewmodelOnClickMixStartButtonAndroidViewViewOnClickListenerValue = mViewmodelOnClickMixStartButtonAndroidViewViewOnClickListener.setValue(viewmodel);

                    if (mViewmodelOnClickShareAndroidViewViewOnClickListener == null) {
                        mViewmodelOnClickShareAndroidViewViewOnClickListener = new ShareClickListener();
                    }
                    mViewmodelOnClickShareAndroidViewViewOnClickListenerValue = mViewmodelOnClickShareAndroidViewViewOnClickListener.setValue(viewmodel);

                    if (mViewmodelOnClickReturnMicrophoneButtonAndroidViewViewOnClickListener == null) {
                        mViewmodelOnClickReturnMicrophoneButtonAndroidViewViewOnClickListener = new ReturnMicrophoneClickListener();
                    }
                    mViewmodelOnClickReturnMicrophoneButtonAndroidViewViewOnClickListenerValue = mViewmodelOnClickReturnMicrophoneButtonAndroidViewViewOnClickListener.setValue(viewmodel);

                    if (mViewmodelOnClickPlayButtonBgmViewAndroidViewViewOnClickListener == null) {
                        mViewmodelOnClickPlayButtonBgmViewAndroidViewViewOnClickListener = new PlayButtonBgmViewClickListener();
                    }
                    mViewmodelOnClickPlayButtonBgmViewAndroidViewViewOnClickListenerValue = mViewmodelOnClickPlayButtonBgmViewAndroidViewViewOnClickListener.setValue(viewmodel);

                    if (mViewmodelOnClickMemoBgmViewPlayingAndroidViewViewOnClickListener == null) {
                        mViewmodelOnClickMemoBgmViewPlayingAndroidViewViewOnClickListener = new MemoBgmViewPlayingClickListener();
                    }
                    mViewmodelOnClickMemoBgmViewPlayingAndroidViewViewOnClickListenerValue = mViewmodelOnClickMemoBgmViewPlayingAndroidViewViewOnClickListener.setValue(viewmodel);

                    if (mViewmodelOnClickDisplayUtadamaListButtonAndroidViewViewOnClickListener == null) {
                        mViewmodelOnClickDisplayUtadamaListButtonAndroidViewViewOnClickListener = new DisplayUtadamaListClickListener();
                    }
                    mViewmodelOnClickDisplayUtadamaListButtonAndroidViewViewOnClickListenerValue = mViewmodelOnClickDisplayUtadamaListButtonAndroidViewViewOnClickListener.setValue(viewmodel);

                    if (mViewmodelOnClickAddMusicButtonAndroidViewViewOnClickListener == null) {
                        mViewmodelOnClickAddMusicButtonAndroidViewViewOnClickListener = new AddMusicClickListener();
                    }
                    mViewmodelOnClickAddMusicButtonAndroidViewViewOnClickListenerValue = mViewmodelOnClickAddMusicButtonAndroidViewViewOnClickListener.setValue(viewmodel);

                    if (mViewmodelOnClickDisplayPointMenuButtonAndroidViewViewOnClickListener == null) {
                        mViewmodelOnClickDisplayPointMenuButtonAndroidViewViewOnClickListener = new DisplayPointMenuClickListener();
                    }
                    mViewmodelOnClickDisplayPointMenuButtonAndroidViewViewOnClickListenerValue = mViewmodelOnClickDisplayPointMenuButtonAndroidViewViewOnClickListener.setValue(viewmodel);
            }
            // Each block follows the same pattern. It fetches the observable from the view model,
            // calls updateRegistration with the local id so the binding listens to that object
            // (dropping any earlier one, or unregistering when it is null), and then reads the
            // current value.
            if ((dirtyFlags & 0x18000001L) != 0) {
                    ObservableField<Boolean> viewmodelIsMemoButtonVisible = null;
                    if (viewmodel != null) {
                        // read viewmodel.isMemoButtonVisible
                        viewmodelIsMemoButtonVisible = viewmodel.isMemoButtonVisible();
                    }
                    updateRegistration(0, viewmodelIsMemoButtonVisible);
                    // safeUnbox turns a null Boolean, or a missing field, into false.
                    // setMemoIconEnd then receives false.
                    viewmodelIsMemoButtonVisibleSafeUnboxBoolean = ViewDataBinding.safeUnbox(viewmodelIsMemoButtonVisible != null ? viewmodelIsMemoButtonVisible.get() : null);
            }
            if ((dirtyFlags & 0x18000002L) != 0) {
                    ObservableField<String> viewmodelChannelUtadamaCountLabel = null;
                    if (viewmodel != null) {
                        // read viewmodel.channelUtadamaCountLabel
                        viewmodelChannelUtadamaCountLabel = viewmodel.getChannelUtadamaCountLabel();
                    }
                    updateRegistration(1, viewmodelChannelUtadamaCountLabel);
                    // A null field leaves the label as null, and setText later receives that null.
                    if (viewmodelChannelUtadamaCountLabel != null) {
                        viewmodelChannelUtadamaCountLabelGet = viewmodelChannelUtadamaCountLabel.get();
                    }
            }
            // Example: when only bit 0x4 is set, this block runs alone. A true value gives
            // View.VISIBLE and false or a missing field gives View.GONE, and the same mask then
            // guards the write to the slot 2 view.
            if ((dirtyFlags & 0x18000004L) != 0) {
                    ObservableBoolean viewmodelTransparentViewVisible = null;
                    boolean viewmodelTransparentViewVisibleGet = false;
                    if (viewmodel != null) {
                        // read viewmodel.transparentViewVisible
                        viewmodelTransparentViewVisible = viewmodel.getTransparentViewVisible();
                    }
                    updateRegistration(2, viewmodelTransparentViewVisible);
                    if (viewmodelTransparentViewVisible != null) {
                        viewmodelTransparentViewVisibleGet = viewmodelTransparentViewVisible.get();
                    }
                if((dirtyFlags & 0x18000004L) != 0) {
                    dirtyFlags |= viewmodelTransparentViewVisibleGet ? 0x1000000000L : 0x800000000L;
                }

                // read viewmodel.transparentViewVisible.get() ? View.VISIBLE : View.GONE
                viewmodelTransparentViewVisibleViewVISIBLEViewGONE = viewmodelTransparentViewVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18000008L) != 0) {
                    ObservableField<String> viewmodelUserIconUrlBgmView = null;
                    if (viewmodel != null) {
                        // read viewmodel.userIconUrlBgmView
                        viewmodelUserIconUrlBgmView = viewmodel.getUserIconUrlBgmView();
                    }
                    updateRegistration(3, viewmodelUserIconUrlBgmView);
                    if (viewmodelUserIconUrlBgmView != null) {
                        viewmodelUserIconUrlBgmViewGet = viewmodelUserIconUrlBgmView.get();
                    }
            }
            if ((dirtyFlags & 0x18000010L) != 0) {
                    ObservableField<String> viewmodelLiveProgressLabel = null;
                    if (viewmodel != null) {
                        // read viewmodel.liveProgressLabel
                        viewmodelLiveProgressLabel = viewmodel.getLiveProgressLabel();
                    }
                    updateRegistration(4, viewmodelLiveProgressLabel);
                    if (viewmodelLiveProgressLabel != null) {
                        viewmodelLiveProgressLabelGet = viewmodelLiveProgressLabel.get();
                    }
            }
            // The debug menu follows the same rule. The flag set to true gives View.VISIBLE, while
            // false or no field gives View.GONE.
            if ((dirtyFlags & 0x18000020L) != 0) {
                    ObservableBoolean viewmodelIsEnabledLiveShowStatusForDebug = null;
                    boolean viewmodelIsEnabledLiveShowStatusForDebugGet = false;
                    if (viewmodel != null) {
                        // read viewmodel.isEnabledLiveShowStatusForDebug
                        viewmodelIsEnabledLiveShowStatusForDebug = viewmodel.isEnabledLiveShowStatusForDebug();
                    }
                    updateRegistration(5, viewmodelIsEnabledLiveShowStatusForDebug);
                    if (viewmodelIsEnabledLiveShowStatusForDebug != null) {
                        viewmodelIsEnabledLiveShowStatusForDebugGet = viewmodelIsEnabledLiveShowStatusForDebug.get();
                    }
                if((dirtyFlags & 0x18000020L) != 0) {
                    dirtyFlags |= viewmodelIsEnabledLiveShowStatusForDebugGet ? 0x40000000L : 0x20000000L;
                }

                // read viewmodel.isEnabledLiveShowStatusForDebug.get() ? View.VISIBLE : View.GONE
                viewmodelIsEnabledLiveShowStatusForDebugViewVISIBLEViewGONE = viewmodelIsEnabledLiveShowStatusForDebugGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18000040L) != 0) {
                    ObservableField<SpannableStringBuilder> viewmodelBgmDescriptionLabel = null;
                    if (viewmodel != null) {
                        // read viewmodel.bgmDescriptionLabel
                        viewmodelBgmDescriptionLabel = viewmodel.getBgmDescriptionLabel();
                    }
                    updateRegistration(6, viewmodelBgmDescriptionLabel);
                    if (viewmodelBgmDescriptionLabel != null) {
                        viewmodelBgmDescriptionLabelGet = viewmodelBgmDescriptionLabel.get();
                    }
            }
            if ((dirtyFlags & 0x18000080L) != 0) {
                    ObservableField<String> viewmodelLabelForDebug = null;
                    if (viewmodel != null) {
                        // read viewmodel.labelForDebug
                        viewmodelLabelForDebug = viewmodel.getLabelForDebug();
                    }
                    updateRegistration(7, viewmodelLabelForDebug);
                    if (viewmodelLabelForDebug != null) {
                        viewmodelLabelForDebugGet = viewmodelLabelForDebug.get();
                    }
            }
            if ((dirtyFlags & 0x18000100L) != 0) {
                    ObservableField<Integer> viewmodelScrollPosition = null;
                    if (viewmodel != null) {
                        // read viewmodel.scrollPosition
                        viewmodelScrollPosition = viewmodel.getScrollPosition();
                    }
                    updateRegistration(8, viewmodelScrollPosition);
                    // A null or missing scroll position becomes 0, so scrollTo is called with
                    // position 0.
                    viewmodelScrollPositionSafeUnboxInt = ViewDataBinding.safeUnbox(viewmodelScrollPosition != null ? viewmodelScrollPosition.get() : null);
            }
            // Both meter observables are read and registered together because the single
            // setCountOfMeters call below needs both. A change to the size (0x200) or to the count
            // (0x20000) runs this block.
            if ((dirtyFlags & 0x18020200L) != 0) {
                    ObservableField<CountOfMetersSize> viewmodelCountOfMetersSize = null;
                    ObservableField<Integer> viewmodelCountOfMetersBgmView = null;
                    if (viewmodel != null) {
                        // read viewmodel.countOfMetersSize
                        viewmodelCountOfMetersSize = viewmodel.getCountOfMetersSize();
                        // read viewmodel.countOfMetersBgmView
                        viewmodelCountOfMetersBgmView = viewmodel.getCountOfMetersBgmView();
                    }
                    updateRegistration(9, viewmodelCountOfMetersSize);
                    updateRegistration(17, viewmodelCountOfMetersBgmView);
                    if (viewmodelCountOfMetersSize != null) {
                        viewmodelCountOfMetersSizeGet = viewmodelCountOfMetersSize.get();
                    }
                    // A null count becomes 0, while the size stays null when absent.
                    viewmodelCountOfMetersBgmViewSafeUnboxInt = ViewDataBinding.safeUnbox(viewmodelCountOfMetersBgmView != null ? viewmodelCountOfMetersBgmView.get() : null);
            }
            if ((dirtyFlags & 0x18000400L) != 0) {
                    ObservableField<String> viewmodelBackgroundImageUrl = null;
                    if (viewmodel != null) {
                        // read viewmodel.backgroundImageUrl
                        viewmodelBackgroundImageUrl = viewmodel.getBackgroundImageUrl();
                    }
                    updateRegistration(10, viewmodelBackgroundImageUrl);
                    if (viewmodelBackgroundImageUrl != null) {
                        viewmodelBackgroundImageUrlGet = viewmodelBackgroundImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x18000800L) != 0) {
                    ObservableField<Integer> viewmodelBgmVolumeSeekBarProgress = null;
                    if (viewmodel != null) {
                        // read viewmodel.bgmVolumeSeekBarProgress
                        viewmodelBgmVolumeSeekBarProgress = viewmodel.getBgmVolumeSeekBarProgress();
                    }
                    updateRegistration(11, viewmodelBgmVolumeSeekBarProgress);
                    // A null volume becomes 0. SeekBarBindingAdapter.setProgress applies a value
                    // only when it differs from the bar's current progress.
                    viewmodelBgmVolumeSeekBarProgressSafeUnboxInt = ViewDataBinding.safeUnbox(viewmodelBgmVolumeSeekBarProgress != null ? viewmodelBgmVolumeSeekBarProgress.get() : null);
            }
            if ((dirtyFlags & 0x18001000L) != 0) {
                    ObservableField<String> viewmodelSoundTitleReservationView = null;
                    if (viewmodel != null) {
                        // read viewmodel.soundTitleReservationView
                        viewmodelSoundTitleReservationView = viewmodel.getSoundTitleReservationView();
                    }
                    updateRegistration(12, viewmodelSoundTitleReservationView);
                    if (viewmodelSoundTitleReservationView != null) {
                        viewmodelSoundTitleReservationViewGet = viewmodelSoundTitleReservationView.get();
                    }
            }
            // The MemoBgmView handler is prepared here rather than in the handler block above,
            // because it is attached only together with the clickable flag derived from the
            // reservation type.
            if ((dirtyFlags & 0x18010000L) != 0) {
                    ObservableField<ReservationViewType> viewmodelCurrentReservationViewType = null;
                    ReservationViewType viewmodelCurrentReservationViewTypeGet = null;
                    if (viewmodel != null) {
                        if (mViewmodelOnClickMemoBgmViewAndroidViewViewOnClickListener == null) {
                            mViewmodelOnClickMemoBgmViewAndroidViewViewOnClickListener = new MemoBgmViewClickListener();
                        }
                        mViewmodelOnClickMemoBgmViewAndroidViewViewOnClickListenerValue = mViewmodelOnClickMemoBgmViewAndroidViewViewOnClickListener.setValue(viewmodel);
                        // read viewmodel.currentReservationViewType
                        viewmodelCurrentReservationViewType = viewmodel.getCurrentReservationViewType();
                    }
                    updateRegistration(16, viewmodelCurrentReservationViewType);
                    if (viewmodelCurrentReservationViewType != null) {
                        viewmodelCurrentReservationViewTypeGet = viewmodelCurrentReservationViewType.get();
                    }

                // The enum values are compared by identity. A null type matches none of the four,
                // so every reservation button below becomes GONE and the sound title is not
                // clickable.
                viewmodelCurrentReservationViewTypeMixReady = viewmodelCurrentReservationViewTypeGet == ReservationViewType.MixReady;
                viewmodelCurrentReservationViewTypeWaitingMicrophone = viewmodelCurrentReservationViewTypeGet == ReservationViewType.WaitingMicrophone;
                boolean viewmodelCurrentReservationViewTypeDefault = viewmodelCurrentReservationViewTypeGet == ReservationViewType.Default;
                boolean viewmodelCurrentReservationViewTypeReturnMicrophone = viewmodelCurrentReservationViewTypeGet == ReservationViewType.ReturnMicrophone;
                if((dirtyFlags & 0x18010000L) != 0) {
                    dirtyFlags |= viewmodelCurrentReservationViewTypeMixReady ? 0x400000000L : 0x200000000L;
                }
                if((dirtyFlags & 0x18010000L) != 0) {
                    if(viewmodelCurrentReservationViewTypeWaitingMicrophone) {
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if((dirtyFlags & 0x18010000L) != 0) {
                    dirtyFlags |= viewmodelCurrentReservationViewTypeDefault ? 0x400000000000L : 0x200000000000L;
                }
                if((dirtyFlags & 0x18010000L) != 0) {
                    dirtyFlags |= viewmodelCurrentReservationViewTypeReturnMicrophone ? 0x100000000L : 0x80000000L;
                }

                // each reservation button is shown only for its matching reservation view type
                viewmodelCurrentReservationViewTypeMixReadyViewVISIBLEViewGONE = viewmodelCurrentReservationViewTypeMixReady ? View.VISIBLE : View.GONE;
                viewmodelCurrentReservationViewTypeWaitingMicrophoneViewVISIBLEViewGONE = viewmodelCurrentReservationViewTypeWaitingMicrophone ? View.VISIBLE : View.GONE;
                viewmodelCurrentReservationViewTypeDefaultViewVISIBLEViewGONE = viewmodelCurrentReservationViewTypeDefault ? View.VISIBLE : View.GONE;
                viewmodelCurrentReservationViewTypeReturnMicrophoneViewVISIBLEViewGONE = viewmodelCurrentReservationViewTypeReturnMicrophone ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18002000L) != 0) {
                    ObservableField<String> viewmodelSoundSubtitleReservationView = null;
                    if (viewmodel != null) {
                        // read viewmodel.soundSubtitleReservationView
                        viewmodelSoundSubtitleReservationView = viewmodel.getSoundSubtitleReservationView();
                    }
                    updateRegistration(13, viewmodelSoundSubtitleReservationView);
                    if (viewmodelSoundSubtitleReservationView != null) {
                        viewmodelSoundSubtitleReservationViewGet = viewmodelSoundSubtitleReservationView.get();
                    }
            }
            if ((dirtyFlags & 0x18004000L) != 0) {
                    ObservableField<Boolean> viewmodelIsReservationViewVisible = null;
                    if (viewmodel != null) {
                        // read viewmodel.isReservationViewVisible
                        viewmodelIsReservationViewVisible = viewmodel.isReservationViewVisible();
                    }
                    updateRegistration(14, viewmodelIsReservationViewVisible);
                    // A null or missing field becomes false.
                    viewmodelIsReservationViewVisibleSafeUnboxBoolean = ViewDataBinding.safeUnbox(viewmodelIsReservationViewVisible != null ? viewmodelIsReservationViewVisible.get() : null);
                if((dirtyFlags & 0x18004000L) != 0) {
                    dirtyFlags |= viewmodelIsReservationViewVisibleSafeUnboxBoolean ? 0x4000000000L : 0x2000000000L;
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isReservationViewVisible.get()) ? View.VISIBLE : View.INVISIBLE
                viewmodelIsReservationViewVisibleSafeUnboxBooleanViewVISIBLEViewINVISIBLE = viewmodelIsReservationViewVisibleSafeUnboxBoolean ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x18008000L) != 0) {
                    ObservableField<Integer> viewmodelPlayButtonBgmViewRes = null;
                    if (viewmodel != null) {
                        // read viewmodel.playButtonBgmViewRes
                        viewmodelPlayButtonBgmViewRes = viewmodel.getPlayButtonBgmViewRes();
                    }
                    updateRegistration(15, viewmodelPlayButtonBgmViewRes);
                    // A null resource id becomes 0, and that 0 is passed to setSrcCompat as it is.
                    viewmodelPlayButtonBgmViewResSafeUnboxInt = ViewDataBinding.safeUnbox(viewmodelPlayButtonBgmViewRes != null ? viewmodelPlayButtonBgmViewRes.get() : null);
            }
            if ((dirtyFlags & 0x18040000L) != 0) {
                    ObservableField<String> viewmodelChannelVisitorCountLabel = null;
                    if (viewmodel != null) {
                        // read viewmodel.channelVisitorCountLabel
                        viewmodelChannelVisitorCountLabel = viewmodel.getChannelVisitorCountLabel();
                    }
                    updateRegistration(18, viewmodelChannelVisitorCountLabel);
                    if (viewmodelChannelVisitorCountLabel != null) {
                        viewmodelChannelVisitorCountLabelGet = viewmodelChannelVisitorCountLabel.get();
                    }
            }
            if ((dirtyFlags & 0x18080000L) != 0) {
                    ObservableField<String> viewmodelCommentText = null;
                    if (viewmodel != null) {
                        // read viewmodel.commentText
                        viewmodelCommentText = viewmodel.getCommentText();
                    }
                    updateRegistration(19, viewmodelCommentText);
                    if (viewmodelCommentText != null) {
                        viewmodelCommentTextGet = viewmodelCommentText.get();
                    }
            }
            if ((dirtyFlags & 0x18100000L) != 0) {
                    ObservableField<Integer> viewmodelBehaviorStateBgmView = null;
                    if (viewmodel != null) {
                        // read viewmodel.behaviorStateBgmView
                        viewmodelBehaviorStateBgmView = viewmodel.getBehaviorStateBgmView();
                    }
                    updateRegistration(20, viewmodelBehaviorStateBgmView);
                    // The bottom-sheet state arrives as an int, and a null value becomes 0 before
                    // it reaches setBehaviorState.
                    viewmodelBehaviorStateBgmViewSafeUnboxInt = ViewDataBinding.safeUnbox(viewmodelBehaviorStateBgmView != null ? viewmodelBehaviorStateBgmView.get() : null);
            }
            if ((dirtyFlags & 0x18200000L) != 0) {
                    ObservableField<String> viewmodelChannelTitleLabel = null;
                    if (viewmodel != null) {
                        // read viewmodel.channelTitleLabel
                        viewmodelChannelTitleLabel = viewmodel.getChannelTitleLabel();
                    }
                    updateRegistration(21, viewmodelChannelTitleLabel);
                    if (viewmodelChannelTitleLabel != null) {
                        viewmodelChannelTitleLabelGet = viewmodelChannelTitleLabel.get();
                    }
            }
            if ((dirtyFlags & 0x18400000L) != 0) {
                    ObservableField<Integer> viewmodelPlayBgmSeekBarProgress = null;
                    if (viewmodel != null) {
                        // read viewmodel.playBgmSeekBarProgress
                        viewmodelPlayBgmSeekBarProgress = viewmodel.getPlayBgmSeekBarProgress();
                    }
                    updateRegistration(22, viewmodelPlayBgmSeekBarProgress);
                    // This value is converted with IntUnboxingConverter.unbox rather than
                    // ViewDataBinding.safeUnbox. How null is handled is defined by that converter.
                    viewmodelPlayBgmSeekBarProgressUnboxInt = IntUnboxingConverter.unbox(viewmodelPlayBgmSeekBarProgress != null ? viewmodelPlayBgmSeekBarProgress.get() : null);
            }
            if ((dirtyFlags & 0x18800000L) != 0) {
                    ObservableField<String> viewmodelSoundTitleBgmView = null;
                    if (viewmodel != null) {
                        // read viewmodel.soundTitleBgmView
                        viewmodelSoundTitleBgmView = viewmodel.getSoundTitleBgmView();
                    }
                    updateRegistration(23, viewmodelSoundTitleBgmView);
                    if (viewmodelSoundTitleBgmView != null) {
                        viewmodelSoundTitleBgmViewGet = viewmodelSoundTitleBgmView.get();
                    }
            }
            if ((dirtyFlags & 0x19000000L) != 0) {
                    ObservableField<String> viewmodelChannelGiftPointLabel = null;
                    if (viewmodel != null) {
                        // read viewmodel.channelGiftPointLabel
                        viewmodelChannelGiftPointLabel = viewmodel.getChannelGiftPointLabel();
                    }
                    updateRegistration(24, viewmodelChannelGiftPointLabel);
                    if (viewmodelChannelGiftPointLabel != null) {
                        viewmodelChannelGiftPointLabelGet = viewmodelChannelGiftPointLabel.get();
                    }
            }
            if ((dirtyFlags & 0x1a000000L) != 0) {
                    ObservableList<Reservation> viewmodelReservations = null;
                    // Stays 0 when there is no list, which counts as empty. Example: 3
                    // reservations give 3 > 0, so the message is GONE; no list or 0 items give
                    // VISIBLE.
                    int reservationsSize = 0;
                    if (viewmodel != null) {
                        // read viewmodel.reservations
                        viewmodelReservations = viewmodel.getReservations();
                    }
                    updateRegistration(25, viewmodelReservations);
                    if (viewmodelReservations != null) {
                        reservationsSize = viewmodelReservations.size();
                    }

                // read viewmodel.reservations.size() > 0
                boolean reservationsSizeInt0 = reservationsSize > 0;
                if((dirtyFlags & 0x1a000000L) != 0) {
                    dirtyFlags |= reservationsSizeInt0 ? 0x100000000000L : 0x80000000000L;
                }

                // the empty message is hidden as soon as there is a reservation
                viewmodelReservationsSizeInt0ViewGONEViewVISIBLE = reservationsSizeInt0 ? View.GONE : View.VISIBLE;
            }
            // Mask 0x1c000000 is bit 26 for this field plus the view model and invalidate bits.
            if ((dirtyFlags & 0x1c000000L) != 0) {
                    ObservableField<Integer> viewmodelBehaviorStateReservationView = null;
                    if (viewmodel != null) {
                        // read viewmodel.behaviorStateReservationView
                        viewmodelBehaviorStateReservationView = viewmodel.getBehaviorStateReservationView();
                    }
                    updateRegistration(26, viewmodelBehaviorStateReservationView);
                    viewmodelBehaviorStateReservationViewSafeUnboxInt = ViewDataBinding.safeUnbox(viewmodelBehaviorStateReservationView != null ? viewmodelBehaviorStateReservationView.get() : null);
            }
        }
        // the sound title is clickable while waiting for the microphone or when ready to mix
        boolean soundTitleClickable = false;
        // Computed after the data block because it combines two flags set inside it. Both use the
        // same mask, so it only matters when the reservation type was read.
        if ((dirtyFlags & 0x18010000L) != 0) {
            // Examples: WaitingMicrophone gives true through the first branch, and MixReady gives
            // true through the second. Default, ReturnMicrophone and null give false.
            soundTitleClickable = viewmodelCurrentReservationViewTypeWaitingMicrophone ? true : viewmodelCurrentReservationViewTypeMixReady;
        }
        // batch finished
        if ((dirtyFlags & 0x18000000L) != 0) {
            // Every handler is reassigned on each view model change. With no view model each value
            // is null, so these views end up with no click handler.
            this.actionDisplayPointMenuRipple.setOnClickListener(mViewmodelOnClickDisplayPointMenuButtonAndroidViewViewOnClickListenerValue);
            this.actionShareRipple.setOnClickListener(mViewmodelOnClickShareAndroidViewViewOnClickListenerValue);
            this.bgmPlayButton.setOnClickListener(mViewmodelOnClickPlayButtonBgmViewAndroidViewViewOnClickListenerValue);
            this.close.setOnClickListener(mViewmodelOnClickCloseAndroidViewViewOnClickListenerValue);
            // Only the progress-changed callback is passed. The start, stop and attribute-changed
            // slots are null, so the volume bar has no inverse binding.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.faderVolumeSeekBar, null, null, mViewmodelOnProgressChangedFaderVolumeAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChangedValue, null);
            this.reserveViewAddMusicButton.setOnClickListener(mViewmodelOnClickAddMusicButtonAndroidViewViewOnClickListenerValue);
            this.reserveViewMixReadyButton.setOnClickListener(mViewmodelOnClickMixStartButtonAndroidViewViewOnClickListenerValue);
            this.reserveViewReturnMicButton.setOnClickListener(mViewmodelOnClickReturnMicrophoneButtonAndroidViewViewOnClickListenerValue);
            this.soundTitle.setOnClickListener(mViewmodelOnClickMemoBgmViewPlayingAndroidViewViewOnClickListenerValue);
            this.utadamaCountButton.setOnClickListener(mViewmodelOnClickDisplayUtadamaListButtonAndroidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {
            // One boolean drives both the point-menu button and the comment field, and
            // applyBottomMargin receives the same boolean for the snackbar container.
            this.actionDisplayPointMenuRipple.setVisibility(viewmodelIsReservationViewVisibleSafeUnboxBooleanViewVISIBLEViewINVISIBLE);
            this.comment.setVisibility(viewmodelIsReservationViewVisibleSafeUnboxBooleanViewVISIBLEViewINVISIBLE);
            CoordinatorLayoutBindingsKt.applyBottomMargin(this.snackbarLayout, viewmodelIsReservationViewVisibleSafeUnboxBoolean);
        }
        if ((dirtyFlags & 0x18000400L) != 0) {
            ImageBindingAdapters.loadUrl(this.backgroundImage, viewmodelBackgroundImageUrlGet);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {
            // Passing the SpannableStringBuilder itself keeps its styling on bgmDescription.
            TextViewBindingAdapter.setText(this.bgmDescription, viewmodelBgmDescriptionLabelGet);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {
            ImageBindingAdapters.setSrcCompat(this.bgmPlayButton, viewmodelPlayButtonBgmViewResSafeUnboxInt);
        }
        if ((dirtyFlags & 0x18400000L) != 0) {
            SeekBarBindingAdapter.setProgress(this.bgmProgress, viewmodelPlayBgmSeekBarProgressUnboxInt);
        }
        // Runs only on a full invalidation, such as the one the constructor schedules. Setting a
        // new view model does not repeat it, so the comment text watcher is installed once.
        if ((dirtyFlags & 0x10000000L) != 0) {
            ClickableBindingAdapter.setTouchDisabled(this.bgmProgress, true);
            // Installs commentandroidTextAttrChanged as the only text watcher callback on comment.
            // From then on every edit is copied into the bound commentText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.comment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentandroidTextAttrChanged);
            ClickableBindingAdapter.setTouchDisabled(this.meterLayout, true);
        }
        if ((dirtyFlags & 0x18100000L) != 0) {
            // bgmView and reservationView go through the same setBehaviorState adapter, each
            // driven by its own state field.
            BottomSheetBindingsKt.setBehaviorState(this.bgmView, viewmodelBehaviorStateBgmViewSafeUnboxInt);
        }
        if ((dirtyFlags & 0x18200000L) != 0) {
            TextViewBindingAdapter.setText(this.channelTitle, viewmodelChannelTitleLabelGet);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {
            RecyclerViewBindingsKt.scrollTo(this.chatTimeline, viewmodelScrollPositionSafeUnboxInt);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {
            // When the text differs, view.setText fires the watcher installed above, which writes
            // the text back into commentText. The following pass finds the same content and
            // setText returns early, which ends the cycle.
            TextViewBindingAdapter.setText(this.comment, viewmodelCommentTextGet);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {
            TextViewBindingAdapter.setText(this.debugLabel, viewmodelLabelForDebugGet);
        }
        if ((dirtyFlags & 0x18000020L) != 0) {
            this.debugMenu.setVisibility(viewmodelIsEnabledLiveShowStatusForDebugViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {
            TextViewBindingAdapter.setText(this.duration, viewmodelLiveProgressLabelGet);
        }
        if ((dirtyFlags & 0x1a000000L) != 0) {
            // The visibility was computed from the list size in the 0x1a000000 block.
            this.emptyReservationsMessage.setVisibility(viewmodelReservationsSizeInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {
            // A value that equals the current progress leaves the bar untouched, so the progress
            // callback is not triggered again.
            SeekBarBindingAdapter.setProgress(this.faderVolumeSeekBar, viewmodelBgmVolumeSeekBarProgressSafeUnboxInt);
        }
        if ((dirtyFlags & 0x19000000L) != 0) {
            TextViewBindingAdapter.setText(this.giftPoint, viewmodelChannelGiftPointLabelGet);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {
            this.mboundView2.setVisibility(viewmodelTransparentViewVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, viewmodelSoundTitleBgmViewGet);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {
            // One boolean decides the memo icon on both sound title views.
            TextViewBindingAdaptersKt.setMemoIconEnd(this.mboundView20, viewmodelIsMemoButtonVisibleSafeUnboxBoolean);
            TextViewBindingAdaptersKt.setMemoIconEnd(this.reservationViewSoundTitleText, viewmodelIsMemoButtonVisibleSafeUnboxBoolean);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {
            // The BGM view and the reservation view show the same user image, so both icons get
            // the same URL.
            ImageBindingAdapters.setCircleUserImageSmall(this.profileIcon, viewmodelUserIconUrlBgmViewGet);
            ImageBindingAdapters.setCircleUserImageSmall(this.reservationViewProfileIcon, viewmodelUserIconUrlBgmViewGet);
        }
        if ((dirtyFlags & 0x18020200L) != 0) {
            // Count and size are passed together. The count defaults to 0 and the size to null
            // when the fields are absent.
            RecordingIntensityBindings.setCountOfMeters(this.recordingIntensityLayout, viewmodelCountOfMetersBgmViewSafeUnboxInt, viewmodelCountOfMetersSizeGet);
        }
        if ((dirtyFlags & 0x1c000000L) != 0) {
            BottomSheetBindingsKt.setBehaviorState(this.reservationView, viewmodelBehaviorStateReservationViewSafeUnboxInt);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {
            TextViewBindingAdapter.setText(this.reservationViewSoundTitleText, viewmodelSoundTitleReservationViewGet);
        }
        if ((dirtyFlags & 0x18010000L) != 0) {
            // setOnClick sets the listener and then the clickable flag. Example: with type Default
            // the flag is false, so the title ignores taps even though the MemoBgmView handler is
            // attached.
            ViewBindingAdapter.setOnClick(this.reservationViewSoundTitleText, mViewmodelOnClickMemoBgmViewAndroidViewViewOnClickListenerValue, soundTitleClickable);
            this.reserveViewAddMusicButton.setVisibility(viewmodelCurrentReservationViewTypeDefaultViewVISIBLEViewGONE);
            this.reserveViewMixReadyButton.setVisibility(viewmodelCurrentReservationViewTypeMixReadyViewVISIBLEViewGONE);
            this.reserveViewReturnMicButton.setVisibility(viewmodelCurrentReservationViewTypeReturnMicrophoneViewVISIBLEViewGONE);
            this.reserveViewWaitingMicIcon.setVisibility(viewmodelCurrentReservationViewTypeWaitingMicrophoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {
            TextViewBindingAdapter.setText(this.reserveLabel, viewmodelSoundSubtitleReservationViewGet);
        }
        if ((dirtyFlags & 0x18000002L) != 0) {
            TextViewBindingAdapter.setText(this.utadamaCountButton, viewmodelChannelUtadamaCountLabelGet);
        }
        if ((dirtyFlags & 0x18040000L) != 0) {
            TextViewBindingAdapter.setText(this.visitor, viewmodelChannelVisitorCountLabelGet);
        }
    }
    // Listener Stub Implementations
    public static class DisplayPointMenuClickListener implements View.OnClickListener {
        /**
         * The target view model. A reused stub keeps pointing at whichever view model setValue
         * stored last.
         */
        public PublishRtmpViewModel value;

        /**
         * Returns null for a null view model, so the result can go straight into
         * setOnClickListener and remove the handler.
         */
        public DisplayPointMenuClickListener setValue(PublishRtmpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is not checked, so a tap needs setValue to have stored a non-null view model.
            // The binding only attaches the stub in that case.
            this.value.onClickDisplayPointMenuButton(view);
        }
    }

    /**
     * Attached to reserveViewAddMusicButton, which is visible only for the Default reservation
     * type.
     */
    public static class AddMusicClickListener implements View.OnClickListener {
        public PublishRtmpViewModel value;

        public AddMusicClickListener setValue(PublishRtmpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // The tapped view is passed to the view model along with the call.
            this.value.onClickAddMusicButton(view);
        }
    }

    /**
     * Attached to utadamaCountButton, whose label comes from channelUtadamaCountLabel.
     */
    public static class DisplayUtadamaListClickListener implements View.OnClickListener {
        public PublishRtmpViewModel value;

        public DisplayUtadamaListClickListener setValue(PublishRtmpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the tap to onClickDisplayUtadamaListButton on the stored view model.
            this.value.onClickDisplayUtadamaListButton(view);
        }
    }

    /**
     * Attached to reservationViewSoundTitleText through setOnClick with a clickable flag. It is
     * prepared in the reservation-type block, not with the other handlers.
     */
    public static class MemoBgmViewClickListener implements View.OnClickListener {
        public PublishRtmpViewModel value;

        public MemoBgmViewClickListener setValue(PublishRtmpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Taps arrive here only while the flag is true, that is for the WaitingMicrophone and
            // MixReady types.
            this.value.onClickMemoBgmView(view);
        }
    }

    /**
     * Attached to soundTitle without any clickable flag, so its handler follows only the view
     * model.
     */
    public static class MemoBgmViewPlayingClickListener implements View.OnClickListener {
        public PublishRtmpViewModel value;

        public MemoBgmViewPlayingClickListener setValue(PublishRtmpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClickMemoBgmViewPlaying(view);
        }
    }

    /**
     * Attached to bgmPlayButton, whose image comes from playButtonBgmViewRes.
     */
    public static class PlayButtonBgmViewClickListener implements View.OnClickListener {
        public PublishRtmpViewModel value;

        public PlayButtonBgmViewClickListener setValue(PublishRtmpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClickPlayButtonBgmView(view);
        }
    }

    /**
     * Attached to reserveViewReturnMicButton, which is visible only for the ReturnMicrophone type.
     */
    public static class ReturnMicrophoneClickListener implements View.OnClickListener {
        public PublishRtmpViewModel value;

        public ReturnMicrophoneClickListener setValue(PublishRtmpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClickReturnMicrophoneButton(view);
        }
    }

    /**
     * Attached to actionShareRipple.
     */
    public static class ShareClickListener implements View.OnClickListener {
        public PublishRtmpViewModel value;

        public ShareClickListener setValue(PublishRtmpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClickShare(view);
        }
    }

    /**
     * Attached to reserveViewMixReadyButton, which is visible only for the MixReady type.
     */
    public static class MixStartButtonClickListener implements View.OnClickListener {
        public PublishRtmpViewModel value;

        public MixStartButtonClickListener setValue(PublishRtmpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClickMixStartButton(view);
        }
    }

    /**
     * Attached to close. With no view model the button has no handler.
     */
    public static class CloseClickListener implements View.OnClickListener {
        public PublishRtmpViewModel value;

        public CloseClickListener setValue(PublishRtmpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClickClose(view);
        }
    }

    /**
     * Adapts the SeekBarBindingAdapter progress callback for faderVolumeSeekBar. Unlike the click
     * stubs, its value field is private.
     */
    public static class OnProgressChangedImpl implements SeekBarBindingAdapter.OnProgressChanged {
        private PublishRtmpViewModel value;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // fromUser is forwarded as it is. It is false when the binding moves the bar through
            // setProgress, which lets the view model tell those moves apart from user drags.
            this.value.onProgressChangedFaderVolume(seekBar, progress, fromUser);
        }

        public OnProgressChangedImpl setValue(PublishRtmpViewModel value) {
            this.value = value;
            // Same contract as the click stubs: it returns null for a null view model, so no
            // progress callback is installed.
            return value == null ? null : this;
        }
    }
}
