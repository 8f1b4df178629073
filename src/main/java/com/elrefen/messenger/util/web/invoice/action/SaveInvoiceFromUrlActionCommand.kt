/*
 * Starts a system download of an invoice URL and opens the resulting PDF when it finishes. execute
 * picks a file name, registers a receiver for download-complete broadcasts, then enqueues the
 * download under that name. The receiver checks each broadcast with isDownloadComplete. On a match
 * it opens the file from the app's external Downloads folder through a FileProvider Uri.
 */
package com.elrefen.messenger.util.web.invoice.action

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import com.elrefen.commons.log.Logger
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.messenger.util.web.invoice.PdfFileAndroidUtils
import com.elrefen.messenger.util.web.invoice.usecase.Download
import java.io.File

open class SaveInvoiceFromUrlActionCommand(
        private val context: Context,
        private val dowload: Download,
        private val invoiceUrl: String
) : ActionCommand {
    private val viewIntent: Intent = PdfFileAndroidUtils.createViewIntent()

    override fun execute() {
        // One name serves three purposes: it names the download, it must equal the finished
        // download's title, and it locates the file. All three must agree.
        val fileName = PdfFileAndroidUtils.buildFileName(context)
        val onComplete = object : BroadcastReceiver() {
            override fun onReceive(ctxt: Context, intent: Intent) {
                // Completion broadcasts for other downloads also arrive here. A missing id extra
                // defaults to -1, which matches no row, so the check returns false and the
                // receiver stays registered.
                if (this@SaveInvoiceFromUrlActionCommand.isDownloadComplete(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1), fileName)) {
                    File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName).apply {
                        if (exists()) openFile(this)
                    }
                    // The receiver is unregistered only after the matching download completes,
                    // even if no file was found there, so each receiver serves exactly one
                    // invoice.
                    context.unregisterReceiver(this)
                }
            }
        }
        // Registered before the download is enqueued, so the completion broadcast cannot arrive
        // before anything is listening.
        context.registerReceiver(onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        val uri = Uri.parse(invoiceUrl)
        dowload.download(uri, fileName)
    }

    /**
     * Looks only at the download the broadcast is for: true when it succeeded and has this
     * invoice's file name as its title.
     */
    private fun isDownloadComplete(downloadId: Long, fileName: String): Boolean {
        val query = DownloadManager.Query().setFilterById(downloadId)
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.query(query).use { cur ->
            if (cur.moveToFirst()) {
                val columnIndex = cur.getColumnIndex(DownloadManager.COLUMN_STATUS)
                if (DownloadManager.STATUS_SUCCESSFUL == cur.getInt(columnIndex) &&
                        fileName == cur.getString(cur.getColumnIndex(DownloadManager.COLUMN_TITLE))) {
                    return true
                }
            }
        }
        return false
    }

    private fun openFile(file: File) {
        try {
            viewIntent.setDataAndType(
                    FileProvider.getUriForFile(context, "com.example.messenger.file.provider", file),
                    "application/pdf"
            )
            context.startActivity(viewIntent)
        } catch (e: RuntimeException) {
            // Theres no activity installed in the system that can open pdf files
            Logger.debug(TAG, "No activity that can open pdf files installed")
        }
    }

    companion object {
        private const val TAG = "SaveInvoiceFromUrlActionCommand"
    }
}
