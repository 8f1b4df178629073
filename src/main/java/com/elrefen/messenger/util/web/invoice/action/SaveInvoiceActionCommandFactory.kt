/*
 * Builds the two invoice-saving commands with the injected activity context. A base64 payload
 * becomes a file command backed by SaveInvoice. A URL becomes a URL command backed by Download.
 */
package com.elrefen.messenger.util.web.invoice.action

import android.content.Context
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.util.web.invoice.usecase.Download
import com.elrefen.messenger.util.web.invoice.usecase.SaveInvoice
import javax.inject.Inject

open class SaveInvoiceActionCommandFactory @Inject constructor(
    @ForActivity private val context: Context,
    private val saveInvoice: SaveInvoice,
    private val download: Download
) {

    open fun createFileCommand(invoicePdfInBase64: String): SaveInvoiceFromFileActionCommand =
        SaveInvoiceFromFileActionCommand(context, saveInvoice, invoicePdfInBase64)

    open fun createUrlCommand(invoiceUrl: String): SaveInvoiceFromUrlActionCommand =
        SaveInvoiceFromUrlActionCommand(context, download, invoiceUrl)
}
