package com.elrefen.web.adapter

/** Saves an invoice the web section hands over (as a Base64 PDF or a download URL). */
interface SaveInvoiceAction {
    fun showPermissionFeedback()
    fun saveInvoicePdf(invoicePdfInBase64: String)
    fun downloadInvoiceFromUrl(url: String)
}
