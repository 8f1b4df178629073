/*
 * Creates a new KeyCodeMapper on every get call, and the mapper takes no dependencies.
 */
package com.elrefen.messenger.secure.session.view;

import dagger.internal.Factory;

public final class KeyCodeMapper_Factory implements Factory<KeyCodeMapper> {
  private static final KeyCodeMapper_Factory INSTANCE = new KeyCodeMapper_Factory();

  @Override
  public KeyCodeMapper get() {
    return new KeyCodeMapper();
  }
}
