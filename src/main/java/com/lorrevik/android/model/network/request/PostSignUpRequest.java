package com.lorrevik.android.model.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * One body covers email and OAuth sign-up. Eight or nine String parameters run in a row, so keep
 * call sites in this exact order; a swap compiles silently.
 */
public class PostSignUpRequest {
    @SerializedName("screen_name")
    private String mScreenName;
    @SerializedName("device_id")
    private String mDeviceId;
    @SerializedName("type")
    private String mType;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("password")
    private String mPassword;
    @SerializedName("invitation_code")
    private String mInvitationCode;
    @SerializedName("oauth_token")
    private String mOauthToken;
    @SerializedName("oauth_token_secret")
    private String mOauthTokenSecret;
    @SerializedName("country_code")
    private String mCountryCode;

    public PostSignUpRequest(String screenName, String deviceId, String type, String email, String password, String invitationCode, String oauthToken, String oauthTokenSecret) {
        mScreenName = screenName;
        mDeviceId = deviceId;
        mType = type;
        mEmail = email;
        mPassword = password;
        mInvitationCode = invitationCode;
        mOauthToken = oauthToken;
        mOauthTokenSecret = oauthTokenSecret;
    }

    /** The same body with the country that the user picked on the last sign-up step. */
    public PostSignUpRequest(String screenName, String deviceId, String type, String email, String password, String invitationCode, String oauthToken, String oauthTokenSecret, String countryCode) {
        this(screenName, deviceId, type, email, password, invitationCode, oauthToken, oauthTokenSecret);
        mCountryCode = countryCode;
    }

}
