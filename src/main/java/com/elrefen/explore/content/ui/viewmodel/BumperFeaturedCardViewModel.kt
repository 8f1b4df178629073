/*
 * Featured card built around a bumper, adding title, secondary title and body text; tag and link
 * may be null, which hasTag and hasLink report.
 */
package com.elrefen.explore.content.ui.viewmodel

import com.elrefen.messenger.ui.component.view.actions.ActionCommand

data class BumperFeaturedCardViewModel(
  override val id: Long,
  override val clickAction: ActionCommand,
  override val viewAction: ActionCommand,
  override val tag: String?,
  val title: String,
  val secondaryTitle: String,
  val body: String,
  override val link: LinkViewModel?,
  val thereAreCardsWithLinks: Boolean,
  val bumper: BumperViewModel
) : FeaturedCardViewModel()
