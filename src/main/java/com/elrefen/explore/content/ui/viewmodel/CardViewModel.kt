/*
 * Root of the card types held by carousels, each with an id and separate click and view commands.
 */
package com.elrefen.explore.content.ui.viewmodel

import com.elrefen.messenger.ui.component.view.actions.ActionCommand

sealed class CardViewModel {
  abstract val id: Long
  abstract val clickAction: ActionCommand
  abstract val viewAction: ActionCommand
}
