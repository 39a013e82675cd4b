/*
 * Static helpers that read the JVM default locale's language, plus the social account types as
 * named strings.
 */
package com.lorrevik.android.model;

import java.util.Locale;

public class UserEntity {

    public static String getLangCode() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage();
    }

    /**
     * Case-insensitive comparison of the default language with Lang.JAPAN's code; the locale is
     * read again on every call.
     */
    public static boolean isJapanese() {
        return getLangCode().equalsIgnoreCase(Lang.JAPAN.getCode());
    }

    public enum SocialType {
        EMAIL("email"), FACEBOOK("facebook"), TWITTER("twitter");

        private String mTypeName;

        SocialType(String typeName) {
            this.mTypeName = typeName;
        }

        public String getTypeName() {
            return mTypeName;
        }
    }
}
