/*
 * Checks in the background whether an advertising ID can be read from Google Play services, and
 * reports the yes/no answer to an optional listener when the task finishes. The constructor stores
 * the listener. doInBackground performs the blocking lookup, and onPostExecute hands the result
 * over, skipping the callback when no listener was given.
 */
package com.lorrevik.android.helper;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.fenvinor.android.sdk.util.BaseAsyncTask;
import com.lorrevik.android.util.NanaApplication;

import java.io.IOException;

public class CheckGettingAdvertisingIdTask extends BaseAsyncTask<Void, Void, Boolean> {

    public interface CheckAdvertisingIdTaskListner {
        void isChecked(final boolean allowAdvertisingId);
    }

    private Context mContext;
    private CheckAdvertisingIdTaskListner mListner;

    public CheckGettingAdvertisingIdTask(Context context, CheckAdvertisingIdTaskListner listner) {
        mContext = context;
        mListner = listner;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return checkGettingAdvertisingId();
    }

    @Override
    protected void onPostExecute(final Boolean isAllowedGettingAdvertisingId) {
        super.onPostExecute(isAllowedGettingAdvertisingId);
        if (mListner != null) {
            mListner.isChecked(isAllowedGettingAdvertisingId);
        }
    }

    /**
     * Returns true only when the lookup yields a non-null Info. I/O errors, or Play services being
     * missing or needing repair, all give false. The ad-tracking opt-out flag is not consulted.
     */
    private boolean checkGettingAdvertisingId() {
        boolean isAllowedAdvertisingId = false;
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(NanaApplication.getContext());
            if (adInfo != null) {
                isAllowedAdvertisingId = true;
            }

        } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            // NOP
        }

        return isAllowedAdvertisingId;
    }


}
