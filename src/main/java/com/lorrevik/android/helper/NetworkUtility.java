/*
 * Holds network-related helpers that share no state: a text pass that spaces URL schemes apart
 * from preceding text, a connectivity check, and the app-rating prompt. The rating dialog wires
 * three buttons. Each one logs an analytics event, records the choice in AppRunPreferences and
 * dismisses the dialog. When asked, it also logs how many days the app has been installed.
 */
package com.lorrevik.android.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.lorrevik.android.R;
import com.lorrevik.android.util.AppRunPreferences;
import com.lorrevik.android.util.FlurryAnalytics;
import com.lorrevik.android.util.Log;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.util.TimeUtils;

import unnamed.BrowserUtils;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Utility class for network operations
 */
public class NetworkUtility {

    public static String findURLFromString(String text) {
        String markedText = text.replaceAll("(.+?)(https://)", "$1 $2");
        markedText = markedText.replaceAll("(.+?)(http://)", "$1 $2");
        markedText = markedText.replaceAll("(.+?)(nana://)", "$1 $2");
        markedText = markedText.replaceAll("(.+?)(com.nana-music://)", "$1 $2");
        return markedText;
    }

    /**
     * Check to see if the network is online and returns a valid network
     *
     * @return true if the network is available
     */
    public static boolean isNetworkAvailable() {
        // Uses the application context, so any caller works. Returns true only when an active
        // network exists and is connected or still connecting, so a network that is mid-connection
        // counts as available.
        ConnectivityManager connectivityManager
                = (ConnectivityManager) NanaApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }


    public static void showAppRaterMaterialDialogWithListener(final Activity activity, final boolean isSentFlurry) {

        final Dialog dialog = new Dialog(activity, R.style.TransparentDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_app_rater);

        // The layout must supply these three IDs as FrameLayouts; otherwise the cast fails or
        // setting the listener hits null.
        FrameLayout btnDoNotShow = (FrameLayout) dialog.findViewById(R.id.txtDoNotShow);
        FrameLayout btnPositive = (FrameLayout) dialog.findViewById(R.id.txtPositiveBtn);
        FrameLayout btnRemind = (FrameLayout) dialog.findViewById(R.id.txtRemindBtn);

        btnDoNotShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlurryAnalytics.Flurry.trackEvent("AppRate", "Selected", "DoNotShow");
                AppRunPreferences.getInstance(activity).setDoNotShow();
                dialog.dismiss();
            }
        });
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlurryAnalytics.Flurry.trackEvent("AppRate", "Selected", "RateNow");

                AppRunPreferences.getInstance(activity).setRateUsShown();
                dialog.dismiss();
                BrowserUtils.openUri(activity,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.lorrevik.android"));
            }
        });
        btnRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlurryAnalytics.Flurry.trackEvent("AppRate", "Selected", "RemindMeLater");
                // Remind-later stores the current date as a formatted string and resets the run
                // counter kept in AppRunPreferences.
                AppRunPreferences.getInstance(activity).setRateUsShownDate(TimeUtils.getDateHMString(new Date()));
                AppRunPreferences.getInstance(activity).resetNoOfTimeAppRunCounter();
                dialog.dismiss();
            }
        });

        dialog.show();
        if (isSentFlurry) {
            try {
                PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                long installed = packageInfo.firstInstallTime;
                long present = new Date().getTime();
                // To calculate the no.of days for which app is installed
                long noOfDays = TimeUnit.DAYS.convert((present - installed), TimeUnit.MILLISECONDS);
                FlurryAnalytics.Flurry.trackEvent("AppRate", "ElapsedDays", "" + noOfDays);
            } catch (PackageManager.NameNotFoundException e) {
                FlurryAnalytics.Flurry.trackEvent("AppRate", "ElapsedDays", "UNKNOWN");
                Log.e(NetworkUtility.class.getName(), "it don't found installed time.");
            }

        }
    }
}
