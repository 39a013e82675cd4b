/*
 * Keeps a media-style playback notification in step with a media session and turns taps on its
 * buttons into transport commands. The constructor builds six package-scoped broadcast
 * PendingIntents and resolves a session controller from the service's token. start() takes a
 * snapshot of metadata and state, registers the controller callback and this receiver, and posts a
 * first notification in the foreground. Each art load, state change or transition then re-posts
 * under one id through createNotification. onReceive maps button broadcasts to transportControls
 * behind debounce and state checks, and tracks screen off and on so it can push lock-screen state
 * and blurred art to the service. stop() and release() undo registration and foreground.
 */
package com.lorrevik.android.helper;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.GlideException;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.activities.SetupActivity;
import com.lorrevik.android.data.R;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.util.PreventTapImpl;
import com.lorrevik.android.model.CustomTransportControlAction;

import unnamed.NotificationChannels;
import com.bumptech.glide.Glide;
import jp.wasabeef.glide.transformations.BlurTransformation;
import com.lorrevik.android.player.utils.QueueHelper;
import jp.wasabeef.glide.transformations.gpu.BrightnessFilterTransformation;
import com.bumptech.glide.request.RequestListener;
import unnamed.AppLogger;
import unnamed.MediaPlaybackController;
import unnamed.AdSchedulers;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import unnamed.ErrorLogger;
import unnamed.FeedMetadataMapper;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Extends BroadcastReceiver so it can receive its own notification button broadcasts itself; it is
 * registered in start() and unregistered in stop().
 */
public class MediaNotificationManager extends BroadcastReceiver {
  private static final String TAG = MediaNotificationManager.class.getName();

  /**
   * The single id used for the foreground start, every notify and the cancel, so each new post
   * replaces the previous notification.
   */
  private static final int NOTIFICATION_ID = 412;
  private final Context context;
  private final NotificationManager notificationManager;

  /**
   * The last session token seen; updateMediaController compares the service's current token with
   * it to decide whether to rebuild mediaController.
   */
  private MediaSessionCompat.Token mediaToken;
  private MediaControllerCompat mediaController;
  private MediaControllerCompat.TransportControls transportControls;

  /**
   * Both stay null until start() or a controller callback fills them; createNotification builds
   * only the default notification while either is missing.
   */
  @Nullable private PlaybackStateCompat playbackState = null;
  @Nullable private MediaMetadataCompat metadata = null;

  /**
   * All six share request code 100 but use distinct actions, so the system keeps them as separate
   * PendingIntents rather than overwriting one another.
   */
  private final PendingIntent pausePendingIntent;
  private final PendingIntent playPendingIntent;
  private final PendingIntent prevPendingIntent;
  private final PendingIntent nextPendingIntent;
  private final PendingIntent repeatPendingIntent;
  private final PendingIntent stopPendingIntent;
  /**
   * Debounce for prev and next taps; isSkipBlocked both checks it and arms it.
   */
  private PreventTapImpl preventTap;
  /**
   * True only between start() and stop(); the asynchronous art callbacks read it so that nothing
   * is posted after stop().
   */
  private boolean isRegistered = false;
  /**
   * Mirrors whether foreground was requested, so repeated start or stop requests are no-ops.
   */
  private boolean isForeground = false;
  /**
   * Set by SCREEN_OFF and cleared by USER_PRESENT; setAlbumArt pushes art to the service only
   * while this is true.
   */
  private boolean isScreenOff = false;
  /**
   * True between beginTransition and endTransition; it dims prev, next and play and blocks their
   * commands.
   */
  private boolean isTransitioning = false;
  private boolean useSetupActivity = false;
  private boolean artworkEnabled = true;

  @Nullable
  private MediaPlaybackController mediaService;

  /**
   * The controller is resolved first from the service's session token; with a null service,
   * updateMediaController returns at once and no controller is created.
   */
  public MediaNotificationManager(Context context, @Nullable MediaPlaybackController mediaService)
      throws RemoteException {
    this.context = context;
    this.mediaService = mediaService;
    updateMediaController();

    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    preventTap = new PreventTapImpl();

    String pkg = context.getPackageName();

    // FLAG_IMMUTABLE satisfies the mutability requirement of newer Android versions, and
    // FLAG_UPDATE_CURRENT reuses an existing matching intent.
    int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    // setPackage limits each broadcast to this app, which the not-exported receiver registration
    // in start() relies on.
    pausePendingIntent = PendingIntent.getBroadcast(context, 100,
        new Intent("com.lorrevik.android.pause").setPackage(pkg), flag);
    playPendingIntent = PendingIntent.getBroadcast(context, 100,
        new Intent("com.lorrevik.android.play").setPackage(pkg), flag);
    prevPendingIntent = PendingIntent.getBroadcast(context, 100,
        new Intent("com.lorrevik.android.prev").setPackage(pkg), flag);
    nextPendingIntent = PendingIntent.getBroadcast(context, 100,
        new Intent("com.lorrevik.android.next").setPackage(pkg), flag);
    repeatPendingIntent = PendingIntent.getBroadcast(context, 100,
        new Intent("com.lorrevik.android.repeat").setPackage(pkg), flag);
    stopPendingIntent = PendingIntent.getBroadcast(context, 100,
        new Intent("com.lorrevik.android.stop").setPackage(pkg), flag);

    // Clears any notification left behind by an earlier instance before the first post; a failure
    // is only logged.
    try {
      notificationManager.cancelAll();
    } catch (Exception e) {
      AppLogger.log(TAG, "Failed to call cancelAll: ", e);
    }
  }

  /**
   * Order matters: an active debounce blocks at once, but otherwise the debounce is armed before
   * the state checks, so a tap that is rejected for a null state, a transition or an error state
   * still opens a new debounce window.
   */
  private boolean isSkipBlocked() {
    if (preventTap.isPrevented()) {
      return true;
    }
    preventTap.preventTapButtons();
    if (playbackState == null) {
      return true;
    }
    if (isTransitioning) {
      return true;
    }
    return playbackState.getState() == PlaybackStateCompat.STATE_ERROR;
  }

  /**
   * The flag is set before the null check, so with no service it still reads as foreground until
   * stopForeground clears it.
   */
  public void startForeground(int id, Notification notification) {
    if (isForeground) {
      return;
    }
    isForeground = true;
    if (mediaService == null) {
      return;
    }
    mediaService.startForegroundAndService(id, notification);
  }

  /**
   * Does nothing if already started or if artwork is disabled. Metadata and state are read before
   * the first post so that createNotification can build the full media notification instead of the
   * default one.
   */
  public void start() {
    if (!isRegistered && artworkEnabled) {
      metadata = mediaController.getMetadata();
      playbackState = mediaController.getPlaybackState();

      mediaController.registerCallback(controllerCallback);

      IntentFilter filter = new IntentFilter();
      filter.addAction("com.lorrevik.android.next");
      filter.addAction("com.lorrevik.android.pause");
      filter.addAction("com.lorrevik.android.play");
      filter.addAction("com.lorrevik.android.prev");
      filter.addAction("com.lorrevik.android.repeat");
      filter.addAction("com.lorrevik.android.stop");
      filter.addAction(Intent.ACTION_USER_PRESENT);
      filter.addAction(Intent.ACTION_SCREEN_OFF);
      // On API 33 and above a runtime receiver must declare its export state;
      // RECEIVER_NOT_EXPORTED fits, because every broadcast it expects is either package-scoped or
      // sent by the system.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
      } else {
        context.registerReceiver(this, filter);
      }

      // isRegistered is still false while createNotification runs here, so setOngoingState leaves
      // the ongoing flag unset and calls stopForeground, which is a no-op because isForeground is
      // still false; isRegistered is set right after so later posts are accepted.
      startForeground(NOTIFICATION_ID, createNotification(null));
      isRegistered = true;

      // A square, center-cropped artwork load; success goes to bitmapTarget and failure to
      // glideListener, which re-posts with the placeholder.
      if (metadata != null && metadata.getDescription() != null) {
        final int largeIconWidth = context.getResources()
            .getDimensionPixelSize(R.dimen.glide_large_icon_width_dp);
        Glide.with(context).asBitmap().load(metadata.getDescription().getIconUri())
            .override(largeIconWidth, largeIconWidth)
            .centerCrop()
            .listener(glideListener)
            .into(bitmapTarget);
      }
    }
  }

  /**
   * The counterpart of startForeground: the flag is cleared even when there is no service to tell.
   */
  public void stopForeground(boolean removeNotification) {
    if (!isForeground) {
      return;
    }
    isForeground = false;
    if (mediaService == null) {
      return;
    }
    mediaService.stopForeground(removeNotification);
  }

  /**
   * Clears isRegistered first, so any Glide load still in flight stops posting. unregisterReceiver
   * throws IllegalArgumentException for a receiver that is not registered, which is swallowed.
   */
  public void stop() {
    if (!isRegistered) {
      return;
    }
    isRegistered = false;

    mediaController.unregisterCallback(controllerCallback);

    try {
      notificationManager.cancel(NOTIFICATION_ID);
      context.unregisterReceiver(this);
    } catch (IllegalArgumentException ex) {
      // ignore if the receiver is not registered.
    }
    stopForeground(true);
  }

  /**
   * Returning false from both callbacks lets Glide go on with its normal target handling; on a
   * failure the notification is re-posted with the placeholder instead of keeping stale art.
   */
  private final RequestListener<Bitmap> glideListener = new RequestListener<Bitmap>() {
    @Override public boolean onLoadFailed(@Nullable GlideException e1, Object model,
        Target<Bitmap> target, boolean isFirstResource) {
      if (isRegistered) {
        notificationManager.notify(NOTIFICATION_ID, createNotification(null));  //  null if failed
      }
      return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
        DataSource dataSource, boolean isFirstResource) {
      return false;
    }
  };

  /**
   * One shared target: reusing it makes Glide clear the earlier request on it, so a metadata
   * change supersedes an art load still in flight for the previous item.
   */
  private final SimpleTarget<Bitmap> bitmapTarget = new SimpleTarget<Bitmap>() {

    @Override public void onResourceReady(@NonNull Bitmap resource,
        @Nullable Transition<? super Bitmap> transition) {
      if (!isRegistered) {
        return;
      }
      notificationManager.notify(NOTIFICATION_ID, createNotification(resource));
    }
  };

  /**
   * Ignores null metadata and keeps the previous value; otherwise it stores the new metadata and
   * reloads the art, which re-posts the notification.
   */
  private final MediaControllerCompat.Callback controllerCallback = new MediaControllerCompat.Callback() {
    @Override
    public void onMetadataChanged(MediaMetadataCompat mediaMetadata) {
      if (mediaMetadata == null || mediaMetadata.getDescription() == null) {
        return;
      }
      metadata = mediaMetadata;
      final int largeIconWidth = context.getResources()
          .getDimensionPixelSize(R.dimen.glide_large_icon_width_dp);
      Glide.with(context).asBitmap().load(metadata.getDescription().getIconUri())
          .override(largeIconWidth, largeIconWidth)
          .centerCrop()
          .listener(glideListener)
          .into(bitmapTarget);
    }

    // The state is stored before anything else so that stop() and later builds see it. STOPPED or
    // NONE, or disabled artwork, tears the notification down.
    @Override
    public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
      playbackState = state;
      if (!artworkEnabled || state.getState() == PlaybackStateCompat.STATE_STOPPED
          || state.getState() == PlaybackStateCompat.STATE_NONE) {
        stop();
        return;
      }

      // Button state refreshes only through this art reload, so while metadata is null a state
      // change does not re-post the notification.
      if (metadata != null && metadata.getDescription() != null) {
        final int largeIconWidth = context.getResources()
            .getDimensionPixelSize(R.dimen.glide_large_icon_width_dp);
        Glide.with(context).asBitmap().load(metadata.getDescription().getIconUri())
            .override(largeIconWidth, largeIconWidth)
            .centerCrop()
            .listener(glideListener)
            .into(new SimpleTarget<Bitmap>() {
              @Override public void onResourceReady(@NonNull Bitmap resource,
                  Transition<? super Bitmap> transition) {
                if (!isRegistered) {
                  return;
                }
                notificationManager.notify(NOTIFICATION_ID, createNotification(resource));
              }
            });
      }
    }

    // The session owner dropped its session; re-reading the token lets updateMediaController swap
    // to a new controller if one exists.
    @Override
    public void onSessionDestroyed() {
      super.onSessionDestroyed();
      try {
        updateMediaController();
      } catch (RemoteException e) {
        String msg = String.format("%s RemoteException onSessionDestroyed", e.getMessage());
        ErrorLogger.report(new Exception(msg));
      }
    }
  };

  /**
   * The media id is captured as a key so that setAlbumArt can reject the result if the track
   * changed while the full-screen blurred image was loading.
   */
  private void loadAlbumArt(MediaMetadataCompat mediaMetadata) {
    if (mediaMetadata == null || mediaMetadata.getDescription() == null) {
      return;
    }
    final String key = mediaMetadata.getDescription().getMediaId();
    if (key == null) {
      return;
    }
    Uri uri = mediaMetadata.getDescription().getIconUri();

    // Sized to the screen, not the icon, blurred and with a brightness filter.
    Glide.with(context).asBitmap().load(uri)
        .override(AdSchedulers.getScreenWidth(), AdSchedulers.getScreenHeight())
        .transform(new BlurTransformation(10, 5),
            new BrightnessFilterTransformation(0.1f))
        .into(new SimpleTarget<Bitmap>() {
          @Override public void onResourceReady(@NonNull Bitmap resource,
              Transition<? super Bitmap> transition) {
            setAlbumArt(key, resource, mediaMetadata);
          }
        });
  }

  /**
   * Update the state based on a change on the session token. Called either when we are running for
   * the first time or when the media session owner has destroyed the session.
   */
  private void updateMediaController() throws RemoteException {
    // With no service the current controller and token are kept unchanged.
    if (mediaService == null) {
      return;
    }
    MediaSessionCompat.Token token = mediaService.getSessionToken();

    // A rebuild happens only when the token changes: for example, first call null to T creates a
    // controller, a repeat with T does nothing, and T to U rebuilds.
    if ((mediaToken == null && token != null) ||
        (mediaToken != null && !mediaToken.equals(token))) {

      // The old controller is unregistered before the swap so that a dead session stops calling
      // back.
      if (mediaController != null) {
        mediaController.unregisterCallback(controllerCallback);
      }
      mediaToken = token;

      if (mediaToken == null) {
        return;
      }

      mediaController = new MediaControllerCompat(context, mediaToken);
      transportControls = mediaController.getTransportControls();

      // The callback is re-registered only if start() already ran; otherwise start() registers it
      // itself.
      if (isRegistered) {
        mediaController.registerCallback(controllerCallback);
      }
    }
  }

  /**
   * Adds four actions in a fixed order, repeat (0), prev (1), play/pause (2), next (3);
   * setShowActionsInCompactView(1, 2, 3) in createNotification depends on that order. A disabled
   * button gets a dimmed icon and a null intent, so tapping it does nothing.
   */
  private void addActions(final NotificationCompat.Builder notificationBuilder) {
    //  repeat action
    notificationBuilder.addAction(new NotificationCompat.Action(
        UserPreferences.getInstance(context).getPlayerRepeatMode().getIconRes(),
        context.getString(R.string.lbl_title_repeat),
        repeatPendingIntent));

    //  skip
    if (!QueueHelper.hasPrevious(playbackState) || isTransitioning) {
      //  Disabled action button
      notificationBuilder.addAction(R.drawable.ic_back_off_3dffffff_24dp,
          context.getString(R.string.label_previous), null);
    } else {
      notificationBuilder.addAction(R.drawable.ic_back_on_ffffff_24dp,
          context.getString(R.string.label_previous), prevPendingIntent);
    }

    int playPauseButton;
    // playbackState is dereferenced here without a check; createNotification, the only caller, has
    // already returned early when it is null.
    boolean isPlaying = playbackState.getState() == PlaybackStateCompat.STATE_PLAYING;
    boolean isBuffering = playbackState.getState() == PlaybackStateCompat.STATE_BUFFERING
        || isTransitioning;
    String label;
    PendingIntent intent;
    // Precedence is playing, then buffering or transitioning, then idle: for example BUFFERING
    // yields a dimmed play with no intent, while PAUSED yields an active play.
    if (isPlaying) {
      label = context.getString(R.string.label_pause);
      playPauseButton = R.drawable.ic_pause_ffffff_24dp;
      intent = pausePendingIntent;
    } else if (isBuffering) {
      label = context.getString(R.string.label_play);
      playPauseButton = R.drawable.ic_play_off_3dffffff_24dp;
      intent = null;
    } else {
      label = context.getString(R.string.label_play);
      playPauseButton = R.drawable.ic_play_ffffff_24dp;
      intent = playPendingIntent;
    }
    notificationBuilder.addAction(new NotificationCompat.Action(playPauseButton, label, intent));

    //  skip
    if (!QueueHelper.hasNext(playbackState) || isTransitioning) {
      //  Disabled action button
      notificationBuilder.addAction(R.drawable.ic_next_off_3dffffff_24dp,
          context.getString(R.string.label_next), null);
    } else {
      notificationBuilder.addAction(R.drawable.ic_next_on_ffffff_24dp,
          context.getString(R.string.label_next), nextPendingIntent);
    }
  }

  /**
   * Both transition methods re-post through reloadAlbumArt so the dimmed buttons appear and clear
   * immediately.
   */
  public void beginTransition() {
    isTransitioning = true;
    reloadAlbumArt();
  }

  public void endTransition() {
    isTransitioning = false;
    reloadAlbumArt();
  }

  /**
   * Opens SetupActivity or MainActivity depending on useSetupActivity, with the extra
   * from=notification. Request code 100 with FLAG_UPDATE_CURRENT means rebuilds reuse one
   * PendingIntent.
   */
  private PendingIntent createContentIntent() {
    Intent openUI = new Intent(Intent.ACTION_MAIN);
    openUI.addCategory(Intent.CATEGORY_LAUNCHER);
    openUI.putExtra("from", "notification");
    openUI.setClassName(context.getPackageName(), getActivityClassName());
    openUI.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    return PendingIntent.getActivity(context, 100, openUI, flag);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    if (action == null) {
      return;
    }

    try {
      NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      if (this.context == null) {
        notificationManager.cancelAll();
      }
    } catch (Exception e) {
      AppLogger.log(TAG, "Failed to call cancelAll: ", e);
    }

    // Prev and next pass through the debounced isSkipBlocked, play and pause through isPlayBlocked
    // with no debounce, and stop and repeat are always forwarded.
    switch (action) {
      case "com.lorrevik.android.next":
        if (isSkipBlocked()) {
          return;
        }
        transportControls.skipToNext();
        break;
      case "com.lorrevik.android.pause":
        if (isPlayBlocked()) {
          return;
        }
        transportControls.pause();
        break;
      case "com.lorrevik.android.play":
        if (isPlayBlocked()) {
          return;
        }
        transportControls.play();
        break;
      case "com.lorrevik.android.prev":
        if (isSkipBlocked()) {
          return;
        }
        transportControls.skipToPrevious();
        break;
      case "com.lorrevik.android.repeat":
        // The stored repeat mode advances first, and its enum ordinal is then sent to the session,
        // so the preference and the player stay in step.
        UserPreferences.getInstance(context).setNextPlayerRepeatMode();
        transportControls.setRepeatMode(UserPreferences
            .getInstance(this.context).getPlayerRepeatMode().ordinal());
        break;
      case "com.lorrevik.android.stop":
        transportControls.stop();
        break;
      case Intent.ACTION_USER_PRESENT:
        isScreenOff = false;
        sendLockScreenState(false);
        break;
      // On screen off the service is told it is on the lock screen, and a blurred full-screen art
      // load begins for the current metadata.
      case Intent.ACTION_SCREEN_OFF:
        isScreenOff = true;
        sendLockScreenState(true);
        loadAlbumArt(metadata);
        break;
    }
  }

  /**
   * Fallback notification to make sure having a valid notification during session
   */
  private Notification createDefaultNotification() {
    // On API 26 and above a channel must exist before posting, so the channels are created on
    // every build.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannels.createChannels(context);
    }
    String channelId = context.getString(R.string.music_channel_id);
    final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
    // Auto-cancel and not ongoing, so the user can dismiss this fallback.
    builder.setContentIntent(createContentIntent())
        .setSmallIcon(R.drawable.ic_nana)
        .setAutoCancel(true)
        .setOngoing(false)
        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        .setContentTitle(context.getString(com.mintegral.adapter.R.string.app_name))
        .setContentText(context.getString(R.string.lbl_title_on_listening));
    return builder.build();
  }

  /**
   * Create a new {@link Notification} for the current metadata and playback state.
   *
   * @param bitmap The album image, or null for the placeholder.
   */
  private Notification createNotification(@Nullable Bitmap bitmap) {
    // Needs metadata, a description and a playback state; without any one of them it returns the
    // plain default notification.
    if (metadata == null
        || metadata.getDescription() == null
        || playbackState == null) {
      return createDefaultNotification();
    }
    // A null bitmap, from the first post or a failed load, falls back to the placeholder drawable.
    if (bitmap == null) {
      bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_feed_placeholder);
    }
    final MediaDescriptionCompat description = metadata.getDescription();
    // The title is wrapped in bold colored HTML and rendered with Html.fromHtml when set as the
    // content title.
    final String format = "<font color=#89000000><b>%s</b></font>";
    String title = String.format(format, description.getTitle());

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannels.createChannels(context);
    }
    String channelId = context.getString(R.string.music_channel_id);
    final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
    addActions(builder);

    // The compact view shows prev, play/pause and next. The cancel button and the delete intent
    // both send the stop broadcast, so dismissing the notification stops playback.
    final androidx.media.app.NotificationCompat.MediaStyle mediaStyle =
        new androidx.media.app.NotificationCompat.MediaStyle()
        .setShowActionsInCompactView(1, 2, 3)
        .setShowCancelButton(true)
        .setCancelButtonIntent(stopPendingIntent)
        .setMediaSession(mediaToken);
    builder.setStyle(mediaStyle)
        .setDeleteIntent(stopPendingIntent)
        .setColor(ContextCompat.getColor(context, R.color.red_dd316e))
        .setColorized(true)
        .setSmallIcon(R.drawable.ic_nana)
        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        .setOnlyAlertOnce(true)
        .setUsesChronometer(false)
        .setShowWhen(false)
        // Set the Notification UI parameters
        .setContentIntent(createContentIntent())
        .setContentTitle(Html.fromHtml(title))
        .setContentText(description.getSubtitle())
        .setLargeIcon(bitmap);
    if (description.getDescription() != null) {
      builder.setSubText(description.getDescription());
    }
    // The notification is cancelable unless it is playing.
    setOngoingState(builder);

    return builder.build();
  }

  /**
   * Make the notification ongoing only while playing.
   */
  private void setOngoingState(NotificationCompat.Builder builder) {
    // Ongoing only while registered and playing, for example PAUSED gives a swipeable
    // notification. Without a state, or before registration, it drops foreground instead, a side
    // effect that runs during the build.
    if (playbackState != null && isRegistered) {
      builder.setOngoing(playbackState.getState() == PlaybackStateCompat.STATE_PLAYING);
    } else {
      // Without playback state or when stopped, the Notification can be deleted.
      stopForeground(true);
    }
  }

  /**
   * Release resource
   */
  public void release() {
    // Dropping the service afterwards makes startForeground, stopForeground and
    // updateMediaController return early from then on.
    stop();
    mediaService = null;
  }

  public void setUseSetupActivity(boolean useSetupActivity) {
    this.useSetupActivity = useSetupActivity;
  }

  /**
   * While false, start() does nothing, and any playback state change calls stop().
   */
  public void setArtworkEnabled(boolean artworkEnabled) {
    this.artworkEnabled = artworkEnabled;
  }

  private String getActivityClassName() {
    if (useSetupActivity) {
      return SetupActivity.class.getName();
    }
    return MainActivity.class.getName();
  }

  /**
   * The same checks as isSkipBlocked, but without the debounce.
   */
  private boolean isPlayBlocked() {
    if (playbackState == null) {
      return true;
    }
    if (isTransitioning) {
      return true;
    }
    return playbackState.getState() == PlaybackStateCompat.STATE_ERROR;
  }

  /**
   * A fresh target on every call, so these reloads are never cleared by the shared bitmapTarget
   * loads or by each other.
   */
  private void reloadAlbumArt() {
    if (metadata == null || metadata.getDescription() == null) {
      return;
    }
    final int largeIconWidth = context.getResources()
        .getDimensionPixelSize(R.dimen.glide_large_icon_width_dp);
    Glide.with(context).asBitmap().load(metadata.getDescription().getIconUri())
        .override(largeIconWidth, largeIconWidth)
        .centerCrop()
        .listener(glideListener)
        .into(new SimpleTarget<Bitmap>() {

          @Override public void onResourceReady(@NonNull Bitmap resource,
              Transition<? super Bitmap> transition) {
            if (!isRegistered) {
              return;
            }
            notificationManager.notify(NOTIFICATION_ID, createNotification(resource));
          }
        });
  }

  /**
   * The enum's key serves as both the custom action name and the bundle key carrying the boolean.
   */
  private void sendLockScreenState(boolean isLockScreen) {
    final Bundle bundle = new Bundle();
    final CustomTransportControlAction action = CustomTransportControlAction.IS_LOCK_SCREEN;
    bundle.putBoolean(action.getKey(), isLockScreen);
    transportControls.sendCustomAction(action.getKey(), bundle);
  }

  /**
   * Update metadata with album art
   *
   * @param key   media id the album art was loaded for
   */
  private void setAlbumArt(String key, Bitmap bitmap, MediaMetadataCompat oldMetadata) {
    // Art is pushed only while the screen is off; after USER_PRESENT, late results are dropped.
    if (!isScreenOff) {
      //  Only screen off case
      return;
    }
    if (metadata == null || metadata.getDescription() == null) {
      return;
    }
    if (mediaService == null) {
      return;
    }
    final String currentArt = metadata.getDescription().getMediaId();
    if (currentArt == null) {
      return;
    }
    // Drops a stale result: if loading began for id a but the current metadata is now b, nothing
    // is sent.
    if (!key.equals(currentArt)) {
      return;
    }
    // Copies the metadata the load began from and adds the bitmap under the album-art key, then
    // hands the result to the service.
    MediaMetadataCompat newMetadata = new MediaMetadataCompat.Builder(oldMetadata)
        .putBitmap(FeedMetadataMapper.MetadataKey.ALBUM_ART.getMetadataKey(), bitmap)
        .build();
    //  Updated metadata
    mediaService.updateMetadataForAlbumArt(newMetadata);
  }
}
