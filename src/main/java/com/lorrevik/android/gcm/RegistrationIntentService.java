/*
 * Fetches the GCM token with a short retry loop and registers it with Pinpoint when it differs
 * from the stored one. It then saves the token and either runs a one-time notification settings
 * migration or posts the token to the backend. onHandleIntent drives this on the IntentService
 * worker thread. Both backend calls subscribe on the io scheduler and observe on the main thread.
 * A flag in AppRunPreferences picks the path, and the migration clears that flag when it finishes,
 * whatever the outcome.
 */
package com.lorrevik.android.gcm;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;
import android.provider.Settings;

import com.amazonaws.mobile.AWSMobileClient;
import com.google.android.gms.iid.InstanceID;
import com.lorrevik.android.R;
import com.lorrevik.android.usecase.impl.DisplayNotificationMigrationUseCaseImpl;
import com.lorrevik.android.usecase.impl.RegisterRegistrationIdUseCaseImpl;
import com.lorrevik.android.util.AppRunPreferences;
import com.lorrevik.android.util.Log;
import com.lorrevik.android.util.NanaApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class RegistrationIntentService extends IntentService {
    private static final String TAG = RegistrationIntentService.class.getName();

    /**
     * Used only as the lock object in onHandleIntent.
     */
    private static final String BACKOFF_TAG = "GCM";
    // Number of times to try and get a valid token from GCM before aborting.
    public static final int GCM_TOKEN_MAX_ATTEMPTS = 2;
    // Milliseconds for sleeping when backoff occurs
    public static final int GCM_TOKEN_BACKOFF_MILLI_SECONDS = 2000;

    public RegistrationIntentService() {
        super(TAG);
    }

    /**
     * Returns the token that authorizes your application to receive GCM messages.
     */
    @Nullable
    private String getRegistrationId() {
        final InstanceID instanceID = InstanceID.getInstance(this);
        String token = null;

        // Attempt to get the GCM token N number of times.
        for (int i = 1, backoff = GCM_TOKEN_BACKOFF_MILLI_SECONDS;
             i <= GCM_TOKEN_MAX_ATTEMPTS;
             i++, backoff *= 2) {
            // With two attempts, the loop sleeps at most once, for 2000 ms. The doubling only
            // matters if GCM_TOKEN_MAX_ATTEMPTS is raised.
            try {
                token = instanceID.getToken(getString(R.string.gcm_defaultSenderId),
                        "GCM",
                        null);
                Log.i(TAG, "GCM Registration Token: " + token);

                // An invalid token does not end the loop, but it is still returned if the last
                // attempt also yields it. The caller checks it again with isTokenValid.
                if (isTokenValid(token)) {
                    break;
                }
            } catch (Exception e) {
                // We will retry if necessary.
                Log.d(TAG, "Couldn't get token; waiting " + backoff + "ms");
            }

            // We don't need to sleep if the last attempt has failed.
            if (i == GCM_TOKEN_MAX_ATTEMPTS) {
                break;
            }

            try {
                Thread.sleep(backoff);
            } catch (InterruptedException e) {
                // An interrupt ends the retries and returns whatever the last attempt left, which
                // may be null.
                break;
            }
        }

        return token;
    }

    /**
     * Rejects null, the empty string and the literal MESSENGER.
     */
    public static boolean isTokenValid(String token) {
        return token != null && !token.isEmpty() && !token.equals("MESSENGER");
    }

    @SuppressLint("HardwareIds")
    private String getAndroidId() {
        // Reads the device's ANDROID_ID setting, which is sent with the migration request.
        return Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private String getPinpointDeviceId() {
        // The Pinpoint endpoint id from the application object, sent with both backend calls.
        return NanaApplication.getCurrentApp().getAmazonPinpointEndpointId();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Serializes the fetch-and-store sequence against any other code that locks on the same
        // interned string.
        synchronized (BACKOFF_TAG) {
            final String token = getRegistrationId();
            // Without a valid token, nothing is registered, stored or posted.
            if (isTokenValid(token)) {
                // Pinpoint registration is skipped when the token matches the saved one. The save
                // and the backend step below still run every time.
                if (!token.equals(AppRunPreferences.getInstance(RegistrationIntentService.this).getRegistrationId())) {
                    // Register the GCM token to Pinpoint
                    AWSMobileClient.defaultMobileClient()
                            .getPinpointManager()
                            .getNotificationClient()
                            .registerGCMDeviceToken(token);
                }
                AppRunPreferences.getInstance(RegistrationIntentService.this).setRegistrationId(token);

                // The extra matters only on the migration path, where it decides whether a 404
                // falls back to posting the token.
                final boolean shouldPostRegistrationId = intent.getBooleanExtra("ARG_SHOULD_POST_REGISTRATION_ID", false);
                if (AppRunPreferences.getInstance(RegistrationIntentService.this).shouldMigrateNotificationSettings()) {
                    migrateNotificationSettings(token, shouldPostRegistrationId);
                } else {
                    postRegistrationId(token);
                }
            }
        }
    }

    private void migrateNotificationSettings(final String token, final boolean shouldPostRegistrationId) {
        // doFinally clears the migration flag after either success or error, so later runs take
        // the postRegistrationId path instead.
        new DisplayNotificationMigrationUseCaseImpl().execute(token, getAndroidId(), getPinpointDeviceId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        AppRunPreferences.getInstance(RegistrationIntentService.this).setShouldMigrateNotificationSettingsToDisable();
                    }
                }).subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Success
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Only an HTTP 404 with the extra set leads to posting the token. Every
                        // other error is dropped.
                        if (throwable instanceof HttpException) {
                            HttpException exception = (HttpException) throwable;
                            if (exception.response().code() == 404) {
                                if (shouldPostRegistrationId) {
                                    postRegistrationId(token);
                                }
                            }
                        }
                    }
                });
    }

    private void postRegistrationId(String registrationID) {
        // Both outcomes are ignored, so a failed post is not retried from here.
        new RegisterRegistrationIdUseCaseImpl().execute(registrationID, getPinpointDeviceId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Success
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Fail

                    }
                });
    }
}
