/*
 * Base for banner items that supply click and view commands; a click counts as present unless it
 * is the default command.
 */
package com.elrefen.explore.content.ui.viewmodel

import com.elrefen.messenger.ui.component.view.actions.ActionCommand

sealed class BannerViewModel : ExploreItemViewModel() {
  abstract val clickAction: ActionCommand
  abstract val viewAction: ActionCommand

  fun hasClickAction(): Boolean = (clickAction != ActionCommand.defaultCommand)
}
