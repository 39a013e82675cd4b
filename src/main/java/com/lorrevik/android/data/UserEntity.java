/*
 * Reads the language of the device's default locale and lists the social account kinds with their
 * lowercase type names.
 */
package com.lorrevik.android.data;

import java.util.Locale;

public class UserEntity {

    public static String getLangCode() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Case-insensitive match of the default locale's language against the code of Lang.JAPAN; the
     * locale is read again on each call, so changes to it are seen.
     */
    public static boolean isJapanese() {
        return getLangCode().equalsIgnoreCase(Lang.JAPAN.getCode());
    }

    public enum SocialType {
        EMAIL("email"),
        FACEBOOK("facebook"),
        TWITTER("twitter");

        private String mTypeName;

        SocialType(String typeName) {
            mTypeName = typeName;
        }

        public String getTypeName() {
            return mTypeName;
        }
    }

}
