/*
 * Forwards location callbacks to a LocationListenerCompat. A batch of locations becomes one
 * onLocationChanged call per entry, in list order. The status, provider-enabled, provider-disabled
 * and flush-complete notifications are accepted and have empty bodies.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationListenerCompat;

import java.util.List;

public final class LocationListenerCompatHelper {
    public static void notifyLocationsChanged(LocationListenerCompat locationListenerCompat, @NonNull List<Location> list) {
        // The size is read once before the loop, and an empty list makes no calls.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            locationListenerCompat.onLocationChanged(list.get(i));
        }
    }

    public static void notifyStatusChanged(LocationListenerCompat locationListenerCompat, @NonNull String str, int i, @Nullable Bundle bundle) {
    }

    public static void notifyProviderEnabled(LocationListenerCompat locationListenerCompat, @NonNull String str) {
    }

    public static void notifyProviderDisabled(LocationListenerCompat locationListenerCompat, @NonNull String str) {
    }

    public static void notifyFlushComplete(LocationListenerCompat locationListenerCompat, int i) {
    }
}
