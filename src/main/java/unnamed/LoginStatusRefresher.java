/*
 * The Completable from execute finishes once the OAuth response has been handled; an error from
 * the request reaches the subscriber unchanged.
 */
package unnamed;

import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.network.response.OAuthResponse;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;

/**
 * Fetches the OAuth status of the user and marks an email login in the preferences.
 */
public class LoginStatusRefresher implements RefreshUseCase {

  public NanaApiService service;
  public UserPreferences preferences;

  public LoginStatusRefresher(NanaApiService service, UserPreferences preferences) {
    this.service = service;
    this.preferences = preferences;
  }

  @Override
  public Completable execute() {
    return service.getMyPageOauth().flatMapCompletable(new ThrowingFunction<OAuthResponse, CompletableSource>() {
      @Override
      public CompletableSource apply(OAuthResponse response) throws Exception {
        // Only a true email flag writes to the preferences; false leaves them untouched, so an
        // earlier email login mark is never cleared here.
        if (response.email) {
          preferences.setEmailLogin();
        }
        // Completes with no value whether or not the flag was set.
        return Completable.complete();
      }
    });
  }

}
