/*
 * Listens for wired headset plug broadcasts, logs each one and copies the plug state into the
 * application-wide wired-headset flag.
 */
package com.lorrevik.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorrevik.android.util.Log;
import com.lorrevik.android.util.NanaApplication;

public class HeadsetIntentReceiver extends BroadcastReceiver {
    private final static String TAG = HeadsetIntentReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
            final NanaApplication app = NanaApplication.getCurrentApp();
            // The state extra is 0 for unplugged and 1 for plugged. When the extra is absent, -1
            // is returned, which reaches the default branch.
            int state = intent.getIntExtra("state", -1);
            switch (state) {
                case 0:
                    Log.i(TAG, "Headset is unplugged");
                    app.setmIsWiredHeadsetOn(false);
                    break;
                case 1:
                    Log.i(TAG, "Headset is plugged");
                    app.setmIsWiredHeadsetOn(true);
                    break;
                // Any other or missing state is treated as unplugged.
                default:
                    Log.i(TAG, "I have no idea what the headset state is");
                    app.setmIsWiredHeadsetOn(false);
            }
        }
    }
}
