/*
 * A stateless factory shared through INSTANCE; every get call returns a new DateMessageRenderer.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import dagger.internal.Factory;

public final class DateMessageRenderer_Factory implements Factory<DateMessageRenderer> {
  public static final DateMessageRenderer_Factory INSTANCE = new DateMessageRenderer_Factory();

  @Override
  public DateMessageRenderer get() {
    return new DateMessageRenderer();
  }
}
