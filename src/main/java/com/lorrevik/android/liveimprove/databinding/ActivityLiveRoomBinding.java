/*
 * Wraps the live room screen's layout in one object that holds a direct reference to each view the
 * screen needs. The inflate methods build the view tree from R.layout.activity_live_room and pass
 * its root to bind. bind looks up each required child by ID, one after another, and builds the
 * binding only when every lookup succeeds. If any lookup fails, it throws and names the missing
 * ID, so a caller never gets a binding with only some of its views. Callers then use the public
 * final fields for individual views and getRoot for the whole tree.
 */
package com.lorrevik.android.liveimprove.databinding;

import com.lorrevik.android.liveimprove.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.liveimprove.view.BroadcastersView;

/**
 * Holds 28 child views plus the root; all are final and set once in the constructor, so the
 * references stay fixed for the life of the binding.
 */
public final class ActivityLiveRoomBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same object that was passed to
     * bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView addCandidate;

    @NonNull
    public final ImageView addSetlist;

    @NonNull
    public final ImageView backgroundImage;

    /**
     * Typed as plain View, so any view class carrying this ID in the layout is accepted without a
     * cast failure.
     */
    @NonNull
    public final View backgroundImageCover;

    /**
     * The lookup result is assigned to this custom type, so the element with this ID in the layout
     * must be a BroadcastersView or a subclass.
     */
    @NonNull
    public final BroadcastersView broadcasterView;

    @NonNull
    public final ImageView candidateBtn;

    @NonNull
    public final TextView candidateCount;

    /**
     * A FrameLayout rather than a button, so click handling for closing is attached to this
     * container.
     */
    @NonNull
    public final FrameLayout close;

    @NonNull
    public final EditText commentEditText;

    @NonNull
    public final RecyclerView commentRecyclerView;

    @NonNull
    public final TextView deliveryTime;

    @NonNull
    public final ImageView deliveryTimeIcon;

    @NonNull
    public final TextView listenerCount;

    @NonNull
    public final ImageView listenerCountIcon;

    @NonNull
    public final LottieAnimationView lottieMatchView;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final ImageView muteBtn;

    @NonNull
    public final TextView nowPlaying;

    @NonNull
    public final ImageView openGiftMenu;

    @NonNull
    public final ConstraintLayout playingMusicLayout;

    @NonNull
    public final TextView playingMusicTitle;

    @NonNull
    public final TextView roomName;

    @NonNull
    public final ImageView shareBtn;

    /**
     * A CoordinatorLayout, which gives a Snackbar anchored here the coordinator behaviour that a
     * plain layout lacks.
     */
    @NonNull
    public final CoordinatorLayout snackbarLayout;

    @NonNull
    public final StatusBarView statusBarView;

    @NonNull
    public final TextView utadamaCount;

    @NonNull
    public final LinearLayout utadamaCountLayout;

    @NonNull
    public final ImageView volumeBtn;

    /**
     * Private, so instances come only from bind, after every lookup has returned non-null. Many
     * parameters share a type, such as the ten ImageViews, so swapping two arguments in the call
     * from bind would still compile but would wire the wrong view to a field.
     */
    private ActivityLiveRoomBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView addCandidate, @NonNull ImageView addSetlist,
            @NonNull ImageView backgroundImage, @NonNull View backgroundImageCover,
            @NonNull BroadcastersView broadcasterView, @NonNull ImageView candidateBtn,
            @NonNull TextView candidateCount, @NonNull FrameLayout close,
            @NonNull EditText commentEditText, @NonNull RecyclerView commentRecyclerView,
            @NonNull TextView deliveryTime, @NonNull ImageView deliveryTimeIcon,
            @NonNull TextView listenerCount, @NonNull ImageView listenerCountIcon,
            @NonNull LottieAnimationView lottieMatchView, @NonNull LottieAnimationView lottieView,
            @NonNull ImageView muteBtn, @NonNull TextView nowPlaying,
            @NonNull ImageView openGiftMenu, @NonNull ConstraintLayout playingMusicLayout,
            @NonNull TextView playingMusicTitle, @NonNull TextView roomName,
            @NonNull ImageView shareBtn, @NonNull CoordinatorLayout snackbarLayout,
            @NonNull StatusBarView statusBarView, @NonNull TextView utadamaCount,
            @NonNull LinearLayout utadamaCountLayout, @NonNull ImageView volumeBtn) {
        this.rootView = rootView;
        this.addCandidate = addCandidate;
        this.addSetlist = addSetlist;
        this.backgroundImage = backgroundImage;
        this.backgroundImageCover = backgroundImageCover;
        this.broadcasterView = broadcasterView;
        this.candidateBtn = candidateBtn;
        this.candidateCount = candidateCount;
        this.close = close;
        this.commentEditText = commentEditText;
        this.commentRecyclerView = commentRecyclerView;
        this.deliveryTime = deliveryTime;
        this.deliveryTimeIcon = deliveryTimeIcon;
        this.listenerCount = listenerCount;
        this.listenerCountIcon = listenerCountIcon;
        this.lottieMatchView = lottieMatchView;
        this.lottieView = lottieView;
        this.muteBtn = muteBtn;
        this.nowPlaying = nowPlaying;
        this.openGiftMenu = openGiftMenu;
        this.playingMusicLayout = playingMusicLayout;
        this.playingMusicTitle = playingMusicTitle;
        this.roomName = roomName;
        this.shareBtn = shareBtn;
        this.snackbarLayout = snackbarLayout;
        this.statusBarView = statusBarView;
        this.utadamaCount = utadamaCount;
        this.utadamaCountLayout = utadamaCountLayout;
        this.volumeBtn = volumeBtn;
    }

    /**
     * Returns the stored root rather than building anything; an activity normally passes this to
     * setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach step, so the root's layout parameters from the XML are
     * not resolved against any container.
     */
    @NonNull
    public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes the parent to the inflater so the root's layout parameters are built for that
     * container, but always with attach set to false. With attach set to true, LayoutInflater
     * returns the parent instead of the layout's root, and bind would then be given the wrong
     * view.
     */
    @NonNull
    public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_live_room, parent, false);
        // Attaching is done by hand after inflation. Passing attachToParent as true with a null
        // parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Reuses bind, so an inflated layout is checked for missing views exactly as an existing
        // view tree would be.
        return bind(root);
    }

    /**
     * Searches the descendants of rootView for each ID in a fixed order and stops at the first one
     * not found. The local id always holds the ID being tried, so after a break it names the
     * failing view. For example, if all views before candidate_count exist but it does not, six
     * lookups succeed, the seventh returns null, and the exception names candidate_count; later
     * IDs are never checked.
     */
    @NonNull
    public static ActivityLiveRoomBinding bind(@NonNull View rootView) {
        int id;
        // This labelled block is the single exit for every missing view. Each break skips the
        // return and falls through to the error code below the block.
        missingId: {
            id = R.id.add_candidate;
            // findChildViewById is generic, so this assignment inserts a cast. A view with the
            // right ID but the wrong class throws ClassCastException here instead of the
            // missing-ID error.
            ImageView addCandidate = ViewBindings.findChildViewById(rootView, id);
            if (addCandidate == null) {
                break missingId;
            }

            id = R.id.add_setlist;
            ImageView addSetlist = ViewBindings.findChildViewById(rootView, id);
            if (addSetlist == null) {
                break missingId;
            }

            id = R.id.background_image;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.background_image_cover;
            View backgroundImageCover = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImageCover == null) {
                break missingId;
            }

            id = R.id.broadcaster_view;
            BroadcastersView broadcasterView = ViewBindings.findChildViewById(rootView, id);
            if (broadcasterView == null) {
                break missingId;
            }

            id = R.id.candidate_btn;
            ImageView candidateBtn = ViewBindings.findChildViewById(rootView, id);
            if (candidateBtn == null) {
                break missingId;
            }

            id = R.id.candidate_count;
            TextView candidateCount = ViewBindings.findChildViewById(rootView, id);
            if (candidateCount == null) {
                break missingId;
            }

            id = R.id.close;
            FrameLayout close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.comment_edit_text;
            EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
            if (commentEditText == null) {
                break missingId;
            }

            id = R.id.comment_recycler_view;
            RecyclerView commentRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (commentRecyclerView == null) {
                break missingId;
            }

            id = R.id.delivery_time;
            TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTime == null) {
                break missingId;
            }

            id = R.id.delivery_time_icon;
            ImageView deliveryTimeIcon = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTimeIcon == null) {
                break missingId;
            }

            id = R.id.listener_count;
            TextView listenerCount = ViewBindings.findChildViewById(rootView, id);
            if (listenerCount == null) {
                break missingId;
            }

            id = R.id.listener_count_icon;
            ImageView listenerCountIcon = ViewBindings.findChildViewById(rootView, id);
            if (listenerCountIcon == null) {
                break missingId;
            }

            id = R.id.lottie_match_view;
            LottieAnimationView lottieMatchView = ViewBindings.findChildViewById(rootView, id);
            if (lottieMatchView == null) {
                break missingId;
            }

            id = R.id.lottie_view;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.mute_btn;
            ImageView muteBtn = ViewBindings.findChildViewById(rootView, id);
            if (muteBtn == null) {
                break missingId;
            }

            id = R.id.now_playing;
            TextView nowPlaying = ViewBindings.findChildViewById(rootView, id);
            if (nowPlaying == null) {
                break missingId;
            }

            id = R.id.open_gift_menu;
            ImageView openGiftMenu = ViewBindings.findChildViewById(rootView, id);
            if (openGiftMenu == null) {
                break missingId;
            }

            id = R.id.playing_music_layout;
            ConstraintLayout playingMusicLayout = ViewBindings.findChildViewById(rootView, id);
            if (playingMusicLayout == null) {
                break missingId;
            }

            id = R.id.playing_music_title;
            TextView playingMusicTitle = ViewBindings.findChildViewById(rootView, id);
            if (playingMusicTitle == null) {
                break missingId;
            }

            id = R.id.room_name;
            TextView roomName = ViewBindings.findChildViewById(rootView, id);
            if (roomName == null) {
                break missingId;
            }

            id = R.id.share_btn;
            ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
            if (shareBtn == null) {
                break missingId;
            }

            id = R.id.snackbar_layout;
            CoordinatorLayout snackbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (snackbarLayout == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.utadama_count;
            TextView utadamaCount = ViewBindings.findChildViewById(rootView, id);
            if (utadamaCount == null) {
                break missingId;
            }

            id = R.id.utadama_count_layout;
            LinearLayout utadamaCountLayout = ViewBindings.findChildViewById(rootView, id);
            if (utadamaCountLayout == null) {
                break missingId;
            }

            id = R.id.volume_btn;
            ImageView volumeBtn = ViewBindings.findChildViewById(rootView, id);
            if (volumeBtn == null) {
                break missingId;
            }

            // Reached only when all 28 lookups returned a view. The cast requires the layout's top
            // element to be a ConstraintLayout, or it throws ClassCastException.
            return new ActivityLiveRoomBinding((ConstraintLayout) rootView, addCandidate,
                    addSetlist, backgroundImage, backgroundImageCover, broadcasterView,
                    candidateBtn, candidateCount, close, commentEditText, commentRecyclerView,
                    deliveryTime, deliveryTimeIcon, listenerCount, listenerCountIcon,
                    lottieMatchView, lottieView, muteBtn, nowPlaying, openGiftMenu,
                    playingMusicLayout, playingMusicTitle, roomName, shareBtn, snackbarLayout,
                    statusBarView, utadamaCount, utadamaCountLayout, volumeBtn);
        }
        // Turns the numeric ID into its resource name, in the package:id/entry form, so the
        // message says which view is missing rather than giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so it leaves inflate or bind without a throws clause
        // and stops screen setup at once.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
