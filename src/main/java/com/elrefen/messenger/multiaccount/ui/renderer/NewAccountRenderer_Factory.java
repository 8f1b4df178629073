/*
 * Dagger factory for NewAccountRenderer; create() returns the shared INSTANCE, and get() builds a
 * new renderer, which has no dependencies, on each call.
 */
package com.elrefen.messenger.multiaccount.ui.renderer;

import dagger.internal.Factory;

public final class NewAccountRenderer_Factory implements Factory<NewAccountRenderer> {
  public static final NewAccountRenderer_Factory INSTANCE = new NewAccountRenderer_Factory();

  @Override
  public NewAccountRenderer get() {
    return new NewAccountRenderer();
  }

  public static NewAccountRenderer_Factory create() {
    return INSTANCE;
  }
}
