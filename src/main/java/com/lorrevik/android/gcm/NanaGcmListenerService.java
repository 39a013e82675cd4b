/*
 * Receives push messages and hands each one to the Pinpoint notification client. It posts its own
 * system notification when the client returns a result other than NOT_HANDLED or
 * NOTIFICATION_OPENED. The notification is built from keys under the pinpoint.notification.
 * prefix: body, title, a big picture and two icon URLs. The images are fetched synchronously
 * through Glide. A one-shot PendingIntent sends a tap back to this same service as a receive
 * intent marked as an open event. After posting, an app-wide broadcast announces a news update.
 */
package com.lorrevik.android.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.amazonaws.mobile.AWSMobileClient;
import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationClient;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.google.android.gms.gcm.GcmListenerService;
import com.lorrevik.android.R;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.Log;
import com.lorrevik.android.util.NanaApplication;

import java.util.concurrent.ExecutionException;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;

public class NanaGcmListenerService extends GcmListenerService {
    private static final String TAG = NanaGcmListenerService.class.getSimpleName();

    /**
     * Each notification key below is this prefix plus a field name. For example, the body is read
     * from pinpoint.notification.body.
     */
    private static final String GCM_NOTIFICATION_PUSH_KEY_PREFIX = "pinpoint.notification.";
    private static final String PINPOINT_PUSH_KEY_PREFIX = "pinpoint.";
    private static final String NOTIFICATION_BODY_PUSH_KEY =  GCM_NOTIFICATION_PUSH_KEY_PREFIX + "body";
    private static final String CAMPAIGN_IMAGE_SMALL_ICON_PUSH_KEY =  GCM_NOTIFICATION_PUSH_KEY_PREFIX + "imageSmallIconUrl";
    private static final String CAMPAIGN_IMAGE_PUSH_KEY =  GCM_NOTIFICATION_PUSH_KEY_PREFIX + "imageUrl";
    private static final String CAMPAIGN_IMAGE_ICON_PUSH_KEY =  GCM_NOTIFICATION_PUSH_KEY_PREFIX + "imageIconUrl";
    private static final String NOTIFICATION_TITLE_PUSH_KEY =  GCM_NOTIFICATION_PUSH_KEY_PREFIX + "title";
    private static final String NOTIFICATION_SILENT_PUSH_KEY =  GCM_NOTIFICATION_PUSH_KEY_PREFIX + "silentPush";

    private static final String CAMPAIGN_PUSH_KEY_PREFIX = "pinpoint.campaign.";
    private static final String CAMPAIGN_ID_PUSH_KEY = CAMPAIGN_PUSH_KEY_PREFIX + "campaign_id";
    private static final String CAMPAIGN_ACTIVITY_ID_PUSH_KEY = CAMPAIGN_PUSH_KEY_PREFIX + "campaign_activity_id";

    private static final String CAMPAIGN_ID_ATTRIBUTE_KEY = "campaign_id";
    private static final String CAMPAIGN_ACTIVITY_ID_ATTRIBUTE_KEY = "campaign_activity_id";

    /**
     * Put under the from extra of the tap intent, which marks that intent as a notification-open
     * event rather than a new push.
     */
    private static final String AWS_EVENT_TYPE_OPENED = "_campaign.opened_notification";
    private static final String INTENT_SNS_NOTIFICATION_FROM = "from";
    private static final String REQUEST_ID = "requestId";

    /**
     * Set as the action of the tap intent: the same action a GCM delivery carries, so the tap
     * reaches this service like an incoming message.
     */
    private static final String GCM_INTENT_ACTION = "com.google.android.c2dm.intent.RECEIVE";

    /**
     * The aspect ratio of a big picture, NOT the expanded notification.
     */
    private static final int BIG_PICTURE_ASPECT_RATIO = 2;

    @Override
    public void onMessageReceived(String from, final Bundle data) {
        // A null bundle is ignored entirely: nothing is logged, handled or shown.
        if (data != null) {
            // Sets the silent-push flag to "1" on every incoming bundle before the Pinpoint client
            // reads it. This modified bundle is also what sendNotification and the tap intent
            // receive.
            data.putString(NOTIFICATION_SILENT_PUSH_KEY, "1");

            outputKeyValueLog(data);
            // The Pinpoint manager comes from the default mobile client, so the client has to be
            // initialized before the next line reads it.
            AWSMobileClient.initializeMobileClientIfNecessary(getApplicationContext());
            final NotificationClient notificationClient = AWSMobileClient.defaultMobileClient().getPinpointManager().getNotificationClient();
            NotificationClient.CampaignPushResult pushResult = notificationClient.handleGCMCampaignPush(from,data,this.getClass());
            // Any other result produces a notification, for example a campaign push the client
            // accepted.
            if (!NotificationClient.CampaignPushResult.NOT_HANDLED.equals(pushResult) &&
                    !NotificationClient.CampaignPushResult.NOTIFICATION_OPENED.equals(pushResult)) {
                sendNotification(data);
            }
        }
    }

    /**
     * Loads the image at url center-cropped to width by height, optionally in grayscale. It blocks
     * the calling thread on the Glide future and returns null if loading is interrupted or fails.
     */
    @Nullable
    private Bitmap getBitmap(String url, int width, int height, boolean isGrayTone) {
        try {
            RequestBuilder<Bitmap> bitmap = Glide.with(getApplicationContext())
                    .asBitmap()
                    .load(url)
                    .centerCrop();

            if(isGrayTone) {
                bitmap = bitmap.transform(new GrayscaleTransformation());
            }

            return bitmap.submit(width, height).get();
        } catch (final InterruptedException e) {
            Log.e(TAG, e.getMessage());
        } catch (final ExecutionException e) {
            Log.e(TAG, e.getMessage());
        }
        return null;
    }

    /**
     * An empty or missing body means nothing is shown, even when a title or images are present.
     * The image fetches run one after another before notify, so a slow download delays the
     * notification.
     */
    private void sendNotification(final Bundle data) {
        final String body = data.getString(NOTIFICATION_BODY_PUSH_KEY, "");
        if (!body.isEmpty()) {
            final Notification.Builder builder = new Notification.Builder(getApplicationContext())
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentIntent(createOpenAppPendingIntent(data));
            final String bigPictureUrl = data.getString(CAMPAIGN_IMAGE_PUSH_KEY, "");
            setBigPicture(builder, bigPictureUrl);
            final String largeIconUrl = data.getString(CAMPAIGN_IMAGE_ICON_PUSH_KEY, "");
            setLargeIcon(builder, largeIconUrl);
            final String smallIconUrl = data.getString(CAMPAIGN_IMAGE_SMALL_ICON_PUSH_KEY, "");
            setSmallIcon(builder, smallIconUrl);
            final String title = data.getString(NOTIFICATION_TITLE_PUSH_KEY, "");
            setTitle(builder, title);
            // If the system service is unavailable, nothing is posted and no broadcast is sent.
            final NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // Android replaces an existing notification that has the same id, so the id from
                // AppUtils.getUniqueId decides whether this adds a notification or overwrites one.
                notificationManager.notify(AppUtils.getUniqueId(), builder.build());
                broadcastNewsUpdateIntent();
            }
        }
    }

    /**
     * With an empty URL or a failed download, no style is set and the notification keeps the
     * default text layout.
     */
    private void setBigPicture(final Notification.Builder builder, final String bigPictureUrl){
        if(!bigPictureUrl.isEmpty()){
            final int width  = getResources().getDimensionPixelSize(R.dimen.big_picture_width_dp);
            // Height is half the width. For example, a width of 720 px gives a 360 px tall
            // picture.
            final int height = width / BIG_PICTURE_ASPECT_RATIO;
            final Bitmap bitmap = getBitmap(bigPictureUrl, width, height, false);
            if (bitmap != null) {
                final Notification.BigPictureStyle style = new Notification.BigPictureStyle().bigPicture(bitmap);
                builder.setStyle(style);
            }
        }
    }

    /**
     * The large icon is square, using the configured width for both sides. A failed fetch leaves
     * it unset.
     */
    private void setLargeIcon(final Notification.Builder builder, final String largeIconUrl){
        if(!largeIconUrl.isEmpty()){
            final int width  = getResources().getDimensionPixelSize(R.dimen.large_icon_width_dp);
            int height = width;
            final Bitmap bitmap = getBitmap(largeIconUrl, width, height, false);
            if(bitmap != null){
                builder.setLargeIcon(bitmap);
            }
        }
    }

    /**
     * Falls back to the bundled ic_nana drawable when the URL is empty, the download fails, or the
     * device is below Android M. That fallback is needed because setting a small icon from an Icon
     * requires API 23.
     */
    private void setSmallIcon(final Notification.Builder builder, final String smallIconUrl){
        if(smallIconUrl.isEmpty()){
            builder.setSmallIcon(R.drawable.ic_nana);
        } else {
            final int width = getResources().getDimensionPixelSize(R.dimen.small_icon_width_dp);
            final int height = width;
            // The small icon is the only image fetched in grayscale.
            final Bitmap bitmap = getBitmap(smallIconUrl, width, height, true);
            if (bitmap != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                final Icon icon = Icon.createWithBitmap(bitmap);
                builder.setSmallIcon(icon);
            } else {
                builder.setSmallIcon(R.drawable.ic_nana);
            }
        }
    }

    /**
     * An empty title falls back to the fixed text nana.
     */
    private void setTitle(final Notification.Builder builder, final String title){
        if(title.isEmpty()){
            builder.setContentTitle("nana");
        } else {
            builder.setContentTitle(title);
        }
    }

    /**
     * The requestId is the hash of campaign id, activity id and current time, for example
     * "c1:a1:<millis>".hashCode(). A missing id becomes the text null inside that string.
     */
    private PendingIntent createOpenAppPendingIntent (final Bundle data) {
        final String campaignId = data.getString(CAMPAIGN_ID_PUSH_KEY);
        final String campaignActivityId = data.getString(CAMPAIGN_ACTIVITY_ID_PUSH_KEY);
        final String intentIdentifierString = campaignId + ":" + campaignActivityId
                + ":" + System.currentTimeMillis();
        final int requestId = intentIdentifierString.hashCode();
        // getService targets this service class, so a tap starts the service rather than an
        // activity. FLAG_ONE_SHOT lets the intent fire only once.
        return PendingIntent.getService(getApplicationContext(), AppUtils.getUniqueId(),
                notificationIntent(data, campaignId, requestId, GCM_INTENT_ACTION, getClass()),
                PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Copies the whole payload into the intent, then sets from to the open-event marker and adds
     * the campaign id and request id. The receiver sees the original keys plus these three.
     */
    private Intent notificationIntent (final Bundle data, final String campaignId,
                                       final int requestId, final String action, final Class<?> receiver) {
        final Intent intent = new Intent(this, receiver);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction(action);
        intent.putExtras(data);
        intent.putExtra(INTENT_SNS_NOTIFICATION_FROM, AWS_EVENT_TYPE_OPENED);
        intent.putExtra(CAMPAIGN_ID_PUSH_KEY, campaignId);
        intent.putExtra(REQUEST_ID, requestId);
        // Setting the package limits delivery of the intent to this app.
        intent.setPackage((getApplicationContext()).getPackageName());
        return intent;
    }

    /**
     * Logs each key with its value and runtime class at debug level. Null values are logged
     * without their key.
     */
    public void outputKeyValueLog(final Bundle bundle) {
        for (String key : bundle.keySet()) {
            final Object value = bundle.get(key);
            if (value == null) {
                Log.d(TAG, "value is null");
            } else {
                Log.d(TAG, String.format("%s %s (%s)", key,
                        value.toString(), value.getClass().getName()));
            }
        }
    }

    /**
     * Sends an action-only broadcast with no extras. Any receiver registered for this action is
     * told that news changed.
     */
    public void broadcastNewsUpdateIntent() {
        final Intent intent = new Intent();
        intent.setAction("com.lorrevik.android.UPDATE_NEWS");
        NanaApplication.getContext().sendBroadcast(intent);
    }
}
