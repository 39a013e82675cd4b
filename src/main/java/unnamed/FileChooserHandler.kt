/*
 * Holds a ReportActivity weakly and acts only while it still exists: a() requests the chooser
 * permissions with request code 1, and b() opens the file chooser with the stored params.
 */
package unnamed

import android.webkit.WebChromeClient
import androidx.core.app.ActivityCompat
import com.lorrevik.android.common.activities.ReportActivity
import java.lang.ref.WeakReference

class FileChooserHandler(
    target: ReportActivity,
    private val fileChooserParams: WebChromeClient.FileChooserParams,
) : g13 {
    private val weakRef = WeakReference(target)

    override fun a() {
        weakRef.get()?.let {
            ActivityCompat.requestPermissions(it, FileChooserLauncher.permissions(), 1)
        }
    }

    override fun b() {
        weakRef.get()?.launchFileChooserV33(fileChooserParams)
    }
}
