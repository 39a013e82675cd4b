/*
 * A generic envelope: a result string plus a DataResponse payload.
 */
package com.lorrevik.android.network.response;

public class ResultResponse {
    public String result;
    public DataResponse data;
}
