/*
 * Enumerates the three account kinds used for sign-up and login, each with a type name and its own
 * Flurry analytics calls. Every constant overrides all four abstract methods: two record screen
 * views under Signup/Kind/Country and Signup/Kind/Username, and two record a Signup or Login event
 * tagged with Account_type and the kind. Adding a kind means supplying all four.
 */
package com.lorrevik.android.data;

import com.lorrevik.android.data.source.remote.FlurryAnalytics;

public enum CredentialType {

    /**
     * EMAIL's type name is "nana", unlike the other two constants, whose names are their
     * lower-case constant names; getTypeName returns it unchanged.
     */
    EMAIL("nana") {
        @Override
        public void sendFlurryCountryScreenEvent() {
            FlurryAnalytics.Flurry.screen("Signup/Email/Country");
        }

        @Override
        public void sendFlurryUsernameScreenEvent() {
            FlurryAnalytics.Flurry.screen("Signup/Email/Username");
        }

        @Override
        public void sendFlurrySignUpTrackEvent() {
            FlurryAnalytics.Flurry.trackEvent("Signup", "Account_type", "Email");
        }

        @Override
        public void sendFlurryLoginTrackEvent() {
            FlurryAnalytics.Flurry.trackEvent("Login", "Account_type", "Email");
        }
    },
    TWITTER("twitter") {
        @Override
        public void sendFlurryCountryScreenEvent() {
            FlurryAnalytics.Flurry.screen("Signup/Twitter/Country");
        }

        @Override
        public void sendFlurryUsernameScreenEvent() {
            FlurryAnalytics.Flurry.screen("Signup/Twitter/Username");
        }

        @Override
        public void sendFlurrySignUpTrackEvent() {
            FlurryAnalytics.Flurry.trackEvent("Signup", "Account_type", "Twitter");
        }

        @Override
        public void sendFlurryLoginTrackEvent() {
            FlurryAnalytics.Flurry.trackEvent("Login", "Account_type", "Twitter");
        }
    },
    FACEBOOK("facebook") {
        @Override
        public void sendFlurryCountryScreenEvent() {
            FlurryAnalytics.Flurry.screen("Signup/Facebook/Country");
        }

        @Override
        public void sendFlurryUsernameScreenEvent() {
            FlurryAnalytics.Flurry.screen("Signup/Facebook/Username");
        }

        @Override
        public void sendFlurrySignUpTrackEvent() {
            FlurryAnalytics.Flurry.trackEvent("Signup", "Account_type", "Facebook");
        }

        @Override
        public void sendFlurryLoginTrackEvent() {
            FlurryAnalytics.Flurry.trackEvent("Login", "Account_type", "Facebook");
        }
    };

    private String mTypeName;

    CredentialType(String typeName) {
        mTypeName = typeName;
    }

    public String getTypeName() {
        return mTypeName;
    }

    /**
     * These helpers compare by identity, so a null argument returns false instead of throwing.
     */
    public static boolean isEmail(CredentialType credentialType) {
        return credentialType == EMAIL;
    }

    public static boolean isTwitter(CredentialType credentialType) {
        return credentialType == TWITTER;
    }

    public static boolean isFacebook(CredentialType credentialType) {
        return credentialType == FACEBOOK;
    }

    /**
     * The screen recorded depends on the constant; for example, FACEBOOK sends
     * Signup/Facebook/Country.
     */
    public abstract void sendFlurryCountryScreenEvent();

    public abstract void sendFlurryUsernameScreenEvent();

    public abstract void sendFlurrySignUpTrackEvent();

    public abstract void sendFlurryLoginTrackEvent();

}
