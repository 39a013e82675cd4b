/*
 * Client contract that fetches an update result as a Task and registers listeners for updates.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface RemoteUpdateClient {

    @NonNull
    Task<UpdateResult> fetchUpdate(boolean includeListeners);

    void registerListener(@NonNull UpdateListener listener);
}
