/*
 * Runs the action mode used for selecting messages in a conversation. startEditMode gets menu
 * entries from the factory, indexes them by menu id, switches the adapter into edit mode and
 * starts a support action mode. The callback adds those entries to the mode's menu and sends each
 * tap to the matching entry's command. On teardown it clears the stored mode and turns edit mode
 * off. The selection provider given to the factory lets commands read the selection and end the
 * mode.
 */
package com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode

import android.app.Activity
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import com.elrefen.chat.conversation.ConversationRepresentation
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.MenuItemData
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.MenuItemDataFactory
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.ConversationRendererAdapter
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage
import com.elrefen.messenger.conversations.deletion.SelectedMessagesProvider
import javax.inject.Inject

class ConversationEditMode @Inject constructor(
  @ForActivity private val activity: Activity,
  private val adapter: ConversationRendererAdapter,
  private val itemDataFactory: MenuItemDataFactory
) : ConversationEditModeView {

  /**
   * startEditMode fills this before the mode starts, because onCreateActionMode reads it. If the
   * factory returns duplicate ids, associateBy keeps the last entry.
   */
  private lateinit var menuItemsDataById: Map<Int, MenuItemData>
  /**
   * These three items are assigned only once the mode's menu has been created.
   */
  private lateinit var copyMenuItem: MenuItem
  private lateinit var deleteMenuItem: MenuItem
  private lateinit var downloadMenuItem: MenuItem

  /**
   * Non-null only between onCreateActionMode and onDestroyActionMode, so finish and title calls do
   * nothing outside an active mode.
   */
  private var actionMode: ActionMode? = null

  private val selectedMessagesProvider = object : SelectedMessagesProvider {
    override fun getSelectedMessages() = this@ConversationEditMode.getSelectedMessages()
    override fun clearSelection() {
      // Finishing the mode runs onDestroyActionMode, which also turns the adapter's edit mode off.
      actionMode?.finish()
    }
  }

  private val callback = object : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
      this@ConversationEditMode.actionMode = mode
      addMenuItems(menu, menuItemsDataById)
      return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = true

    override fun onActionItemClicked(mode: ActionMode, menuItem: MenuItem): Boolean {
      // Ids with no entry are ignored but are still reported as handled.
      menuItemsDataById[menuItem.itemId]?.actionCommand?.execute()
      return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
      actionMode = null
      adapter.setEditMode(false)
    }
  }

  override fun getSelectedMessages(): Collection<ConversationMessage> =
      adapter.selectedItems.filterIsInstance<ConversationMessage>()

  override fun finishActionMode() {
    actionMode?.finish()
  }

  override fun startEditMode(conversationRepresentation: ConversationRepresentation) {
    val menuItemsData = itemDataFactory.createMessageMenuItems(
        conversationRepresentation, selectedMessagesProvider)
    menuItemsDataById = menuItemsData.associateBy { it.menuItemId }
    adapter.setEditMode(true)
    (activity as AppCompatActivity).startSupportActionMode(callback)
  }

  override fun showSelectedCount(count: Int) {
    // The count is both the plural quantity and the format argument, so a count of 3 picks the
    // form for 3 and fills in 3.
    actionMode?.setTitle(
        activity.resources.getQuantityString(
            R.plurals.chat_edit_mode_messages, count, count))
  }

  override fun updateMenuItemVisibility(availableActions: Set<ConversationMessage.Action>) {
    copyMenuItem.isVisible = availableActions.contains(ConversationMessage.Action.COPY)
    deleteMenuItem.isVisible = availableActions.contains(ConversationMessage.Action.DELETE)
    downloadMenuItem.isVisible = availableActions.contains(ConversationMessage.Action.DOWNLOAD)
  }

  private fun addMenuItems(menu: Menu, menuItemsDataById: Map<Int, MenuItemData>) {
    menuItemsDataById.values.forEach { menuItem ->
      menu.add(Menu.NONE, menuItem.menuItemId, Menu.NONE, menuItem.titleId).apply {
        setIcon(menuItem.iconId)
      }
    }

    copyMenuItem = menu.findItem(R.id.chat_menu_copy_message_option_id)
    deleteMenuItem = menu.findItem(R.id.chat_menu_delete_message_option_id)
    downloadMenuItem = menu.findItem(R.id.chat_menu_download_message_option_id)
  }
}
