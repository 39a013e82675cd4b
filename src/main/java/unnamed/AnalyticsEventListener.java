/*
 * Passes analytics SDK events on by name: only names in the forwarder's eventNames set reach its
 * listener, as message code 2, with the name under the "events" key.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzhb;

public final class AnalyticsEventListener implements AppMeasurementSdk.OnEventListener {
    public final EventForwarder forwarder;

    public AnalyticsEventListener(EventForwarder sink) {
        this.forwarder = sink;
    }

    @Override
    public final void onEvent(String str, String event, Bundle data, long eventTime) {
        if (this.forwarder.eventNames.contains(event)) {
            Bundle bundle = new Bundle();
            int i = EventConfig.code;
            // A non-null result from zzhb.zza replaces the event name before it is sent; a null
            // keeps the original name.
            String trimmed = zzhb.zza(event);
            if (trimmed != null) {
                event = trimmed;
            }
            bundle.putString("events", event);
            EventForwarder.getListener(this.forwarder).onMessage(2, bundle);
        }
    }
}
