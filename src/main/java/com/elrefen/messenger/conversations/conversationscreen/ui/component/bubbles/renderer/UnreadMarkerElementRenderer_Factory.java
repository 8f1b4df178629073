package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import dagger.internal.Factory;

public final class UnreadMarkerElementRenderer_Factory implements Factory<UnreadMarkerElementRenderer> {
  public static final UnreadMarkerElementRenderer_Factory INSTANCE = new UnreadMarkerElementRenderer_Factory();

  @Override
  public UnreadMarkerElementRenderer get() {
    return new UnreadMarkerElementRenderer();
  }
}
