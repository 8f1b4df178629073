/*
 * Forwards a base64 invoice PDF to FileDownloader.openInvoiceFromBase64 and returns its promise of
 * a Uri. SaveInvoiceFromFileActionCommand then opens that Uri in a PDF viewer.
 */
package com.elrefen.messenger.util.web.invoice.usecase

import android.net.Uri
import com.elrefen.deferred.Promise
import com.elrefen.messenger.util.web.invoice.FileDownloader
import javax.inject.Inject

class SaveInvoice @Inject constructor(private val fileDownloader: FileDownloader) {
    fun saveFromBase64(invoicePdfInBase64: String): Promise<Uri, Throwable, Unit> =
        fileDownloader.openInvoiceFromBase64(invoicePdfInBase64)
}
