/*
 * Fetches explore content for the supported version, compares it with the content that was cached
 * before, and passes the new content to the business logic. The old content is read before the
 * fetch starts, so the comparison uses what was cached when invoke was called. A notification is
 * shown only when the two differ, and any fetch error is reported to the business logic.
 */
package com.elrefen.explore.content.usecase

import com.elrefen.commons.log.Logger
import com.elrefen.explore.content.repository.ContentData
import com.elrefen.explore.content.repository.ContentRepository
import com.elrefen.explore.notification.domain.ShowNotification
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RefreshExploreContent @Inject constructor(
    private val repository: ContentRepository,
    private val businessLogic: ContentBusinessLogic,
    private val getSupportedVersion: GetExploreSupportedVersion,
    private val getCurrentContent: GetCurrentContent,
    private val showNotification: ShowNotification
) {

    private var subscription: Disposable = Disposables.empty()

    operator fun invoke() {
        val oldContent = getCurrentContent.loadCurrentContent()
        // Disposing the previous subscription cancels any fetch still running, so only the most
        // recent invoke delivers a result.
        subscription.dispose()

        subscription = repository.fetchContent(getSupportedVersion.readSupportedVersion())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .doOnSuccess { Logger.debug(TAG, "Explore content fetched: $it") }
            .doOnError { Logger.error(TAG, "Error fetching Explore content! $it", it) }
            .subscribe(
                { newContent -> onContentChanged(oldContent, newContent) },
                { handleError() }
            )
    }

    private fun onContentChanged(
        previousContent: ContentData?,
        newContent: ContentData
    ) {
        // A null previous content, for example after a failed cache read, always counts as
        // different, so it triggers the notification.
        if (previousContent != newContent) {
            Logger.debug(TAG, "New Explore content received")
            showNotification.show()
        }
        businessLogic.updateContent(newContent)
    }

    private fun handleError() {
        businessLogic.onContentError()
    }

    private companion object {
        const val TAG = "RefreshExploreContent"
    }
}
