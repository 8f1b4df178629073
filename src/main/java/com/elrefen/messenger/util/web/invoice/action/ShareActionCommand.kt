package com.elrefen.messenger.util.web.invoice.action

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.elrefen.commons.concurrent.JobDispatcher
import com.elrefen.deferred.Done
import com.elrefen.deferred.Fail
import com.elrefen.messenger.R
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.messenger.util.web.invoice.usecase.DownloadSilently
import com.elrefen.ui.feedback.FeedbackProvider
import com.elrefen.web.adapter.ShareInfo

/**
 * Shares what a web section gives: the file at its url (downloaded first) and/or its text, to the
 * recipient and with the subject given, through the system's share chooser. A failed download
 * shows the generic error.
 */
open class ShareActionCommand(
    private val context: Context,
    private val feedbackProvider: FeedbackProvider,
    private val shareInfo: ShareInfo,
    private val download: DownloadSilently,
    private val jobDispatcher: JobDispatcher
) : ActionCommand {

    override fun execute() {
        val url = shareInfo.url ?: return share(null)
        download.downloadUrl(url, shareInfo.fileName)
            .done(Done.UI<Uri> { share(it) })
            .fail(Fail.UI<Throwable> { feedbackProvider.activitySnackbar(R.string.error_generic).buildError() })
    }

    private fun share(fileUri: Uri?) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = fileUri?.let { context.contentResolver.getType(it) ?: "*/*" } ?: "text/plain"
            fileUri?.let {
                putExtra(Intent.EXTRA_STREAM, it)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            shareInfo.recipient?.let { putExtra(Intent.EXTRA_EMAIL, arrayOf(it)) }
            shareInfo.subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
            shareInfo.body?.let { putExtra(Intent.EXTRA_TEXT, it) }
        }
        context.startActivity(Intent.createChooser(intent, null))
    }
}
