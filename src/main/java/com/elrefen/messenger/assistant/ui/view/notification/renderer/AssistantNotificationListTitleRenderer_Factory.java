/*
 * Supplies AssistantNotificationListTitleRenderer instances for dependency injection; each get()
 * call constructs a new renderer, which takes no dependencies.
 */
package com.elrefen.messenger.assistant.ui.view.notification.renderer;

import dagger.internal.Factory;

public final class AssistantNotificationListTitleRenderer_Factory implements Factory<AssistantNotificationListTitleRenderer> {
  static {
    new AssistantNotificationListTitleRenderer_Factory();
  }

  @Override
  public AssistantNotificationListTitleRenderer get() {
    return new AssistantNotificationListTitleRenderer();
  }
}
