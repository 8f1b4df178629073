/*
 * Card subtype with an optional tag and link; the has-checks test for null, and hasClickAction
 * treats the default command as no action.
 */
package com.elrefen.explore.content.ui.viewmodel

import com.elrefen.messenger.ui.component.view.actions.ActionCommand

sealed class FeaturedCardViewModel : CardViewModel() {
  abstract val tag: String?
  abstract val link: LinkViewModel?

  fun hasTag(): Boolean = (tag != null)
  fun hasLink(): Boolean = (link != null)

  fun hasClickAction(): Boolean = (clickAction != ActionCommand.defaultCommand)
}
