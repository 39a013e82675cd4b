/*
 * Resolves language codes to a fixed set of enum constants, falling back to UNKNOWN.
 */
package com.lorrevik.android.data;

public enum Lang {
    JAPAN("ja"),
    THAILAND("th"),
    TAIWAN("zh"),
    INDONESIA("in"),
    UNKNOWN("unknown"),
    ;

    private String mCode;

    Lang(String code) {
        this.mCode = code;
    }

    public String getCode() {
        return this.mCode;
    }

    /**
     * The match is exact and case-sensitive, so null or an unlisted code such as "en" yields
     * UNKNOWN.
     */
    public static Lang getLang(String code) {
        Lang[] langs = Lang.values();
        for (Lang lang : langs) {
            if (lang.getCode().equals(code)) {
                return lang;
            }
        }
        return UNKNOWN;
    }
}
