/*
 * Holds PDF helpers: a view intent typed as PDF that grants read URI permission and keeps no
 * history, and a file name built from invoice_file_name, an underscore, the current millis and
 * ".pdf".
 */
package com.elrefen.messenger.util.web.invoice

import android.content.Context
import android.content.Intent

import com.elrefen.messenger.R

class PdfFileAndroidUtils {
    companion object {
        private var fileExtension: String = ".pdf"
        private const val mimeType = "application/pdf"

        fun createViewIntent(): Intent = Intent(Intent.ACTION_VIEW).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            type = mimeType
        }

        fun getFileExtension(): String = fileExtension
        @JvmStatic
        fun buildFileName(context: Context): String {
            return context.getString(R.string.invoice_file_name) + "_" + System.currentTimeMillis() + getFileExtension()
        }
    }
}
