/*
 * Keeps Explore content in step with the signed-in account. start refreshes once, then subscribes
 * to account changes, and on each change it wipes cached and shown content, hides the notification
 * and refreshes again. stop only drops the subscription, so start can be called again later.
 */
package com.elrefen.explore.content.usecase

import com.elrefen.commons.log.Logger
import com.elrefen.explore.content.repository.ContentRepository
import com.elrefen.explore.notification.domain.HideNotification

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject

internal class UpdateExploreStateImpl @Inject constructor(
  private val accountChanges: AccountChanges,
  private val clearContent: ClearContent,
  private val repository: ContentRepository,
  private val refreshContent: RefreshExploreContent,
  private val hideNotification: HideNotification
) : UpdateExploreState {

  private var disposable: Disposable = Disposables.empty()

  override fun start() {
    refreshContent()
    // Disposing first keeps repeated start calls from stacking subscriptions.
    disposable.dispose()
    disposable = accountChanges()
        .doOnNext { Logger.debug(TAG, "Updating Explore content due to an account change") }
        .subscribe {
          // The cache is cleared before refreshing so the refresh does not return content cached
          // before the account change.
          repository.clearCache()
          clearContent()
          hideNotification.hide()
          refreshContent()
        }
  }

  override fun stop() {
    disposable.dispose()
  }

  private companion object {
    private const val TAG = "UpdateExploreStateImpl"
  }
}
