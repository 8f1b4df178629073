package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import dagger.internal.Factory;

public final class SupportEventMessageRenderer_Factory implements Factory<SupportEventMessageRenderer> {
  public static final SupportEventMessageRenderer_Factory INSTANCE = new SupportEventMessageRenderer_Factory();

  @Override
  public SupportEventMessageRenderer get() {
    return new SupportEventMessageRenderer();
  }
}
