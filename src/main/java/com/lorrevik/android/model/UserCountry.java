/*
 * Serializable pair of a country code and display name, which lets a User holding one be
 * serialized along with it.
 */
package com.lorrevik.android.model;

import java.io.Serializable;

public class UserCountry implements Serializable {
    private String mCode;
    private String mName;

    public UserCountry(String code, String name) {
        mCode = code;
        mName = name;
    }

    public String getCode() {
        return mCode;
    }

    public String getName() {
        return mName;
    }
}
