/*
 * Maintenance notice given as a title and a message, once for each language, English and Japanese.
 */
package com.lorrevik.android.model.network.response;

public class ServiceMaintenanceResponse {

    public Info en; // English
    public Info ja; // Japanese

    /**
     * Both languages share this one shape.
     */
    public static class Info {

        public String title;
        public String message;
    }
}
