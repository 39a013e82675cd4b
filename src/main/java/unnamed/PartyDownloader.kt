/*
 * Starts a file download by passing every argument, including the listener, straight to the party
 * data source without adding any logic of its own.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource
import com.lorrevik.android.data.source.remote.FileDownloader

class PartyDownloader(
    private val partyRepository: PartyDataSource
) : FileDownloadStarter {
    override fun startDownload(
        url: String,
        destFileName: String,
        cacheDirPath: String,
        extension: String,
        listener: FileDownloader.FileDownloadListener
    ) {
        partyRepository.downloadFile(url, destFileName, cacheDirPath, extension, listener)
    }
}
