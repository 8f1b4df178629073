/*
 * Interactor that, on completion, switches real-time notifications on in the shared
 * NotificationsStates. ConversationsModule exposes it as the implementation of
 * EnableRealTimeNotifications.
 */
package com.elrefen.messenger.conversations.recents.ioc;

import com.elrefen.interactor.Executor;
import com.elrefen.interactor.Interactor;
import com.elrefen.messenger.conversations.recents.interactor.EnableRealTimeNotifications;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationsStates;

import javax.inject.Inject;

public class EnableRealTimeNotificationsInteractor extends Interactor
    implements EnableRealTimeNotifications {

  public final NotificationsStates notificationsStates;

  @Inject
  public EnableRealTimeNotificationsInteractor(Executor executor,
      NotificationsStates notificationsStates) {
    this.notificationsStates = notificationsStates;
    newBuilder().withDefaults().build();
  }

  @Override
  public void onComplete() {
    // Always stores true, boxed through Boolean.valueOf; nothing in this class ever sets the flag
    // back to false.
    notificationsStates.setRealTimeNotificationsEnabled(Boolean.valueOf(true));
  }
}
