package unnamed;

import io.reactivex.Completable;

/**
 * Refreshes locally stored account state from the server.
 */
public interface RefreshUseCase {

    Completable execute();
}
