/*
 * Dagger factory that builds an AssistantNotificationRenderer around the AssistantDateTimeUtils
 * obtained from its provider.
 */
package com.elrefen.messenger.assistant.ui.view.notification.renderer;

import com.elrefen.messenger.assistant.utils.AssistantDateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantNotificationRenderer_Factory implements Factory<AssistantNotificationRenderer> {
  public Provider<AssistantDateTimeUtils> dateTimeUtilsProvider;

  public AssistantNotificationRenderer_Factory(Provider<AssistantDateTimeUtils> dateTimeUtilsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public AssistantNotificationRenderer get() {
    // Queries the provider on each call, so every renderer gets whatever instance the provider
    // returns at that moment.
    return new AssistantNotificationRenderer(dateTimeUtilsProvider.get());
  }
}
