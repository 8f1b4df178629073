/*
 * Dagger factory that creates an AssistantNotificationHandler on each get(). The update-count use
 * case is fetched immediately, while the storage is handed over as a lazy wrapper.
 */
package com.elrefen.messenger.assistant.notification;

import com.elrefen.assistant.domain.usecase.notifications.UpdateAssistantNotificationCount;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantNotificationHandler_Factory
    implements Factory<AssistantNotificationHandler> {
  public final Provider<AssistantRtNotificationStorage> storageProvider;

  public final Provider<UpdateAssistantNotificationCount> updateCountProvider;

  public AssistantNotificationHandler_Factory(
      Provider<AssistantRtNotificationStorage> storageProvider,
      Provider<UpdateAssistantNotificationCount> updateCountProvider) {
    this.storageProvider = storageProvider;
    this.updateCountProvider = updateCountProvider;
  }

  @Override
  public AssistantNotificationHandler get() {
    // DoubleCheck.lazy delays calling storageProvider until the handler first asks for storage,
    // then reuses that one instance.
    return new AssistantNotificationHandler(
        DoubleCheck.lazy(storageProvider), updateCountProvider.get());
  }
}
