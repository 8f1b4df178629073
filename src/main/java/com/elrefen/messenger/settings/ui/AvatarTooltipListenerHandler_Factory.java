/*
 * Dagger factory whose shared, stateless INSTANCE creates a new AvatarTooltipListenerHandler on
 * each get() call.
 */
package com.elrefen.messenger.settings.ui;

import dagger.internal.Factory;

public final class AvatarTooltipListenerHandler_Factory implements Factory<AvatarTooltipListenerHandler> {
  public static final AvatarTooltipListenerHandler_Factory INSTANCE = new AvatarTooltipListenerHandler_Factory();

  @Override
  public AvatarTooltipListenerHandler get() {
    return new AvatarTooltipListenerHandler();
  }
}
