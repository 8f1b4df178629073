/*
 * Dagger factory that returns a new DirectionMapper, made with its no-argument constructor, on
 * each get() call.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.mapper;

import dagger.internal.Factory;

public final class DirectionMapper_Factory implements Factory<DirectionMapper> {
  static {
    new DirectionMapper_Factory();
  }

  @Override
  public DirectionMapper get() {
    return new DirectionMapper();
  }
}
