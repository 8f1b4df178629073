package com.elrefen.messenger.conversations.conversationscreen.conversationmenu.actions;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.action.CopyToClipboardActionProvider;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.action.DownloadDocumentActionProvider;
import com.elrefen.messenger.conversations.deletion.usecases.DeleteMessagesActionCommandProvider;
import com.elrefen.messenger.conversations.muteconversation.action.MuteConversationActionCommandProvider;
import com.elrefen.messenger.conversations.recentsv2.action.ShowExitGroupDialogActionProvider;
import com.elrefen.messenger.conversations.recentsv2.action.ShowRemoveGroupDialogActionProvider;
import com.elrefen.messenger.conversations.recentsv2.action.ShowRemoveGroupInOneStepDialogWithActionProvider;
import com.elrefen.messenger.support.chat.ui.actioncommand.OpenSupportChatActionCommandProvider;
import com.elrefen.messenger.support.legacyticketing.ui.actioncommand.OpenCreateLegacyTicketFlow;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a MenuItemActionFactory from eleven providers, one per constructor
 * parameter. Each get() call resolves every provider at that moment and constructs a new
 * MenuItemActionFactory. Whether the eleven dependencies are shared between calls therefore
 * depends on what each provider returns. All provider fields are public and must be assigned
 * before get() runs, since a missing one makes get() throw NullPointerException.
 */
public final class MenuItemActionFactory_Factory implements Factory<MenuItemActionFactory> {
  public Provider<ClearHistoryActionCommandProvider> clearHistoryProviderProvider;

  public Provider<FinishSupportChatActionCommandProvider> finishSupportChatProviderProvider;

  public Provider<MuteConversationActionCommandProvider> muteConversationProviderProvider;

  public Provider<OpenSupportChatActionCommandProvider> openSupportChatProviderProvider;

  public Provider<DeleteMessagesActionCommandProvider> deleteMessagesProviderProvider;

  public Provider<DownloadDocumentActionProvider> downloadDocumentProviderProvider;

  public Provider<CopyToClipboardActionProvider> copyToClipboardProviderProvider;

  public Provider<ShowExitGroupDialogActionProvider> showExitGroupDialogProviderProvider;

  public Provider<ShowRemoveGroupDialogActionProvider> showRemoveGroupDialogProviderProvider;

  public Provider<ShowRemoveGroupInOneStepDialogWithActionProvider>
  showRemoveGroupInOneStepDialogWithProviderProvider;

  /**
   * Supplies the ticket flow that MenuItemActionFactory hands out directly as a command.
   */
  public Provider<OpenCreateLegacyTicketFlow> openCreateLegacyTicketFlowProvider;

  @Override
  public MenuItemActionFactory get() {
    // Arguments follow the constructor's parameter order; every parameter has a distinct type, so
    // a reordering here fails to compile instead of silently mixing dependencies.
    return new MenuItemActionFactory(
        clearHistoryProviderProvider.get(),
        finishSupportChatProviderProvider.get(),
        muteConversationProviderProvider.get(),
        openSupportChatProviderProvider.get(),
        deleteMessagesProviderProvider.get(),
        downloadDocumentProviderProvider.get(),
        copyToClipboardProviderProvider.get(),
        showExitGroupDialogProviderProvider.get(),
        showRemoveGroupDialogProviderProvider.get(),
        showRemoveGroupInOneStepDialogWithProviderProvider.get(),
        openCreateLegacyTicketFlowProvider.get());
  }
}
