/*
 * General reply shape: a result string plus a data object.
 */
package com.lorrevik.android.model.network.response;

public class ResultResponse {

    public String result;
    public DataResponse data;
}
