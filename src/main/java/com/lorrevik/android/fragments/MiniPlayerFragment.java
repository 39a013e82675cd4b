/*
 * Shows a compact player bar with title, subtitle, artwork, a play/pause glyph and a progress
 * slider, and keeps it in step with the MediaControllerCompat held by the host activity.
 * onConnectedMediaBrowser reads the current metadata and playback state and registers mCallback,
 * and onStop unregisters it. While registered, the callback feeds updateMetadata and
 * updatePlaybackState. While playing, a single-thread scheduler posts updateProgress to the
 * Handler once a second, reading position and duration from MusicService. Pausing, stopping or a
 * slider drag cancels that schedule. Tapping the bar asks the PlayerCallbackListener to open the
 * full player.
 */
package com.lorrevik.android.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.lorrevik.android.R;
import com.lorrevik.android.interfaces.MediaBrowserListener;
import com.lorrevik.android.network.converter.MediaMetadataCompatConverter;
import com.lorrevik.android.service.MusicService;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.ViewAnimationUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class MiniPlayerFragment extends AbstractFragment implements MediaBrowserListener {

    @BindView(R.id.img_pnl_media_play)
    TextView mPlayPause;

    @BindView(R.id.txt_pnl_song_title)
    TextView mSongTitle;

    @BindView(R.id.txt_pnl_song_desc)
    TextView mArtist;

    @BindView(R.id.img_pnl_profile_pic)
    ImageView mArtwork;

    @BindView(R.id.slider_bottom)
    SeekBar mSlider;

    @BindView(R.id.player_bar_view)
    RelativeLayout mPlayerBarView;

    /**
     * Upper bound for the slider range: updateProgress caps the max at 90 and scales longer tracks
     * onto it, and onStopTrackingTouch falls back to it when the max is 0 so it never divides by
     * zero.
     */
    private static final int SEEK_BAR_MAX_VALUE = 90;

    private Unbinder mUnBinder;

    /**
     * Time in ms between progress ticks once the schedule is running.
     */
    private static final long PROGRESS_UPDATE_INTERNAL = 1000;

    /**
     * Short delay before the first tick, so the bar moves soon after playback starts instead of a
     * full second later.
     */
    private static final long PROGRESS_UPDATE_INITIAL_INTERVAL = 100;

    /**
     * Bound to the Looper of the thread that builds the fragment; ticks from the scheduler thread
     * go through it so the views are touched on that thread.
     */
    @NonNull
    private Handler mHandler = new Handler();

    /**
     * One worker thread fires the ticks; onDestroyView shuts it down, and after that
     * scheduleSeekbarUpdate schedules nothing.
     */
    @NonNull
    private final ScheduledExecutorService mExecutorService = Executors.newSingleThreadScheduledExecutor();

    /**
     * Handle to the running tick schedule; null until the first schedule and kept, cancelled,
     * afterwards.
     */
    private ScheduledFuture<?> mScheduleFuture;

    private final Runnable mUpdateProgressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    @Nullable
    private PlayerCallbackListener mPlayerCallbackListener = null;

    /**
     * Registered in onConnectedMediaBrowser and removed in onStop; null metadata is dropped here
     * and again in updateMetadata.
     */
    private final MediaControllerCompat.Callback mCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            if (metadata != null) {
                updateMetadata(metadata);
            }
        }

        @Override
        public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
            updatePlaybackState(state);
        }
    };

    /**
     * Automatic ticks stop while the user drags so they don't fight the thumb; on release the
     * slider fraction is turned into a seek position.
     */
    private SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            stopSeekbarUpdate();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int progress = seekBar.getProgress();

            int max = seekBar.getMax();
            if (max == 0) {
                max = SEEK_BAR_MAX_VALUE;
            }
            // Scales progress/max onto the service duration, e.g. progress 45 of max 90 with
            // getDuration() 200000 gives 200000 / 2 = 100000.
            int seekPosition = progress * MusicService.getInstance().getDuration() / max;
            MediaControllerCompat controllerCompat = MediaControllerCompat.getMediaController(getActivity());
            if (controllerCompat != null) {
                controllerCompat.getTransportControls().seekTo(seekPosition);
                // Ticks resume only when a controller was found and the seek was sent.
                scheduleSeekbarUpdate();
            }
        }
    };

    public MiniPlayerFragment() {
        // Required
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.custom_mini_player_layout, container, false);
        mUnBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts with the 90-step range and an empty bar until metadata and progress supply real
        // values.
        mSlider.setMax(SEEK_BAR_MAX_VALUE);
        mSlider.setProgress(0);
        mSlider.setOnSeekBarChangeListener(mSeekBarChangeListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any pending artwork load into mArtwork before the views are unbound.
        Glide.with(mArtwork.getContext().getApplicationContext()).clear(mArtwork);
        stopSeekbarUpdate();
        // Shut down before unbind so no new ticks get scheduled; a tick already queued on mHandler
        // is caught by updateProgress's mSlider null check.
        mExecutorService.shutdown();
        mUnBinder.unbind();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The controller is looked up through the activity, so a detached fragment skips
        // unregistering.
        if (getActivity() == null) {
            return;
        }

        MediaControllerCompat mediaControllerCompat = MediaControllerCompat.getMediaController(getActivity());

        if (mediaControllerCompat != null) {
            mediaControllerCompat.unregisterCallback(mCallback);
        }
    }

    /**
     * Toggles playback based on the controller's current state; with no activity, controller or
     * state the tap does nothing.
     */
    @OnClick(R.id.linear_right_button)
    void onClickImgPnlMediaPlay(View view) {
        if (getActivity() == null) {
            return;
        }

        MediaControllerCompat controllerCompat = MediaControllerCompat.getMediaController(getActivity());
        if (controllerCompat == null) {
            return;
        }

        PlaybackStateCompat stateObj = controllerCompat.getPlaybackState();
        if (stateObj == null) {
            return;
        }

        final MediaControllerCompat.TransportControls controls = controllerCompat.getTransportControls();
        // Playing pauses and stops ticks; paused, stopped or error plays and restarts them; any
        // other state, such as buffering or connecting, is ignored.
        switch (stateObj.getState()) {
            case PlaybackStateCompat.STATE_PLAYING:
                controls.pause();
                stopSeekbarUpdate();
                break;
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_ERROR:
                controls.play();
                scheduleSeekbarUpdate();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.click_layout)
    void onClickPlayerMain() {
        if (mPlayerCallbackListener != null) {
            mPlayerCallbackListener.openPlayer();
        }
    }

    /**
     * On connection the UI is first synced with the controller's current metadata and state, then
     * mCallback is registered for later changes.
     */
    @Override
    public void onConnectedMediaBrowser() {
        if (getActivity() == null) {
            return;
        }

        final MediaControllerCompat controllerCompat = MediaControllerCompat.getMediaController(getActivity());
        if (controllerCompat != null) {
            updateMetadata(controllerCompat.getMetadata());
            updatePlaybackState(controllerCompat.getPlaybackState());
            controllerCompat.registerCallback(mCallback);
        }
    }

    /**
     * Cancels any existing schedule first so at most one tick stream runs: first tick after 100
     * ms, then one every 1000 ms.
     */
    private void scheduleSeekbarUpdate() {
        stopSeekbarUpdate();
        if (!mExecutorService.isShutdown()) {
            mScheduleFuture = mExecutorService.scheduleAtFixedRate(
                    new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the scheduler thread, so the UI work is posted to mHandler
                            // instead of running here.
                            mHandler.post(mUpdateProgressTask);
                        }
                    }, PROGRESS_UPDATE_INITIAL_INTERVAL,
                    PROGRESS_UPDATE_INTERNAL, TimeUnit.MILLISECONDS);
        }
    }

    private void stopSeekbarUpdate() {
        if (mScheduleFuture != null) {
            // cancel(false) lets a tick that is already running finish and stops later ones; a
            // post already queued on mHandler still runs.
            mScheduleFuture.cancel(false);
        }
    }

    private void updateMetadata(MediaMetadataCompat metadata) {
        if (getActivity() == null) {
            return;
        }

        if (metadata == null) {
            return;
        }

        mSongTitle.setText(metadata.getDescription().getTitle());
        mArtist.setText(metadata.getDescription().getSubtitle());

        // Artwork is decoded at 128 dp square, center-cropped, with a placeholder shown first and
        // a fade-in on arrival.
        int artworkSize = AppUtils.dpToPx(128, getResources());
        Glide.with(getActivity())
                .asBitmap()
                .load(metadata.getDescription().getIconUri())
                .override(artworkSize, artworkSize)
                .centerCrop()
                .placeholder(R.drawable.ic_feed_placeholder)
                .transition(GenericTransitionOptions.with(ViewAnimationUtils.sFadeInObject))
                .into(mArtwork);

        // A metadata duration of 0 falls back to MusicService's duration converted from ms to
        // whole seconds, e.g. 185000 ms gives 185; a non-zero metadata value is used unchanged.
        int duration;
        if (metadata.getLong(
                MediaMetadataCompatConverter.METADATA.DURATION.getMetadataKey()) == 0) {
            duration = (int) TimeUnit.MILLISECONDS.toSeconds(MusicService.getInstance().getDuration());
        } else {
            duration = (int) metadata.getLong(
                    MediaMetadataCompatConverter.METADATA.DURATION.getMetadataKey());
        }
        // This max holds only until the next updateProgress, which recomputes it from the service
        // duration.
        mSlider.setMax(duration);
    }

    private void updatePlaybackState(PlaybackStateCompat state) {
        if (getActivity() == null) {
            return;
        }

        if (state == null) {
            return;
        }

        // Playing shows the pause glyph and starts ticking. Buffering shows a grey play glyph and
        // leaves the schedule as it is. Any other state shows a black play glyph, stops the ticks
        // and refreshes the progress once, so the bar shows where playback stopped.
        if (state.getState() == PlaybackStateCompat.STATE_PLAYING) {
            changeImageToPauseToBlack();
            scheduleSeekbarUpdate();
        } else if (state.getState() == PlaybackStateCompat.STATE_BUFFERING) {
            changeImageToPlayToGrey();
        } else {
            changeImageToPlayToBlack();
            stopSeekbarUpdate();
            updateProgress();
        }
    }

    /**
     * These three helpers set text, tag and colour together; the tag holds the drawable id that
     * matches the glyph, and the grey variant differs only in colour.
     */
    private void changeImageToPauseToBlack() {
        mPlayPause.setTypeface(AppUtils.sTtfNana2);
        mPlayPause.setText("\uE723");
        mPlayPause.setTag(R.drawable.media_pause);
        mPlayPause.setTextColor(AppUtils.getColor(getContext(), R.color.grey_424242));
    }

    private void changeImageToPlayToBlack() {
        mPlayPause.setTypeface(AppUtils.sTtfNana2);
        mPlayPause.setText("\uE719");
        mPlayPause.setTag(R.drawable.media_play);
        mPlayPause.setTextColor(AppUtils.getColor(getContext(), R.color.grey_424242));
    }

    private void changeImageToPlayToGrey() {
        mPlayPause.setTypeface(AppUtils.sTtfNana2);
        mPlayPause.setText("\uE719");
        mPlayPause.setTag(R.drawable.media_play);
        mPlayPause.setTextColor(AppUtils.getColor(getContext(), R.color.grey_9e9e9e));
    }

    /**
     * Runs on mHandler's thread; the null check covers ticks delivered after the views were
     * unbound.
     */
    private void updateProgress() {
        if (mSlider != null) {
            // Max is the duration in whole seconds, capped at 90: a 60 s track gets max 60, a 300
            // s track gets 90.
            int max = (int) TimeUnit.MILLISECONDS.toSeconds(MusicService.getInstance().getDuration());
            if (max < SEEK_BAR_MAX_VALUE) {
                mSlider.setMax(max);
            } else {
                mSlider.setMax(SEEK_BAR_MAX_VALUE);
            }

            int position = (int) TimeUnit.MILLISECONDS.toSeconds(MusicService.getInstance().getCurrentPosition());
            // Zero, negative, and int-ceiling positions reset the bar to 0. Otherwise the position
            // in seconds is scaled onto the bar's max; for example, 30000 ms gives 30 on a 60 s track.
            if (position > 0 && position < Integer.MAX_VALUE) {
                // On a 300 s track, 150 s maps to 150 * 90 / 300 = 45; the long cast keeps
                // position * max from overflowing int.
                mSlider.setProgress(max > 0 ? (int) ((long) position * mSlider.getMax() / max) : 0);
            } else {
                mSlider.setProgress(0);
            }
        }
    }

    /**
     * Exposes bound views to the host; both are null once onDestroyView has unbound them.
     */
    public RelativeLayout getPlayerBarView() {
        return mPlayerBarView;
    }

    public SeekBar getSlider() {
        return mSlider;
    }

    /**
     * Nullable; with no listener set, taps on the bar do nothing.
     */
    public void setPlayerCallbackListener(@Nullable PlayerCallbackListener playerCallbackListener) {
        mPlayerCallbackListener = playerCallbackListener;
    }

    /**
     * Implemented by the host to open the full player when the bar is tapped.
     */
    public interface PlayerCallbackListener {
        void openPlayer();
    }
}
