package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lorrevik.android.party.ui.settinglatency.SettingLiveLatencyActivity;

/**
 * Opens the live latency setting screen, where the latency is measured and saved.
 */
public class LiveLatencyNavigator {

    public static void openCalculateLiveLatency(@NonNull Fragment fragment) {
        Context context = fragment.getContext();
        // A detached fragment has no context; nothing opens then.
        if (context == null) {
            return;
        }
        fragment.startActivity(SettingLiveLatencyActivity.createIntent(context));
    }
}
