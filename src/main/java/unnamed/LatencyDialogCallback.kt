/*
 * Builds a permission callback for the latency settings screen: proceeding requests the required
 * permissions under request code 11, and a grant opens the latency dialog of the given type.
 */
package unnamed

import com.lorrevik.android.model.CalculateLatencyDialogType
import com.lorrevik.android.party.ui.settinglatency.SettingLiveLatencyFragment
import java.lang.ref.WeakReference

class LatencyDialogCallback(
    target: SettingLiveLatencyFragment,
    private val dialogType: CalculateLatencyDialogType
) : PermissionCallback {
    /**
     * The fragment is held weakly, so both actions do nothing once it has been collected.
     */
    private val target: WeakReference<SettingLiveLatencyFragment> = WeakReference(target)

    override fun proceed() {
        target.get()?.requestPermissions(LatencyPermissions.requiredPermissions(), PERMISSION_CALCULATION_LATENCY)
    }

    override fun onGranted() {
        target.get()?.createCalculateLatencyDialogV31(dialogType)
    }

    companion object {
        private const val PERMISSION_CALCULATION_LATENCY = 11
    }
}
