/*
 * Assembles a DeleteGroupHandler from five use-case providers: conversation lookup by Jid, a
 * channel refresh check, notification removal, removal by conversation id, and a
 * created-or-deleted notifier. Each get() call resolves all five and constructs a new handler.
 */
package com.elrefen.chat.interactor;

import com.elrefen.chat.data.domain.GetConversationByJid;
import com.elrefen.chat.data.domain.NotifyConversationCreatedOrDeleted;
import com.elrefen.chat.data.domain.RemoveConversationByConversationId;
import com.elrefen.content.domain.RefreshChannelsIfNeeded;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteGroupHandler_Factory
    implements Factory<DeleteGroupHandler> {
  public final Provider<GetConversationByJid> getConversationByJidProvider;

  public final Provider<RefreshChannelsIfNeeded> refreshChannelsIfNeededProvider;

  /**
   * RemoveConversationNotifications is in this package, hence no import; its own factory is
   * RemoveConversationNotifications_Factory.
   */
  public final Provider<RemoveConversationNotifications> removeConversationNotificationsProvider;

  /**
   * Supplies the RemoveConversationByConversationId use case, which is the fourth constructor
   * argument.
   */
  public final Provider<RemoveConversationByConversationId> removeConversationByIdProvider;

  public final Provider<NotifyConversationCreatedOrDeleted> notifyConversationCreatedOrDeletedProvider;

  public DeleteGroupHandler_Factory(
      Provider<GetConversationByJid> getConversationByJidProvider,
      Provider<RefreshChannelsIfNeeded> refreshChannelsIfNeededProvider,
      Provider<RemoveConversationNotifications> removeConversationNotificationsProvider,
      Provider<RemoveConversationByConversationId> removeConversationByIdProvider,
      Provider<NotifyConversationCreatedOrDeleted> notifyConversationCreatedOrDeletedProvider) {
    this.getConversationByJidProvider = getConversationByJidProvider;
    this.refreshChannelsIfNeededProvider = refreshChannelsIfNeededProvider;
    this.removeConversationNotificationsProvider = removeConversationNotificationsProvider;
    this.removeConversationByIdProvider = removeConversationByIdProvider;
    this.notifyConversationCreatedOrDeletedProvider = notifyConversationCreatedOrDeletedProvider;
  }

  @Override
  public DeleteGroupHandler get() {
    // Arguments are resolved left to right, in the same order as this factory's constructor
    // parameters.
    return new DeleteGroupHandler(
        getConversationByJidProvider.get(),
        refreshChannelsIfNeededProvider.get(),
        removeConversationNotificationsProvider.get(),
        removeConversationByIdProvider.get(),
        notifyConversationCreatedOrDeletedProvider.get());
  }
}
