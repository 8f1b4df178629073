/*
 * Builds the MenuItemData entries behind the conversation screen's menus: actions on selected
 * messages, group and leave-group options, clear history, support chat and finishing a support
 * chat. Each entry pairs a menu id, a label string and an icon resource with an ActionCommand from
 * the injected MenuItemActionFactory. It also passes an int and a boolean whose meaning lies with
 * MenuItemData. The conversation's read-only and locked flags, the clearHistoryIsEnabled argument
 * and the support status decide which entries appear. Insertion-ordered collections fix the order
 * callers see, and the factory holds no state beyond its action factory, so calls may come in any
 * order.
 */
package com.elrefen.messenger.conversations.conversationscreen.conversationmenu;

import androidx.annotation.NonNull;

import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.actions.FinishSupportChatActionCommandListener;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.actions.MenuItemActionFactory;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.actions.OpenSupportChatActionCommandListener;
import com.elrefen.messenger.conversations.deletion.SelectedMessagesProvider;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.support.chat.domain.SupportChatFeaturesStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class MenuItemDataFactory {

  /**
   * Each item gets its command here when the item is built, so the command is bound to the
   * conversation, selection provider or listener passed to that build call.
   */
  public final MenuItemActionFactory actionFactory;

  @Inject
  public MenuItemDataFactory(MenuItemActionFactory actionFactory) {
    this.actionFactory = actionFactory;
  }

  public List<MenuItemData> createMessageMenuItems(
      ConversationRepresentation conversationRepresentation,
      SelectedMessagesProvider selectedMessagesProvider) {
    // Holds copy, delete and download in that order; all three commands are built from the same
    // SelectedMessagesProvider.
    List<MenuItemData> menuItemsMessage = new ArrayList<>(4);
    menuItemsMessage.add(
        new MenuItemData(
            R.id.chat_menu_copy_message_option_id,
            R.string.chat_edit_mode_copy_message,
            R.drawable.icn_copy_inverse,
            actionFactory.createCopyToClipboardCommand(selectedMessagesProvider),
            1,
            true));
    menuItemsMessage.add(
        new MenuItemData(
            R.id.chat_menu_delete_message_option_id,
            R.string.chat_edit_mode_delete_message,
            R.drawable.icn_delete_inverse,
            actionFactory.createDeleteMessagesCommand(
                conversationRepresentation, selectedMessagesProvider),
            1,
            true));

    menuItemsMessage.add(
        new MenuItemData(
            R.id.chat_menu_download_message_option_id,
            R.string.chat_edit_mode_download_message,
            R.drawable.icn_media_download,
            actionFactory.createDownloadDocumentCommand(selectedMessagesProvider),
            1,
            true));
    return menuItemsMessage;
  }

  public Set<MenuItemData> createGroupMenuItems(
      ConversationRepresentation conversationRepresentation, boolean clearHistoryIsEnabled) {
    // The mute item, and so its mute command, is built on every call, though it is added only when
    // the group is read-only.
    MenuItemData muteItem = createMuteItem(conversationRepresentation);
    // LinkedHashSet keeps insertion order: a read-only group with clear history enabled yields
    // mute, clear history, remove group, while a group that is not read-only with clear history
    // disabled yields an empty set.
    Set<MenuItemData> groupMenuItems = new LinkedHashSet<>(3);
    if (conversationRepresentation.isGroupReadOnly()) {
      groupMenuItems.add(muteItem);
    }

    if (clearHistoryIsEnabled) {
      groupMenuItems.add(createClearHistoryItem(conversationRepresentation));
    }

    // Read-only groups get the one-step remove command built from the conversation's jid.
    if (conversationRepresentation.isGroupReadOnly()) {
      ActionCommand action =
          actionFactory.createRemoveGroupInOneStepCommand(conversationRepresentation);
      groupMenuItems.add(createRemoveGroupItem(action));
    }
    return groupMenuItems;
  }

  /**
   * Collections.singleton and Collections.emptySet return unmodifiable sets, so callers must copy
   * the result before adding items.
   */
  public Set<MenuItemData> createClearHistorySingleton(
      ConversationRepresentation conversationRepresentation, boolean clearHistoryIsEnabled) {
    if (clearHistoryIsEnabled) {
      return Collections.singleton(createClearHistoryItem(conversationRepresentation));
    } else {
      return Collections.emptySet();
    }
  }

  public Set<MenuItemData> createLeaveGroupItems(
      ConversationRepresentation conversationRepresentation, boolean clearHistoryIsEnabled) {
    MenuItemData muteItem = createMuteItem(conversationRepresentation);
    Set<MenuItemData> leaveGroupItems = new LinkedHashSet<>(3);
    // Mute needs both conditions: read-only and locked gives no mute item, while read-only,
    // unlocked and clear history enabled gives mute, clear history, close group.
    if (!conversationRepresentation.isGroupLocked() && conversationRepresentation.isGroupReadOnly()) {
      leaveGroupItems.add(muteItem);
    }

    if (clearHistoryIsEnabled) {
      leaveGroupItems.add(createClearHistoryItem(conversationRepresentation));
    }

    // Exactly one leave-style item ends the set: read-only groups get close group via the
    // exit-group dialog, and all others get remove group via the remove-group dialog.
    if (conversationRepresentation.isGroupReadOnly()) {

      ActionCommand closeGroupAction = actionFactory.createExitGroupCommand(conversationRepresentation);
      // Reuses the leave-group menu id with the close-group label and icon 0, a value Android
      // never assigns to a real resource.
      MenuItemData menuItem =
          new MenuItemData(
              R.id.chat_menu_leave_group_option_id,
              R.string.context_mi_close_group,
              0,
              closeGroupAction,
              0,
              true);
      leaveGroupItems.add(menuItem);
    } else {
      ActionCommand action = actionFactory.createRemoveGroupCommand(conversationRepresentation);
      leaveGroupItems.add(createRemoveGroupItem(action));
    }
    return leaveGroupItems;
  }

  public Set<MenuItemData> createSupportChatItems(SupportChatFeaturesStatus status,
      OpenSupportChatActionCommandListener unableToOpenChatListener) {
    // A HashSet does not keep insertion order, so the order of the ticket and chat items depends
    // on MenuItemData hashing; with both status flags false the set is empty.
    Set<MenuItemData> supportChatItems = new HashSet<>();
    if (status.getCanOpenLegacyTicket()){
      supportChatItems.add(new MenuItemData(
          R.id.chat_menu_create_ticket_option_id,
          R.string.customer_care_support_options_ticket_button_title,
          0,
          actionFactory.createOpenCreateLegacyTicketCommand(),
          0,
          true
      ));
    }
    if (status.getCanStartSupportChat()){
      supportChatItems.add(new MenuItemData(
          R.id.chat_menu_start_chat_option_id,
          R.string.customer_care_support_options_chat_button_title,
          R.drawable.icn_support_chat,
          actionFactory.createOpenSupportChatCommand(unableToOpenChatListener),
          1,
          true
      ));
    }
    return supportChatItems;
  }

  public final MenuItemData createMuteItem(ConversationRepresentation conversationRepresentation) {
    ActionCommand muteAction = actionFactory.createMuteCommand(conversationRepresentation);
    // The icon follows isNew(): a new conversation shows the unmute icon and any other the mute
    // icon, while the label is the same string in both cases.
    int muteIcon = conversationRepresentation.isNew()
        ? R.drawable.icn_unmute_white_20
        : R.drawable.icon_dropdown_mute_normal;
    return new MenuItemData(
        R.id.chat_menu_mute_option_id,
        R.string.group_chat_dropdown_menu_not_muted,
        muteIcon,
        muteAction,
        1,
        true);
  }

  public Set<MenuItemData> createFinishSupportChatItems(
      FinishSupportChatActionCommandListener listener) {
    ActionCommand action = actionFactory.createFinishSupportChatCommand(listener);
    // Unmodifiable one-element set; its fifth MenuItemData argument is 5, where every other item
    // here uses 0 or 1.
    return Collections.singleton(new MenuItemData(
        R.id.chat_menu_end_chat_option_id,
        R.string.customer_care_finish_chat_button_text,
        0,
        action,
        5,
        true
    ));
  }

  public Set<MenuItemData> createClearHistoryIfEnabled(
      ConversationRepresentation conversationRepresentation,
      boolean clearHistoryIsEnabled) {
    if (clearHistoryIsEnabled) {
      return Collections.singleton(createClearHistoryItem(conversationRepresentation));
    } else {
      return Collections.emptySet();
    }
  }

  /**
   * The command comes from createClearHistoryCommand, which tags it with the conversation origin,
   * so running it records the chat tap analytics event.
   */
  public final MenuItemData createClearHistoryItem(
      ConversationRepresentation conversationRepresentation) {
    ActionCommand deleteHistoryAction = actionFactory.createClearHistoryCommand(
        conversationRepresentation);
    return new MenuItemData(
        R.id.chat_menu_clear_history_option_id,
        R.string.option_menu_item_close_chat_history,
        0,
        deleteHistoryAction,
        0,
        true);
  }

  /**
   * Takes an already built command so the group and leave-group menus share one id and label while
   * passing different remove flows.
   */
  @NonNull
  public final MenuItemData createRemoveGroupItem(ActionCommand action) {
    return new MenuItemData(
        R.id.chat_menu_remove_group_option_id,
        R.string.menu_delete_chat_option,
        0,
        action,
        0,
        true);
  }
}
