/*
 * Saves a base64-encoded invoice PDF through SaveInvoice and, once the save resolves with a Uri,
 * asks the system to show that Uri as a PDF. openPdf is attached as the done callback, so only a
 * resolved Uri reaches it. It reuses the one view intent built when the command is constructed.
 */
package com.elrefen.messenger.util.web.invoice.action

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.elrefen.commons.log.Logger
import com.elrefen.deferred.Done
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.messenger.util.web.invoice.PdfFileAndroidUtils
import com.elrefen.messenger.util.web.invoice.usecase.SaveInvoice

open class SaveInvoiceFromFileActionCommand(
    private val context: Context,
    private val saveInvoice: SaveInvoice,
    private val invoicePdfInBase64: String
) : ActionCommand {
    private val pdfIntent: Intent = PdfFileAndroidUtils.createViewIntent()

    override fun execute() {
        saveInvoice
            .saveFromBase64(invoicePdfInBase64)
            .done(Done.UI<Uri> { openPdf(it) })
    }

    private fun openPdf(uri: Uri) {
        try {
            pdfIntent.setDataAndType(uri, "application/pdf")
            // ActivityNotFoundException, thrown when no app can handle the intent, is a
            // RuntimeException, so it lands in the catch below and is only logged.
            context.startActivity(pdfIntent)
        } catch (e: RuntimeException) {
            // Theres no activity installed in the system that can open pdf files
            Logger.debug(TAG, "No activity that can open pdf files installed")
        }
    }

    companion object {
        private const val TAG = "SaveInvoiceFromFileActionCommand"
    }
}
