/*
 * Builds commands that report an Explore card or link as displayed. Executing one builds tracking
 * data from the item, its position plus one and the module context, then passes it to
 * DisplayExploreItem.
 */
package com.elrefen.explore.content.usecase.action

import com.elrefen.explore.content.repository.CardData
import com.elrefen.explore.content.repository.LinkData
import com.elrefen.explore.content.usecase.DisplayExploreItem
import com.elrefen.explore.tracking.ExploreTrackingBuilder
import com.elrefen.explore.tracking.ModuleContext
import com.elrefen.messenger.ui.component.view.actions.ActionCommand

import javax.inject.Inject

open class DisplayExploreActionFactory @Inject constructor(
  private val displayExploreItem: DisplayExploreItem,
  private val exploreTrackingBuilder: ExploreTrackingBuilder
) {

  open fun createCardAction(card: CardData, position: Int, context: ModuleContext?): ActionCommand {
    // Unlike the click factory, every card gets a command whether or not it has an action.
    return object : ExploreActionCommand<CardData>(card) {

      override fun execute() {
        // Tracking is built inside execute, so the builder runs each time the command executes.
        val trackingInfo = exploreTrackingBuilder.build(card, position + 1, context)
        displayExploreItem.displayItem(trackingInfo)
      }
    }
  }

  open fun createLinkAction(link: LinkData, position: Int, context: ModuleContext?): ActionCommand = object : ExploreActionCommand<LinkData>(link) {

    override fun execute() {
      val trackingInfo = exploreTrackingBuilder.build(link, position + 1, context)
      displayExploreItem.displayItem(trackingInfo)
    }
  }
}
