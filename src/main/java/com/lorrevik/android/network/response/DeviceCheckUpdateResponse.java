/*
 * The reply to a device update check: a result string plus a single update string inside data.
 */
package com.lorrevik.android.network.response;

public class DeviceCheckUpdateResponse {
    public Data data;
    public String result;

    public static class Data {
        public String update;
    }
}
