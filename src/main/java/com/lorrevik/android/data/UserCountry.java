/*
 * Serializable pair of a country code and its name, set once in the constructor and exposed
 * through getters only.
 */
package com.lorrevik.android.data;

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
