/*
 * Sets the shouldShow flag on the injected PendingTaskState to true.
 */
package com.elrefen.core.navigation.presenter

import javax.inject.Inject

class MarkShouldShowPendingTask @Inject constructor(
  val pendingTaskState: PendingTaskState
) {

  fun markShouldShow() {
    pendingTaskState.setShouldShow(true)
  }
}
