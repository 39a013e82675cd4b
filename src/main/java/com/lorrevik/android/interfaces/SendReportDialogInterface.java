/*
 * Contract for a report dialog: send a report for a target id and type, then dismiss it or show an
 * error.
 */
package com.lorrevik.android.interfaces;

public interface SendReportDialogInterface {

    interface Presenter {

        void onCreate(View view);

        void onSendReport(long targetId, int targetType);

        void onResume();

        void onPause();
    }

    interface View {

        void dismissDialog();

        void showProgressBar();

        void hideProgressBar();

        void onErrorNoInternet();

        void onErrorGeneral();
    }
}
