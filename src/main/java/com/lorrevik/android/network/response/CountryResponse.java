package com.lorrevik.android.network.response;

/**
 * The older network layer's name for {@link com.lorrevik.android.model.network.response.CountryResponse}.
 */
public class CountryResponse extends com.lorrevik.android.model.network.response.CountryResponse {
}
