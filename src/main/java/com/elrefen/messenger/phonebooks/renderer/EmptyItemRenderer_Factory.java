package com.elrefen.messenger.phonebooks.renderer;

import dagger.internal.Factory;

public final class EmptyItemRenderer_Factory implements Factory<EmptyItemRenderer> {
  // Creates an instance when the class is loaded; the instance is not kept.
  static {
    new EmptyItemRenderer_Factory();
  }

  /**
   * Each call builds a new renderer; nothing is cached.
   */
  public static EmptyItemRenderer newEmptyItemRenderer() {
    return new EmptyItemRenderer();
  }

  @Override
  public EmptyItemRenderer get() {
    return new EmptyItemRenderer();
  }
}
