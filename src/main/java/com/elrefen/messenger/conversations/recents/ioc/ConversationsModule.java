/*
 * Dagger module that exposes three interactor implementations under their interface types, so
 * consumers depend on SendNotificationsSeen, CloseConversation and EnableRealTimeNotifications
 * rather than on concrete classes. Each provides method returns its injected argument unchanged,
 * so Dagger supplies the concrete instance and the module only narrows its type.
 */
package com.elrefen.messenger.conversations.recents.ioc;

import com.elrefen.messenger.conversations.closeconversation.interactor.CloseConversation;
import com.elrefen.messenger.conversations.closeconversation.ioc.CloseConversationInteractor;
import com.elrefen.messenger.conversations.recents.interactor.EnableRealTimeNotifications;
import com.elrefen.messenger.conversations.recents.interactor.SendNotificationsSeen;

import dagger.Module;
import dagger.Provides;

@Module
public class ConversationsModule {

  @Provides
  public SendNotificationsSeen provideSendNotificationsSeen(
      SendNotificationsSeenInteractor interactor) {
    return interactor;
  }

  @Provides public CloseConversation provideCloseConversation(
      CloseConversationInteractor interactor) {
    return interactor;
  }

  @Provides
  public EnableRealTimeNotifications provideEnableRealTimeNotifications(
      EnableRealTimeNotificationsInteractor interactor) {
    return interactor;
  }

}
