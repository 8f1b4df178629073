/*
 * Callbacks that the support-area module renderers receive; SupportAreaFragment implements them
 * and forwards each one to its presenter.
 */
package com.elrefen.messenger.support.area.ui.view

import com.elrefen.support.area.domain.SupportTopic

interface SupportAreaActionsListener {
  fun onTopicSelected(topic: SupportTopic)
  fun onOpenDiagnosticsButtonClicked()
  fun onMyTicketsRowClicked()
  fun onCreateTicketButtonClicked()
}
