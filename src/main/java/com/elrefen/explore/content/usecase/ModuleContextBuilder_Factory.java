/*
 * Returns a new ModuleContextBuilder on each get; the builder takes no constructor arguments.
 */
package com.elrefen.explore.content.usecase;

import dagger.internal.Factory;

public final class ModuleContextBuilder_Factory implements Factory<ModuleContextBuilder> {
  static {
    new ModuleContextBuilder_Factory();
  }

  @Override
  public ModuleContextBuilder get() {
    return new ModuleContextBuilder();
  }
}
