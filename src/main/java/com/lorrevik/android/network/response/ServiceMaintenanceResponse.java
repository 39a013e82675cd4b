/*
 * Two Info blocks, ja and en, each holding a title and a message.
 */
package com.lorrevik.android.network.response;

public class ServiceMaintenanceResponse {
    public Info ja;
    public Info en;

    public static class Info {
        public String title;
        public String message;
    }
}
