/*
 * Returns a TokenResult as a Task for the given forceRefresh flag, and accepts TokenListener
 * registrations.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

@KeepForSdk
public interface TokenProvider {
  @KeepForSdk
  void addListener(@NonNull TokenListener listener);

  @NonNull
  @KeepForSdk
  Task<TokenResult> getToken(boolean forceRefresh);
}
