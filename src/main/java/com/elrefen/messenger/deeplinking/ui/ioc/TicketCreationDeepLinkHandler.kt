/*
 * Opens the ticket creation flow from a deep link, but only while ticketing is enabled.
 * matchesPath accepts either a plain or a prefilled path pattern read from string resources, and
 * navigate uses the path segments to choose between an empty start and preselected options. The
 * secondary URI is ignored.
 */
package com.elrefen.messenger.deeplinking.ui.ioc

import android.net.Uri
import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.R
import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler
import com.elrefen.messenger.support.ticketing.create.ui.actioncommand.OpenCreateTicketFlow
import com.elrefen.support.area.domain.IsTicketingEnabled
import javax.inject.Inject

class TicketCreationDeepLinkHandler @Inject constructor(
  private val resourceProvider: ResourceProvider,
  private val isTicketingEnabled: IsTicketingEnabled,
  private val openCreateTicketFlow: OpenCreateTicketFlow
) : DeepLinkHandler {

  override fun handleDeepLink(uri: Uri?, secondaryUri: Uri?) {
    navigate(uri)
  }

  /**
   * The enabled check runs first and short-circuits, so no pattern is loaded or compiled while
   * ticketing is off. Each pattern must match the whole path.
   */
  override fun matchesPath(path: String): Boolean = isTicketingEnabled.invoke() && (
    resourceProvider.getString(R.string.deep_linking_ticket_creation_path).toRegex().matches(path) ||
      resourceProvider.getString(R.string.deep_linking_ticket_creation_prefilled_path)
        .toRegex().matches(path)
    )

  override fun getAuthenticationRequirement() = DeepLinkAuthenticationRequirement.AUTHENTICATED

  override fun navigate(uri: Uri?) {
    // A null URI yields no segments, so the flow opens without selections.
    val categories = uri?.pathSegments ?: emptyList()
    // Segments after the first three are the preselected ticket options
    val selections = if (categories.size > 3) categories.subList(3, categories.size) else emptyList()
    // For segments a/b/c/x/y, selections is [x, y]. With three or fewer segments it is empty and
    // the plain flow opens.
    if (selections.isEmpty()) {
      openCreateTicketFlow.openCreateTicket()
    } else {
      openCreateTicketFlow.openCreateTicketWithSelections(selections)
    }
  }

}
