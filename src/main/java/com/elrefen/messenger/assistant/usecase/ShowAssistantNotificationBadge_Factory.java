/*
 * Dagger factory that wraps the AssistantNotificationHandler from its provider in a new
 * ShowAssistantNotificationBadge on each get() call.
 */
package com.elrefen.messenger.assistant.usecase;

import com.elrefen.messenger.assistant.notification.AssistantNotificationHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowAssistantNotificationBadge_Factory implements Factory<ShowAssistantNotificationBadge> {
  public final Provider<AssistantNotificationHandler> handlerProvider;

  public ShowAssistantNotificationBadge_Factory(
      Provider<AssistantNotificationHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public ShowAssistantNotificationBadge get() {
    // The handler provider is queried on every call rather than once at construction.
    return new ShowAssistantNotificationBadge(handlerProvider.get());
  }
}
