package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.model.SignUpType;

import javax.inject.Inject;

/**
 * What the first-run and login screens collect before the account call: how the user signs in
 * (credential type, sign-up and login type), the SNS token and secret or the email and password,
 * the screen name, the invitation code and the country. The password is kept in memory only,
 * shared by every instance so that the login call reads what the login screen set.
 */
public class SetupPreferences {

    private static final String PREFERENCES_NAME = "com.lorrevik.android.setup";
    private static final String CREDENTIAL_TYPE = "credential_type";
    private static final String SIGN_UP_TYPE = "sign_up_type";
    private static final String OAUTH_TOKEN = "oauth_token";
    private static final String OAUTH_TOKEN_SECRET = "oauth_token_secret";
    private static final String REGISTERED_EMAIL_ADDRESS = "registered_email";
    private static final String REGISTERED_SCREEN_NAME = "registered_screen_name";
    private static final String INVITATION_CODE = "invitation_code";
    private static final String COUNTRY_CODE = "country_code";

    private static SetupPreferences sSetupPreferences = null;

    private final SharedPreferences mSharedPreferences;
    private static String sPassword;

    @Inject
    public SetupPreferences(@NonNull Context context) {
        mSharedPreferences = context.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SetupPreferences getInstance(@NonNull Context context) {
        if (sSetupPreferences == null) {
            sSetupPreferences = new SetupPreferences(context);
        }
        return sSetupPreferences;
    }

    public static SetupPreferences from(@NonNull Context context) {
        return getInstance(context);
    }

    // ---- credential type ----

    /** Null until a credential type has been saved, and again after {@link #clear()}. */
    public CredentialType getCredentialType() {
        String name = mSharedPreferences.getString(CREDENTIAL_TYPE, null);
        return name == null ? null : CredentialType.valueOf(name);
    }

    public void setCredentialType(@Nullable CredentialType credentialType) {
        if (credentialType == null) {
            mSharedPreferences.edit().remove(CREDENTIAL_TYPE).apply();
        } else {
            mSharedPreferences.edit().putString(CREDENTIAL_TYPE, credentialType.name()).apply();
        }
    }

    public void saveCredentialType(@Nullable CredentialType credentialType) {
        setCredentialType(credentialType);
    }

    // ---- sign-up and login type ----

    public SignUpType getSignUpType() {
        return SignUpType.fromOrdinal(mSharedPreferences.getInt(SIGN_UP_TYPE, SignUpType.Unknown.ordinal()));
    }

    public void setSignUpType(@NonNull SignUpType signUpType) {
        mSharedPreferences.edit().putInt(SIGN_UP_TYPE, signUpType.ordinal()).apply();
    }

    public void clearSignUpType() {
        mSharedPreferences.edit().remove(SIGN_UP_TYPE).apply();
    }

    /** The sign-in chosen on the first-run sheet: the credential type that the sign-up call then sends. */
    public void saveLoginType(@NonNull CredentialType loginType) {
        setCredentialType(loginType);
    }

    // ---- SNS token ----

    /** The email address of an email login, otherwise the SNS token. */
    public String getToken() {
        if (getCredentialType() == CredentialType.EMAIL) {
            return getEmail();
        }
        return getSnsToken();
    }

    private String getSnsToken() {
        return mSharedPreferences.getString(OAUTH_TOKEN, null);
    }

    public void setToken(@Nullable String token) {
        mSharedPreferences.edit().putString(OAUTH_TOKEN, token).apply();
    }

    /** The password of an email login, otherwise the SNS token secret. */
    public String getSecret() {
        if (getCredentialType() == CredentialType.EMAIL) {
            return getPassword();
        }
        return getSnsSecret();
    }

    private String getSnsSecret() {
        return mSharedPreferences.getString(OAUTH_TOKEN_SECRET, null);
    }

    public void setSecret(@Nullable String secret) {
        mSharedPreferences.edit().putString(OAUTH_TOKEN_SECRET, secret).apply();
    }

    public void setSnsToken(@Nullable String token) {
        setToken(token);
    }

    public void setSnsTokenSecret(@Nullable String secret) {
        setSecret(secret);
    }

    public void setAccessToken(@Nullable String token) {
        setToken(token);
    }

    public void setAccessTokenSecret(@Nullable String secret) {
        setSecret(secret);
    }

    /** The OAuth token of an SNS login (Twitter or Facebook), null for an email login. */
    @Nullable
    public String getTwitterToken() {
        return getCredentialType() == CredentialType.EMAIL ? null : getSnsToken();
    }

    @Nullable
    public String getTwitterSecret() {
        return getCredentialType() == CredentialType.EMAIL ? null : getSnsSecret();
    }

    // ---- email, password, screen name, invitation code ----

    public String getEmail() {
        return mSharedPreferences.getString(REGISTERED_EMAIL_ADDRESS, "");
    }

    public void setEmail(@Nullable String email) {
        mSharedPreferences.edit().putString(REGISTERED_EMAIL_ADDRESS, email).apply();
    }

    public String getPassword() {
        return sPassword;
    }

    public void setPassword(@Nullable String password) {
        sPassword = password;
    }

    public String getScreenName() {
        return mSharedPreferences.getString(REGISTERED_SCREEN_NAME, "");
    }

    public void setScreenName(@Nullable String screenName) {
        mSharedPreferences.edit().putString(REGISTERED_SCREEN_NAME, screenName).apply();
    }

    public void saveScreenName(@Nullable String screenName) {
        setScreenName(screenName);
    }

    public void saveInvitationCode(@Nullable String code) {
        mSharedPreferences.edit().putString(INVITATION_CODE, code).apply();
    }

    public String getInvitationCode() {
        return mSharedPreferences.getString(INVITATION_CODE, null);
    }

    public void saveCountryCode(@Nullable String countryCode) {
        mSharedPreferences.edit().putString(COUNTRY_CODE, countryCode).apply();
    }

    public String getCountryCode() {
        return mSharedPreferences.getString(COUNTRY_CODE, null);
    }

    // ---- clearing ----

    /** Forgets the token, secret, email and password; the credential and sign-up types stay. */
    public void clearCredentials() {
        mSharedPreferences.edit()
                .remove(OAUTH_TOKEN)
                .remove(OAUTH_TOKEN_SECRET)
                .remove(REGISTERED_EMAIL_ADDRESS)
                .apply();
        sPassword = null;
    }

    /** Forgets everything, once the login has gone through. */
    public void clear() {
        mSharedPreferences.edit().clear().apply();
        sPassword = null;
    }
}
