/*
 * Performs a credential login. execute() reads the credential type, token, secret and Twitter
 * credentials from SetupPreferences, plus the device id, and posts them to the login endpoint. On
 * success, handleLoginResponse clears the Twitter and user login preferences, records a login
 * tracking event, saves the returned login data and clears the setup preferences. The result pairs
 * the credential type with the token from the response.
 */
package unnamed;

import com.lorrevik.android.data.CredentialType;

import com.lorrevik.android.data.source.local.preferences.ShareTwitterPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.network.request.PostLoginRequest;
import com.lorrevik.android.model.network.response.UserResponse;
import io.reactivex.Single;
import io.reactivex.SingleSource;

public class LoginUseCaseImpl implements LoginUseCase {
    public SetupPreferences loginContext;
    public UserPreferences userPreferences;
    public NanaApiService apiService;
    public ShareTwitterPreferences shareTwitterPreferences;

    public LoginUseCaseImpl(NanaApiService apiService, UserPreferences userPreferences, SetupPreferences loginContext, ShareTwitterPreferences shareTwitterPreferences) {
        this.userPreferences = userPreferences;
        this.loginContext = loginContext;
        this.apiService = apiService;
        this.shareTwitterPreferences = shareTwitterPreferences;
    }

    @Override
    public Single<CredentialLoginResult> execute() {
        // All values are read eagerly when execute() is called, not when the Single is subscribed,
        // so later changes to the setup preferences are not seen by this request.
        String type = loginContext.getCredentialType().getTypeName();
        String deviceId = userPreferences.getDeviceId();
        String token = loginContext.getToken();
        String secret = loginContext.getSecret();
        String twitterToken = loginContext.getTwitterToken();
        String twitterSecret = loginContext.getTwitterSecret();

        PostLoginRequest request = new PostLoginRequest(deviceId, type, token, secret, twitterToken, twitterSecret);
        // The captured Twitter token and secret are passed on, so the saved data matches what was
        // sent even though loginContext is cleared afterwards.
        return apiService.login(request).flatMap(userResponse -> handleLoginResponse(twitterToken, twitterSecret, userResponse));
    }

    private SingleSource<CredentialLoginResult> handleLoginResponse(String twitterToken, String twitterSecret, UserResponse userResponse) throws Exception {
        // Runs only after a successful response; if the login Single errors, no preferences are
        // touched.
        clearTwitterPreferences();
        CredentialType type = loginContext.getCredentialType();
        type.sendFlurryLoginTrackEvent();
        LoginUtils.saveLoginData(userPreferences, userResponse, type, twitterToken, twitterSecret);
        // Clearing comes after the save, so an exception from saveLoginData leaves the setup state
        // in place.
        loginContext.clear();
        return Single.just(new CredentialLoginResult(type, userResponse.data.token));
    }

    public final void clearTwitterPreferences() {
        LoginUtils.clearLoginPreferences(shareTwitterPreferences, userPreferences);
    }
}
