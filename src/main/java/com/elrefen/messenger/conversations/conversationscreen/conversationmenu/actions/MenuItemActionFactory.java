/*
 * Turns a conversation, a message selection or a listener into the ActionCommand a menu item runs,
 * delegating each request to one injected provider. MenuItemDataFactory asks it for one command
 * per menu item as it builds its items. Some methods add fixed context, such as the conversation
 * origin for clear history and mute and the group-detail origin for exit group. Others pass on a
 * single value from the conversation, such as its id, group type or jid. The class holds no state
 * beyond the injected providers.
 */
package com.elrefen.messenger.conversations.conversationscreen.conversationmenu.actions;

import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.action.CopyToClipboardActionProvider;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.action.DownloadDocumentActionProvider;
import com.elrefen.messenger.conversations.deletion.SelectedMessagesProvider;
import com.elrefen.messenger.conversations.deletion.usecases.DeleteMessagesActionCommandProvider;
import com.elrefen.messenger.conversations.muteconversation.action.MuteConversationActionCommandProvider;
import com.elrefen.messenger.conversations.muteconversation.interactor.MuteOrigin;
import com.elrefen.messenger.conversations.recentsv2.action.ShowExitGroupDialogAction;
import com.elrefen.messenger.conversations.recentsv2.action.ShowExitGroupDialogActionProvider;
import com.elrefen.messenger.conversations.recentsv2.action.ShowRemoveGroupDialogActionProvider;
import com.elrefen.messenger.conversations.recentsv2.action.ShowRemoveGroupInOneStepDialogWithActionProvider;
import com.elrefen.messenger.support.chat.ui.actioncommand.OpenSupportChatActionCommandProvider;
import com.elrefen.messenger.support.legacyticketing.ui.actioncommand.OpenCreateLegacyTicketFlow;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import javax.inject.Inject;

public class MenuItemActionFactory {

  public final ClearHistoryActionCommandProvider clearHistoryProvider;
  public final FinishSupportChatActionCommandProvider finishSupportChatProvider;
  public final MuteConversationActionCommandProvider muteConversationProvider;
  public final OpenSupportChatActionCommandProvider openSupportChatProvider;
  public final DeleteMessagesActionCommandProvider deleteMessagesProvider;
  public final DownloadDocumentActionProvider downloadDocumentProvider;
  public final CopyToClipboardActionProvider copyToClipboardProvider;
  public final ShowExitGroupDialogActionProvider showExitGroupDialogProvider;
  public final ShowRemoveGroupDialogActionProvider showRemoveGroupDialogProvider;
  public final ShowRemoveGroupInOneStepDialogWithActionProvider showRemoveGroupInOneStepDialogWithProvider;
  /**
   * Used directly as a command rather than as a provider of commands.
   */
  public final OpenCreateLegacyTicketFlow openCreateLegacyTicketFlow;

  @Inject public MenuItemActionFactory(
      ClearHistoryActionCommandProvider clearHistoryProvider,
      FinishSupportChatActionCommandProvider finishSupportChatProvider,
      MuteConversationActionCommandProvider muteConversationProvider,
      OpenSupportChatActionCommandProvider openSupportChatProvider,
      DeleteMessagesActionCommandProvider deleteMessagesProvider,
      DownloadDocumentActionProvider downloadDocumentProvider,
      CopyToClipboardActionProvider copyToClipboardProvider,
      ShowExitGroupDialogActionProvider showExitGroupDialogProvider,
      ShowRemoveGroupDialogActionProvider showRemoveGroupDialogProvider,
      ShowRemoveGroupInOneStepDialogWithActionProvider showRemoveGroupInOneStepDialogWithProvider,
      OpenCreateLegacyTicketFlow openCreateLegacyTicketFlow) {
    this.clearHistoryProvider = clearHistoryProvider;
    this.finishSupportChatProvider = finishSupportChatProvider;
    this.muteConversationProvider = muteConversationProvider;
    this.openSupportChatProvider = openSupportChatProvider;
    this.deleteMessagesProvider = deleteMessagesProvider;
    this.downloadDocumentProvider = downloadDocumentProvider;
    this.copyToClipboardProvider = copyToClipboardProvider;
    this.showExitGroupDialogProvider = showExitGroupDialogProvider;
    this.showRemoveGroupDialogProvider = showRemoveGroupDialogProvider;
    this.showRemoveGroupInOneStepDialogWithProvider = showRemoveGroupInOneStepDialogWithProvider;
    this.openCreateLegacyTicketFlow = openCreateLegacyTicketFlow;
  }

  /**
   * Fixed to Origin.CONVERSATION, so ClearHistoryActionCommand.execute always records the chat tap
   * event for commands from here, whatever the conversation type, and never takes the profile
   * branch.
   */
  public ActionCommand createClearHistoryCommand(
      ConversationRepresentation conversationRepresentation) {
    return clearHistoryProvider.createCommand(
        conversationRepresentation, ClearHistoryActionCommand.Origin.CONVERSATION);
  }

  /**
   * Mute commands from here always carry MuteOrigin.CONVERSATION.
   */
  public ActionCommand createMuteCommand(ConversationRepresentation conversationRepresentation) {
    return muteConversationProvider.createCommand(conversationRepresentation,
        MuteOrigin.CONVERSATION);
  }

  public ActionCommand createExitGroupCommand(
      ConversationRepresentation conversationRepresentation) {
    // The id and group type are read when the command is built, not when it runs.
    return showExitGroupDialogProvider.create(conversationRepresentation.getConversationId(),
        ShowExitGroupDialogAction.Origin.GROUP_DETAIL, conversationRepresentation.getGroupType());
  }

  public ActionCommand createRemoveGroupCommand(
      ConversationRepresentation conversationRepresentation) {
    // Takes the same id and group type as the exit command, but no origin.
    return showRemoveGroupDialogProvider.createAction(conversationRepresentation.getConversationId(), conversationRepresentation.getGroupType());
  }

  public ActionCommand createRemoveGroupInOneStepCommand(
      ConversationRepresentation conversationRepresentation) {
    // Needs only the conversation's jid, read at build time.
    return showRemoveGroupInOneStepDialogWithProvider.create(conversationRepresentation.getJid());
  }

  public ActionCommand createFinishSupportChatCommand(
      FinishSupportChatActionCommandListener listener) {
    return finishSupportChatProvider.createCommand(listener);
  }

  public ActionCommand createDownloadDocumentCommand(SelectedMessagesProvider selectedMessagesProvider) {
    return downloadDocumentProvider.createAction(selectedMessagesProvider);
  }

  public ActionCommand createOpenCreateLegacyTicketCommand() {
    // Returns the injected flow instance itself, so every legacy-ticket item shares one command
    // object and any state it holds.
    return openCreateLegacyTicketFlow;
  }

  public ActionCommand createOpenSupportChatCommand(
      OpenSupportChatActionCommandListener listener) {
    return openSupportChatProvider.createActionCommand(listener);
  }

  public ActionCommand createDeleteMessagesCommand(ConversationRepresentation conversationRepresentation, SelectedMessagesProvider selectedMessagesProvider) {
    // Delete is the only message command that also needs the conversation; copy and download take
    // only the selection.
    return deleteMessagesProvider.createActionCommand(conversationRepresentation, selectedMessagesProvider);
  }

  public ActionCommand createCopyToClipboardCommand(SelectedMessagesProvider selectedMessagesProvider) {
    return copyToClipboardProvider.createAction(selectedMessagesProvider);
  }
}
