/*
 * An upload reply whose Data declares no fields, so only result and whether data is null carry
 * information.
 */
package com.lorrevik.android.network.response;

public class DepositoriesUploadResponse {
    public Data data;
    public String result;

    public static class Data {
    }
}
