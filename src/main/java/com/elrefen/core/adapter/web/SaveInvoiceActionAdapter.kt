/*
 * Bridges the web layer's invoice actions to app services. Saving an invoice from Base64 PDF data
 * or from a URL first records a user event, then builds and runs a one-off command from the
 * factory. A denied storage permission only shows feedback.
 */
package com.elrefen.core.adapter.web

import com.elrefen.messenger.util.web.invoice.action.SaveInvoiceActionCommandFactory
import com.elrefen.messenger.web.permissions.InvoiceDownloadPermissionFeedback
import com.elrefen.userevents.domain.UserEvents
import com.elrefen.userevents.domain.usecases.SendUserEvent
import com.elrefen.web.adapter.SaveInvoiceAction

import javax.inject.Inject

class SaveInvoiceActionAdapter @Inject constructor(
  private val saveInvoiceActionCommandFactory: SaveInvoiceActionCommandFactory,
  private val invoiceDownloadPermissionFeedback: InvoiceDownloadPermissionFeedback,
  private val sendUserEvent: SendUserEvent
) : SaveInvoiceAction {

  override fun showPermissionFeedback() {
    invoiceDownloadPermissionFeedback.showStoragePermissionDeniedFeedback()
  }

  override fun saveInvoicePdf(invoicePdfInBase64: String) {
    // The event is sent before the command runs. Both save paths send the same INVOICE event, so
    // it does not tell the two sources apart.
    sendUserEvent.sendEvent(UserEvents.INVOICE)
    saveInvoiceActionCommandFactory.createFileCommand(invoicePdfInBase64).execute()
  }

  override fun downloadInvoiceFromUrl(url: String) {
    sendUserEvent.sendEvent(UserEvents.INVOICE)
    saveInvoiceActionCommandFactory.createUrlCommand(url).execute()
  }
}
