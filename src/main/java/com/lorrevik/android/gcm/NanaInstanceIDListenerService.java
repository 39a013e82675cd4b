/*
 * Starts RegistrationIntentService whenever the instance ID token is refreshed, so the new GCM
 * token is fetched and registered again.
 */
package com.lorrevik.android.gcm;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class NanaInstanceIDListenerService extends InstanceIDListenerService {
    private static final String TAG = NanaInstanceIDListenerService.class.getSimpleName();

    @Override
    public void onTokenRefresh() {
        Intent intent = new Intent(this, RegistrationIntentService.class);
        startService(intent);
    }
}
