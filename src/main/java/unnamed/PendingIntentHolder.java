/*
 * Mutable holder for a single PendingIntent that may be null. The setter overwrites it.
 */
package unnamed;

import android.app.PendingIntent;

import androidx.annotation.Nullable;

public final class PendingIntentHolder {

    @Nullable
    public PendingIntent pendingIntent;

    public final void setPendingIntent(@Nullable PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
