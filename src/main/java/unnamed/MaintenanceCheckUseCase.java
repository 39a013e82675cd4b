/*
 * Fetches the service maintenance notice from the environment's maintenance URL and reduces it to
 * one MaintenanceInfo with a title and message. Any error from the request or the mapping is
 * swallowed and replaced by a MaintenanceInfo from the no-argument constructor, so failures do not
 * reach subscribers.
 */
package unnamed;

import com.lorrevik.android.data.source.remote.NanaStaticService;
import com.lorrevik.android.model.UserEntity;
import com.lorrevik.android.model.api.EnvironmentConfiguration;
import com.lorrevik.android.model.network.response.ServiceMaintenanceResponse;
import io.reactivex.Single;

public class MaintenanceCheckUseCase implements MaintenanceUseCase {

    public NanaStaticService service;

    public MaintenanceCheckUseCase(NanaStaticService service) {
        this.service = service;
    }

    @Override
    public Single<MaintenanceInfo> execute() {
        return service.getServiceMaintenance(EnvironmentConfiguration.getMaintenanceURL())
                .flatMap((ServiceMaintenanceResponse serviceMaintenance) -> {
                    MaintenanceInfo result;
                    // Language choice is binary: Japanese users get the ja block, and everyone
                    // else gets the en block.
                    if (UserEntity.isJapanese()) {
                        result = new MaintenanceInfo(serviceMaintenance.ja.title, serviceMaintenance.ja.message);
                    } else {
                        result = new MaintenanceInfo(serviceMaintenance.en.title, serviceMaintenance.en.message);
                    }

                    return Single.just(result);

                }).onErrorResumeNext(throwable -> Single.just(new MaintenanceInfo()));
    }
}
