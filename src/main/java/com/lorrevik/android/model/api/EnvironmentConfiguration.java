/*
 * Builds the server addresses the app calls. Each versioned API base joins the host from
 * BuildConfigHelper with a fixed context path, and the remaining getters return hosts from that
 * helper unchanged.
 */
package com.lorrevik.android.model.api;

import com.lorrevik.android.model.util.BuildConfigHelper;

public class EnvironmentConfiguration {

    public static final String API_CONTEXT_PATH_V2 = "v2/";
    public static final String API_CONTEXT_PATH_V2_1 = "v2.1/";
    public static final String API_CONTEXT_PATH_V2_2 = "v2.2/";

    /**
     * Reads the host on every call and adds no separator, so a host ending in "/" gives ".../v2/".
     */
    public static String BASE_URL_V2() {
        return BuildConfigHelper.API_HOST + API_CONTEXT_PATH_V2;
    }

    public static String BASE_URL_V2_1() {
        return BuildConfigHelper.API_HOST + API_CONTEXT_PATH_V2_1;
    }

    public static String BASE_URL_V2_2() {
        return BuildConfigHelper.API_HOST + API_CONTEXT_PATH_V2_2;
    }

    public static String DISCOVER_URL() {
        return BuildConfigHelper.PORTAL_HOST;
    }

    public static String getMaintenanceURL() {
        return BuildConfigHelper.MAINTANANCE_HOST;
    }

    public static String getStaticSettingURL() {
        return BuildConfigHelper.STATIC_SETTING_HOST;
    }
}
