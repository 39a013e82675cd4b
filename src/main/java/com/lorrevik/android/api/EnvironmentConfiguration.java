/*
 * Builds endpoint URLs by joining a fixed host with a path: three versioned API roots, plus
 * discovery and maintenance locations. There is no state, and every call builds its string again.
 */
package com.lorrevik.android.api;

public class EnvironmentConfiguration {

    /**
     * Each version path ends in a slash, so endpoint paths can be appended directly.
     */
    public static final String API_CONTEXT_PATH_V2 = "v2/";
    public static final String API_CONTEXT_PATH_V2_1 = "v2.1/";
    public static final String API_CONTEXT_PATH_V2_2 = "v2.2/";

    public static String BASE_URL_V2() {
        return "https://api.app.example/" + API_CONTEXT_PATH_V2;
    }

    public static String BASE_URL_V2_1() {
        return "https://api.app.example/" + API_CONTEXT_PATH_V2_1;
    }

    public static String BASE_URL_V2_2() {
        return "https://api.app.example/" + API_CONTEXT_PATH_V2_2;
    }

    public static String DISCOVER_URL() {
        return "https://www.app.example/" + "discovery/";
    }

    public static String getMaintenanceURL() {
        return "https://static.app.example/" + "info.txt";
    }
}
