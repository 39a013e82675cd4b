/*
 * Sends analytics events to the AppsFlyer SDK, keyed by the names held in its two enums. Both
 * public trackEvent overloads funnel into one private method, which calls logEvent only in
 * production builds.
 */
package com.lorrevik.android.data;

import android.support.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.NanaApplication;

import java.util.Map;

public class AppsFlyerAnalytics {

    /**
     * Outside production, as judged by AppUtils.isProduction, the event is dropped silently with
     * nothing queued for later.
     */
    private static void track(@NonNull Event event, Map<String, Object> eventValue) {
        if (AppUtils.isProduction()) {
            AppsFlyerLib.getInstance().logEvent(NanaApplication.getContext(), event.getName(), eventValue);
        }
    }

    /**
     * Passes a null value map to logEvent.
     */
    public static void trackEvent(@NonNull Event event) {
        track(event, null);
    }

    public static void trackEvent(@NonNull Event event, Map<String, Object> eventValue) {
        track(event, eventValue);
    }

    public enum Event {

        SIGN_UP("Signup"),
        LEAVE("Leave"),
        START_SESSION("StartSession"),
        PLAYBACK("Playback"),
        APPLAUSE("Applause"),
        COMMENT("Comment"),
        FOLLOW("Follow"),
        JOIN_COMMUNITY("JoinCommunity"),
        SHARE("Share"),
        RECORD("Record"),
        COLLABO("Collabo");

        /**
         * Holds the string sent as the event name, which is distinct from the constant's Java
         * name; for example, SIGN_UP is sent as Signup.
         */
        private String mName;

        Event(@NonNull String name) {
            mName = name;
        }

        public String getName() {
            return mName;
        }
    }

    public enum Parameter {

        PART_ID("Part_ID"),
        PRIVATE("Private");

        /**
         * Holds the parameter's string name, returned by getName.
         */
        private String mName;

        Parameter(@NonNull String name) {
            mName = name;
        }

        public String getName() {
            return mName;
        }
    }
}
