/*
 * Parses a result string and data holding a single update value as a string.
 */
package com.lorrevik.android.model.network.response;

public class DeviceCheckUpdateResponse {
    public String result;

    public DeviceCheckUpdateResponse.Data data;

    public static class Data {
        public String update;
    }
}
