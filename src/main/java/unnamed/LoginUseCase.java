package unnamed;

import io.reactivex.Single;

/**
 * Signs in with the credentials the setup screens collected.
 */
public interface LoginUseCase {
    Single<CredentialLoginResult> execute();
}
