/*
 * Dagger factory for SendNotificationsSeen; get fetches a SendNotificationsSeenInteractor from
 * interactorProvider and routes it through the static provideSendNotificationsSeen, which calls
 * the module method and null-checks its result.
 */
package com.elrefen.messenger.conversations.recents.ioc;

import com.elrefen.messenger.conversations.recents.interactor.SendNotificationsSeen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationsModule_ProvideSendNotificationsSeenInteractorFactory implements Factory<SendNotificationsSeen> {
  public ConversationsModule module;
  public Provider<SendNotificationsSeenInteractor> interactorProvider;

  /**
   * Static so it can be called without a factory instance; throws a NullPointerException if the
   * module returns null.
   */
  public static SendNotificationsSeen provideSendNotificationsSeen(ConversationsModule module, SendNotificationsSeenInteractor interactor) {
    return Preconditions.checkNotNull(module.provideSendNotificationsSeen(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SendNotificationsSeen get() {
    return provideSendNotificationsSeen(module, interactorProvider.get());
  }

}
