package com.elrefen.core.navigation.presenter

import javax.inject.Inject

/**
 * Whether a pending task was flagged to be shown.
 */
class PendingTaskState @Inject constructor() {
  private var shouldShow = false

  fun setShouldShow(shouldShow: Boolean) {
    this.shouldShow = shouldShow
  }

  fun hasPendingTask(): Boolean = shouldShow
}
