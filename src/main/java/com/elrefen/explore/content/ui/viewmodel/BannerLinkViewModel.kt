/*
 * Explore list item for a text banner link, with separate click and view commands and its divider
 * kind.
 */
package com.elrefen.explore.content.ui.viewmodel

import com.elrefen.messenger.ui.component.view.actions.ActionCommand

data class BannerLinkViewModel(
  override val id: Long,
  override val divider: Divider,
  val text: String,
  val clickAction: ActionCommand,
  val viewAction: ActionCommand
) : ExploreItemViewModel()
