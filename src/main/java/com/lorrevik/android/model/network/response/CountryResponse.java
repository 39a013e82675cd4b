/*
 * A country as the API returns it: its name and code.
 */
package com.lorrevik.android.model.network.response;

public class CountryResponse {
    public String name;
    public String code;
}
