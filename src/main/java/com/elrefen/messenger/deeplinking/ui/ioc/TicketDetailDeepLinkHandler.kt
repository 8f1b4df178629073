/*
 * Opens one ticket's detail screen from a deep link, using the last path segment as the ticket id,
 * and falls back to the ticket list. Matching requires ticketing to be enabled and the whole path
 * to fit a pattern read through the activity context.
 */
package com.elrefen.messenger.deeplinking.ui.ioc

import android.content.Context
import android.net.Uri
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler
import com.elrefen.messenger.support.ticketing.detail.ui.actioncommand.OpenTicketDetail
import com.elrefen.messenger.support.ticketing.list.ui.actioncommand.OpenTicketList
import com.elrefen.support.area.domain.IsTicketingEnabled
import javax.inject.Inject

class TicketDetailDeepLinkHandler @Inject constructor(
  @ForActivity private val context: Context,
  private val isTicketingEnabled: IsTicketingEnabled,
  private val openTicketDetail: OpenTicketDetail,
  private val openTicketList: OpenTicketList
) : DeepLinkHandler {

  override fun handleDeepLink(uri: Uri?, secondaryUri: Uri?) {
    navigate(uri)
  }

  override fun matchesPath(path: String) =
    isTicketingEnabled.invoke() &&
      context.getString(R.string.deep_linking_ticket_detail_path).toRegex().matches(path)

  override fun navigate(uri: Uri?) {
    // If the URI is null or has no path segments, the ticket list opens instead of a detail
    // screen.
    uri?.lastPathSegment?.let { ticketId ->
      openTicketDetail(ticketId)
    } ?: openTicketList.open()
  }

  override fun getAuthenticationRequirement() = DeepLinkAuthenticationRequirement.AUTHENTICATED
}
