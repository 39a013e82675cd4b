/*
 * Sends one app impression request in the background once SDK init is done, then reports success
 * or failure to an optional listener. The task first waits on AppDavis's shared init status and
 * exception, then makes the HTTP call, and keeps any failure in a field that onPostExecute reads.
 */
package com.fenvinor.android.sdk.appimp;

import android.content.Context;

import com.fenvinor.android.sdk.AppDavis;
import com.fenvinor.android.sdk.http.HttpRequest;
import com.fenvinor.android.sdk.http.HttpRequestException;
import com.fenvinor.android.sdk.util.BaseAsyncTask;

public class AppImpLoaderImpl implements ADVSAppImpLoader {

    private Context mContext;
    private ADVSAppImpLoadListener mListener;

    public AppImpLoaderImpl(Context context) {
        this.mContext = context;
    }

    @Override
    public void notifyAppImp() {
        new ADVSNotifyAppImpTask().execute();
    }

    @Override
    public void setOnAppImpLoadListener(ADVSAppImpLoadListener listener) {
        mListener = listener;
    }

    /**
     * Each notifyAppImp() call runs a new instance, so every instance keeps its own mException.
     */
    private class ADVSNotifyAppImpTask extends BaseAsyncTask<Void, Void, String> {

        private Exception mException = null;

        public ADVSNotifyAppImpTask() {
        }

        @Override
        protected String doInBackground(Void... args) {

            // Loops without sleeping until the status is Done. It returns early as soon as any
            // init attempt records an exception, even if a later retry in AppDavis could still
            // succeed.
            while (AppDavis.ADVSInitStatus != AppDavis.ADVSInitStatusType.ADVSInitStatusTypeDone) {
                if (AppDavis.ADVSInitException != null) {
                    //非同期でInitを行なっているため初期化に失敗した場合は終了
                    mException = AppDavis.ADVSInitException;
                    return null;
                }
            }

            try {
                new HttpRequest().appImpRequest(mContext);
            } catch (HttpRequestException e) {
                mException = e;
            } catch (Exception e) {
                mException = e;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (mException != null) {
                if (mListener != null) {
                    // Falls back to a fixed message when the exception's getMessage() is null, so
                    // the listener never receives a null string.
                    String msg = mException.getMessage() != null ? mException.getMessage() :
                            "Failed " +
                                    "to send appimp, due to an internal error";
                    mListener.appImpLoaderDidFailToNotifyingAppError(msg);
                }
            } else {
                if (mListener != null) {
                    mListener.appImpLoaderDidFinishNotifyingApp();
                }
            }
        }
    }
}
