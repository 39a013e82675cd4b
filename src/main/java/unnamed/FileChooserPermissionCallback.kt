/*
 * Requests the file chooser's permissions for a report activity and, once they are granted, opens
 * the file chooser with the stored parameters.
 */
package unnamed

import android.webkit.WebChromeClient
import androidx.core.app.ActivityCompat
import com.lorrevik.android.common.activities.ReportActivity
import java.lang.ref.WeakReference

/**
 * File chooser permission callback
 *
 * @param target [ReportActivity]
 * @param fileChooserParams [WebChromeClient.FileChooserParams]
 */
class FileChooserPermissionCallback(target: ReportActivity, private val fileChooserParams: WebChromeClient.FileChooserParams) : PermissionCallback {

    /**
     * A weak reference does not keep the activity alive; once it is collected, both callbacks
     * silently do nothing.
     */
    private val targetRef: WeakReference<ReportActivity> = WeakReference(target)

    override fun requestPermissions() {
        targetRef.get()?.let {
            ActivityCompat.requestPermissions(it, FileChooserLauncher.requiredPermissions(), 0)
        }
    }

    override fun onGranted() {
        targetRef.get()?.launchFileChooser(fileChooserParams)
    }
}
