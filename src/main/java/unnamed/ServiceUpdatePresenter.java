package unnamed;

import android.content.Context;

/** Presenter of the service update dialog: keeps the "do not show again" choice. */
public interface ServiceUpdatePresenter {

    void attachView(ServiceUpdateView view);

    void saveCheckState(Context context, boolean isChecked);
}
