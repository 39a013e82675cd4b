package unnamed;

import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.source.local.preferences.ShareTwitterPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.exception.ErrorResponseException;
import com.lorrevik.android.model.network.request.PostSignUpRequest;
import com.lorrevik.android.model.network.response.UserResponse;

import io.reactivex.Single;

import java.net.HttpURLConnection;

/**
 * Signs up with what SetupPreferences collected (e-mail and password, or the SNS token, and the
 * country), and on success replaces the stored login with the new account; a Twitter token also
 * becomes the friend-list token. SetupPreferences is left for the caller to clear.
 */
public class SignUpUseCaseImpl implements TakeQuery {

    private final NanaApiService apiService;
    private final SetupPreferences setupPreferences;
    private final UserPreferences userPreferences;
    private final ShareTwitterPreferences shareTwitterPreferences;

    public SignUpUseCaseImpl(NanaApiService apiService, SetupPreferences setupPreferences,
                             UserPreferences userPreferences, ShareTwitterPreferences shareTwitterPreferences) {
        this.apiService = apiService;
        this.setupPreferences = setupPreferences;
        this.userPreferences = userPreferences;
        this.shareTwitterPreferences = shareTwitterPreferences;
    }

    @Override
    public Single<CredentialType> execute() {
        CredentialType type = setupPreferences.getCredentialType();
        String twitterToken = setupPreferences.getTwitterToken();
        String twitterSecret = setupPreferences.getTwitterSecret();
        PostSignUpRequest request = new PostSignUpRequest(setupPreferences.getScreenName(),
                userPreferences.getDeviceId(), type.getTypeName(), setupPreferences.getEmail(),
                setupPreferences.getPassword(), setupPreferences.getInvitationCode(),
                twitterToken, twitterSecret, setupPreferences.getCountryCode());
        return apiService.signup(request).map(response -> saveLogin(type, twitterToken, twitterSecret, response));
    }

    private CredentialType saveLogin(CredentialType type, String twitterToken, String twitterSecret,
                                     UserResponse response) {
        if (!NanaApiService.RESPONSE_SUCCESS.equals(response.result)) {
            // The code is kept, so that an account that already exists can be told apart.
            throw response.data == null ? new ErrorResponseException("")
                    : new ErrorResponseException(HttpURLConnection.HTTP_OK, response.data.message, response.data.code);
        }
        LoginUtils.clearLoginPreferences(shareTwitterPreferences, userPreferences);
        LoginUtils.saveLoginData(userPreferences, response, type, twitterToken, twitterSecret);
        // The Twitter friends that the sign-up suggests next are read with the friend-list token.
        if (CredentialType.isTwitter(type)) userPreferences.setTwitterFriendListToken(twitterToken, twitterSecret);
        return type;
    }
}
