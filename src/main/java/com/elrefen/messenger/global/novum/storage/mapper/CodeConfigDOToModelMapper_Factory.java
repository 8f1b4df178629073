/*
 * Dagger factory that returns a new CodeConfigDOToModelMapper on each get; the shared INSTANCE
 * holds no state.
 */
package com.elrefen.messenger.global.novum.storage.mapper;

import dagger.internal.Factory;

public final class CodeConfigDOToModelMapper_Factory implements Factory<CodeConfigDOToModelMapper> {
  public static final CodeConfigDOToModelMapper_Factory INSTANCE =
      new CodeConfigDOToModelMapper_Factory();

  @Override public CodeConfigDOToModelMapper get() {
    return new CodeConfigDOToModelMapper();
  }
}
