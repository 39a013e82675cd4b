package unnamed;

import io.reactivex.Single;

/** Reads whether the service is under maintenance, with the text to show. */
public interface MaintenanceUseCase {

    Single<MaintenanceInfo> execute();
}
