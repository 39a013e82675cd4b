package unnamed;

import android.content.Context;

/**
 * Presenter of the latency control in the recording's advanced settings (AdvancedSettingsView).
 * Requests run only while the view is attached to its window.
 */
public interface LatencyContractPresenter {

    void init(Context context, LatencyContractView view);

    /**
     * Resets the latency to the server's recommendation for this device.
     */
    void onRippleReset();

    /**
     * The latency control is being dragged: only the shown value changes.
     */
    void onLatencyChanged(int latency);

    /**
     * The drag ended: the latency is saved and applied to the recording.
     */
    void onLatencyChangeFinished(int latency);

    void onAttachedToWindow();

    void onDetachedFromWindow();
}
