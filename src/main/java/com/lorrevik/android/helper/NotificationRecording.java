/*
 * Shows a notification for an in-progress recording on behalf of a MusicService, and keeps that
 * service in the foreground while it is shown. The constructor clears every notification the app
 * has already posted and creates one builder, which every sendNotification call reuses. cancel
 * undoes both the foreground state and the notifications. The mIsForeground flag makes repeated
 * sends or cancels call startForeground and stopForeground at most once per cycle.
 */
package com.lorrevik.android.helper;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.crashlytics.android.Crashlytics;
import com.lorrevik.android.R;
import com.lorrevik.android.service.MusicService;
import com.lorrevik.android.util.Log;
import com.lorrevik.android.util.NanaApplication;

import io.fabric.sdk.android.Fabric;

@SuppressLint("NewApi")
public class NotificationRecording {

    private static final String TAG = NotificationRecording.class.getSimpleName();
    public static int  RECORDING_NOTIFICATION_ID = 5;

    private final MusicService mService;

    private NotificationCompat.Builder mNotificationBuilder = null;
    private NotificationManagerCompat mNotificationManager = null;

    private boolean mIsForeground = false;

    public NotificationRecording(final MusicService service) {

        mService = service;
        mNotificationManager = NotificationManagerCompat.from(mService);

        // Clear old Notification
        cancelNotification();

        mNotificationBuilder = new NotificationCompat.Builder(mService);

    }

    /**
     * cancelAll removes every notification of this app, not only the recording one. A
     * SecurityException is logged and, when Fabric is initialized, also reported to Crashlytics
     * instead of propagating.
     */
    private void cancelNotification() {

        try {
            mNotificationManager.cancelAll();

        } catch (SecurityException e) {
            String message = "cancelNotification: " + e.getMessage();
            Log.e(TAG, message);

            if (Fabric.isInitialized()) {
                Crashlytics.logException(new Exception(message));
            }
        }
    }

    private void startForeground(int id, Notification notification) {
        if (!mIsForeground) {
            mService.startForeground(id, notification);
            mIsForeground = true;
        }
    }

    private void stopForeground(boolean b) {
        if (mIsForeground) {
            mService.stopForeground(b);
            mIsForeground = false;
        }
    }

    /**
     * stopForeground(true) also removes the foreground notification before the remaining ones are
     * cleared.
     */
    public void cancel() {
        stopForeground(true);
        cancelNotification();
    }

    public void sendNotification(Intent intent) {

        // The request code matches the notification ID, and FLAG_UPDATE_CURRENT replaces the
        // extras of an existing pending intent, so each send points at the latest intent.
        final PendingIntent pendingIntent = PendingIntent.getActivity(mService, RECORDING_NOTIFICATION_ID,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);

        mNotificationBuilder.setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.ic_nana)
                .setAutoCancel(true)
                .setOngoing(false)
                .setContentTitle("nana")
                .setContentText(NanaApplication.getCurrentApp().getString(R.string.lbl_title_on_recording));

        final Notification notification = mNotificationBuilder.build();

        mNotificationManager.notify(RECORDING_NOTIFICATION_ID, notification);
        startForeground(RECORDING_NOTIFICATION_ID, notification);
    }
}
