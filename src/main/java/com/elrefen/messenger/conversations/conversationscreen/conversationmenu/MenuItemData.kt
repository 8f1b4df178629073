/*
 * Holds one menu entry: its id, title and icon resources, display flags, visibility, and the
 * command that runs when the entry is chosen.
 */
package com.elrefen.messenger.conversations.conversationscreen.conversationmenu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.elrefen.messenger.ui.component.view.actions.ActionCommand

class MenuItemData(
  val menuItemId: Int,
  @StringRes val titleId: Int,
  @DrawableRes val iconId: Int,
  val actionCommand: ActionCommand,
  val showAsActionFlags: Int,
  val isVisible: Boolean
)
