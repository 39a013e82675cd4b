package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.model.RestoreType;

/**
 * What the analyze-sound screen keeps across a view rebuild: the state it showed (list, empty
 * view or network error) and the loaded play counts, so that a recreated view can show them again
 * without loading.
 */
public class ViewModelRestoreHolder {

    @NonNull
    private RestoreType restoreType = RestoreType.MAIN;

    @Nullable
    private AllDailyPlayCountViewModel viewModel;

    @NonNull
    public RestoreType getRestoreType() {
        return restoreType;
    }

    public void setRestoreType(@NonNull RestoreType restoreType) {
        this.restoreType = restoreType;
    }

    @Nullable
    public AllDailyPlayCountViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable AllDailyPlayCountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Forgets the kept play counts once they have been shown again. */
    public void clear() {
        viewModel = null;
        restoreType = RestoreType.MAIN;
    }
}
