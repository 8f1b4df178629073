/*
 * Row for one ticket event with its icon, optional avatar, status and formatted time; withLine is
 * mutable so the factory can clear it on the last event.
 */
package com.elrefen.messenger.support.ticketing.detail.ui.view.model

import com.elrefen.messenger.shared.viewmodel.AvatarViewModel
import com.elrefen.support.ticketing.domain.TicketStatus

data class EventViewModel(
    val icon: Int,
    val avatarViewModel: AvatarViewModel?,
    val status: TicketStatus?,
    val text: String,
    val detailText: String?,
    val date: String,
    var withLine: Boolean = true,
    var expandState: ExpandState = ExpandState.UNKNOWN
) : TicketDetailRowViewModel()
