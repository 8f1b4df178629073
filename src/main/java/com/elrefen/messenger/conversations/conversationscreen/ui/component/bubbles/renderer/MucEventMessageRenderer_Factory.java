/*
 * Dagger factory for the event renderer. It has no dependencies, so it is kept as one shared
 * INSTANCE, yet each get() builds a new renderer.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import dagger.internal.Factory;

public final class MucEventMessageRenderer_Factory
    implements Factory<MucEventMessageRenderer> {
  public static final MucEventMessageRenderer_Factory INSTANCE = new MucEventMessageRenderer_Factory();

  @Override
  public MucEventMessageRenderer get() {
    return new MucEventMessageRenderer();
  }
}
