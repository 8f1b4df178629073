/*
 * Builds the commands run when an Explore card or link is clicked. On execute, a command builds
 * tracking data from the item, its position plus one and the module context. It then hands the
 * action and that tracking data to ClickOnExploreItem.
 */
package com.elrefen.explore.content.usecase.action

import com.elrefen.explore.content.repository.CardData
import com.elrefen.explore.content.repository.LinkData
import com.elrefen.explore.content.usecase.ClickOnExploreItem
import com.elrefen.explore.tracking.ExploreTrackingBuilder
import com.elrefen.explore.tracking.ModuleContext
import com.elrefen.messenger.ui.component.view.actions.ActionCommand

import javax.inject.Inject

open class ClickExploreActionFactory @Inject constructor(
  private val clickOnExploreItem: ClickOnExploreItem,
  private val exploreTrackingBuilder: ExploreTrackingBuilder
) {

  open fun createCardAction(card: CardData, position: Int, context: ModuleContext?): ActionCommand {
    // A card with no action gets the shared default command instead of a click handler.
    return card.action?.let { action ->
      object : ExploreActionCommand<CardData>(card) {

        override fun execute() {
          // The builder gets position plus one, so position 0 is tracked as 1.
          val trackingInfo = exploreTrackingBuilder.build(card, position + 1, context)
          clickOnExploreItem(action, trackingInfo, card)
        }
      }
    } ?: ActionCommand.defaultCommand
  }

  open fun createLinkAction(link: LinkData, position: Int, context: ModuleContext?): ActionCommand = object :
      ExploreActionCommand<LinkData>(link) {

    override fun execute() {
      val trackingInfo = exploreTrackingBuilder.build(link, position + 1, context)
      // Links pass no card, only their action.
      clickOnExploreItem(link.action, trackingInfo, null)
    }
  }
}
