package com.lorrevik.android.network.response;

/**
 * The status data of an API answer under the name the older network layer uses; it is
 * {@link com.lorrevik.android.model.network.response.DataResponse}.
 */
public class DataResponse extends com.lorrevik.android.model.network.response.DataResponse {
}
