// Stand-in of Firebase Performance's AppStartTrace for this build: keeps the launcher activity's start times locally (no upload).
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

/** The compiler-inserted hooks of the real plugin; each stores when the launcher activity reached that step. */
public final class AppStartTrace {
    private static String launcherActivity;
    private static long onCreateTime;
    private static long onStartTime;
    private static long onResumeTime;

    private AppStartTrace() {
    }

    public static synchronized void setLauncherActivityOnCreateTime(String activity) {
        if (launcherActivity != null) return;
        launcherActivity = activity;
        onCreateTime = SystemClock.elapsedRealtime();
    }

    public static synchronized void setLauncherActivityOnStartTime(String activity) {
        if (activity.equals(launcherActivity) && onStartTime == 0) onStartTime = SystemClock.elapsedRealtime();
    }

    public static synchronized void setLauncherActivityOnResumeTime(String activity) {
        if (activity.equals(launcherActivity) && onResumeTime == 0) onResumeTime = SystemClock.elapsedRealtime();
    }
}
