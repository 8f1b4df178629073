/*
 * Supplies AssistantNotificationRendererBuilder instances to dependency injection. Each get() call
 * pulls a fresh item renderer and list title renderer from the two stored providers.
 */
package com.elrefen.messenger.assistant.ui.view.notification.renderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantNotificationRendererBuilder_Factory implements Factory<AssistantNotificationRendererBuilder> {
  public Provider<AssistantNotificationRenderer> rendererProvider;

  public Provider<AssistantNotificationListTitleRenderer> listTitleRendererProvider;

  public AssistantNotificationRendererBuilder_Factory(
      Provider<AssistantNotificationRenderer> rendererProvider,
      Provider<AssistantNotificationListTitleRenderer> listTitleRendererProvider) {
    this.rendererProvider = rendererProvider;
    this.listTitleRendererProvider = listTitleRendererProvider;
  }

  @Override
  public AssistantNotificationRendererBuilder get() {
    // The item renderer goes in as the first constructor argument and the list title renderer as
    // the second.
    return new AssistantNotificationRendererBuilder(rendererProvider.get(), listTitleRendererProvider.get());
  }
}
