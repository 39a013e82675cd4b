package unnamed;

import com.lorrevik.android.activities.viewmodel.ServiceMaintenanceViewModel;

/**
 * The maintenance notice, as {@link MaintenanceCheckUseCase} reads it; empty title and message mean
 * no maintenance.
 */
public class MaintenanceInfo extends ServiceMaintenanceViewModel {

    public MaintenanceInfo() {
        super();
    }

    public MaintenanceInfo(String title, String message) {
        super(title, message);
    }
}
