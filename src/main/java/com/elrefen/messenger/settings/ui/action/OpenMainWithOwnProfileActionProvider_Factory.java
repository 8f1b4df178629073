/*
 * Dagger factory that builds a new OpenMainWithOwnProfileActionProvider on each get() call; its
 * static initializer creates one instance and keeps no reference to it.
 */
package com.elrefen.messenger.settings.ui.action;

import dagger.internal.Factory;

public final class OpenMainWithOwnProfileActionProvider_Factory implements Factory<OpenMainWithOwnProfileActionProvider> {
  static {
    new OpenMainWithOwnProfileActionProvider_Factory();
  }

  @Override
  public OpenMainWithOwnProfileActionProvider get() {
    return new OpenMainWithOwnProfileActionProvider();
  }
}
