/*
 * Creates a ShareActionCommand for a given ShareInfo. It passes along its injected activity
 * Context, DownloadSilently, FeedbackProvider and JobDispatcher.
 */
package com.elrefen.messenger.util.web.invoice

import android.content.Context

import com.elrefen.commons.concurrent.JobDispatcher
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.util.web.invoice.action.ShareActionCommand
import com.elrefen.messenger.util.web.invoice.usecase.DownloadSilently
import com.elrefen.ui.feedback.FeedbackProvider
import com.elrefen.web.adapter.ShareInfo

import javax.inject.Inject

class ShareActionCommandFactory @Inject constructor(
        @ForActivity
        private val context: Context,
        private val download: DownloadSilently,
        private val feedbackProvider: FeedbackProvider,
        private val jobDispatcher: JobDispatcher) {

    /**
     * Each call builds a new command, and all commands share the same injected dependencies.
     */
    fun createCommand(shareInfo: ShareInfo): ShareActionCommand = ShareActionCommand(context, feedbackProvider, shareInfo, download, jobDispatcher)

}
