/*
 * Passes a URL and an optional file name to FileDownloader.downloadFile and returns its promise,
 * which resolves with a Uri or rejects with a Throwable.
 */
package com.elrefen.messenger.util.web.invoice.usecase

import android.net.Uri
import com.elrefen.deferred.Promise
import com.elrefen.messenger.util.web.invoice.FileDownloader
import javax.inject.Inject

class DownloadSilently @Inject constructor(private val fileDownloader: FileDownloader) {
    fun downloadUrl(url: String, fileName: String?): Promise<Uri, Throwable, Unit> =
        fileDownloader.downloadFile(url, fileName)
}
