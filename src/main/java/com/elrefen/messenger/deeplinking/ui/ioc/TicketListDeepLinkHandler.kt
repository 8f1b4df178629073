/*
 * Sends any deep link that fully matches the ticket list pattern to the ticket list, without
 * reading either URI. It matches only while ticketing is enabled and requires an authenticated
 * user.
 */
package com.elrefen.messenger.deeplinking.ui.ioc

import android.content.Context
import android.net.Uri
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler
import com.elrefen.messenger.support.ticketing.list.ui.actioncommand.OpenTicketList
import com.elrefen.support.area.domain.IsTicketingEnabled
import javax.inject.Inject

class TicketListDeepLinkHandler @Inject constructor(
  @ForActivity private val context: Context,
  private val isTicketingEnabled: IsTicketingEnabled,
  private val openTicketList: OpenTicketList
) : DeepLinkHandler {

  override fun handleDeepLink(uri: Uri?, secondaryUri: Uri?) {
    navigate(uri)
  }

  /**
   * The enabled check short-circuits, so the pattern string is read from the activity context only
   * while ticketing is on.
   */
  override fun matchesPath(path: String) =
    isTicketingEnabled.invoke() &&
      context.getString(R.string.deep_linking_ticket_list_path).toRegex().matches(path)

  override fun navigate(uri: Uri?) {
    openTicketList.open()
  }

  override fun getAuthenticationRequirement() = DeepLinkAuthenticationRequirement.AUTHENTICATED
}
