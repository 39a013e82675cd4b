/*
 * Receives FCM pushes and routes them through the AWS Pinpoint notification client, then builds
 * and posts its own Android notification. onMessageReceived turns the message into
 * NotificationDetails and adds a silent-push flag. It then displays the notification unless the
 * client reports it as not handled or as an opened notification. showNotification builds the
 * notification from the Pinpoint bundle keys, blocking on Glide to fetch the optional big picture
 * and large icon. Its tap intent is a one-shot broadcast to PinpointNotificationReceiver. After
 * posting, it signals the rest of the app through RxBus. Token refreshes only enqueue
 * RegistrationJobIntentService work.
 */
package com.lorrevik.android.fcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.amazonaws.mobile.AWSMobileClient
import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationClient
import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationDetails
import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.PinpointNotificationReceiver
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lorrevik.android.data.R
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.model.event.ReceiveNotificationEvent
import java.util.concurrent.ExecutionException
import unnamed.AppUtils
import unnamed.ErrorLogger
import com.bumptech.glide.Glide
import unnamed.NotificationChannels

class NanaFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // The default mobile client must exist before its pinpointManager is read on the next
        // line.
        AWSMobileClient.initializeMobileClientIfNecessary(applicationContext)
        val notificationClient =
            AWSMobileClient.defaultMobileClient().pinpointManager.notificationClient
        // The intent action here matches the one put on the open intent in createContentIntent, so
        // both refer to the same notification-open action.
        val details = NotificationDetails.builder()
            .from(message.from)
            .mapData(message.data)
            .serviceClass(NanaFirebaseMessagingService::class.java)
            .intentAction("com.amazonaws.intent.fcm.NOTIFICATION_OPEN")
            .build()

        val bundle = details.bundle
        // The flag is written into the bundle before the details reach handleNotificationReceived,
        // so the client sees this push as silent.
        bundle.putString("pinpoint.notification.silentPush", "1")
        details.bundle = bundle
        val bundleToLog = details.bundle
        logBundle(bundleToLog)

        val result = notificationClient.handleNotificationReceived(details)
        // Any other result, such as a silent or posted one, leads on to showNotification using the
        // same bundle, which still carries the silent flag.
        val shouldProcess = when (result) {
            NotificationClient.PushResult.NOT_HANDLED -> false
            NotificationClient.PushResult.NOTIFICATION_OPENED -> false
            else -> true
        }
        if (shouldProcess) {
            val bundleToShow = details.bundle
            showNotification(bundleToShow)
        }
    }

    /**
     * The token value itself is not passed on; the enqueued registration work runs with an intent
     * that has no extras.
     */
    override fun onNewToken(token: String) {
        val intent = Intent(this, RegistrationJobIntentService::class.java)
        RegistrationJobIntentService.enqueueWork(this, intent)
    }

    private fun createContentIntent(pushBundle: Bundle): PendingIntent {
        val campaignId = pushBundle.getString("pinpoint.campaign.campaign_id")
        val nowMs = System.currentTimeMillis()
        // Adding the current time makes each request id distinct; for example, campaign "c1",
        // activity "a2" and time 1000 hash "c1:a2:1000", and a missing campaign id becomes the
        // text "null".
        val hashKey = "$campaignId:${pushBundle.getString("pinpoint.campaign.campaign_activity_id")}:$nowMs"
        val id = hashKey.hashCode()
        val openIntent = createOpenIntent(pushBundle, campaignId, id,
            "com.amazonaws.intent.fcm.NOTIFICATION_OPEN",
            PinpointNotificationReceiver::class.java)
        val contentIntent = openIntent.setPackage(this.applicationContext.packageName)
        // The PendingIntent request code comes from AppUtils.generateTimeCode rather than from the
        // hash id. FLAG_ONE_SHOT lets it fire once, and FLAG_IMMUTABLE stops the system or other
        // apps from changing its extras.
        return PendingIntent.getBroadcast(this.applicationContext, AppUtils.generateTimeCode(), contentIntent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Blocks the calling thread until Glide returns a center-cropped bitmap of the given size. It
     * returns null after logging an interruption or load failure; other exceptions propagate.
     */
    private fun loadBitmap(sourceURL: String, width: Int, height: Int): Bitmap? {
        try {
            return Glide.with(applicationContext)
                .asBitmap()
                .load(sourceURL)
                .centerCrop()
                .submit(width, height)
                .get()
        } catch (e: InterruptedException) {
            ErrorLogger.error(e.message)
        } catch (e: ExecutionException) {
            ErrorLogger.error(e.message)
        }

        return null
    }

    /**
     * Creates an intent for opening a campaign notification.
     *
     * @param pushBundle
     *        pushBundle of intent
     * @param campaignId
     *        campaignId of intent
     * @param requestId
     *        requestId of intent
     * @param intentAction
     *        intentAction of intent
     * @param targetClass
     *        targetClass of intent
     * @return intent
     */
    private fun createOpenIntent(
        pushBundle: Bundle, campaignId: String?, requestId: Int,
        intentAction: String, targetClass: Class<*>
    ): Intent {
        // Extras from pushBundle are copied first, so the from, campaign id and requestId extras
        // set afterwards overwrite any keys of the same name.
        val launchIntent = Intent(this, targetClass)
        launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        launchIntent.action = intentAction
        launchIntent.putExtras(pushBundle)
        launchIntent.putExtra("from", "_campaign.opened_notification")
        launchIntent.putExtra("pinpoint.campaign.campaign_id", campaignId)
        launchIntent.putExtra("requestId", requestId)
        launchIntent.setPackage(applicationContext.packageName)

        return launchIntent
    }

    /**
     * Logs every entry of the bundle together with the type of its value.
     * @param bundle bundle to log
     */
    private fun logBundle(bundle: Bundle) {
        // A null value is logged without its key, so such entries cannot be told apart in the log.
        for (key in bundle.keySet()) {
            val obj = bundle.get(key)

            if (obj == null) {
                ErrorLogger.debug("value is null")
            } else {
                ErrorLogger.debug(String.format("%s %s (%s)", key, obj.toString(), obj.javaClass.name))
            }
        }
    }

    private fun showNotification(bundle: Bundle) {
        val messageBody = bundle.getString("pinpoint.notification.body", "")
        // A push with no body is dropped before any channel, intent or image work is done.
        if (messageBody.isEmpty()) {
            return
        }
        // Channels exist only from API 26; the channel id read next must match one of the channels
        // created here for the notification to be shown on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.createChannels(applicationContext)
        }

        val channelId = applicationContext.getString(R.string.push_channel_id)

        val notificationBuilder = NotificationCompat.Builder(applicationContext, channelId)
            .setSmallIcon(R.drawable.ic_nana)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentIntent(createContentIntent(bundle))

        // Each image is optional and skipped when its URL is empty; each one fetched blocks this
        // thread before the notification is posted.
        setBigPicture(notificationBuilder, bundle.getString("pinpoint.notification.imageUrl", ""))
        setLargeIcon(notificationBuilder, bundle.getString("pinpoint.notification.imageIconUrl", ""))
        setTitle(notificationBuilder, bundle.getString("pinpoint.notification.title", ""))

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        // Each notification id comes from AppUtils.generateTimeCode. The notify call is skipped
        // when the service cannot be cast, but the RxBus event below is still sent.
        notificationManager?.notify(AppUtils.generateTimeCode(), notificationBuilder.build())
        RxBusProvider.getInstance().send(ReceiveNotificationEvent())
    }

    private fun setBigPicture(notificationBuilder: NotificationCompat.Builder, urlBigPicture: String) {
        if (urlBigPicture.isEmpty()) {
            return
        }
        val width = resources.getDimensionPixelSize(R.dimen.big_picture_width_dp)
        // The big picture has a 2:1 aspect, for example a dimension of 512 px gives 512 by 256.
        val height = width.div(2)
        loadBitmap(urlBigPicture, width, height)?.let { bigPictureBitmap ->
            val bigPicStyle = NotificationCompat.BigPictureStyle()
                .bigPicture(bigPictureBitmap)
            notificationBuilder.setStyle(bigPicStyle)
        }
    }

    private fun setLargeIcon(notificationBuilder: NotificationCompat.Builder, urlLargeIcon: String) {
        if (urlLargeIcon.isEmpty()) {
            return
        }
        val size = resources.getDimensionPixelSize(R.dimen.large_icon_width_dp)
        // If the icon fails to load, the notification is posted without a large icon rather than
        // being dropped.
        loadBitmap(urlLargeIcon, size, size)?.let {
            notificationBuilder.setLargeIcon(it)
        }
    }

    private fun setTitle(notificationBuilder: NotificationCompat.Builder, title: String) {
        if (title.isEmpty()) {
            // An empty or missing title falls back to the app_name string resource.
            notificationBuilder.setContentTitle(getString(com.mintegral.adapter.R.string.app_name))
        } else {
            notificationBuilder.setContentTitle(title)
        }
    }
}
