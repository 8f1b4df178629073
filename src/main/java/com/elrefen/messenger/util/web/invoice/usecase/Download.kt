/*
 * Hands a URI and an optional file name to FileDownloader's enqueueDownload and returns nothing.
 * Callers must learn of completion some other way, such as a broadcast.
 */
package com.elrefen.messenger.util.web.invoice.usecase

import android.net.Uri
import com.elrefen.messenger.util.web.invoice.FileDownloader
import javax.inject.Inject

class Download @Inject constructor(private val fileDownloader: FileDownloader) {
    fun download(fileUri: Uri, fileName: String?) {
        fileDownloader.enqueueDownload(fileUri, fileName)
    }
}
