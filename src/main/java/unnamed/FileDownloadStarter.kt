/*
 * Contract for downloading a URL to a file path, given an md5 value and user name, and reporting
 * through a FileDownloadListener.
 */
package unnamed

import com.lorrevik.android.data.source.remote.FileDownloader.FileDownloadListener

interface FileDownloadStarter {
    fun startDownload(url: String, filePath: String, md5: String, userName: String, listener: FileDownloadListener)
}
