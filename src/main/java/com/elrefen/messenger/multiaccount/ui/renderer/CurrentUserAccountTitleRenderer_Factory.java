/*
 * Dagger factory for CurrentUserAccountTitleRenderer; the renderer has no dependencies, so
 * create() hands out one shared INSTANCE, and its get() returns a new renderer on each call.
 */
package com.elrefen.messenger.multiaccount.ui.renderer;

import dagger.internal.Factory;

public final class CurrentUserAccountTitleRenderer_Factory implements Factory<CurrentUserAccountTitleRenderer> {
  public static final CurrentUserAccountTitleRenderer_Factory INSTANCE = new CurrentUserAccountTitleRenderer_Factory();

  @Override
  public CurrentUserAccountTitleRenderer get() {
    return new CurrentUserAccountTitleRenderer();
  }

  public static CurrentUserAccountTitleRenderer_Factory create() {
    return INSTANCE;
  }
}
