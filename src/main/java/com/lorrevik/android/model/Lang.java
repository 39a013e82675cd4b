/*
 * Maps language codes to the supported languages, with UNKNOWN as the fallback for any other code.
 */
package com.lorrevik.android.model;

public enum Lang {
    JAPAN("ja"),
    TAIWAN("zh"),
    INDONESIA("in"),
    UNKNOWN("unknown");

    private String mCode;

    Lang(String code) {
        mCode = code;
    }

    /**
     * Exact, case-sensitive match on the code. Null or an unlisted code returns UNKNOWN, because
     * equals on a non-null code is false for both.
     */
    public static Lang getLang(String lang) {
        for (Lang r : Lang.values()) {
            if (r.getCode().equals(lang)) {
                return r;
            }
        }
        return UNKNOWN;
    }

    public String getCode() {
        return mCode;
    }
}
