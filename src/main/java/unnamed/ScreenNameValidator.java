/*
 * Checks a screen name with the remote API and stores it in the local setup preferences only after
 * the server accepts it. The result is a Completable that completes on acceptance and errors
 * otherwise.
 */
package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.exception.ErrorResponseException;
import com.lorrevik.android.model.network.request.PostValidateScreenNameRequest;
import com.lorrevik.android.model.network.response.CredentialValidateResponse;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

public class ScreenNameValidator implements NotificationRepository {
    public NanaApiService apiService;
    public SetupPreferences localStore;

    public ScreenNameValidator(NanaApiService apiService, SetupPreferences localStore) {
        this.apiService = apiService;
        this.localStore = localStore;
    }

    @Override
    public Completable validateScreenName(final String screenName) {
        PostValidateScreenNameRequest request = new PostValidateScreenNameRequest(screenName);
        return apiService.validateScreenName(request)
                .flatMapCompletable(new Function<CredentialValidateResponse, CompletableSource>() {
            @Override
            public CompletableSource apply(CredentialValidateResponse response) throws Exception {
                // Any result other than exactly "success" becomes an ErrorResponseException
                // carrying the server's message. RxJava delivers it as an error, and the name is
                // not saved.
                if (!response.getResult().equals("success")) {
                    String message = response.getData().getMessage();
                    throw new ErrorResponseException(message);
                }

                // The save sits inside the mapping function, so it runs only after a successful
                // response and before the Completable completes.
                localStore.saveScreenName(screenName);
                return Completable.complete();
            }
        });
    }
}
