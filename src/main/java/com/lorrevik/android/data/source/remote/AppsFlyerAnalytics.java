/*
 * Sends named events, with optional value maps, to AppsFlyer. Each getInstance call builds a new
 * wrapper around the given Context.
 */
package com.lorrevik.android.data.source.remote;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.lorrevik.android.model.util.EnvironmentUtils;

import java.util.Map;

public class AppsFlyerAnalytics {

    private Context mContext;

    public enum Parameter {
        PART_ID("Part_ID"),
        PRIVATE("Private");

        private String mName;

        Parameter(String name) {
            this.mName = name;
        }

        public String getName() {
            return mName;
        }
    }

    /**
     * Each constant carries the exact event name sent to AppsFlyer. Renaming a constant changes
     * nothing in the reports, but changing its string changes the reported event.
     */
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
        COLLABO("Collabo"),
        PURCHASE("Purchase");

        private String mName;

        Event(String name) {
            this.mName = name;
        }

        public String getName() {
            return mName;
        }
    }

    private AppsFlyerAnalytics(Context context) {
        mContext = context;
    }

    public static AppsFlyerAnalytics getInstance(Context context) {
        return new AppsFlyerAnalytics(context);
    }

    private void track(Event event, Map<String, Object> eventValue) {

        // Outside production the event is dropped without any error, so tracking calls do nothing
        // in other environments.
        if (EnvironmentUtils.isProduction()) {
            AppsFlyerLib.getInstance().logEvent(mContext, event.getName(), eventValue);
        }
    }

    public void trackEvent(Event event) {
        // A null value map is passed, so the event is logged with its name only.
        track(event, null);
    }

    public void trackEvent(Event event, Map<String, Object> eventValue) {
        track(event, eventValue);
    }
}
