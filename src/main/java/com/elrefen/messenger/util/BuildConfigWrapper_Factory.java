/*
 * Dagger factory with one shared INSTANCE; each get call still builds a new BuildConfigWrapper.
 */
package com.elrefen.messenger.util;

import dagger.internal.Factory;

public final class BuildConfigWrapper_Factory implements Factory<BuildConfigWrapper> {
  public static final BuildConfigWrapper_Factory INSTANCE = new BuildConfigWrapper_Factory();

  @Override
  public BuildConfigWrapper get() {
    return new BuildConfigWrapper();
  }
}
