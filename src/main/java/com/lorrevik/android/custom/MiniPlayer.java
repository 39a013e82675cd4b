/*
 * A compact player bar that inflates its own layout, binds its child views once inflation finishes
 * and drops them when detached. A host feeds it MediaMetadataCompat for title, artist and artwork,
 * and PlaybackStateCompat to switch the play and next icons. While the state is playing, a
 * single-thread scheduler ticks every 10 ms and posts updateProgress to the Handler, so the slider
 * moves on that Handler's thread. Taps go to a PlayerCallback, gated by its ClickThrottle. release
 * shuts the scheduler down for good.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.os.Handler;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.lorrevik.android.data.R;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.ClickThrottle;
import com.bumptech.glide.Glide;
import unnamed.DateTimeUtils;
import com.lorrevik.android.player.utils.QueueHelper;
import unnamed.ConnectivityNetworkChecker;

public class MiniPlayer extends LinearLayout {
  @BindView(R.id.media_album_art_view) ImageView mArtwork;
  @BindView(R.id.media_song_title_view) TextView mSongTitle;
  @BindView(R.id.media_artist_view) TextView mArtist;
  @BindView(R.id.media_play_pause_view) ImageView mPlayPauseButton;
  @BindView(R.id.media_skip_next_view) ImageView mNextButton;
  @BindView(R.id.player_progress_slider) SeekBar mSlider;
  @BindView(R.id.player_bar_view) RelativeLayout mPlayerBarView;
  /**
   * Non-null only between onFinishInflate and onDetachedFromWindow. The update methods use it as
   * the sign that the bound views exist.
   */
  private Unbinder unbinder = null;
  /**
   * Created with no Looper argument, so it posts to the looper of the thread that constructs the
   * view.
   */
  private Handler handler = new Handler();
  private final ScheduledExecutorService scheduler
      = Executors.newSingleThreadScheduledExecutor();
  /**
   * Holds the latest state from updatePlaybackState, which updateProgress and updateMetadata read.
   * It is null until the first state arrives and again after release.
   */
  private PlaybackStateCompat playbackState = null;
  private ScheduledFuture<?> progressTask;
  private final Runnable progressUpdater = new Runnable() {
    @Override public void run() {
      updateProgress();
    }
  };
  private PlayerCallback callback = null;

  public interface PlayerCallback {
    void onPlayerMainClicked();

    void onPlayPauseClicked();

    void onNextClicked();

    void seekTo(int progress);

    ClickThrottle getClickThrottle();
  }

  private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {
      stopProgressTimer();
    }

    @Override public void onStopTrackingTouch(SeekBar seekBar) {
      if (callback == null) {
        return;
      }
      callback.seekTo(seekBar.getProgress());
    }
  };

  public MiniPlayer(Context context) {
    super(context);
    initView();
  }

  public MiniPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public MiniPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  @OnClick(R.id.player_main) void onClickPlayerMain() {
    if (callback == null) {
      return;
    }
    // A tap while isThrottled reports true is ignored. Otherwise start() is called before the
    // click is forwarded.
    if (callback.getClickThrottle().isThrottled()) {
      return;
    }
    callback.getClickThrottle().start();
    callback.onPlayerMainClicked();
  }

  @OnClick(R.id.media_play_pause_view) void onClickMediaPlayPause(View view) {
    if (callback == null) {
      return;
    }
    if (callback.getClickThrottle().isThrottled()) {
      return;
    }
    callback.getClickThrottle().start();
    callback.onPlayPauseClicked();
  }

  /**
   * A long press restarts the track: it seeks to 0 through the callback and resets the slider at
   * once, rather than waiting for the next progress tick. Returning true consumes the long click,
   * even when there is no callback.
   */
  @OnLongClick(R.id.media_play_pause_view)
  boolean onLongClickMediaPlayPause() {
    if (callback == null) {
      return true;
    }
    callback.seekTo(0);
    mSlider.setProgress(0);
    return true;
  }

  @OnClick(R.id.media_skip_next_view) void onClickMediaNext(View view) {
    if (callback == null) {
      return;
    }
    // Checked before the throttle, so taps while offline don't start it.
    if (!ConnectivityNetworkChecker.create(getContext()).isNetworkAvailable()) {
      return;
    }
    if (callback.getClickThrottle().isThrottled()) {
      return;
    }
    callback.getClickThrottle().start();
    callback.onNextClicked();
  }

  private void initView() {
    // In the layout editor the layout is not inflated, so the view stays empty there.
    if (isInEditMode()) {
      return;
    }
    LayoutInflater.from(getContext()).inflate(R.layout.fragment_player_bar, this, true);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Binding waits for onFinishInflate because the views inflated in initView must exist first.
    // resetProgress needs mSlider, so it follows the bind.
    unbinder = ButterKnife.bind(this);
    resetProgress();
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (unbinder == null) {
      return;
    }
    unbinder.unbind();
    unbinder = null;
  }

  public void resetProgress() {
    mSlider.setMax(90000);
    mSlider.setProgress(0);
  }

  public void release() {
    stopProgressTimer();
    playbackState = null;
    // shutdown is permanent. Any later startProgressTimer call returns at its isShutdown check, so
    // resumeProgressUpdates has no effect after release.
    scheduler.shutdown();
  }

  public void resumeProgressUpdates() {
    startProgressTimer();
  }

  public void pauseProgressUpdates() {
    stopProgressTimer();
  }

  public void updateMetadata(MediaMetadataCompat metadata) {
    if (unbinder == null) {
      return;
    }
    if (metadata == null) {
      return;
    }
    if (getContext() == null) {
      return;
    }
    mSongTitle.setText(metadata.getDescription().getTitle());
    mArtist.setText(metadata.getDescription().getSubtitle());

    final int iconSize = getResources().getDimensionPixelSize(R.dimen.glide_large_icon_width_dp);

    Glide.with(mArtwork)
        .asBitmap()
        .load(metadata.getDescription().getIconUri())
        .override(iconSize, iconSize)
        .centerCrop()
        .placeholder(R.drawable.ic_feed_placeholder)
        .into(mArtwork);

    if (playbackState == null) {
      return;
    }

    // The slider max here is the buffered position without the 90000 cap, which the next
    // updateProgress call applies again.
    int duration =
        (int) playbackState.getBufferedPosition();

    mSlider.setMax(duration);
  }

  public void updatePlaybackState(PlaybackStateCompat state) {
    if (unbinder == null) {
      return;
    }
    if (state == null) {
      return;
    }
    // The state is stored before the icon updates because updatePlayButton can call
    // updateProgress, which reads it.
    playbackState = state;

    updatePlayButton(state);

    updateNextButton(state);

  }

  private void updatePlayButton(PlaybackStateCompat state) {
    // Playing shows the stop icon and starts ticking. Buffering shows the pause icon and freezes
    // the slider. Any other state shows the play icon, stops the timer and runs one last
    // updateProgress so the slider rests at the current position.
    if (state.getState() == PlaybackStateCompat.STATE_PLAYING) {
      setStopImage();
      startProgressTimer();
    } else if (state.getState() == PlaybackStateCompat.STATE_BUFFERING) {
      setPauseImage();
      stopProgressTimer();
    } else {
      setPlayImage();
      stopProgressTimer();
      updateProgress();
    }
  }

  private void updateNextButton(PlaybackStateCompat state) {
    if (QueueHelper.hasNext(state)){
      setNextEnabledImage();
    } else {
      setNextDisabledImage();
    }
  }


  private void setPlayImage() {
    mPlayPauseButton.setImageResource(R.drawable.ic_miniplayer_play_on_dd000000_28dp);
  }

  private void setPauseImage() {
    mPlayPauseButton.setImageResource(R.drawable.ic_miniplayer_play_off_60000000_28dp);
  }

  private void setStopImage() {
    mPlayPauseButton.setImageResource(R.drawable.ic_miniplayer_stop_on_dd000000_28dp);
  }

  private void setNextEnabledImage() {
    mNextButton.setImageResource(R.drawable.ic_miniplayer_next_on_dd000000_28dp);
  }
  private void setNextDisabledImage() {
    mNextButton.setImageResource(R.drawable.ic_miniplayer_next_off_60000000_28dp);
  }

  public void updateProgress() {
    // Ticks can still arrive when the views are not bound, so a missing slider ends the update.
    if (mSlider == null) {
      return;
    }
    if (playbackState == null) {
      return;
    }
    int duration = (int) playbackState.getBufferedPosition();
    final int max = 90000;

    // For example, a buffered position of 120000 gives a max of 90000. A position of 45000 then
    // sets progress to 45000, while 95000 or any value at or below 0 sets progress to 0.
    if (duration >= max) {
      duration = max;
    }
    mSlider.setMax(duration);


    int currentPlaybackPosition = (int) DateTimeUtils.getPlaybackPosition(playbackState);

    if (currentPlaybackPosition > 0 && currentPlaybackPosition <= max) {
      mSlider.setProgress(currentPlaybackPosition);
    } else {
      mSlider.setProgress(0);
    }
  }

  private void startProgressTimer() {
    // Stopping first keeps at most one scheduled task; without it, each playing state would add
    // another 10 ms ticker.
    stopProgressTimer();
    if (scheduler.isShutdown()) {
      return;
    }
    // The scheduler thread only posts, and updateProgress itself runs on the Handler's thread,
    // where the views may be touched. The first tick comes after 100 ms.
    progressTask = scheduler.scheduleAtFixedRate(new Runnable() {
      @Override public void run() {
        handler.post(progressUpdater);
      }
    }, 100, 10, TimeUnit.MILLISECONDS);
  }

  private void stopProgressTimer() {
    if (progressTask == null) {
      return;
    }
    // cancel(false) lets a running tick finish, and a post already queued on the Handler still
    // runs once. progressTask keeps the cancelled future, and a later cancel on it has no effect.
    progressTask.cancel(false);
  }

  public void setPlayerCallbackListener(PlayerCallback callback) {
    this.callback = callback;
  }

  @OnTouch(R.id.player_progress_slider)
  boolean onTouchSlider(View v, MotionEvent event) {
    // Consumes every touch so the slider only displays progress.
    return true;
  }

}
