/*
 * Parses a result string. Data declares no fields, so Gson skips whatever the data object
 * contains.
 */
package com.lorrevik.android.model.network.response;

public class DepositoriesUploadResponse {
    public String result;

    public Data data;

    public static class Data {
    }
}
