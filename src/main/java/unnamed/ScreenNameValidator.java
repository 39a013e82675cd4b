package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.exception.ErrorResponseException;
import com.lorrevik.android.model.network.request.PostValidateScreenNameRequest;
import com.lorrevik.android.model.network.response.CredentialValidateResponse;

public class ScreenNameValidator implements NotificationRepository {
    public NanaApiService apiService;
    public SetupPreferences localStore;

    public ScreenNameValidator(NanaApiService apiService, SetupPreferences localStore) {
        this.apiService = apiService;
        this.localStore = localStore;
    }

    @Override
    public df0 validateScreenName(final String screenName) {
        PostValidateScreenNameRequest request = new PostValidateScreenNameRequest(screenName);
        return apiService.validateScreenName(request)
                .m(new du2<CredentialValidateResponse, uf0>() {
            @Override
            public uf0 apply(CredentialValidateResponse response) throws Exception {
                // Any result other than "success" fails with the server's message.
                if (!response.getResult().equals("success")) {
                    String message = response.getData().getMessage();
                    throw new ErrorResponseException(message);
                }

                // Saved only after the server accepts the name, so a rejected name never reaches
                // local storage.
                localStore.saveScreenName(screenName);
                return df0.d();
            }
        });
    }
}
